/*
 * Holds the settings for recognizing Code 39 family barcodes and converts them between a JSON
 * object, a string-keyed map, and an Android Parcel. The JSON constructor turns the object into a
 * map and passes it to the map constructor. The map constructor uses each present key and
 * otherwise falls back to the same defaults as the primary constructor. Numeric entries may be any
 * Number, but a key that is present with a null or wrongly typed value makes its cast throw.
 * Parcels are read by position, so writeToParcel and Creator.createFromParcel must keep the same
 * field order.
 */
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

data class BarcodeFormatCode39Configuration(
        override var regexFilter: String = "",
        override var minimumSizeScore: Double = 0.0,
        override var addAdditionalQuietZone: Boolean = false,
        override var minimum1DQuietZoneSize: Int = 6,

        var stripCheckDigits: Boolean = false,
        var minimumTextLength: Int = 1,
        var maximumTextLength: Int = 0,
        var code32: Boolean = false,
        var code39: Boolean = true,
        var pzn7: Boolean = true,
        var pzn8: Boolean = true,
        var tryCode39ExtendedMode: Boolean = false,
        var useCode39CheckDigit: Boolean = false

) : BarcodeFormatOneDConfigurationBase(), Parcelable {

    /**
     * Returns the same string that toJson writes under the "_type" key, although toJson writes its
     * own literal rather than reading this property.
     */
    override val _type: String
        get() = "BarcodeFormatCode39Configuration"

    // Convert from JSON
    constructor(json: JSONObject) : this(toMap(json))

    // Convert from Map
    constructor(source: Map<String, Any?>) : this(
            regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
            minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0,
            addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false,
            minimum1DQuietZoneSize = if (source.containsKey("minimum1DQuietZoneSize")) (source["minimum1DQuietZoneSize"] as Number).toInt() else 6,
            stripCheckDigits = if (source.containsKey("stripCheckDigits")) source["stripCheckDigits"] as Boolean else false,
            minimumTextLength = if (source.containsKey("minimumTextLength")) (source["minimumTextLength"] as Number).toInt() else 1,
            maximumTextLength = if (source.containsKey("maximumTextLength")) (source["maximumTextLength"] as Number).toInt() else 0,
            code32 = if (source.containsKey("code32")) source["code32"] as Boolean else false,
            code39 = if (source.containsKey("code39")) source["code39"] as Boolean else true,
            pzn7 = if (source.containsKey("pzn7")) source["pzn7"] as Boolean else true,
            pzn8 = if (source.containsKey("pzn8")) source["pzn8"] as Boolean else true,
            tryCode39ExtendedMode = if (source.containsKey("tryCode39ExtendedMode")) source["tryCode39ExtendedMode"] as Boolean else false,
            useCode39CheckDigit = if (source.containsKey("useCode39CheckDigit")) source["useCode39CheckDigit"] as Boolean else false
    )

    /**
     * Passes each of the thirteen constructor properties into a new instance. All are primitives
     * or Strings, so changing a var on the copy leaves this instance unchanged.
     */
    override fun clone(): BarcodeFormatCode39Configuration {
        return BarcodeFormatCode39Configuration(
                regexFilter = regexFilter,
                minimumSizeScore = minimumSizeScore,
                addAdditionalQuietZone = addAdditionalQuietZone,
                minimum1DQuietZoneSize = minimum1DQuietZoneSize,
                stripCheckDigits = stripCheckDigits,
                minimumTextLength = minimumTextLength,
                maximumTextLength = maximumTextLength,
                code32 = code32,
                code39 = code39,
                pzn7 = pzn7,
                pzn8 = pzn8,
                tryCode39ExtendedMode = tryCode39ExtendedMode,
                useCode39CheckDigit = useCode39CheckDigit
        )
    }

    override fun toJson(config: ToJsonConfiguration): JSONObject {
        val json = JSONObject()
        // Written before the settings, using the same text that _type returns.
        json.put("_type", "BarcodeFormatCode39Configuration")
        // These keys match the ones the map constructor reads, so a key missing from a
        // hand-written object falls back to its constructor default on reading.
        json.put("regexFilter", regexFilter)
        json.put("minimumSizeScore", minimumSizeScore)
        json.put("addAdditionalQuietZone", addAdditionalQuietZone)
        json.put("minimum1DQuietZoneSize", minimum1DQuietZoneSize)

        json.put("stripCheckDigits", stripCheckDigits)
        json.put("minimumTextLength", minimumTextLength)
        json.put("maximumTextLength", maximumTextLength)
        json.put("code32", code32)
        json.put("code39", code39)
        json.put("pzn7", pzn7)
        json.put("pzn8", pzn8)
        json.put("tryCode39ExtendedMode", tryCode39ExtendedMode)
        json.put("useCode39CheckDigit", useCode39CheckDigit)
        return json
    }

    /**
     * Zero means the parcel holds no file descriptors; only plain values are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order of these writes is the order Creator reads them back. A new field must be
        // added at the same position in both places, or every later value is read into the wrong
        // property. regexFilter is non-null, which the !! on readString relies on.
        out.writeString(regexFilter)
        out.writeDouble(minimumSizeScore)
        // Booleans go out as 1 or 0, and Creator reads any non-zero int as true. For example,
        // addAdditionalQuietZone = true writes 1, which reads back as true.
        out.writeInt(if (addAdditionalQuietZone) 1 else 0)
        out.writeInt(minimum1DQuietZoneSize)

        out.writeInt(if (stripCheckDigits) 1 else 0)
        out.writeInt(minimumTextLength)
        out.writeInt(maximumTextLength)
        out.writeInt(if (code32) 1 else 0)
        out.writeInt(if (code39) 1 else 0)
        out.writeInt(if (pzn7) 1 else 0)
        out.writeInt(if (pzn8) 1 else 0)
        out.writeInt(if (tryCode39ExtendedMode) 1 else 0)
        out.writeInt(if (useCode39CheckDigit) 1 else 0)
    }

    /**
     * Rebuilds an instance by reading values in exactly the sequence writeToParcel wrote them,
     * with each argument evaluated in order.
     */
    class Creator : Parcelable.Creator<BarcodeFormatCode39Configuration> {
        override fun createFromParcel(parcel: Parcel): BarcodeFormatCode39Configuration {
            return BarcodeFormatCode39Configuration(
                    regexFilter = parcel.readString()!!,
                    minimumSizeScore = parcel.readDouble(),
                    addAdditionalQuietZone = parcel.readInt() != 0,
                    minimum1DQuietZoneSize = parcel.readInt(),
                    stripCheckDigits = parcel.readInt() != 0,
                    minimumTextLength = parcel.readInt(),
                    maximumTextLength = parcel.readInt(),
                    code32 = parcel.readInt() != 0,
                    code39 = parcel.readInt() != 0,
                    pzn7 = parcel.readInt() != 0,
                    pzn8 = parcel.readInt() != 0,
                    tryCode39ExtendedMode = parcel.readInt() != 0,
                    useCode39CheckDigit = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BarcodeFormatCode39Configuration?> {
            // Supplies a null-filled array of the requested size, for when the platform unparcels
            // arrays of this type.
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeFormatCode39Configuration> = Creator()

        @JvmStatic
        fun default(): BarcodeFormatCode39Configuration {
            // Uses every primary-constructor default, for example code39, pzn7 and pzn8 true,
            // minimumTextLength 1, maximumTextLength 0 and minimum1DQuietZoneSize 6.
            return BarcodeFormatCode39Configuration()
        }

    }
}
