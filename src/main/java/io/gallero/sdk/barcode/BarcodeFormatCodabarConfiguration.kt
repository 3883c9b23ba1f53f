/*
 * Holds the Codabar scanning settings: the shared one-dimensional options plus a text length range
 * and a start/end flag. It converts them between a map or JSONObject, a JSONObject written by
 * toJson, and an Android Parcel. Each conversion handles all seven constructor values. Keys
 * missing from the map take the primary defaults, so an empty map matches default(). The Parcel
 * writer and CREATOR must keep one field order.
 */
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

//region BarcodeFormatCodabarConfiguration declaration

/**
 * CODABAR specific configuration.
 * Defines the configuration of CODABAR barcode scanning
 *
 */
data class BarcodeFormatCodabarConfiguration(
    override var regexFilter: String = "",
    override var minimumSizeScore: Double = 0.0,
    override var addAdditionalQuietZone: Boolean = false,
    override var minimum1DQuietZoneSize: Int = 6,
    var minimumTextLength: Int = 1,
    var maximumTextLength: Int = 0,
    var returnStartEnd: Boolean = false
) : BarcodeFormatOneDConfigurationBase(), Parcelable {

    /**
     * Fixes the type tag to this class's name; toJson passes the same literal rather than reading
     * this field.
     */
    override val _type: String = "BarcodeFormatCodabarConfiguration"

    constructor(source: Map<String, Any?>) : this(
        regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
        minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0,
        addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false,
        minimum1DQuietZoneSize = if (source.containsKey("minimum1DQuietZoneSize")) (source["minimum1DQuietZoneSize"] as Number).toInt() else 6,
        minimumTextLength = if (source.containsKey("minimumTextLength")) (source["minimumTextLength"] as Number).toInt() else 1,
        maximumTextLength = if (source.containsKey("maximumTextLength")) (source["maximumTextLength"] as Number).toInt() else 0,
        returnStartEnd = if (source.containsKey("returnStartEnd")) source["returnStartEnd"] as Boolean else false
    )

    constructor(json: JSONObject) : this(json.toMap())

    /**
     * Arguments are positional, so their order must follow the primary constructor's parameter
     * list. Swapping minimumTextLength and maximumTextLength would compile without error and
     * silently exchange the two values.
     */
    override fun clone(): BarcodeFormatCodabarConfiguration {
        return BarcodeFormatCodabarConfiguration(
            regexFilter, minimumSizeScore, addAdditionalQuietZone, minimum1DQuietZoneSize,
            minimumTextLength, maximumTextLength, returnStartEnd
        )
    }

    /**
     * Writes all seven settings under the same keys the map constructor reads, so this output fed
     * back through the JSONObject constructor rebuilds equal values.
     */
    override fun toJson(config: ToJsonConfiguration): JSONObject {
        val output = JsonTypeWriter.createJsonObject(config, "config", "_type", "BarcodeFormatCodabarConfiguration")
        output.put("regexFilter", regexFilter)
        output.put("minimumSizeScore", minimumSizeScore)
        output.put("addAdditionalQuietZone", addAdditionalQuietZone)
        output.put("minimum1DQuietZoneSize", minimum1DQuietZoneSize)
        output.put("minimumTextLength", minimumTextLength)
        output.put("maximumTextLength", maximumTextLength)
        output.put("returnStartEnd", returnStartEnd)
        return output
    }

    //region Parcelable methods implementation
    override fun describeContents(): Int = 0

    /**
     * Layout is one string, one double, then five ints, with addAdditionalQuietZone and
     * returnStartEnd stored as 1 or 0. createFromParcel must read in exactly this order, or later
     * fields receive the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(regexFilter)
        dest.writeDouble(minimumSizeScore)
        dest.writeInt(if (addAdditionalQuietZone) 1 else 0)
        dest.writeInt(minimum1DQuietZoneSize)
        dest.writeInt(minimumTextLength)
        dest.writeInt(maximumTextLength)
        dest.writeInt(if (returnStartEnd) 1 else 0)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeFormatCodabarConfiguration> = object : Parcelable.Creator<BarcodeFormatCodabarConfiguration> {
            // Reads fields in the writeToParcel order. The flags are true for any non-zero int,
            // and readString()!! throws if a null string was read.
            override fun createFromParcel(source: Parcel): BarcodeFormatCodabarConfiguration {
                return BarcodeFormatCodabarConfiguration(
                    regexFilter = source.readString()!!,
                    minimumSizeScore = source.readDouble(),
                    addAdditionalQuietZone = source.readInt() != 0,
                    minimum1DQuietZoneSize = source.readInt(),
                    minimumTextLength = source.readInt(),
                    maximumTextLength = source.readInt(),
                    returnStartEnd = source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BarcodeFormatCodabarConfiguration?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns a fresh instance holding the primary constructor defaults, so callers may change
         * its fields freely.
         */
        @JvmStatic
        fun default(): BarcodeFormatCodabarConfiguration {
            return BarcodeFormatCodabarConfiguration()
        }
    }
    //endregion
}
//endregion
