/*
 * Holds the MicroPDF417 barcode options, which add a GS1 handling mode and a strict-mode flag to
 * the shared two-D fields. The class converts them to and from a key map or JSONObject, a JSON
 * output object and an Android Parcel. The map constructor and toJson use matching keys. The
 * parcel path writes five values in a fixed order that CREATOR reads back. JSON and the parcel
 * encode gs1Handling differently: JSON goes through Gs1Handling's own fromJson and toJson, while
 * the parcel uses the constant name.
 */
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

data class BarcodeFormatMicroPdf417Configuration(
        override var regexFilter: String = "",
        override var minimumSizeScore: Double = 0.0,
        override var addAdditionalQuietZone: Boolean = false,
        var gs1Handling: Gs1Handling = Gs1Handling.PARSE,
        var strictMode: Boolean = true
): BarcodeFormatTwoDConfigurationBase(), Parcelable {

    /**
     * The literal spells the format "PDF417" in capitals, and toJson writes the identical string.
     */
    override val _type: String = "BarcodeFormatMicroPDF417Configuration"

    /**
     * Absent keys take the same defaults as the primary constructor, so strictMode is true and
     * gs1Handling is PARSE when they are missing. A present key with null or a mismatched type
     * makes its cast throw, and the gs1Handling string is resolved by Gs1Handling.fromJson.
     */
    constructor(source: Map<String, Any?>) : this(
            regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
            minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0,
            addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false,
            gs1Handling = if (source.containsKey("gs1Handling")) Gs1Handling.fromJson(source["gs1Handling"] as String) else Gs1Handling.PARSE,
            strictMode = if (source.containsKey("strictMode")) source["strictMode"] as Boolean else true
    )

    constructor(json: JSONObject) : this(json.toMap())


    companion object {
        @JvmStatic
        fun default(): BarcodeFormatMicroPdf417Configuration = BarcodeFormatMicroPdf417Configuration()

        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeFormatMicroPdf417Configuration> = object: Parcelable.Creator<BarcodeFormatMicroPdf417Configuration> {
            // Values are read in the order they are written. gs1Handling comes back through
            // valueOf on the stored constant name, and valueOf throws if no constant has that
            // name.
            override fun createFromParcel(parcel: Parcel): BarcodeFormatMicroPdf417Configuration {
                return BarcodeFormatMicroPdf417Configuration(
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    Gs1Handling.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BarcodeFormatMicroPdf417Configuration?> {
                return arrayOfNulls(size)
            }

        }
    }


    /**
     * Each of the five constructor fields is mixed in with the factor 31, and _type is excluded
     * just as it is from equals.
     */
    override fun hashCode(): Int {
        var result = regexFilter.hashCode()
        result = 31 * result + minimumSizeScore.hashCode()
        result = 31 * result + addAdditionalQuietZone.hashCode()
        result = 31 * result + gs1Handling.hashCode()
        result = 31 * result + strictMode.hashCode()
        return result
    }

    override fun toJson(config: ToJsonConfiguration): JSONObject {

        val json = JSONObject()
        json.put("_type", "BarcodeFormatMicroPDF417Configuration")
        json.put("regexFilter", regexFilter)
        json.put("minimumSizeScore", minimumSizeScore)
        json.put("addAdditionalQuietZone", addAdditionalQuietZone)
        // This uses Gs1Handling's JSON form, which the map constructor reads back through
        // fromJson.
        json.put("gs1Handling", gs1Handling.toJson())
        json.put("strictMode", strictMode)

        return json
    }

    /**
     * All fields are enum, primitive or String values, so the copy shares nothing mutable with the
     * original.
     */
    override fun clone(): BarcodeFormatMicroPdf417Configuration = copy(
            regexFilter = regexFilter,
            minimumSizeScore = minimumSizeScore,
            addAdditionalQuietZone = addAdditionalQuietZone,
            gs1Handling = gs1Handling,
            strictMode = strictMode
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(regexFilter)
            writeDouble(minimumSizeScore)
            writeInt(if (addAdditionalQuietZone) 1 else 0)
            // The constant name written here is what valueOf in CREATOR expects.
            writeString(gs1Handling.name)
            writeInt(if (strictMode) 1 else 0)
        }
    }

}
