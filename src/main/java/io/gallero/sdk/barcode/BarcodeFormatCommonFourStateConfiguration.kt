/*
 * Holds the settings for four-state postal barcode formats and converts them between three forms.
 * The secondary constructors read a Map or JSONObject, toJson writes JSON, and writeToParcel
 * writes an Android Parcel that CREATOR reads back. When a value is missing, the primary
 * constructor and the map constructor fall back to the same five postal formats and neutral
 * defaults. The parcel reader must read fields in exactly the order writeToParcel writes them.
 */
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONArray
import org.json.JSONObject

data class BarcodeFormatCommonFourStateConfiguration(
    override var regexFilter: String = "",
    override var minimumSizeScore: Double = 0.0,
    override var addAdditionalQuietZone: Boolean = false,

    var formats: List<BarcodeFormat> = listOf(
        BarcodeFormat.AUSTRALIA_POST,
        BarcodeFormat.JAPAN_POST,
        BarcodeFormat.ROYAL_MAIL,
        BarcodeFormat.ROYAL_TNT_POST,
        BarcodeFormat.USPS_INTELLIGENT_MAIL
    )

) : BarcodeFormatConfigurationBase(), Parcelable {

    override val _type: String = "BarcodeFormatCommonFourStateConfiguration"

    /**
     * Each key is optional, but a present key must hold the expected type or the cast throws. For
     * example, a minimumSizeScore of 5 (an Int) passes through Number and becomes 5.0. Format
     * strings are parsed with BarcodeFormat.fromJson.
     */
    constructor(map: Map<String, Any?>) : this(
        regexFilter = with(map) { if (containsKey("regexFilter")) map["regexFilter"] as String else "" },
        minimumSizeScore = with(map) { if (containsKey("minimumSizeScore")) (map["minimumSizeScore"] as Number).toDouble() else 0.0 },
        addAdditionalQuietZone = with(map) { if (containsKey("addAdditionalQuietZone")) map["addAdditionalQuietZone"] as Boolean else false },
        formats = with(map) { if (containsKey("formats")) (map["formats"] as List<Any?>).map { BarcodeFormat.fromJson(it as String) }.toList() else
            listOf(
                BarcodeFormat.AUSTRALIA_POST,
                BarcodeFormat.JAPAN_POST,
                BarcodeFormat.ROYAL_MAIL,
                BarcodeFormat.ROYAL_TNT_POST,
                BarcodeFormat.USPS_INTELLIGENT_MAIL)
        }
    )
    /**
     * Converts the JSON object to a map and reuses the map constructor, so the same defaults
     * apply.
     */
    constructor(json: JSONObject) : this(json.toMap())

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BarcodeFormatCommonFourStateConfiguration> {
            override fun createFromParcel(parcel: Parcel): BarcodeFormatCommonFourStateConfiguration {
                // Fields are read in the order writeToParcel writes them, and the boolean comes
                // back from an int where any nonzero value means true.
                val regexFilter = parcel.readString()!!
                val minimumSizeScore = parcel.readDouble()
                val addAdditionalQuietZone = parcel.readInt() != 0
                // The count written ahead of the names tells how many strings follow; for example,
                // 2 is followed by two format names.
                val size = parcel.readInt()
                val formats = ArrayList<BarcodeFormat>(size).apply {
                    // Names are resolved with valueOf, matching the enum name that writeToParcel
                    // writes rather than the JSON form.
                    repeat(size) { add(BarcodeFormat.valueOf(parcel.readString()!!)) }
                }

                return BarcodeFormatCommonFourStateConfiguration(
                    regexFilter = regexFilter,
                    minimumSizeScore = minimumSizeScore,
                    addAdditionalQuietZone = addAdditionalQuietZone,
                    formats = formats
                )
            }

            override fun newArray(size: Int): Array<BarcodeFormatCommonFourStateConfiguration?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun default(): BarcodeFormatCommonFourStateConfiguration = BarcodeFormatCommonFourStateConfiguration()
    }

    /**
     * formats.map builds a new list, so the clone does not share the list object, though the
     * format entries are the same.
     */
    public override fun clone(): BarcodeFormatCommonFourStateConfiguration =
        BarcodeFormatCommonFourStateConfiguration(
            regexFilter = regexFilter,
            minimumSizeScore = minimumSizeScore,
            addAdditionalQuietZone = addAdditionalQuietZone,
            formats = formats.map { it }
        )

    override fun toJson(config: ToJsonConfiguration): JSONObject {
        val json = JSONObject()
        json.put("_type", _type)
        json.put("regexFilter", regexFilter)
        json.put("minimumSizeScore", minimumSizeScore)
        json.put("addAdditionalQuietZone", addAdditionalQuietZone)
        // Each format is written in its toJson form, which the map constructor reads back through
        // fromJson.
        json.put("formats", JSONArray().apply { formats.forEach { put(it.toJson()) } })
        return json
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regexFilter)
        parcel.writeDouble(minimumSizeScore)
        parcel.writeInt(if (addAdditionalQuietZone) 1 else 0)
        // The size goes first so createFromParcel knows how many names to read.
        parcel.writeInt(formats.size)
        formats.forEach { parcel.writeString(it.name) }
    }
}
