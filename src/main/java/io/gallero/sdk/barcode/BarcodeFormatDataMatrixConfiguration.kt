/*
 * Holds settings for a 2D barcode format and moves them between a source map or JSONObject, JSON
 * output and an Android Parcel. Only the map constructor parses input, and the JSONObject
 * constructor converts its argument and delegates to it. toJson and writeToParcel each emit all
 * four fields, and createFromParcel must read the parcel in the order writeToParcel wrote it.
 */
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

data class BarcodeFormatDataMatrixConfiguration(
    override var regexFilter: String = "",
    override var minimumSizeScore: Double = 0.0,
    override var addAdditionalQuietZone: Boolean = false,
    var gs1Handling: Gs1Handling = Gs1Handling.PARSE,
) : BarcodeFormatTwoDConfigurationBase(), Parcelable {
    override val _type: String = "BarcodeFormatDataMatrixConfiguration"

    /**
     * A missing key yields the default, but a key that is present and holds null fails its cast.
     * minimumSizeScore takes any Number, so an integer 1 becomes 1.0.
     */
    constructor(source: Map<String, Any?>) : this(
        regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
        minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0,
        addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false,
        gs1Handling = if (source.containsKey("gs1Handling")) Gs1Handling.fromJson(source["gs1Handling"] as String) else Gs1Handling.PARSE
    )

    constructor(json: JSONObject) : this(json.toMap())

    override fun clone(): BarcodeFormatDataMatrixConfiguration {
        return this.copy()
    }

    override fun toJson(config: ToJsonConfiguration): JSONObject {
        val result = ConfigJsonHelper.createBaseJson(config, "config", "_type", _type)
        result.put("regexFilter", this.regexFilter)
        result.put("minimumSizeScore", this.minimumSizeScore)
        result.put("addAdditionalQuietZone", this.addAdditionalQuietZone)
        // gs1Handling is written in its JSON form for fromJson, whereas the parcel stores the enum
        // name for valueOf.
        result.put("gs1Handling", this.gs1Handling.toJson())
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the contract with createFromParcel. The boolean is stored as 1 or 0 and
     * read back as true for any nonzero value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.regexFilter)
        parcel.writeDouble(this.minimumSizeScore)
        parcel.writeInt(if (this.addAdditionalQuietZone) 1 else 0)
        parcel.writeString(this.gs1Handling.name)
    }

    companion object {
        @JvmStatic
        fun default(): BarcodeFormatDataMatrixConfiguration {
            return BarcodeFormatDataMatrixConfiguration()
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<BarcodeFormatDataMatrixConfiguration> {
            override fun createFromParcel(parcel: Parcel): BarcodeFormatDataMatrixConfiguration {
                return BarcodeFormatDataMatrixConfiguration(
                    regexFilter = parcel.readString()!!,
                    minimumSizeScore = parcel.readDouble(),
                    addAdditionalQuietZone = parcel.readInt() != 0,
                    gs1Handling = Gs1Handling.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<BarcodeFormatDataMatrixConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
