/*
 * Defines the sealed root of the barcode-format configuration types and two ways to get one: a
 * map-driven factory that picks the subclass from the string under "_type", and one no-argument
 * factory per subclass. Every configuration exposes a type tag, a regex filter, a minimum size
 * score and a quiet-zone flag through the base type. Each one can also serialize itself to a
 * JSONObject and produce a copy of itself. The map factory passes the whole source map to the
 * chosen subclass's constructor, so reading the remaining entries is left to each subclass.
 */
package io.gallero.sdk.barcode

import android.os.Parcelable

import io.gallero.sdk.common.ToJsonConfiguration

import org.json.JSONException
import org.json.JSONObject

/**
 * Being sealed fixes the set of subclasses at compile time, so a when over a
 * BarcodeFormatConfigurationBase value can be exhaustive without an else branch. The class
 * implements no Parcelable member itself, so each concrete subclass must supply writeToParcel and
 * describeContents along with the parcel creator.
 */
sealed class BarcodeFormatConfigurationBase : Parcelable {
    /**
     * The explicit no-argument constructor is what every subclass delegates to; as a sealed-class
     * constructor it cannot be called from outside the hierarchy.
     */
    constructor()
    /**
     * The invoke operator lets callers write BarcodeFormatConfigurationBase(map). It matches
     * "_type" by exact, case-sensitive string equality, and several tags are spelled differently
     * from their Kotlin class names. For example, "BarcodeFormatITFConfiguration" yields
     * BarcodeFormatItfConfiguration and "BarcodeFormatQRCodeConfiguration" yields
     * BarcodeFormatQrCodeConfiguration, so a tag built from the class name would miss. A missing
     * "_type" key, a null value or any unlisted value falls into else and throws
     * IllegalArgumentException, whose message shows the offending value, such as "null".
     */
    companion object {
        // Creates the concrete configuration named by the "_type" entry of the source map.
        @JvmStatic
    operator fun invoke(source: Map<String, Any?>): BarcodeFormatConfigurationBase = when (source["_type"]) {
        "BarcodeFormatCodabarConfiguration" -> BarcodeFormatCodabarConfiguration(source)
        "BarcodeFormatCode11Configuration" -> BarcodeFormatCode11Configuration(source)
        "BarcodeFormatCode39Configuration" -> BarcodeFormatCode39Configuration(source)
        "BarcodeFormatCode93Configuration" -> BarcodeFormatCode93Configuration(source)
        "BarcodeFormatCode128Configuration" -> BarcodeFormatCode128Configuration(source)
        "BarcodeFormatCode2Of5Configuration" -> BarcodeFormatCode2Of5Configuration(source)
        "BarcodeFormatDataBarConfiguration" -> BarcodeFormatDataBarConfiguration(source)
        "BarcodeFormatDataBarExpandedConfiguration" -> BarcodeFormatDataBarExpandedConfiguration(source)
        "BarcodeFormatDataBarLimitedConfiguration" -> BarcodeFormatDataBarLimitedConfiguration(source)
        "BarcodeFormatITFConfiguration" -> BarcodeFormatItfConfiguration(source)
        "BarcodeFormatMSIPlesseyConfiguration" -> BarcodeFormatMsiPlesseyConfiguration(source)
        "BarcodeFormatUpcEanConfiguration" -> BarcodeFormatUpcEanConfiguration(source)
        "BarcodeFormatPharmaCodeConfiguration" -> BarcodeFormatPharmaCodeConfiguration(source)
        "BarcodeFormatAztecConfiguration" -> BarcodeFormatAztecConfiguration(source)
        "BarcodeFormatQRCodeConfiguration" -> BarcodeFormatQrCodeConfiguration(source)
        "BarcodeFormatPDF417Configuration" -> BarcodeFormatPdf417Configuration(source)
        "BarcodeFormatMicroPDF417Configuration" -> BarcodeFormatMicroPdf417Configuration(source)
        "BarcodeFormatDataMatrixConfiguration" -> BarcodeFormatDataMatrixConfiguration(source)
        "BarcodeFormatMaxiCodeConfiguration" -> BarcodeFormatMaxiCodeConfiguration(source)
        "BarcodeFormatAustraliaPostConfiguration" -> BarcodeFormatAustraliaPostConfiguration(source)
        "BarcodeFormatJapanPostConfiguration" -> BarcodeFormatJapanPostConfiguration(source)
        "BarcodeFormatRoyalMailConfiguration" -> BarcodeFormatRoyalMailConfiguration(source)
        "BarcodeFormatRoyalTNTPostConfiguration" -> BarcodeFormatRoyalTntPostConfiguration(source)
        "BarcodeFormatUSPSIntelligentMailConfiguration" -> BarcodeFormatUspsIntelligentMailConfiguration(source)
        "BarcodeFormatPharmaCodeTwoTrackConfiguration" -> BarcodeFormatPharmaCodeTwoTrackConfiguration(source)
        "BarcodeFormatGS1CompositeConfiguration" -> BarcodeFormatGs1CompositeConfiguration(source)
        "BarcodeFormatCommonOneDConfiguration" -> BarcodeFormatCommonOneDConfiguration(source)
        "BarcodeFormatCommonTwoDConfiguration" -> BarcodeFormatCommonTwoDConfiguration(source)
        "BarcodeFormatCommonFourStateConfiguration" -> BarcodeFormatCommonFourStateConfiguration(source)
        "BarcodeFormatCommonConfiguration" -> BarcodeFormatCommonConfiguration(source)
        else -> throw IllegalArgumentException("Unknown child class name: ${source["_type"]}")
    }
        // Each factory returns a new instance built with that subclass's no-argument constructor.
        // @JvmStatic exposes them to Java as static methods on BarcodeFormatConfigurationBase,
        // typed to the concrete subclass so no cast is needed.
        @JvmStatic fun barcodeFormatCodabarConfiguration(): BarcodeFormatCodabarConfiguration = BarcodeFormatCodabarConfiguration()
        @JvmStatic fun barcodeFormatCode11Configuration(): BarcodeFormatCode11Configuration = BarcodeFormatCode11Configuration()
        @JvmStatic fun barcodeFormatCode39Configuration(): BarcodeFormatCode39Configuration = BarcodeFormatCode39Configuration()
        @JvmStatic fun barcodeFormatCode93Configuration(): BarcodeFormatCode93Configuration = BarcodeFormatCode93Configuration()
        @JvmStatic fun barcodeFormatCode128Configuration(): BarcodeFormatCode128Configuration = BarcodeFormatCode128Configuration()
        @JvmStatic fun barcodeFormatCode2Of5Configuration(): BarcodeFormatCode2Of5Configuration = BarcodeFormatCode2Of5Configuration()
        @JvmStatic fun barcodeFormatDataBarConfiguration(): BarcodeFormatDataBarConfiguration = BarcodeFormatDataBarConfiguration()
        @JvmStatic fun barcodeFormatDataBarExpandedConfiguration(): BarcodeFormatDataBarExpandedConfiguration = BarcodeFormatDataBarExpandedConfiguration()
        @JvmStatic fun barcodeFormatDataBarLimitedConfiguration(): BarcodeFormatDataBarLimitedConfiguration = BarcodeFormatDataBarLimitedConfiguration()
        @JvmStatic fun barcodeFormatItfConfiguration(): BarcodeFormatItfConfiguration = BarcodeFormatItfConfiguration()
        @JvmStatic fun barcodeFormatMsiPlesseyConfiguration(): BarcodeFormatMsiPlesseyConfiguration = BarcodeFormatMsiPlesseyConfiguration()
        @JvmStatic fun barcodeFormatUpcEanConfiguration(): BarcodeFormatUpcEanConfiguration = BarcodeFormatUpcEanConfiguration()
        @JvmStatic fun barcodeFormatPharmaCodeConfiguration(): BarcodeFormatPharmaCodeConfiguration = BarcodeFormatPharmaCodeConfiguration()
        @JvmStatic fun barcodeFormatAztecConfiguration(): BarcodeFormatAztecConfiguration = BarcodeFormatAztecConfiguration()
        @JvmStatic fun barcodeFormatQrCodeConfiguration(): BarcodeFormatQrCodeConfiguration = BarcodeFormatQrCodeConfiguration()
        @JvmStatic fun barcodeFormatPdf417Configuration(): BarcodeFormatPdf417Configuration = BarcodeFormatPdf417Configuration()
        @JvmStatic fun barcodeFormatMicroPdf417Configuration(): BarcodeFormatMicroPdf417Configuration = BarcodeFormatMicroPdf417Configuration()
        @JvmStatic fun barcodeFormatDataMatrixConfiguration(): BarcodeFormatDataMatrixConfiguration = BarcodeFormatDataMatrixConfiguration()
        @JvmStatic fun barcodeFormatMaxiCodeConfiguration(): BarcodeFormatMaxiCodeConfiguration = BarcodeFormatMaxiCodeConfiguration()
        @JvmStatic fun barcodeFormatAustraliaPostConfiguration(): BarcodeFormatAustraliaPostConfiguration = BarcodeFormatAustraliaPostConfiguration()
        @JvmStatic fun barcodeFormatJapanPostConfiguration(): BarcodeFormatJapanPostConfiguration = BarcodeFormatJapanPostConfiguration()
        @JvmStatic fun barcodeFormatRoyalMailConfiguration(): BarcodeFormatRoyalMailConfiguration = BarcodeFormatRoyalMailConfiguration()
        @JvmStatic fun barcodeFormatRoyalTntPostConfiguration(): BarcodeFormatRoyalTntPostConfiguration = BarcodeFormatRoyalTntPostConfiguration()
        @JvmStatic fun barcodeFormatUspsIntelligentMailConfiguration(): BarcodeFormatUspsIntelligentMailConfiguration = BarcodeFormatUspsIntelligentMailConfiguration()
        @JvmStatic fun barcodeFormatPharmaCodeTwoTrackConfiguration(): BarcodeFormatPharmaCodeTwoTrackConfiguration = BarcodeFormatPharmaCodeTwoTrackConfiguration()
        @JvmStatic fun barcodeFormatGs1CompositeConfiguration(): BarcodeFormatGs1CompositeConfiguration = BarcodeFormatGs1CompositeConfiguration()
        @JvmStatic fun barcodeFormatCommonOneDConfiguration(): BarcodeFormatCommonOneDConfiguration = BarcodeFormatCommonOneDConfiguration()
        @JvmStatic fun barcodeFormatCommonTwoDConfiguration(): BarcodeFormatCommonTwoDConfiguration = BarcodeFormatCommonTwoDConfiguration()
        @JvmStatic fun barcodeFormatCommonFourStateConfiguration(): BarcodeFormatCommonFourStateConfiguration = BarcodeFormatCommonFourStateConfiguration()
        @JvmStatic fun barcodeFormatCommonConfiguration(): BarcodeFormatCommonConfiguration = BarcodeFormatCommonConfiguration()
    }
    /**
     * Unlike the properties below it, the tag is a val, so it cannot be changed after
     * construction.
     */
    abstract val _type: String
    /**
     * These three are declared as var on the base, so code holding only the base type can read and
     * change them on any format without casting, and the change mutates that shared instance in
     * place.
     */
    abstract var regexFilter: String
    abstract var minimumSizeScore: Double
    abstract var addAdditionalQuietZone: Boolean
    @Throws(JSONException::class)
    abstract fun toJson(config: ToJsonConfiguration = ToJsonConfiguration.default()): JSONObject
    /**
     * clone is declared with the base return type, so a caller needing the concrete type must
     * cast the result.
     */
    abstract fun clone(): BarcodeFormatConfigurationBase
}
