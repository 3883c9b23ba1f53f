/*
 * Holds the ITF barcode scanner settings and moves them between three forms: a key/value map or
 * JSONObject, JSON output, and an Android Parcel. The map constructor and toJson use the same key
 * names, and toJson adds a "_type" tag. writeToParcel and Creator.createFromParcel must handle the
 * six fields in the same order. Each path falls back to the same defaults as the primary
 * constructor.
 */
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

/**
 * Configuration of the barcode scanner, applied for the `.itf` format.
 *
 * The parameters [regexFilter], [minimumSizeScore], [addAdditionalQuietZone]
 * and [minimum1DQuietZoneSize] are declared in the base class
 * [BarcodeFormatOneDConfigurationBase].
 */
data class BarcodeFormatItfConfiguration(
    override var regexFilter: String = "",
    override var minimumSizeScore: Double = 0.0,
    override var addAdditionalQuietZone: Boolean = false,
    override var minimum1DQuietZoneSize: Int = 6,

    /**
     * The minimum allowed textual length for the barcode in this format.
     *
     * Default value: `1`.
     */
    var minimumTextLength: Int = 1,

    /**
     * The maximum allowed textual length for the barcode in this format.
     *
     * Default value: `0`.
     */
    var maximumTextLength: Int = 0
) : BarcodeFormatOneDConfigurationBase(), Parcelable {

    /**
     * Each key that is absent gets the primary constructor's default. A key that is present must
     * hold a non-null value of the cast type, or construction throws. Numeric keys accept any
     * Number, so a JSON value of 6.0 becomes the Int 6 through toInt().
     */
    constructor(source: Map<String, Any?>) : this(
        regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
        minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0,
        addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false,
        minimum1DQuietZoneSize = if (source.containsKey("minimum1DQuietZoneSize")) (source["minimum1DQuietZoneSize"] as Number).toInt() else 6,
        minimumTextLength = if (source.containsKey("minimumTextLength")) (source["minimumTextLength"] as Number).toInt() else 1,
        maximumTextLength = if (source.containsKey("maximumTextLength")) (source["maximumTextLength"] as Number).toInt() else 0
    )

    /**
     * Flattens the JSON with toMap() and reuses the map constructor, so the key rules and defaults
     * are the same.
     */
    constructor(json: JSONObject) : this(json.toMap())

    override val _type = "BarcodeFormatITFConfiguration"

    /**
     * Writes each map-constructor key plus "_type". The config argument is not read here.
     */
    override fun toJson(config: ToJsonConfiguration): JSONObject {
        return JSONObject().apply {
            put("_type", _type)
            put("regexFilter", regexFilter)
            put("minimumSizeScore", minimumSizeScore)
            put("addAdditionalQuietZone", addAdditionalQuietZone)
            put("minimum1DQuietZoneSize", minimum1DQuietZoneSize)

            put("minimumTextLength", minimumTextLength)
            put("maximumTextLength", maximumTextLength)
        }
    }

    /**
     * Copies every constructor field into a new instance with named arguments, so the order of the
     * listed arguments does not matter.
     */
    override fun clone(): BarcodeFormatItfConfiguration =
        BarcodeFormatItfConfiguration(
            regexFilter = regexFilter,
            minimumSizeScore = minimumSizeScore,
            minimum1DQuietZoneSize = minimum1DQuietZoneSize,
            addAdditionalQuietZone = addAdditionalQuietZone,
            minimumTextLength = minimumTextLength,
            maximumTextLength = maximumTextLength
        )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeFormatItfConfiguration> = Creator()

        /**
         * Creates a configuration object for this class with default values.
         */
        @JvmStatic
        fun default(): BarcodeFormatItfConfiguration = BarcodeFormatItfConfiguration()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format that Creator reads back positionally. The Boolean is
     * stored as the Int 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.regexFilter)
        out.writeDouble(this.minimumSizeScore)
        out.writeInt(if (this.addAdditionalQuietZone) 1 else 0)
        out.writeInt(this.minimum1DQuietZoneSize)
        out.writeInt(this.minimumTextLength)
        out.writeInt(this.maximumTextLength)

    }

    class Creator : Parcelable.Creator<BarcodeFormatItfConfiguration> {
        override fun createFromParcel(parcel: Parcel): BarcodeFormatItfConfiguration {
            // Reads the values positionally in the order writeToParcel wrote them. A nonzero Int
            // is read back as true.
            return BarcodeFormatItfConfiguration(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BarcodeFormatItfConfiguration?> {
            return arrayOfNulls(size)
        }

    }

}
