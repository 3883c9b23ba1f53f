/*
 * Holds the Code 128 scanning options and converts them between forms: a string-keyed map or
 * JSONObject in, JSON out, an Android Parcel both ways, and a field-by-field copy. The map
 * constructor gives each absent key the same default as the primary constructor, so a partial map
 * still builds a full configuration. writeToParcel and CREATOR must handle the same seven fields
 * in the same order, and a new field also has to be added to clone, toJson and the map
 * constructor.
 */
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

data class BarcodeFormatCode128Configuration(
		override var regexFilter: String = "",
        override var minimumSizeScore: Double = 0.0,
        override var addAdditionalQuietZone: Boolean = false,
        override var minimum1DQuietZoneSize: Int = 6,
        var gs1Handling: Gs1Handling = Gs1Handling.PARSE,
        var minimumTextLength: Int = 1,
        var maximumTextLength: Int = 0
) : BarcodeFormatOneDConfigurationBase(), Parcelable {

    companion object {

        @JvmStatic fun default() = BarcodeFormatCode128Configuration()

        /**
         * Reads fields in exactly the order writeToParcel writes them. Any nonzero int becomes
         * true, and gs1Handling is restored by enum name through valueOf, which throws on an
         * unknown name.
         */
        @JvmField val CREATOR: Parcelable.Creator<BarcodeFormatCode128Configuration> = object : Parcelable.Creator<BarcodeFormatCode128Configuration> {

            override fun createFromParcel(parcel: Parcel) = BarcodeFormatCode128Configuration(
                    regexFilter = parcel.readString()!!,
                    minimumSizeScore = parcel.readDouble(),
                    addAdditionalQuietZone = if (parcel.readInt() != 0) true else false,
                    minimum1DQuietZoneSize = parcel.readInt(),
                    gs1Handling = Gs1Handling.valueOf(parcel.readString()!!),
                    minimumTextLength = parcel.readInt(),
                    maximumTextLength = parcel.readInt()
           )

            override fun newArray(size: Int): Array<BarcodeFormatCode128Configuration?> = arrayOfNulls(size)
        }
    }

    override val _type = "BarcodeFormatCode128Configuration"

    /**
     * A key that is present is cast without checks, so a null or wrong-typed value throws instead
     * of falling back to the default. Numeric keys go through Number, so an integer 5 for
     * minimumSizeScore becomes 5.0 and a double 6.7 for minimum1DQuietZoneSize is truncated to 6.
     */
    constructor(source: Map<String, Any?>) : this(

        regexFilter = if (source.containsKey("regexFilter"))
            source["regexFilter"] as String else "",
        minimumSizeScore = if (source.containsKey("minimumSizeScore"))
            (source["minimumSizeScore"] as Number).toDouble() else 0.0,
        addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone"))
            source["addAdditionalQuietZone"] as Boolean else false,
        minimum1DQuietZoneSize = if (source.containsKey("minimum1DQuietZoneSize"))
            (source["minimum1DQuietZoneSize"] as Number).toInt() else 6,
        gs1Handling = if (source.containsKey("gs1Handling"))
            Gs1Handling.fromJson(source["gs1Handling"] as String) else Gs1Handling.PARSE,
        minimumTextLength = if (source.containsKey("minimumTextLength"))
            (source["minimumTextLength"] as Number).toInt() else 1,
        maximumTextLength = if (source.containsKey("maximumTextLength"))
            (source["maximumTextLength"] as Number).toInt() else 0
    )

    /**
     * Passes the fields by position, so it relies on the primary constructor's parameter order.
     */
    override fun clone(): BarcodeFormatCode128Configuration {
        return BarcodeFormatCode128Configuration(
                regexFilter,
                minimumSizeScore,
                addAdditionalQuietZone,
                minimum1DQuietZoneSize,
                gs1Handling,
                minimumTextLength,
                maximumTextLength
        )
    }

    /**
     * Converts the JSON into a map, so missing JSON keys get the same defaults.
     */
    constructor(json: JSONObject) : this(json.toMap())

    override fun toJson(config: ToJsonConfiguration): JSONObject {
        val json = ConfigJsonHelper.createJsonObject(config, "config", "_type", "BarcodeFormatCode128Configuration")
        json.put("regexFilter", regexFilter)
        json.put("minimumSizeScore", minimumSizeScore)
        json.put("addAdditionalQuietZone", addAdditionalQuietZone)
        json.put("minimum1DQuietZoneSize", minimum1DQuietZoneSize)
        // Uses the enum's JSON form here, which matches the fromJson call in the map constructor,
        // while the parcel path uses the enum name instead.
        json.put("gs1Handling", gs1Handling.toJson())
        json.put("minimumTextLength", minimumTextLength)
        json.put("maximumTextLength", maximumTextLength)
        return json
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.regexFilter)
        parcel.writeDouble(this.minimumSizeScore)
        // Writes 1 or 0 because a Parcel stores this boolean as an int.
        parcel.writeInt(if (this.addAdditionalQuietZone) 1 else 0)
        parcel.writeInt(this.minimum1DQuietZoneSize)
        parcel.writeString(this.gs1Handling.name)
        parcel.writeInt(this.minimumTextLength)
        parcel.writeInt(this.maximumTextLength)
    }
}
