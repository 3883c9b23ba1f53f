/*
 * Holds the scanner settings as a mutable data class and converts them to and from a string-keyed
 * map (or a JSONObject flattened into one), a JSONObject, and an Android Parcel. The map
 * constructor falls back, key by key, to the same defaults as the primary constructor.
 * writeToParcel and Creator.createFromParcel must write and read the fields in the same order and
 * encoding, because a Parcel carries no field names. clone copies the nested configurations
 * through their own clone methods.
 */
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONArray
import org.json.JSONObject

/**
 * Barcode Scanner configuration
 */
data class BarcodeScannerConfiguration(
    /**
     * List of barcode type configurations that determines expected
     * barcode formats and their recognition settings.
     *
     * Defaults to a single common barcode format configuration.
     */
    var barcodeFormatConfigurations: List<BarcodeFormatConfigurationBase> = listOf(BarcodeFormatCommonConfiguration()),

    /**
     * List of document formats to be extracted. Supported
     * formats <ul><li>`BarcodeDocumentFormat.AAMVA`: AAMVA Document barcode format</li>
     *
     *     <li>`BarcodeDocumentFormat.BOARDING_PASS`: Airline Boarding Pass</li>
     *
     *     <li>`BarcodeDocumentFormat.DE_MEDICAL_PLAN`: German Medical Insurance Plan</li>
     *
     *     <li>`BarcodeDocumentFormat.MEDICAL_CERTIFICATE`: German Electronic Medical Certificate</li>
     *
     *     <li>`BarcodeDocumentFormat.ID_CARD_PDF_417`: ID Card standard barcode types (including
     * AAMVA)</li>
     *
     *     <li>`BarcodeDocumentFormat.SEPA`: Sepa remittance information</li>
     *
     *     <li>`BarcodeDocumentFormat.SWISS_QR`: Swiss QR Code</li>
     *
     *     <li>`BarcodeDocumentFormat.VCARD`: vCard standard format</li>
     *
     *     <li>`BarcodeDocumentFormat.GS1`</li>
     *
     *     <li>`BarcodeDocumentFormat.HIBC`</li></ul>
     *
     * Defaults to all of the formats listed above.
     */
    var extractedDocumentFormats: List<BarcodeDocumentFormat> =
        listOf(
            BarcodeDocumentFormat.AAMVA,
            BarcodeDocumentFormat.BOARDING_PASS,
            BarcodeDocumentFormat.DE_MEDICAL_PLAN,
            BarcodeDocumentFormat.MEDICAL_CERTIFICATE,
            BarcodeDocumentFormat.ID_CARD_PDF_417,
            BarcodeDocumentFormat.SEPA,
            BarcodeDocumentFormat.SWISS_QR,
            BarcodeDocumentFormat.VCARD,
            BarcodeDocumentFormat.GS1,
            BarcodeDocumentFormat.HIBC),

    /**
     * Only accept documents | Default: False
     */
    var onlyAcceptDocuments: Boolean = false,

    /**
     * If `true`, then the barcode image will be returned.
     *
     * Default value is false
     */
    var returnBarcodeImage: Boolean = false,

    var engineMode: BarcodeScannerEngineMode = BarcodeScannerEngineMode.NEXT_GEN,

    var accumulationConfig: BarcodeAccumulationConfiguration = BarcodeAccumulationConfiguration(),

    var optimizedForOverlays: Boolean = false
) : Parcelable {

    /**
     * default() gives an instance with every default, and CREATOR supplies the Parcelable.Creator
     * that Android looks up on the class.
     */
    companion object {
        @JvmStatic
        fun default() = BarcodeScannerConfiguration()

        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeScannerConfiguration> = Creator()
    }

    /**
     * Only an absent key gets its default; a present key holding null or a value of another type
     * makes the cast throw. For example, {"returnBarcodeImage": true} yields one common format
     * configuration, all ten document formats, NEXT_GEN and returnBarcodeImage set to true. List
     * entries are rebuilt one by one through BarcodeFormatConfigurationBase(map) and
     * BarcodeDocumentFormat.fromJson.
     */
    constructor(source: Map<String, Any?>) : this(
        if (source.containsKey("barcodeFormatConfigurations"))
            (source["barcodeFormatConfigurations"] as List<Any?>).map { BarcodeFormatConfigurationBase(it as Map<String, Any?>) }.toList()
        else listOf(BarcodeFormatCommonConfiguration()),
        if (source.containsKey("extractedDocumentFormats"))
            (source["extractedDocumentFormats"] as List<Any?>).map { BarcodeDocumentFormat.fromJson(it as String) }.toList()
        else
            listOf(
                BarcodeDocumentFormat.AAMVA,
                BarcodeDocumentFormat.BOARDING_PASS,
                BarcodeDocumentFormat.DE_MEDICAL_PLAN,
                BarcodeDocumentFormat.MEDICAL_CERTIFICATE,
                BarcodeDocumentFormat.ID_CARD_PDF_417,
                BarcodeDocumentFormat.SEPA,
                BarcodeDocumentFormat.SWISS_QR,
                BarcodeDocumentFormat.VCARD,
                BarcodeDocumentFormat.GS1,
                BarcodeDocumentFormat.HIBC),
        if (source.containsKey("onlyAcceptDocuments")) source["onlyAcceptDocuments"] as Boolean else false,
        if (source.containsKey("returnBarcodeImage")) source["returnBarcodeImage"] as Boolean else false,
        if (source.containsKey("engineMode")) BarcodeScannerEngineMode.fromJson(source["engineMode"] as String) else BarcodeScannerEngineMode.NEXT_GEN,
        if (source.containsKey("accumulationConfig")) BarcodeAccumulationConfiguration(source["accumulationConfig"] as Map<String, Any?>) else BarcodeAccumulationConfiguration(),
        if (source.containsKey("optimizedForOverlays")) source["optimizedForOverlays"] as Boolean else false
    )

    /**
     * Reuses the map constructor after toMap, so the JSON path gets the same defaults and casts as
     * the map path.
     */
    constructor(json: JSONObject) : this(json.toMap())

    /**
     * map { it } builds a new list holding the same enum values, while the format configurations
     * and the accumulation config go through their own clone methods.
     */
    fun clone() =
        BarcodeScannerConfiguration(
            barcodeFormatConfigurations = barcodeFormatConfigurations.map { it.clone() },
            extractedDocumentFormats = extractedDocumentFormats.map { it },
            onlyAcceptDocuments = onlyAcceptDocuments,
            returnBarcodeImage = returnBarcodeImage,
            engineMode = engineMode,
            accumulationConfig = accumulationConfig.clone(),
            optimizedForOverlays = optimizedForOverlays
        )

    /**
     * Writes the same key names that the map constructor reads. The config argument is passed only
     * to the nested configuration toJson calls, and enum values use their own parameterless
     * toJson.
     */
    fun toJson(config: ToJsonConfiguration = ToJsonConfiguration.default()): JSONObject = JSONObject()
            .put("barcodeFormatConfigurations", JSONArray().apply { barcodeFormatConfigurations.forEach { put(it.toJson(config)) } })
            .put("extractedDocumentFormats", JSONArray().apply { extractedDocumentFormats.forEach { put(it.toJson()) } })
            .put("onlyAcceptDocuments", onlyAcceptDocuments)
            .put("returnBarcodeImage", returnBarcodeImage)
            .put("engineMode", engineMode.toJson())
            .put("accumulationConfig", accumulationConfig.toJson(config))
            .put("optimizedForOverlays", optimizedForOverlays)

    // Parcelable

    override fun describeContents(): Int = 0

    /**
     * The layout is a count followed by each format configuration, a count followed by each
     * document format name, booleans as 1 or 0, the engine mode name, the accumulation config, and
     * then the last boolean. With two format configurations and the ten default formats, the ints
     * 2 and 10 precede their items.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(barcodeFormatConfigurations.size)
        barcodeFormatConfigurations.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(extractedDocumentFormats.size)
        extractedDocumentFormats.forEach { parcel.writeString(it.name) }
        parcel.writeInt(if (onlyAcceptDocuments) 1 else 0)
        parcel.writeInt(if (returnBarcodeImage) 1 else 0)
        parcel.writeString(engineMode.name)
        // Written inline with no class header, so the reader must call
        // BarcodeAccumulationConfiguration.CREATOR directly instead of readParcelable.
        accumulationConfig.writeToParcel(parcel, flags)
        parcel.writeInt(if (optimizedForOverlays) 1 else 0)
    }

    class Creator : Parcelable.Creator<BarcodeScannerConfiguration> {
        /**
         * DEPRECATION covers the class-loader form of readParcelable, and UNCHECKED_CAST covers
         * casting the list of nullable results to a list of non-null entries.
         */
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BarcodeScannerConfiguration {
            // Kotlin evaluates the named arguments in the order written, which matches the write
            // order, so each read takes the bytes meant for that field.
            return BarcodeScannerConfiguration(
                barcodeFormatConfigurations = MutableList(parcel.readInt()) {
                    // This class's loader resolves whichever subclass writeParcelable recorded for
                    // each entry.
                    parcel.readParcelable<BarcodeFormatConfigurationBase>(BarcodeScannerConfiguration::class.java.classLoader)
                } as List<BarcodeFormatConfigurationBase>,
                extractedDocumentFormats = MutableList(parcel.readInt()) {
                    // Names written with name are read back with valueOf, which throws for a name
                    // the enum lacks; !! throws if the string is null.
                    BarcodeDocumentFormat.valueOf(parcel.readString()!!)
                },
                onlyAcceptDocuments = parcel.readInt() != 0,
                returnBarcodeImage = parcel.readInt() != 0,
                engineMode = BarcodeScannerEngineMode.valueOf(parcel.readString()!!),
                accumulationConfig = BarcodeAccumulationConfiguration.CREATOR.createFromParcel(parcel),
                optimizedForOverlays = parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the given size filled with null, as the Creator contract requires.
         */
        override fun newArray(size: Int): Array<BarcodeScannerConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
