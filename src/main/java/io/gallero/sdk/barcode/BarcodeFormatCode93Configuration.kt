/*
 * Holds the Code 93 barcode scanning settings as a data class. It can be built from a map or a
 * JSONObject, written back to JSON through toJson, and passed between Android components as a
 * Parcelable. The map constructor, toJson, hashCode and the parcel pair all handle the same seven
 * fields. Any field added later must be added to each of them.
 */
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

data class BarcodeFormatCode93Configuration(
    override var regexFilter:String = "",
    override var minimumSizeScore:Double = 0.0,
    override var addAdditionalQuietZone:Boolean = false,
    override var minimum1DQuietZoneSize:Int = 6,
    var stripCheckDigits:Boolean = false,
    var minimumTextLength:Int = 1,
    var maximumTextLength:Int = 0
):Parcelable, BarcodeFormatOneDConfigurationBase() {
    /**
     * Each key that is missing takes the same default as the primary constructor. A key that is
     * present is cast, and numbers go through Number first, so an integer 2 under minimumSizeScore
     * becomes 2.0. A present key holding null or the wrong type throws instead of falling back to
     * the default.
     */
    constructor(source:Map<String, Any?>):this(
        regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
        minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0,
        addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false,
        minimum1DQuietZoneSize = if (source.containsKey("minimum1DQuietZoneSize")) (source["minimum1DQuietZoneSize"] as Number).toInt() else 6,
        stripCheckDigits = if (source.containsKey("stripCheckDigits")) source["stripCheckDigits"] as Boolean else false,
        minimumTextLength = if (source.containsKey("minimumTextLength")) (source["minimumTextLength"] as Number).toInt() else 1,
        maximumTextLength = if (source.containsKey("maximumTextLength")) (source["maximumTextLength"] as Number).toInt() else 0
    )
    /**
     * Converts the JSON object to a map and delegates to the map constructor, so missing JSON keys
     * get the same defaults.
     */
    constructor(json:JSONObject):this(json.toMap())


    override val _type: String = "BarcodeFormatCode93Configuration"

    override fun clone(): BarcodeFormatCode93Configuration {
        return copy()
    }


    /**
     * Folds all seven fields in declaration order, multiplying by 31 at each step, so two
     * instances with equal fields give the same hash.
     */
    override fun hashCode(): Int {
        var _hashCode = regexFilter.hashCode()
        _hashCode = 31 * _hashCode + minimumSizeScore.hashCode()
        _hashCode = 31 * _hashCode + addAdditionalQuietZone.hashCode()
        _hashCode = 31 * _hashCode + minimum1DQuietZoneSize.hashCode()
        _hashCode = 31 * _hashCode + stripCheckDigits.hashCode()
        _hashCode = 31 * _hashCode + minimumTextLength.hashCode()
        _hashCode = 31 * _hashCode + maximumTextLength.hashCode()
        return _hashCode
    }

    override fun toJson(config:ToJsonConfiguration): JSONObject {
        val json = ConfigJsonHelper.createJsonObject(config, "config", "_type", "BarcodeFormatCode93Configuration")
        json.put("regexFilter", regexFilter)
        json.put("minimumSizeScore", minimumSizeScore)
        json.put("addAdditionalQuietZone", addAdditionalQuietZone)
        json.put("minimum1DQuietZoneSize", minimum1DQuietZoneSize)
        json.put("stripCheckDigits", stripCheckDigits)
        json.put("minimumTextLength", minimumTextLength)
        json.put("maximumTextLength", maximumTextLength)
        return json
    }
    /**
     * Parcelable interface implementation.
     */

    override fun describeContents(): Int = 0

    /**
     * Booleans are written as the ints 1 and 0. The write order here must match the read order in
     * createFromParcel exactly, or every later field is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regexFilter)
        parcel.writeDouble(minimumSizeScore)
        parcel.writeInt(if (addAdditionalQuietZone) 1 else 0)
        parcel.writeInt(minimum1DQuietZoneSize)
        parcel.writeInt(if (stripCheckDigits) 1 else 0)
        parcel.writeInt(minimumTextLength)
        parcel.writeInt(maximumTextLength)
    }

    companion object {

        /**
         * Parcelable interface implementation.
         */
        @JvmField val CREATOR: Parcelable.Creator<BarcodeFormatCode93Configuration> = object : Parcelable.Creator<BarcodeFormatCode93Configuration> {
            override fun createFromParcel(parcel: Parcel): BarcodeFormatCode93Configuration {
                // Reads the fields in the order they were written, and any nonzero int becomes
                // true. The `!!` relies on regexFilter being a non-null String when it was
                // written.
                return BarcodeFormatCode93Configuration(
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<BarcodeFormatCode93Configuration?> = arrayOfNulls(size)
        }

        /**
         * Gives the defaults: empty regexFilter, quiet zone size 6, minimumTextLength 1, and zero
         * or false for the rest.
         */
        @JvmStatic
        fun default(): BarcodeFormatCode93Configuration = BarcodeFormatCode93Configuration()
    }
}
