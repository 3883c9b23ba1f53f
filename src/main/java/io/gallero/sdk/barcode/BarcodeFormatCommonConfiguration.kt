/*
 * Holds the shared barcode-reading settings and converts them between a Kotlin object, an Android
 * Parcel, and a JSON object or key-value map. The map constructor reads each key if it is present
 * and otherwise uses the same default as the primary constructor. toJson writes every field back
 * under those same keys, plus a "_type" tag. writeToParcel and CREATOR carry no keys, so both must
 * handle the fields in the same order.
 */
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONArray
import org.json.JSONObject

data class BarcodeFormatCommonConfiguration(
    override var regexFilter: String = "",
    override var minimumSizeScore: Double = 0.0,
    override var addAdditionalQuietZone: Boolean = false,
    var minimum1DQuietZoneSize: Int = 6,
    var stripCheckDigits: Boolean = false,
    var minimumTextLength: Int = 1,
    var maximumTextLength: Int = 0,
    var gs1Handling: Gs1Handling = Gs1Handling.PARSE,
    var strictMode: Boolean = true,
    var formats: List<BarcodeFormat> = listOf(
        BarcodeFormat.AZTEC, BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
        BarcodeFormat.CODE_128, BarcodeFormat.DATA_MATRIX, BarcodeFormat.DATABAR, BarcodeFormat.DATABAR_EXPANDED,
        BarcodeFormat.DATABAR_LIMITED, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
        BarcodeFormat.MICRO_QR_CODE, BarcodeFormat.PDF_417, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A,
        BarcodeFormat.UPC_E
    )
) : BarcodeFormatConfigurationBase(), Parcelable {
    /**
     * Same tag string that toJson writes under "_type".
     */
    override val _type: String = "BarcodeFormatCommonConfiguration"

    /**
     * Primitives, strings and enum values are passed as they are; only formats is copied into a
     * new ArrayList, so the clone's list is a separate object from the original's.
     */
    override fun clone(): BarcodeFormatCommonConfiguration {
        return BarcodeFormatCommonConfiguration(
            regexFilter,
            minimumSizeScore,
            addAdditionalQuietZone,
            minimum1DQuietZoneSize,
            stripCheckDigits,
            minimumTextLength,
            maximumTextLength,
            gs1Handling,
            strictMode,
            ArrayList(formats)
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is fixed and must match createFromParcel: string, double, then ints, with each Boolean
     * stored as 1 or 0 and each enum stored by its name. For example, formats [QR_CODE, EAN_13] is
     * written as the int 2 followed by "QR_CODE" and "EAN_13".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regexFilter)
        parcel.writeDouble(minimumSizeScore)
        parcel.writeInt(if (addAdditionalQuietZone) 1 else 0)
        parcel.writeInt(minimum1DQuietZoneSize)
        parcel.writeInt(if (stripCheckDigits) 1 else 0)
        parcel.writeInt(minimumTextLength)
        parcel.writeInt(maximumTextLength)
        parcel.writeString(gs1Handling.name)
        parcel.writeInt(if (strictMode) 1 else 0)
        parcel.writeInt(formats.size)
        formats.forEach {
            parcel.writeString(it.name)
        }
    }

    constructor(source: Map<String, Any?>) : this(
        regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
        minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0,
        addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false,
        minimum1DQuietZoneSize = if (source.containsKey("minimum1DQuietZoneSize")) (source["minimum1DQuietZoneSize"] as Number).toInt() else 6,
        stripCheckDigits = if (source.containsKey("stripCheckDigits")) source["stripCheckDigits"] as Boolean else false,
        minimumTextLength = if (source.containsKey("minimumTextLength")) (source["minimumTextLength"] as Number).toInt() else 1,
        maximumTextLength = if (source.containsKey("maximumTextLength")) (source["maximumTextLength"] as Number).toInt() else 0,
        gs1Handling = if (source.containsKey("gs1Handling")) Gs1Handling.fromJson((source["gs1Handling"] as String)) else Gs1Handling.PARSE,
        strictMode = if (source.containsKey("strictMode")) (source["strictMode"] as Boolean) else true,
        formats = if (source.containsKey("formats")) (source["formats"] as List<Any?>).map { BarcodeFormat.fromJson(it as String) }.toList() else listOf(
            BarcodeFormat.AZTEC, BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128, BarcodeFormat.DATA_MATRIX, BarcodeFormat.DATABAR, BarcodeFormat.DATABAR_EXPANDED,
            BarcodeFormat.DATABAR_LIMITED, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
            BarcodeFormat.MICRO_QR_CODE, BarcodeFormat.PDF_417, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E
        )
    )

    /**
     * Converts the JSON object with toMap, then applies the map rules above.
     */
    constructor(json: JSONObject) : this(toMap(json))

    override fun toJson(config: ToJsonConfiguration): JSONObject {
        val result = JSONObject()
        result.put("_type", "BarcodeFormatCommonConfiguration")
        result.put("regexFilter", regexFilter)

        result.put("minimumSizeScore", minimumSizeScore)
        result.put("addAdditionalQuietZone", addAdditionalQuietZone)
        result.put("minimum1DQuietZoneSize", minimum1DQuietZoneSize)
        result.put("stripCheckDigits", stripCheckDigits)
        result.put("minimumTextLength", minimumTextLength)
        result.put("maximumTextLength", maximumTextLength)
        // Enum values are written with their own toJson, which the map constructor reads back with
        // fromJson.
        result.put("gs1Handling", gs1Handling.toJson())
        result.put("strictMode", strictMode)
        // Formats are written as a JSON array in list order; an empty list gives an empty array.
        result.put("formats", JSONArray().apply {
            formats.forEach {
                put(it.toJson())
            }
        })
        return result
    }

    companion object {
        @JvmStatic
        fun default() : BarcodeFormatCommonConfiguration = BarcodeFormatCommonConfiguration()
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeFormatCommonConfiguration> =
            object : Parcelable.Creator<BarcodeFormatCommonConfiguration> {
                // Reads values positionally in the order writeToParcel wrote them. The !! on each
                // readString throws if the parcel holds a null string where one is expected.
                // valueOf throws if a stored name is not a constant of that enum.
                override fun createFromParcel(parcel: Parcel): BarcodeFormatCommonConfiguration {
                    return BarcodeFormatCommonConfiguration(
                        parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt(),
                        Gs1Handling.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0,
                        ArrayList<BarcodeFormat>().apply {
                            // The count written first decides how many names are read; a count of
                            // zero gives an empty list.
                            repeat(parcel.readInt()) {
                                add(BarcodeFormat.valueOf(parcel.readString()!!))
                            }
                        }
                    )

                }

                // Part of the Parcelable.Creator contract: returns an array of the requested size
                // with every slot null.
                override fun newArray(size: Int): Array<BarcodeFormatCommonConfiguration?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
