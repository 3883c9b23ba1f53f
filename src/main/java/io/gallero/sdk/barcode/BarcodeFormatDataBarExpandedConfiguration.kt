package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

/**
 * DataBarExpanded and  GS1 DataBar Expanded 1D configuration. Additionally contains GS1 handling mode.
 *
 */
data class BarcodeFormatDataBarExpandedConfiguration(
    /**
     * Regular expression used to filter detected barcode results.
     * The SDK returns only barcodes matching this pattern. An empty string matches all barcodes.
     */
    override var regexFilter: String = "",

    /**
     * Scores the probability for real barcode candidates. Higher values require more visibility.
     * The SDK ignores barcode candidates with a lower score.
     * If set to 0.0, the SDK will use its own default score.
     * **Warning:** Increasing this value will make the barcode recognition process slower.
     */
    override var minimumSizeScore: Double = 0.0,

    /**
     * If set to `true` the SDK will add additional quiet zone to each 1D barcode.
     * You can adjust quiet zone size using [BarcodeFormatDataBarExpandedConfiguration.minimum1DQuietZoneSize].
     * The SDK otherwise decides itself.
     * @see [BarcodeFormatDataBarExpandedConfiguration.minimum1DQuietZoneSize]
     */
    override var addAdditionalQuietZone: Boolean = false,

    /**
     * Adjusts additional quiet zone size added to 1D barcode. Default: 6.
     * Works only when [BarcodeFormatDataBarExpandedConfiguration.addAdditionalQuietZone] set to `true`.
     * @see [BarcodeFormatDataBarExpandedConfiguration.addAdditionalQuietZone]
     */
    override var minimum1DQuietZoneSize: Int = 6,

    /**
     * Determines the [Gs1Handling] for scanned GS1 barcodes. Default: PARSE.
     *
     * Supported formats:
     * 1D: GS1_DATABAR_*
     * 2D: DATA_MATRIX, QR_CODE
     */
    var gs1Handling : Gs1Handling = Gs1Handling.PARSE
): BarcodeFormatOneDConfigurationBase(), Parcelable {

    /**
     * @suppress
     */
    @WrapperAccess("internal")
    override val _type: String = "BarcodeFormatDataBarExpandedConfiguration"

    /**
     * Creates a copy of this object.
     *
     * @return A copy of this object.
     */
    override fun clone(): BarcodeFormatDataBarExpandedConfiguration {
        // Copies all five constructor values into a fresh instance; the enum constant is shared as
        // is.
        return BarcodeFormatDataBarExpandedConfiguration(
            regexFilter,
            minimumSizeScore,
            addAdditionalQuietZone,
            minimum1DQuietZoneSize,
            gs1Handling
        )
    }

    /**
     * @suppress
     */
    @WrapperAccess("internal")
    override fun toJson(config: ToJsonConfiguration): JSONObject {
        val json = JSONObject()
        // This literal must stay equal to the _type property, since nothing ties the two together.
        json.put("_type", "BarcodeFormatDataBarExpandedConfiguration")
        json.put("regexFilter", regexFilter)
        json.put("minimumSizeScore", minimumSizeScore)
        json.put("addAdditionalQuietZone", addAdditionalQuietZone)
        json.put("minimum1DQuietZoneSize", minimum1DQuietZoneSize)
        // Serialized through Gs1Handling.toJson and parsed back with Gs1Handling.fromJson in the
        // map constructor, a different path from the parcel's constant name.
        json.put("gs1Handling", gs1Handling.toJson())
        return json
    }

    /**
     * Constructor that creates an object from a map representation.
     *
     * @param source A map with attributes matching the properties of this class.
     *
     * @suppress
     */
    @WrapperAccess("internal")
    constructor(source: Map<String, Any?>) : this() {
        // Each absent key keeps the default used by the primary constructor. A present key with an
        // unexpected type throws ClassCastException. Numeric fields accept any Number, so a JSON
        // integer or decimal both convert.
        regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else ""
        minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0
        addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false
        // toInt truncates a fractional value, so 6.9 becomes 6.
        minimum1DQuietZoneSize = if (source.containsKey("minimum1DQuietZoneSize")) (source["minimum1DQuietZoneSize"] as Number).toInt() else 6
        gs1Handling = if (source.containsKey("gs1Handling")) Gs1Handling.fromJson(source["gs1Handling"] as String) else Gs1Handling.PARSE
    }

    /**
     * Constructor that creates an object from a JSON representation.
     *
     * @param json A JSON object with attributes matching the properties of this class.
     *
     * @suppress
     */
    @WrapperAccess("internal")
    constructor(json: JSONObject) : this(toMap(json))

    /**
     * @suppress
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * @suppress
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in Creator.createFromParcel exactly; any
        // change to fields here needs the same change there, or later values are read into the
        // wrong properties.
        parcel.writeString(regexFilter)
        parcel.writeDouble(minimumSizeScore)
        // The boolean is stored as an int, 1 or 0; reading treats every nonzero value as true.
        parcel.writeInt(if (addAdditionalQuietZone) 1 else 0)
        parcel.writeInt(minimum1DQuietZoneSize)
        // Stored by constant name and read back with Gs1Handling.valueOf, so renaming an enum
        // constant breaks reading of parcels already written.
        parcel.writeString(gs1Handling.name)
    }

    companion object {
        /**
         * @suppress
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeFormatDataBarExpandedConfiguration> = Creator()

        @Suppress("unused")
        @JvmStatic
        fun default(): BarcodeFormatDataBarExpandedConfiguration {
            return BarcodeFormatDataBarExpandedConfiguration()
        }
    }

    /**
     * @suppress
     */
    class Creator : Parcelable.Creator<BarcodeFormatDataBarExpandedConfiguration> {
        override fun createFromParcel(parcel: Parcel): BarcodeFormatDataBarExpandedConfiguration {
            // Values are taken positionally as writeToParcel stored them: string, double, flag
            // int, size int, enum name.
            return BarcodeFormatDataBarExpandedConfiguration(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt(),
                Gs1Handling.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<BarcodeFormatDataBarExpandedConfiguration?> {
            return arrayOfNulls(size)
        }
    }

}
