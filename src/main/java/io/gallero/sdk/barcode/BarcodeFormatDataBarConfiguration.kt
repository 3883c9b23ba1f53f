package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

/**
 * DataBar and GS1 Databar configuration. Additionally contains GS1 handling mode.
 *
 */
data class BarcodeFormatDataBarConfiguration(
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
     * You can adjust quiet zone size using [BarcodeFormatDataBarConfiguration.minimum1DQuietZoneSize].
     * The SDK otherwise decides itself.
     * @see [BarcodeFormatDataBarConfiguration.minimum1DQuietZoneSize]
     */
    override var addAdditionalQuietZone: Boolean = false,

    /**
     * Adjusts additional quiet zone size added to 1D barcode. Default: 6.
     * Works only when [BarcodeFormatDataBarConfiguration.addAdditionalQuietZone] set to `true`.
     * @see [BarcodeFormatDataBarConfiguration.addAdditionalQuietZone]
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
    override val _type: String = "BarcodeFormatDataBarConfiguration"

    /**
     * Creates a copy of this object.
     *
     * @return A copy of this object.
     */
    override fun clone(): BarcodeFormatDataBarConfiguration {
        // A new instance holding the same five values; gs1Handling is an enum constant, so sharing
        // it is harmless.
        return BarcodeFormatDataBarConfiguration(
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
        // The type tag is a literal rather than _type, so the two must be kept equal by hand.
        json.put("_type", "BarcodeFormatDataBarConfiguration")
        json.put("regexFilter", regexFilter)
        json.put("minimumSizeScore", minimumSizeScore)
        json.put("addAdditionalQuietZone", addAdditionalQuietZone)
        json.put("minimum1DQuietZoneSize", minimum1DQuietZoneSize)
        // The enum goes through Gs1Handling.toJson here and comes back through
        // Gs1Handling.fromJson in the map constructor, not through its constant name as in the
        // parcel.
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
        // A missing key falls back to the same default as the primary constructor. A present key
        // of the wrong type throws ClassCastException, and numbers accept any Number so JSON
        // integers and decimals both work.
        regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else ""
        minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0
        addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false
        // A fractional value such as 6.7 is truncated by toInt to 6.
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
        // Fields are written in constructor parameter order, and Creator.createFromParcel reads
        // them back in that same order; adding, removing or reordering a field here without
        // matching the reader shifts every later value.
        parcel.writeString(regexFilter)
        parcel.writeDouble(minimumSizeScore)
        // Parcel has no boolean write used here, so true is stored as 1 and false as 0; the reader
        // treats any nonzero value as true.
        parcel.writeInt(if (addAdditionalQuietZone) 1 else 0)
        parcel.writeInt(minimum1DQuietZoneSize)
        // The enum is stored by its Kotlin constant name, so the reader uses Gs1Handling.valueOf;
        // renaming a constant makes older parcels fail to read.
        parcel.writeString(gs1Handling.name)
    }

    companion object {
        /**
         * @suppress
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeFormatDataBarConfiguration> = Creator()

        @Suppress("unused")
        @JvmStatic
        fun default(): BarcodeFormatDataBarConfiguration {
            return BarcodeFormatDataBarConfiguration()
        }
    }

    /**
     * @suppress
     */
    class Creator : Parcelable.Creator<BarcodeFormatDataBarConfiguration> {
        override fun createFromParcel(parcel: Parcel): BarcodeFormatDataBarConfiguration {
            // Arguments are read positionally in the order writeToParcel wrote them; the two
            // readInt calls are the quiet-zone flag first and the quiet-zone size second.
            return BarcodeFormatDataBarConfiguration(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt(),
                Gs1Handling.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<BarcodeFormatDataBarConfiguration?> {
            return arrayOfNulls(size)
        }
    }


}
