/*
 * Holds the Japan Post barcode scanner settings, which are the three four-state base fields only.
 * The file converts them between a map or JSONObject, JSON output, and an Android Parcel. The map
 * keys match the JSON keys written by toJson, and writeToParcel and Creator must agree on field
 * order.
 */
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

/**
 * Configuration of the barcode scanner, applied for the `.japanPost` format.
 *
 * The parameters [regexFilter], [minimumSizeScore] and [addAdditionalQuietZone]
 * are declared in the base class [BarcodeFormatFourStateConfigurationBase].
 */
data class BarcodeFormatJapanPostConfiguration(
    override var regexFilter: String = "",
    override var minimumSizeScore: Double = 0.0,
    override var addAdditionalQuietZone: Boolean = false
) : BarcodeFormatFourStateConfigurationBase(), Parcelable {

    /**
     * Absent keys fall back to "", 0.0 and false. A key that is present with null or a mismatched
     * type throws on its cast. minimumSizeScore accepts any Number, for example the Int 1 becomes
     * 1.0.
     */
    constructor(source: Map<String, Any?>) : this(
        regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
        minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0,
        addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false
    )

    constructor(json: JSONObject) : this(json.toMap())

    override val _type = "BarcodeFormatJapanPostConfiguration"

    /**
     * Mirrors the map constructor's keys and adds the "_type" tag.
     */
    override fun toJson(config: ToJsonConfiguration): JSONObject {
        return JSONObject().apply {
            put("_type", _type)
            put("regexFilter", regexFilter)
            put("minimumSizeScore", minimumSizeScore)
            put("addAdditionalQuietZone", addAdditionalQuietZone)
        }
    }

    override fun clone(): BarcodeFormatJapanPostConfiguration =
        BarcodeFormatJapanPostConfiguration(
            regexFilter = regexFilter,
            minimumSizeScore = minimumSizeScore,
            addAdditionalQuietZone = addAdditionalQuietZone
        )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeFormatJapanPostConfiguration> = Creator()

        /**
         * Creates a configuration object for this class with default values.
         */
        @JvmStatic
        fun default(): BarcodeFormatJapanPostConfiguration = BarcodeFormatJapanPostConfiguration()

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is string, double, then int. The Boolean is encoded as 1 or 0 and must be
     * read back in the same sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.regexFilter)
        out.writeDouble(this.minimumSizeScore)
        out.writeInt(if (this.addAdditionalQuietZone) 1 else 0)
    }

    class Creator : Parcelable.Creator<BarcodeFormatJapanPostConfiguration> {
        /**
         * Reads the values positionally, and any nonzero Int becomes true.
         */
        override fun createFromParcel(parcel: Parcel): BarcodeFormatJapanPostConfiguration {
            return BarcodeFormatJapanPostConfiguration(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BarcodeFormatJapanPostConfiguration?> {
            return arrayOfNulls(size)
        }

    }

}
