/*
 * Holds the options for Royal TNT Post four-state barcodes and moves them between a map or
 * JSONObject (secondary constructors), a JSON object (toJson) and an Android Parcel (writeToParcel
 * paired with CREATOR). The same three values pass through each path: regexFilter,
 * minimumSizeScore and addAdditionalQuietZone. Any added field must be handled in every one of
 * these paths and in hashCode and clone. The type tag is spelled
 * "BarcodeFormatRoyalTNTPostConfiguration", with TNT in capitals, unlike the class name, so code
 * matching on the tag must use that spelling.
 */
package io.gallero.sdk.barcode

import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

data class BarcodeFormatRoyalTntPostConfiguration(

    override var regexFilter: String = "",

    override var minimumSizeScore: Double = 0.00,

    override var addAdditionalQuietZone: Boolean = false

) : BarcodeFormatFourStateConfigurationBase(), Parcelable {

    companion object {

        @JvmStatic
        fun default(): BarcodeFormatRoyalTntPostConfiguration {
            return BarcodeFormatRoyalTntPostConfiguration()
        }


        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeFormatRoyalTntPostConfiguration> =
            object : Parcelable.Creator<BarcodeFormatRoyalTntPostConfiguration> {

                // Must read string, double, int in the same order as writeToParcel. The !! throws
                // if the parcel holds a null string at that position.
                override fun createFromParcel(parcel: android.os.Parcel): BarcodeFormatRoyalTntPostConfiguration {

                    val regexFilter = parcel.readString()!!
                    val minimumSizeScore = parcel.readDouble()
                    // Any non-zero int counts as true.
                    val addAdditionalQuietZone = parcel.readInt() != 0

                    return BarcodeFormatRoyalTntPostConfiguration(
                        regexFilter,
                        minimumSizeScore,
                        addAdditionalQuietZone
                    )

                }

                override fun newArray(size: Int): Array<BarcodeFormatRoyalTntPostConfiguration?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * An absent key yields the default. A present key holding null or a value of another type
     * makes its cast throw. Any Number works for minimumSizeScore; for example, a Long 2 is stored
     * as 2.0.
     */
    constructor(source: Map<String, Any?>) : this(
        regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
        minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.00,
        addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false
    )

    constructor(json: JSONObject) : this(json.toMap())

    /**
     * Writes the tag with its "TNT" spelling and the same three keys the map constructor reads.
     */
    override fun toJson(config: ToJsonConfiguration): JSONObject {

        val json: JSONObject =
            ConfigJsonHelper.createJsonObject(
                config,
                "config",
                "_type",
                "BarcodeFormatRoyalTNTPostConfiguration"
            )

        json.put("regexFilter", regexFilter)
        json.put("minimumSizeScore", minimumSizeScore)
        json.put("addAdditionalQuietZone", addAdditionalQuietZone)

        return json
    }

    override val _type: String = "BarcodeFormatRoyalTNTPostConfiguration"

    /**
     * Combines the three property hashes as ((r*31 + m)*31 + a). _type is excluded, which stays
     * consistent with the generated equals over the same three properties.
     */
    override fun hashCode(): Int {
        var hash = 0
        hash = hash * 31 + regexFilter.hashCode()
        hash = hash * 31 + minimumSizeScore.hashCode()
        hash = hash * 31 + addAdditionalQuietZone.hashCode()
        return hash
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel format that CREATOR reads. flags is not consulted.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(regexFilter)
        parcel.writeDouble(minimumSizeScore)
        parcel.writeInt(if (addAdditionalQuietZone) 1 else 0)
    }

    override fun clone(): BarcodeFormatRoyalTntPostConfiguration {
        return BarcodeFormatRoyalTntPostConfiguration(
            regexFilter = regexFilter,
            minimumSizeScore = minimumSizeScore,
            addAdditionalQuietZone = addAdditionalQuietZone
        )
    }
}
