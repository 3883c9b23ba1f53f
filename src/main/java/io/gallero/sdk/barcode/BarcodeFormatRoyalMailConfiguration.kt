/*
 * Holds the options for Royal Mail four-state barcodes and converts them between three forms: a
 * map or JSONObject (read by the secondary constructors), a JSON object (written by toJson) and an
 * Android Parcel (written by writeToParcel and read back by CREATOR). Every path carries the same
 * four values: regexFilter, minimumSizeScore, addAdditionalQuietZone and stripCheckDigits. A new
 * field therefore has to be added to each reader and writer, and to hashCode and clone. The
 * properties are mutable vars, so clone builds a separate instance whose later edits leave the
 * original unchanged.
 */
package io.gallero.sdk.barcode

import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

data class BarcodeFormatRoyalMailConfiguration(

    override var regexFilter: String = "",

    override var minimumSizeScore: Double = 0.00,

    override var addAdditionalQuietZone: Boolean = false,

    var stripCheckDigits: Boolean = false

) : BarcodeFormatFourStateConfigurationBase(), Parcelable {

    companion object {

        @JvmStatic
        fun default(): BarcodeFormatRoyalMailConfiguration {
            return BarcodeFormatRoyalMailConfiguration()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeFormatRoyalMailConfiguration> = object : Parcelable.Creator<BarcodeFormatRoyalMailConfiguration> {
            // Reads fields in the same order writeToParcel writes them: string, double, int, int.
            // Reordering either side shifts every later value. The !! throws on a null string,
            // which writeToParcel does not produce because regexFilter is non-null.
            override fun createFromParcel(parcel: android.os.Parcel): BarcodeFormatRoyalMailConfiguration {

                val regexFilter = parcel.readString()!!
                val minimumSizeScore = parcel.readDouble()
                // Booleans travel as ints, and any non-zero value reads as true, which matches the
                // 1 or 0 written in writeToParcel.
                val addAdditionalQuietZone = parcel.readInt() != 0
                val stripCheckDigits = parcel.readInt() != 0

                return BarcodeFormatRoyalMailConfiguration(
                    regexFilter,
                    minimumSizeScore,
                    addAdditionalQuietZone,
                    stripCheckDigits
                )

            }

            override fun newArray(size: Int): Array<BarcodeFormatRoyalMailConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A key falls back to its default only when it is absent. If a key is present with a null or
     * wrong-typed value, the cast throws. minimumSizeScore accepts any Number, so an Int 1 becomes
     * 1.0.
     */
    constructor(source: Map<String, Any?>) : this(
        regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
        minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.00,
        addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false,
        stripCheckDigits = if (source.containsKey("stripCheckDigits")) source["stripCheckDigits"] as Boolean else false
    )

    constructor(json: JSONObject) : this(json.toMap())

    /**
     * The four keys written here have the same names that the map constructor reads, and the type
     * tag equals _type.
     */
    override fun toJson(config: ToJsonConfiguration): JSONObject {

        val json: JSONObject =
            ConfigJsonHelper.createJsonObject(
                config,
                "config",
                "_type",
                "BarcodeFormatRoyalMailConfiguration"
            )

        json.put("regexFilter", regexFilter)
        json.put("minimumSizeScore", minimumSizeScore)
        json.put("addAdditionalQuietZone", addAdditionalQuietZone)
        json.put("stripCheckDigits", stripCheckDigits)

        return json
    }

    override val _type: String = "BarcodeFormatRoyalMailConfiguration"

    /**
     * Folds the four properties with a multiplier of 31: hash = ((r*31 + m)*31 + a)*31 + s, where
     * each letter is that property's hashCode. _type is left out. Equal instances still hash alike
     * because the data-class equals compares the same four constructor properties.
     */
    override fun hashCode(): Int {
        var hash = 0
        hash = hash * 31 + regexFilter.hashCode()
        hash = hash * 31 + minimumSizeScore.hashCode()
        hash = hash * 31 + addAdditionalQuietZone.hashCode()
        hash = hash * 31 + stripCheckDigits.hashCode()
        return hash
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the layout that createFromParcel depends on. flags is ignored.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(regexFilter)
        parcel.writeDouble(minimumSizeScore)
        parcel.writeInt(if (addAdditionalQuietZone) 1 else 0)
        parcel.writeInt(if (stripCheckDigits) 1 else 0)
    }

    override fun clone(): BarcodeFormatRoyalMailConfiguration {
        return BarcodeFormatRoyalMailConfiguration(
            regexFilter = regexFilter,
            minimumSizeScore = minimumSizeScore,
            addAdditionalQuietZone = addAdditionalQuietZone,
            stripCheckDigits = stripCheckDigits
        )
    }

}
