/*
 * Holds the detection settings for 2-of-5 style 1D barcodes and converts them between a
 * string-keyed map or JSON object, which the secondary constructors read and toJson writes, and an
 * Android Parcel, written by writeToParcel and read by Creator. Each form carries the same eleven
 * fields. A key missing from the map falls back to the same default as the primary constructor.
 * Parcel reads are positional, so writeToParcel and createFromParcel must list the fields in the
 * same order.
 */
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONException
import org.json.JSONObject

/**
 * Permits to configure and adjust the detection of barcodes of type Code25
 */
data class BarcodeFormatCode2Of5Configuration(
        override var regexFilter: String = "",
        override var minimumSizeScore: Double = 0.0,
        override var addAdditionalQuietZone: Boolean = false,
        override var minimum1DQuietZoneSize: Int = 6,

        var stripCheckDigits: Boolean = false, // Defines whether to strip the check digit from the result or not

        var minimumTextLength: Int = 1,
        var maximumTextLength: Int = 0,

        var iata2of5: Boolean = true,
        var code25: Boolean = false,
        var industrial2of5: Boolean = true,

        // Whether to validate the IATA 2 of 5 check digit
        var useIATA2OF5Checksum: Boolean = true

) : BarcodeFormatOneDConfigurationBase(),
        Parcelable {

    /**
     * toJson writes this value under the "_type" key, and the map constructor ignores that key
     * when reading.
     */
    override val _type: String = "BarcodeFormatCode2Of5Configuration"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeFormatCode2Of5Configuration> = Creator()
        @JvmStatic
        fun default(): BarcodeFormatCode2Of5Configuration = BarcodeFormatCode2Of5Configuration()
    }

    /**
     * Copies field by field into a new instance; every field is a String, Double, Int or Boolean,
     * so the copy shares no mutable state with the original.
     */
    override fun clone(): BarcodeFormatCode2Of5Configuration {
        return BarcodeFormatCode2Of5Configuration(
                regexFilter = this.regexFilter,
                minimumSizeScore = this.minimumSizeScore,
                addAdditionalQuietZone = this.addAdditionalQuietZone,
                minimum1DQuietZoneSize = this.minimum1DQuietZoneSize,

                stripCheckDigits = this.stripCheckDigits,

                minimumTextLength = this.minimumTextLength,
                maximumTextLength = this.maximumTextLength,

                iata2of5 = this.iata2of5,
                code25 = this.code25,
                industrial2of5 = this.industrial2of5,

                useIATA2OF5Checksum = this.useIATA2OF5Checksum)
    }

    /**
     * A key is cast only when present, so a present key holding null or the wrong type throws
     * instead of using the default. Numeric keys go through Number, so JSON integers and decimals
     * both work; for example, 6.9 for minimum1DQuietZoneSize becomes 6 through toInt truncation.
     */
    constructor(source: Map<String, kotlin.Any?>) : this(
            regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
            minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0,
            addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false,
            minimum1DQuietZoneSize = if (source.containsKey("minimum1DQuietZoneSize")) (source["minimum1DQuietZoneSize"] as Number).toInt() else 6,

            stripCheckDigits = if (source.containsKey("stripCheckDigits")) source["stripCheckDigits"] as Boolean else false,

            minimumTextLength = if (source.containsKey("minimumTextLength")) (source["minimumTextLength"] as Number).toInt() else 1,
            maximumTextLength = if (source.containsKey("maximumTextLength")) (source["maximumTextLength"] as Number).toInt() else 0,

            iata2of5 = if (source.containsKey("iata2of5")) source["iata2of5"] as Boolean else true,
            code25 = if (source.containsKey("code25")) source["code25"] as Boolean else false,
            industrial2of5 = if (source.containsKey("industrial2of5")) source["industrial2of5"] as Boolean else true,

            useIATA2OF5Checksum = if (source.containsKey("useIATA2OF5Checksum")) source["useIATA2OF5Checksum"] as Boolean else true)

    /**
     * Delegates to the map constructor, so missing keys and casts follow the same rules as map
     * input.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(json.toMap())

    /**
     * Writes "_type" plus all eleven fields under the same keys the map constructor reads, so the
     * output can be passed back to the JSON constructor.
     */
    @Throws(JSONException::class)
    override fun toJson(config: ToJsonConfiguration): JSONObject {
        return JSONObject().apply {
            put("_type", _type)
            put("regexFilter", regexFilter)
            put("minimumSizeScore", minimumSizeScore)
            put("addAdditionalQuietZone", addAdditionalQuietZone)
            put("minimum1DQuietZoneSize", minimum1DQuietZoneSize)

            put("stripCheckDigits", stripCheckDigits)

            put("minimumTextLength", minimumTextLength)
            put("maximumTextLength", maximumTextLength)

            put("iata2of5", iata2of5)
            put("code25", code25)
            put("industrial2of5", industrial2of5)

            put("useIATA2OF5Checksum", useIATA2OF5Checksum)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcel has no boolean writer here, so each Boolean is stored as an Int, 1 for true and 0
     * for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regexFilter)
        parcel.writeDouble(minimumSizeScore)
        parcel.writeInt((if (addAdditionalQuietZone) 1 else 0))
        parcel.writeInt(minimum1DQuietZoneSize)

        parcel.writeInt((if (stripCheckDigits) 1 else 0))

        parcel.writeInt(minimumTextLength)
        parcel.writeInt(maximumTextLength)

        parcel.writeInt((if (iata2of5) 1 else 0))
        parcel.writeInt((if (code25) 1 else 0))
        parcel.writeInt((if (industrial2of5) 1 else 0))

        parcel.writeInt((if (useIATA2OF5Checksum) 1 else 0))
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them; swapping two reads silently
     * assigns one field's value to another.
     */
    class Creator : Parcelable.Creator<BarcodeFormatCode2Of5Configuration> {
        override fun createFromParcel(parcel: Parcel): BarcodeFormatCode2Of5Configuration {
            return BarcodeFormatCode2Of5Configuration(
                    regexFilter = parcel.readString()!!,
                    minimumSizeScore = parcel.readDouble(),
                    addAdditionalQuietZone = parcel.readInt() != 0,
                    minimum1DQuietZoneSize = parcel.readInt(),

                    stripCheckDigits = parcel.readInt() != 0,

                    minimumTextLength = parcel.readInt(),
                    maximumTextLength = parcel.readInt(),

                    iata2of5 = parcel.readInt() != 0,
                    code25 = parcel.readInt() != 0,
                    industrial2of5 = parcel.readInt() != 0,

                    useIATA2OF5Checksum = parcel.readInt() != 0
            )
        }

        /**
         * Parcel calls this to allocate typed arrays, and it fills each slot with null until the
         * elements are read.
         */
        override fun newArray(size: Int): Array<BarcodeFormatCode2Of5Configuration?> {
            return arrayOfNulls(size)
        }
    }
}
