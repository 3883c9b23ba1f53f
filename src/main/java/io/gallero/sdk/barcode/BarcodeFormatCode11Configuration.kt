/*
 * Holds the tunable options for one 1D barcode format and moves them between three forms: a JSON
 * object or key map, an Android Parcel, and JSON output again. The map constructor and the parcel
 * creator rebuild an instance field by field, while toJson and writeToParcel emit the same eight
 * fields, so each reader and writer pair must agree on key names or on order. equals and hashCode
 * cover all eight fields, and clone copies them into a fresh instance.
 */
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

/**
 * The first four parameters override properties of BarcodeFormatOneDConfigurationBase, and the
 * last four belong only to this format. These defaults must match the fallbacks in the map
 * constructor, so that a missing key and an omitted argument give the same value.
 */
data class BarcodeFormatCode11Configuration(
    override var regexFilter: String = "",
    override var minimumSizeScore: Double = 0.0,
    override var addAdditionalQuietZone: Boolean = false,
    override var minimum1DQuietZoneSize: Int = 6,
    var stripCheckDigits: Boolean = false,
    var minimumTextLength: Int = 1,
    var maximumTextLength: Int = 0,
    var checksum: Boolean = true
) : BarcodeFormatOneDConfigurationBase(), Parcelable {

    /**
     * Passed to ConfigJsonHelper.createJson with the "_type" key name, so it tags the JSON that
     * toJson produces.
     */
    override val _type: String = "BarcodeFormatCode11Configuration"

    /**
     * Arguments are positional, so their order must follow the primary constructor exactly. Every
     * field is a String, Double, Int or Boolean, so the copy shares no mutable state with the
     * original.
     */
    override fun clone(): BarcodeFormatCode11Configuration {
        return BarcodeFormatCode11Configuration(
            regexFilter,
            minimumSizeScore,
            addAdditionalQuietZone,
            minimum1DQuietZoneSize,
            stripCheckDigits,
            minimumTextLength,
            maximumTextLength,
            checksum
        )
    }

    /**
     * Converts the object with toMap and delegates to the map constructor, so the same key rules
     * apply. Numbers go through Number, so an integer 3 for minimumSizeScore becomes 3.0, and 6.7
     * for minimum1DQuietZoneSize truncates to 6.
     */
    constructor(json: JSONObject) : this(json.toMap())

    // Missing keys fall back to the defaults; present keys must hold non-null values of the expected type.
    constructor(source: Map<String, Any?>) : this(
        regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
        minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0,
        addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false,
        minimum1DQuietZoneSize = if (source.containsKey("minimum1DQuietZoneSize")) (source["minimum1DQuietZoneSize"] as Number).toInt() else 6,
        stripCheckDigits = if (source.containsKey("stripCheckDigits")) source["stripCheckDigits"] as Boolean else false,
        minimumTextLength = if (source.containsKey("minimumTextLength")) (source["minimumTextLength"] as Number).toInt() else 1,
        maximumTextLength = if (source.containsKey("maximumTextLength")) (source["maximumTextLength"] as Number).toInt() else 0,
        checksum = if (source.containsKey("checksum")) source["checksum"] as Boolean else true
    )

    companion object {

        @JvmStatic fun default(): BarcodeFormatCode11Configuration {
            return BarcodeFormatCode11Configuration()
        }

        // Reads in the exact order writeToParcel writes: one string, one double, then six ints,
        // with each boolean taken as true when the int is nonzero. The !! throws if the string
        // slot holds null.
        @JvmField val CREATOR: Parcelable.Creator<BarcodeFormatCode11Configuration> = object :
            Parcelable.Creator<BarcodeFormatCode11Configuration> {
            override fun createFromParcel(parcel: Parcel): BarcodeFormatCode11Configuration {
                return BarcodeFormatCode11Configuration(
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BarcodeFormatCode11Configuration?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Writes every field under the same key the map constructor reads, so feeding this output back
     * through the JSON constructor rebuilds an equal instance.
     */
    override fun toJson(config: ToJsonConfiguration): JSONObject {
        val json = ConfigJsonHelper.createJson(config, "config", "_type", _type)
        json.put("regexFilter", regexFilter)
        json.put("minimumSizeScore", minimumSizeScore)
        json.put("addAdditionalQuietZone", addAdditionalQuietZone)
        json.put("minimum1DQuietZoneSize", minimum1DQuietZoneSize)
        json.put("stripCheckDigits", stripCheckDigits)
        json.put("minimumTextLength", minimumTextLength)
        json.put("maximumTextLength", maximumTextLength)
        json.put("checksum", checksum)
        return json
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BarcodeFormatCode11Configuration) {
            return false
        }
        if (!regexFilter.equals(other.regexFilter)) {
            return false
        }
        if (!minimumSizeScore.equals(other.minimumSizeScore)) {
            return false
        }
        if (!addAdditionalQuietZone.equals(other.addAdditionalQuietZone)) {
            return false
        }
        if (!minimum1DQuietZoneSize.equals(other.minimum1DQuietZoneSize)) {
            return false
        }
        if (!stripCheckDigits.equals(other.stripCheckDigits)) {
            return false
        }
        if (!minimumTextLength.equals(other.minimumTextLength)) {
            return false
        }
        if (!maximumTextLength.equals(other.maximumTextLength)) {
            return false
        }
        if (!checksum.equals(other.checksum)) {
            return false
        }
        return true
    }

    /**
     * Mixes the same eight fields that equals compares, so equal instances always get equal
     * hashes. Each step multiplies the running value by 31 before adding the next field's hash,
     * and Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + regexFilter.hashCode()
        result = 31 * result + minimumSizeScore.hashCode()
        result = 31 * result + addAdditionalQuietZone.hashCode()
        result = 31 * result + minimum1DQuietZoneSize.hashCode()
        result = 31 * result + stripCheckDigits.hashCode()
        result = 31 * result + minimumTextLength.hashCode()
        result = 31 * result + maximumTextLength.hashCode()
        result = 31 * result + checksum.hashCode()
        return result
    }

    /**
     * Returns 0 because writeToParcel writes only a string and primitives, with no file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are stored as 1 or 0. Any field added or reordered here must change
     * CREATOR.createFromParcel in the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(regexFilter)
        dest.writeDouble(minimumSizeScore)
        dest.writeInt(if (addAdditionalQuietZone) 1 else 0)
        dest.writeInt(minimum1DQuietZoneSize)
        dest.writeInt(if (stripCheckDigits) 1 else 0)
        dest.writeInt(minimumTextLength)
        dest.writeInt(maximumTextLength)
        dest.writeInt(if (checksum) 1 else 0)
    }

}
