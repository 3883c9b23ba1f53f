/*
 * Holds the decoding settings for a group of one-dimensional barcode formats and moves them
 * between three forms: a key-value map or JSON object as input, a JSON object as output, and an
 * Android Parcel. The map constructor fills each absent key with the same default as the primary
 * constructor, and the JSON constructor converts its input to a map and delegates there. toJson
 * writes every field under the key names the map constructor reads, with enums in their toJson
 * form. writeToParcel and Creator.createFromParcel must handle the same fields in the same order,
 * and there enums travel by constant name instead.
 */
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Configuration class for the most common 1D barcode formats.
 */
data class BarcodeFormatCommonOneDConfiguration(

    override var regexFilter: String = "",

    /**
     * Defines the minimum image size score the barcode must have in order to be decoded.
     * Defaults to 0.0.
     */
    override var minimumSizeScore: Double = 0.0,

    /**
     * Defines whether adding an “additional quiet zone” around 1D barcodes is enabled.
     */
    override var addAdditionalQuietZone: Boolean = false,

    /**
     * Minimum size of the quiet zone around 1D barcodes.
     */
    var minimum1DQuietZoneSize: Int = 6,

    /**
     * Strip the check digits if present for a barcode format.
     */
    var stripCheckDigits: Boolean = false,

    /**
     * Minimum length of the barcode text.
     */
    var minimumTextLength: Int = 1,

    /**
    * Maximum length of the barcode text.
    */
    var maximumTextLength: Int = 0,


    /**
     * Specifies how GS1 barcodes are handled.
     */
    var gs1Handling: Gs1Handling = Gs1Handling.PARSE,

    /**
     * Barcode formats to recognize.
     */
    var formats: List<BarcodeFormat> = listOf(
        BarcodeFormat.CODABAR,
        BarcodeFormat.CODE_11,
        BarcodeFormat.CODE_25,
        BarcodeFormat.CODE_32,
        BarcodeFormat.CODE_39,
        BarcodeFormat.CODE_93,
        BarcodeFormat.CODE_128,
        BarcodeFormat.DATABAR,
        BarcodeFormat.DATABAR_EXPANDED,
        BarcodeFormat.DATABAR_LIMITED,
        BarcodeFormat.EAN_8,
        BarcodeFormat.EAN_13,
        BarcodeFormat.IATA_2_OF_5,
        BarcodeFormat.INDUSTRIAL_2_OF_5,
        BarcodeFormat.ITF,
        BarcodeFormat.MSI_PLESSEY,
        BarcodeFormat.PHARMA_CODE,
        BarcodeFormat.PZN_7,
        BarcodeFormat.PZN_8,
        BarcodeFormat.UPC_A,
        BarcodeFormat.UPC_E
    )
): BarcodeFormatConfigurationBase(), Parcelable {

    /**
     * Each key is read only when present; a present key holding null or a value of the wrong type
     * makes its cast throw instead of falling back to the default. Numeric fields accept any
     * Number, so 3 gives minimumSizeScore 3.0 and 6.7 gives minimum1DQuietZoneSize 6, because
     * toInt truncates.
     */
    constructor(source: Map<String, Any?>) :
            this(
                regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
                minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0,
                addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false,
                minimum1DQuietZoneSize = if (source.containsKey("minimum1DQuietZoneSize")) (source["minimum1DQuietZoneSize"] as Number).toInt() else 6,
                stripCheckDigits = if (source.containsKey("stripCheckDigits")) source["stripCheckDigits"] as Boolean else false,
                minimumTextLength = if (source.containsKey("minimumTextLength")) (source["minimumTextLength"] as Number).toInt() else 1,
                maximumTextLength = if (source.containsKey("maximumTextLength")) (source["maximumTextLength"] as Number).toInt() else 0,
                gs1Handling = if (source.containsKey("gs1Handling")) Gs1Handling.fromJson(source["gs1Handling"] as String) else Gs1Handling.PARSE,
                formats = if (source.containsKey("formats")) {
                    (source["formats"] as List<*>).map { BarcodeFormat.fromJson(it as String) }.toList()
                } else {
                    // This fallback repeats the primary constructor's default list of 21 formats,
                    // and the two lists must be kept in step. Otherwise a map without "formats"
                    // and a no-argument construction would recognize different sets.
                    listOf(
                        BarcodeFormat.CODABAR,
                        BarcodeFormat.CODE_11,
                        BarcodeFormat.CODE_25,
                        BarcodeFormat.CODE_32,
                        BarcodeFormat.CODE_39,
                        BarcodeFormat.CODE_93,
                        BarcodeFormat.CODE_128,
                        BarcodeFormat.DATABAR,
                        BarcodeFormat.DATABAR_EXPANDED,
                        BarcodeFormat.DATABAR_LIMITED,
                        BarcodeFormat.EAN_8,
                        BarcodeFormat.EAN_13,
                        BarcodeFormat.IATA_2_OF_5,
                        BarcodeFormat.INDUSTRIAL_2_OF_5,
                        BarcodeFormat.ITF,
                        BarcodeFormat.MSI_PLESSEY,
                        BarcodeFormat.PHARMA_CODE,
                        BarcodeFormat.PZN_7,
                        BarcodeFormat.PZN_8,
                        BarcodeFormat.UPC_A,
                        BarcodeFormat.UPC_E
                    )
                }
            )

    /**
     * The JSON object becomes a map first, so JSON input gets the same key rules, casts and
     * defaults as map input.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject): this(json.toMap())

    /**
     * Flag for identifying the subtype of the given configuration class.
     */
    override val _type: String = "BarcodeFormatCommonOneDConfiguration"

    /**
     * Returns a deep copy of this object.
     */
    override fun clone(): BarcodeFormatCommonOneDConfiguration
            = BarcodeFormatCommonOneDConfiguration(
            regexFilter = regexFilter,
            minimumSizeScore = minimumSizeScore,
            addAdditionalQuietZone = addAdditionalQuietZone,
            minimum1DQuietZoneSize = minimum1DQuietZoneSize,
            stripCheckDigits = stripCheckDigits,
            minimumTextLength = minimumTextLength,
            maximumTextLength = maximumTextLength,
            gs1Handling = gs1Handling,
            formats = formats.map { it }
            )

    /**
     * Returns a JSON representation of the receiver.
     */
    @Throws(JSONException::class)
    override fun toJson(config: ToJsonConfiguration): JSONObject {
        // The helper receives config plus the type tag's key and value, and every field below is
        // added to the object it returns.
        val jsonObject = ConfigJsonHelper.createJsonObject(
            config,
            "config",
            "_type",
            "BarcodeFormatCommonOneDConfiguration")

        // These keys match the ones the map constructor reads, so this output can be read back by
        // the JSON constructor.
        jsonObject.put("regexFilter", regexFilter)
        jsonObject.put("minimumSizeScore", minimumSizeScore)
        jsonObject.put("addAdditionalQuietZone", addAdditionalQuietZone)
        jsonObject.put("minimum1DQuietZoneSize", minimum1DQuietZoneSize)
        jsonObject.put("stripCheckDigits", stripCheckDigits)
        jsonObject.put("minimumTextLength", minimumTextLength)
        jsonObject.put("maximumTextLength", maximumTextLength)
        // gs1Handling is written in its toJson form, which the map constructor turns back into a
        // value through Gs1Handling.fromJson.
        jsonObject.put("gs1Handling", gs1Handling.toJson())

        // Formats become a JSON array in list order. An empty list gives an empty array, which
        // reads back as an empty list rather than the default set, since only a missing key
        // triggers the default.
        val formatsAsJsonArray = JSONArray()
        formats.forEach {
            formatsAsJsonArray.put(it.toJson())
        }
        jsonObject.put("formats", formatsAsJsonArray)

        return jsonObject
    }

    /**
     * 0 declares that the parcel content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel layout. createFromParcel reads the same values in
     * exactly this order, so adding, removing or reordering a write needs the matching change
     * there. Booleans are written as the ints 1 and 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(regexFilter)
        dest.writeDouble(minimumSizeScore)
        dest.writeInt(if (addAdditionalQuietZone) 1 else 0)
        dest.writeInt(minimum1DQuietZoneSize)
        dest.writeInt(if (stripCheckDigits) 1 else 0)
        dest.writeInt(minimumTextLength)
        dest.writeInt(maximumTextLength)
        // The constant name is written, not the JSON form, because the reader rebuilds the value
        // with Gs1Handling.valueOf.
        dest.writeString(gs1Handling.name)
        // The count goes before the names so the reader knows how many strings follow.
        dest.writeInt(formats.size)
        formats.forEach { format ->
            dest.writeString(format.name)
        }
    }

    /**
     * Rebuilds an instance from the values writeToParcel wrote. A null string fails on !!, and a
     * name that is not an enum constant makes valueOf throw IllegalArgumentException.
     */
    class Creator : Parcelable.Creator<BarcodeFormatCommonOneDConfiguration> {
        override fun createFromParcel(parcel: Parcel): BarcodeFormatCommonOneDConfiguration {
            val regexFilter = parcel.readString()!!
            val minimumSizeScore = parcel.readDouble()
            val addAdditionalQuietZone = parcel.readInt() != 0
            val minimum1DQuietZoneSize = parcel.readInt()
            val stripCheckDigits = parcel.readInt() != 0
            val minimumTextLength = parcel.readInt()
            val maximumTextLength = parcel.readInt()
            val gs1Handling = Gs1Handling.valueOf(parcel.readString()!!)
            val numberOfFormats = parcel.readInt()
            // The list is presized to the written count. A count of 0 leaves it empty, and the
            // instance then has no formats.
            val formats = ArrayList<BarcodeFormat>(numberOfFormats)
            repeat(numberOfFormats) {
                formats.add(BarcodeFormat.valueOf(parcel.readString()!!))
            }
            // Arguments are positional, so they must follow the primary constructor's parameter
            // order.
            return BarcodeFormatCommonOneDConfiguration(
                regexFilter,
                minimumSizeScore,
                addAdditionalQuietZone,
                minimum1DQuietZoneSize,
                stripCheckDigits,
                minimumTextLength,
                maximumTextLength,
                gs1Handling,
                formats)
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<BarcodeFormatCommonOneDConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeFormatCommonOneDConfiguration> = Creator()

        /**
         * Each call builds a new instance with all primary-constructor defaults. Because the
         * fields are mutable vars, callers never share one object.
         */
        @JvmStatic
        fun default(): BarcodeFormatCommonOneDConfiguration {
            return BarcodeFormatCommonOneDConfiguration()
        }
    }
}
