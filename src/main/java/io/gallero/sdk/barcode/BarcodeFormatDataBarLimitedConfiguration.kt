/*
 * Holds scanner settings for one 1D barcode format and converts them between a map or JSONObject,
 * JSON output and an Android Parcel. Only the map constructor parses input, and the JSONObject
 * constructor feeds it. toJson and writeToParcel each emit all five fields, and createFromParcel
 * must read them in the order writeToParcel wrote them.
 */
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

data class BarcodeFormatDataBarLimitedConfiguration(
    override var regexFilter: String = "",
    override var minimumSizeScore: Double = 0.0,
    override var addAdditionalQuietZone: Boolean = false,
    override var minimum1DQuietZoneSize: Int = 6,
    var gs1Handling: Gs1Handling = Gs1Handling.PARSE,
) : BarcodeFormatOneDConfigurationBase(), Parcelable {
    /**
     * Passed to createBaseJson with the key "_type" as this class's tag.
     */
    override val _type: String = "BarcodeFormatDataBarLimitedConfiguration"

    /**
     * Each field takes its default only when its key is absent, and a key that is present but
     * holds null fails its cast. Numeric entries accept any Number, so a value of 6.9 for
     * minimum1DQuietZoneSize becomes 6 through toInt.
     */
    constructor(source: Map<String, Any?>) : this(
        regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
        minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0,
        addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false,
        minimum1DQuietZoneSize = if (source.containsKey("minimum1DQuietZoneSize")) (source["minimum1DQuietZoneSize"] as Number).toInt() else 6,
        gs1Handling = if (source.containsKey("gs1Handling")) Gs1Handling.fromJson(source["gs1Handling"] as String) else Gs1Handling.PARSE
    )

    constructor(json: JSONObject) : this(json.toMap())

    /**
     * copy() builds a new instance with the same five values, so reassigning a var on one does not
     * change the other.
     */
    override fun clone(): BarcodeFormatDataBarLimitedConfiguration {
        return this.copy()
    }

    override fun toJson(config: ToJsonConfiguration): JSONObject {
        val result = ConfigJsonHelper.createBaseJson(config, "config", "_type", _type)
        result.put("regexFilter", this.regexFilter)
        result.put("minimumSizeScore", this.minimumSizeScore)
        result.put("addAdditionalQuietZone", this.addAdditionalQuietZone)
        result.put("minimum1DQuietZoneSize", this.minimum1DQuietZoneSize)
        // Written in the enum's JSON form, which the map constructor reads back with fromJson; the
        // parcel path uses name and valueOf instead.
        result.put("gs1Handling", this.gs1Handling.toJson())
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in a fixed order that createFromParcel reads back one for one, so
     * reordering either side shifts every later value. The boolean is stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.regexFilter)
        parcel.writeDouble(this.minimumSizeScore)
        parcel.writeInt(if (this.addAdditionalQuietZone) 1 else 0)
        parcel.writeInt(this.minimum1DQuietZoneSize)
        parcel.writeString(this.gs1Handling.name)
    }

    companion object {
        @JvmStatic
        fun default(): BarcodeFormatDataBarLimitedConfiguration {
            return BarcodeFormatDataBarLimitedConfiguration()
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<BarcodeFormatDataBarLimitedConfiguration> {
            override fun createFromParcel(parcel: Parcel): BarcodeFormatDataBarLimitedConfiguration {
                return BarcodeFormatDataBarLimitedConfiguration(
                    regexFilter = parcel.readString()!!,
                    minimumSizeScore = parcel.readDouble(),
                    addAdditionalQuietZone = parcel.readInt() != 0,
                    minimum1DQuietZoneSize = parcel.readInt(),
                    gs1Handling = Gs1Handling.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<BarcodeFormatDataBarLimitedConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
