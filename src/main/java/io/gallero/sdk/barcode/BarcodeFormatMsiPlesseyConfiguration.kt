/*
 * Holds the MSI Plessey barcode settings and moves them between three forms: a key map or
 * JSONObject, an Android Parcel, and JSON output. The map constructor uses the same defaults as
 * the primary constructor when a key is absent, and the JSONObject constructor converts to a map
 * first. writeToParcel and Creator.createFromParcel must read and write the fields in one shared
 * order. The toJson method writes the same keys that the map constructor reads back.
 */
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONArray
import org.json.JSONObject

/**
 * Barcode format MSI Plessey specific configuration.
 */
data class BarcodeFormatMsiPlesseyConfiguration constructor(
    override var regexFilter: String = "",
    override var minimumSizeScore: Double = 0.0,
    override var addAdditionalQuietZone: Boolean = false,
    override var minimum1DQuietZoneSize: Int = 6,
    /**
     * Defines whether the detector will return the barcode without the check digits. The default value is false.
     */
    var stripCheckDigits: Boolean = false,
    /**
     * Defines the minimum text length of a scanned barcode. The default value is 1.
     */
    var minimumTextLength: Int = 1,
    /**
     * Defines the maximum text length of a scanned barcode. The default value is 0.
     */
    var maximumTextLength: Int = 0,
    /**
     * The checksum algorithms.
     * See [MsiPlesseyChecksumAlgorithm] for more details about available checksum algorithms.
     */
    var checksumAlgorithms: List<MsiPlesseyChecksumAlgorithm> = listOf(MsiPlesseyChecksumAlgorithm.MOD_10),
) : BarcodeFormatOneDConfigurationBase(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeFormatMsiPlesseyConfiguration> = Creator()

        /**
         * Every call builds a new instance, so callers may change the result without affecting
         * other callers.
         */
        @JvmStatic
        fun default() = BarcodeFormatMsiPlesseyConfiguration()

    }

    /**
     * Must stay equal to the type string that toJson passes to the helper, so both describe the
     * same type.
     */
    override val _type: String = "BarcodeFormatMSIPlesseyConfiguration"

    // for deserialization
    constructor(source: Map<String, Any?>) : this(
        regexFilter = if(source.containsKey("regexFilter")) { source["regexFilter"] as String } else { "" },
        minimumSizeScore = if(source.containsKey("minimumSizeScore")) { (source["minimumSizeScore"] as Number).toDouble() } else { 0.0 },
        addAdditionalQuietZone = if(source.containsKey("addAdditionalQuietZone")) { source["addAdditionalQuietZone"] as Boolean } else { false },
        minimum1DQuietZoneSize = if(source.containsKey("minimum1DQuietZoneSize")) { (source["minimum1DQuietZoneSize"] as Number).toInt() } else { 6 },
        stripCheckDigits = if(source.containsKey("stripCheckDigits")) { source["stripCheckDigits"] as Boolean } else { false },
        minimumTextLength = if(source.containsKey("minimumTextLength")) { (source["minimumTextLength"] as Number).toInt() } else { 1 },
        maximumTextLength = if(source.containsKey("maximumTextLength")) { (source["maximumTextLength"] as Number).toInt() } else { 0 },
        checksumAlgorithms =
            if(source.containsKey("checksumAlgorithms")) {
                (source["checksumAlgorithms"] as List<Any?>).map { MsiPlesseyChecksumAlgorithm.fromJson(it as String) }.toList()
            } else { listOf(MsiPlesseyChecksumAlgorithm.MOD_10) }
    )
    // for deserialization
    constructor(json: JSONObject) : this(json.toMap())

    /**
     * Zero means the parcel holds no special objects, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the exact order that Creator.createFromParcel reads, so adding or
     * reordering a field means changing both methods together. Booleans go in as 1 or 0 ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regexFilter)
        parcel.writeDouble(minimumSizeScore)
        parcel.writeInt(if (addAdditionalQuietZone) 1 else 0)
        parcel.writeInt(minimum1DQuietZoneSize)
        parcel.writeInt(if (stripCheckDigits) 1 else 0)
        parcel.writeInt(minimumTextLength)
        parcel.writeInt(maximumTextLength)
        // The list is written as a count followed by that many entries, so the reader knows how
        // many strings to read.
        parcel.writeInt(checksumAlgorithms.size)
        checksumAlgorithms.forEach {
            // Each entry is stored by enum constant name and read back with valueOf, so renaming a
            // constant breaks parcels written before the rename.
            parcel.writeString(it.name)
        }
    }

    /**
     * Rebuilds instances from parcels written by writeToParcel.
     */
    class Creator: Parcelable.Creator<BarcodeFormatMsiPlesseyConfiguration> {

        override fun createFromParcel(parcel: Parcel): BarcodeFormatMsiPlesseyConfiguration {
            return BarcodeFormatMsiPlesseyConfiguration(
                regexFilter = parcel.readString()!!,
                minimumSizeScore = parcel.readDouble(),
                addAdditionalQuietZone = parcel.readInt() != 0,
                minimum1DQuietZoneSize = parcel.readInt(),
                stripCheckDigits = parcel.readInt() != 0,
                minimumTextLength = parcel.readInt(),
                maximumTextLength = parcel.readInt(),
                checksumAlgorithms = ArrayList<MsiPlesseyChecksumAlgorithm>().apply {
                    // The count is read once, when the range is built. For example, a stored count
                    // of 2 makes the loop read exactly two names.
                    for (i in 0 until parcel.readInt()) {
                        add(MsiPlesseyChecksumAlgorithm.valueOf(parcel.readString()!!))
                    }
                }
            )
        }

        /**
         * Required by the Parcelable.Creator contract. It returns an array of the given size
         * filled with nulls.
         */
        override fun newArray(size: Int): Array<BarcodeFormatMsiPlesseyConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Copies each field into a new instance. The checksum list goes into a new list object, while
     * the enum entries themselves are shared.
     */
    override fun clone(): BarcodeFormatMsiPlesseyConfiguration {
        return BarcodeFormatMsiPlesseyConfiguration(
            regexFilter,
            minimumSizeScore,
            addAdditionalQuietZone,
            minimum1DQuietZoneSize,
            stripCheckDigits,
            minimumTextLength,
            maximumTextLength,
            checksumAlgorithms.map { it } // copy into a new list
        )
    }

    override fun toJson(config: ToJsonConfiguration): JSONObject {
        // The helper receives the same type string as _type, and each put writes a key that the
        // map constructor looks for.
        return ConfigJsonHelper.createJsonObject(config, "config", "_type", "BarcodeFormatMSIPlesseyConfiguration").apply {
            put("regexFilter", regexFilter)
            put("minimumSizeScore", minimumSizeScore)
            put("addAdditionalQuietZone", addAdditionalQuietZone)
            put("minimum1DQuietZoneSize", minimum1DQuietZoneSize)
            put("stripCheckDigits", stripCheckDigits)
            put("minimumTextLength", minimumTextLength)
            put("maximumTextLength", maximumTextLength)
            // Keeps the algorithms in list order. The map constructor reads each element back with
            // fromJson, after casting it to String.
            put("checksumAlgorithms", JSONArray().apply {
                checksumAlgorithms.forEach {
                    put(it.toJson())
                }
            })
        }
    }
}
