/*
 * Holds the Aztec scanning settings and converts them between three forms. A map or JSONObject is
 * read through the secondary constructors, toJson writes a JSONObject, and writeToParcel and
 * CREATOR carry the settings through an Android Parcel. Keys missing from the map fall back to the
 * primary constructor's defaults, so an empty map gives the same values as default(). gs1Handling
 * travels as its toJson form in JSON but as its enum name in a Parcel.
 */
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

//region BarcodeFormatAztecConfiguration declaration

/**
 * AZTEC specific configuration.
 *
 * Defines the configuration of Aztec barcode scanning
 *
 */
data class BarcodeFormatAztecConfiguration(
    override var regexFilter: String = "",
    override var minimumSizeScore: Double = 0.0,
    override var addAdditionalQuietZone: Boolean = false,
    var gs1Handling: Gs1Handling = Gs1Handling.PARSE
) : BarcodeFormatTwoDConfigurationBase(
), Parcelable {

    /**
     * Fixes the type tag to this class's name; toJson passes the same literal instead of reading
     * this field.
     */
    override val _type: String = "BarcodeFormatAztecConfiguration"

    /**
     * An absent key takes the default, but a key that is present with a null or wrongly typed
     * value fails its cast and throws. Numbers go through Number, so an integer 1 becomes 1.0 for
     * minimumSizeScore.
     */
    constructor(source: Map<String, Any?>) : this(
        regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
        minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0,
        addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false,
        gs1Handling = if (source.containsKey("gs1Handling")) Gs1Handling.fromJson(source["gs1Handling"] as String) else Gs1Handling.PARSE
    )

    constructor(json: JSONObject) : this(json.toMap())

    /**
     * The fields are a String, a Double, a Boolean and an enum, so reassigning a field on the copy
     * leaves this instance unchanged.
     */
    override fun clone(): BarcodeFormatAztecConfiguration {
        return BarcodeFormatAztecConfiguration(regexFilter, minimumSizeScore, addAdditionalQuietZone, gs1Handling)
    }

    override fun toJson(config: ToJsonConfiguration): JSONObject {
        val output = JsonTypeWriter.createJsonObject(config, "config", "_type", "BarcodeFormatAztecConfiguration")
        output.put("regexFilter", regexFilter)
        output.put("minimumSizeScore", minimumSizeScore)
        output.put("addAdditionalQuietZone", addAdditionalQuietZone)
        output.put("gs1Handling", gs1Handling.toJson())
        return output
    }

    //region Parcelable methods implementation
    override fun describeContents(): Int = 0

    /**
     * Writes a string, a double, an int and a string, in the order createFromParcel reads them
     * back. The Boolean is stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(regexFilter)
        dest.writeDouble(minimumSizeScore)
        dest.writeInt(if (addAdditionalQuietZone) 1 else 0)
        dest.writeString(gs1Handling.name)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeFormatAztecConfiguration> = object : Parcelable.Creator<BarcodeFormatAztecConfiguration> {
            // The readString()!! calls throw if a null string was read, and valueOf throws for an
            // unknown enum name.
            override fun createFromParcel(source: Parcel): BarcodeFormatAztecConfiguration {
                return BarcodeFormatAztecConfiguration(
                    regexFilter = source.readString()!!,
                    minimumSizeScore = source.readDouble(),
                    addAdditionalQuietZone = source.readInt() != 0,
                    gs1Handling = Gs1Handling.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<BarcodeFormatAztecConfiguration?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun default(): BarcodeFormatAztecConfiguration {
            return BarcodeFormatAztecConfiguration()
        }
    }
    //endregion
}
//endregion
