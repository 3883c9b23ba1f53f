/*
 * Holds the settings for recognizing UPC and EAN one-dimensional barcodes as a mutable data class,
 * and converts them to and from an Android Parcel, a JSON object and a plain map. A new instance
 * comes from the primary constructor, default_, the map constructor or the JSON constructor, and
 * all of these share the same defaults. The Parcel reader and writer must agree on field order.
 * The map and JSON paths must agree on key names and on how extensions is encoded.
 */
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONException
import org.json.JSONObject

/**
 * The four overridden properties belong to the one-dimensional base class. The four subtype flags
 * default to true, and extensions defaults to ALLOW_ANY.
 */
data class BarcodeFormatUpcEanConfiguration(
    override var regexFilter: String = "",
    override var minimumSizeScore: Double = 0.0,
    override var addAdditionalQuietZone: Boolean = false,
    override var minimum1DQuietZoneSize: Int = 6,
    var stripCheckDigits: Boolean = false,
    var ean8: Boolean = true,
    var ean13: Boolean = true,
    var upca: Boolean = true,
    var upce: Boolean = true,
    var extensions: UpcEanExtensionBehavior = UpcEanExtensionBehavior.ALLOW_ANY,
): BarcodeFormatOneDConfigurationBase(), Parcelable {

    companion object {
        @JvmStatic fun default_() = BarcodeFormatUpcEanConfiguration()

        @JvmField val CREATOR: Parcelable.Creator<BarcodeFormatUpcEanConfiguration> = Creator()
    }

    class Creator : Parcelable.Creator<BarcodeFormatUpcEanConfiguration> {
        /**
         * Reads values in exactly the order writeToParcel wrote them: a string, a double, seven
         * ints, then the enum name. Any nonzero int becomes true. If a field is reordered on one
         * side only, later reads pick up the wrong values. An unknown enum name makes valueOf
         * throw.
         */
        override fun createFromParcel(source: Parcel): BarcodeFormatUpcEanConfiguration = BarcodeFormatUpcEanConfiguration(
            regexFilter = source.readString()!!,
            minimumSizeScore = source.readDouble(),
            addAdditionalQuietZone = source.readInt() != 0,
            minimum1DQuietZoneSize = source.readInt(),
            stripCheckDigits = source.readInt() != 0,
            ean8 = source.readInt() != 0,
            ean13 = source.readInt() != 0,
            upca = source.readInt() != 0,
            upce = source.readInt() != 0,
            extensions = UpcEanExtensionBehavior.valueOf(source.readString()!!)
        )
        override fun newArray(size: Int): Array<BarcodeFormatUpcEanConfiguration?> = arrayOfNulls(size)
    }

    /**
     * CTOR from the serialized map.
     */
    constructor(source: Map<String, Any?>): this(
            regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
            minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0,
            addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false,
            minimum1DQuietZoneSize = if (source.containsKey("minimum1DQuietZoneSize")) (source["minimum1DQuietZoneSize"] as Number).toInt() else 6,
            stripCheckDigits = if (source.containsKey("stripCheckDigits")) source["stripCheckDigits"] as Boolean else false,
            ean8 = if (source.containsKey("ean8")) source["ean8"] as Boolean else true,
            ean13 = if (source.containsKey("ean13")) source["ean13"] as Boolean else true,
            upca = if (source.containsKey("upca")) source["upca"] as Boolean else true,
            upce = if (source.containsKey("upce")) source["upce"] as Boolean else true,
            extensions = if (source.containsKey("extensions")) UpcEanExtensionBehavior.fromJson(source["extensions"] as String) else UpcEanExtensionBehavior.ALLOW_ANY
    )

    /** CTOR forwarding the map values extracted from JSON. */
    @Throws(JSONException::class)
    constructor(json: JSONObject): this(json.toMap())

    /**
     * Matches the "_type" value that toJson writes.
     */
    override val _type = "BarcodeFormatUpcEanConfiguration"

    /**
     * Compares all ten properties, so the result agrees with hashCode. minimumSizeScore is
     * compared with compareTo rather than !=.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BarcodeFormatUpcEanConfiguration) return false
        if (regexFilter != other.regexFilter) return false
        if (minimumSizeScore.compareTo(other.minimumSizeScore) != 0) return false
        if (addAdditionalQuietZone != other.addAdditionalQuietZone) return false
        if (minimum1DQuietZoneSize != other.minimum1DQuietZoneSize) return false
        if (stripCheckDigits != other.stripCheckDigits) return false
        if (ean8 != other.ean8) return false
        if (ean13 != other.ean13) return false
        if (upca != other.upca) return false
        if (upce != other.upce) return false
        if (extensions != other.extensions) return false
        return true
    }

    /**
     * Folds the same ten properties in declaration order, using the usual multiply-by-31 step.
     * Integer overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var value = regexFilter.hashCode()
        value = 31 * value + minimumSizeScore.hashCode()
        value = 31 * value + addAdditionalQuietZone.hashCode()
        value = 31 * value + minimum1DQuietZoneSize.hashCode()
        value = 31 * value + stripCheckDigits.hashCode()
        value = 31 * value + ean8.hashCode()
        value = 31 * value + ean13.hashCode()
        value = 31 * value + upca.hashCode()
        value = 31 * value + upce.hashCode()
        value = 31 * value + extensions.hashCode()
        return value
    }

    /**
     * Passes the arguments by position, so their order must follow the primary constructor's
     * parameter list.
     */
    override fun clone(): BarcodeFormatUpcEanConfiguration = BarcodeFormatUpcEanConfiguration(regexFilter, minimumSizeScore, addAdditionalQuietZone, minimum1DQuietZoneSize, stripCheckDigits, ean8, ean13, upca, upce, extensions)
    override fun toString(): String = "BarcodeFormatUpcEanConfiguration(regexFilter=$regexFilter, minimumSizeScore=$minimumSizeScore, addAdditionalQuietZone=$addAdditionalQuietZone, minimum1DQuietZoneSize=$minimum1DQuietZoneSize, stripCheckDigits=$stripCheckDigits, ean8=$ean8, ean13=$ean13, upca=$upca, upce=$upce, extensions=$extensions)"

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
    /**
     * Writes booleans as 1 or 0, in the order that Creator.createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regexFilter)
        parcel.writeDouble(minimumSizeScore)
        parcel.writeInt(if (addAdditionalQuietZone) 1 else 0)
        parcel.writeInt(minimum1DQuietZoneSize)
        parcel.writeInt(if (stripCheckDigits) 1 else 0)
        parcel.writeInt(if (ean8) 1 else 0)
        parcel.writeInt(if (ean13) 1 else 0)
        parcel.writeInt(if (upca) 1 else 0)
        parcel.writeInt(if (upce) 1 else 0)
        // Writes the enum constant's name so that valueOf can read it back. Renaming a constant
        // breaks parcels written with the old name.
        parcel.writeString(extensions.name)
    }

    @Throws(JSONException::class)
    override fun toJson(config: ToJsonConfiguration): JSONObject {
        val o = JSONObject()
        // Writes the type tag first, next to the property keys that the map constructor reads.
        o.put("_type", "BarcodeFormatUpcEanConfiguration")

        // Treat all standard properties.
        o.put("regexFilter", regexFilter)
        o.put("minimumSizeScore", minimumSizeScore)
        o.put("addAdditionalQuietZone", addAdditionalQuietZone)
        o.put("minimum1DQuietZoneSize", minimum1DQuietZoneSize)
        o.put("stripCheckDigits", stripCheckDigits)
        o.put("ean8", ean8)
        o.put("ean13", ean13)
        o.put("upca", upca)
        o.put("upce", upce)
        // Writes extensions in its own JSON form. The map constructor turns this back into the
        // enum with UpcEanExtensionBehavior.fromJson, not valueOf.
        o.put("extensions", extensions.toJson())

        return o
    }
}
