/*
 * Holds the MaxiCode barcode options (a regex filter, a minimum size score and a quiet-zone flag)
 * and moves them in and out of a key map or JSONObject, a JSON output object and an Android
 * Parcel. JSON input goes through the map constructor, and toJson writes the same keys back with a
 * _type tag. writeToParcel and CREATOR must handle the three fields in the same order: string,
 * double, then the boolean as an int.
 */
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

data class BarcodeFormatMaxiCodeConfiguration(
        override var regexFilter: String = "",
        override var minimumSizeScore: Double = 0.0,
        override var addAdditionalQuietZone: Boolean = false
): BarcodeFormatTwoDConfigurationBase(), Parcelable {

    /**
     * This is declared in the class body rather than the constructor, so it stays outside the data
     * class's generated equals and copy.
     */
    override val _type: String = "BarcodeFormatMaxiCodeConfiguration"

    /**
     * A missing key falls back to the primary constructor's default. A key that is present but
     * holds null or a value of another type makes the cast throw. minimumSizeScore is read through
     * Number, so a JSON integer such as 1 becomes 1.0.
     */
    constructor(source: Map<String, Any?>) : this(
            regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
            minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0,
            addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false
    )

    constructor(json: JSONObject) : this(json.toMap())


    companion object {
        @JvmStatic
        fun default(): BarcodeFormatMaxiCodeConfiguration = BarcodeFormatMaxiCodeConfiguration()

        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeFormatMaxiCodeConfiguration> = object: Parcelable.Creator<BarcodeFormatMaxiCodeConfiguration> {
            // Fields are read in the order writeToParcel writes them. Any nonzero int is read as
            // true, which matches the 1 or 0 that is written.
            override fun createFromParcel(parcel: Parcel): BarcodeFormatMaxiCodeConfiguration {
                return BarcodeFormatMaxiCodeConfiguration(
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BarcodeFormatMaxiCodeConfiguration?> {
                return arrayOfNulls(size)
            }

        }
    }


    /**
     * The three constructor fields are folded with the multiply-by-31 scheme and _type is left
     * out, which keeps this in line with the generated equals.
     */
    override fun hashCode(): Int {
        var result = regexFilter.hashCode()
        result = 31 * result + minimumSizeScore.hashCode()
        result = 31 * result + addAdditionalQuietZone.hashCode()
        return result
    }

    override fun toJson(config: ToJsonConfiguration): JSONObject {

        val json = JSONObject()
        json.put("_type", "BarcodeFormatMaxiCodeConfiguration")
        json.put("regexFilter", regexFilter)
        json.put("minimumSizeScore", minimumSizeScore)
        json.put("addAdditionalQuietZone", addAdditionalQuietZone)

        return json
    }

    override fun clone(): BarcodeFormatMaxiCodeConfiguration = copy(
            regexFilter = regexFilter,
            minimumSizeScore = minimumSizeScore,
            addAdditionalQuietZone = addAdditionalQuietZone
    )

    /**
     * There are no file descriptors among the fields, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(regexFilter)
            writeDouble(minimumSizeScore)
            writeInt(if (addAdditionalQuietZone) 1 else 0)
        }
    }

}
