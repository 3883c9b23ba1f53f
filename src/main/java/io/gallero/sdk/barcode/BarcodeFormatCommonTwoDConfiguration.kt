/*
 * Holds the settings for reading a group of two-dimensional barcode formats, and turns them to and
 * from maps, JSON and Android parcels. The map constructor reads a key only when it is present.
 * Otherwise it uses the same defaults as the primary constructor. The JSONObject constructor goes
 * through toMap into that constructor. toJson writes the same keys plus a _type tag, so its output
 * can be read back by the JSONObject constructor.
 */
package io.gallero.sdk.barcode

import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.json.JSONArray
import org.json.JSONObject

@Parcelize
data class BarcodeFormatCommonTwoDConfiguration(
        override var regexFilter: String = "",
        override var minimumSizeScore: Double = 0.0,
        override var addAdditionalQuietZone: Boolean = false,

        var gs1Handling: Gs1Handling = Gs1Handling.PARSE,
        var strictMode: Boolean = true,
        var formats: List<BarcodeFormat> = listOf(
                BarcodeFormat.AZTEC,
                BarcodeFormat.DATA_MATRIX,
                BarcodeFormat.MAXI_CODE,
                BarcodeFormat.MICRO_QR_CODE,
                BarcodeFormat.MICRO_PDF_417,
                BarcodeFormat.PDF_417,
                BarcodeFormat.QR_CODE,
                BarcodeFormat.RMQR_CODE
        )
) : BarcodeFormatConfigurationBase(), Parcelable {

    // The formats list is copied so the clone does not share it with the original.
    override fun clone() = this.copy(formats = formats.map { it })

    /**
     * Left out of the parcel because every construction sets it again to the same fixed string.
     */
    @IgnoredOnParcel
    override val _type: String = "BarcodeFormatCommonTwoDConfiguration"

    /**
     * Each present key is cast directly, so a value of the wrong type, such as "strictMode" given
     * as a String, throws ClassCastException. A present null also fails the cast for non-null
     * fields. minimumSizeScore takes any Number, so an integer 1 becomes 1.0.
     */
    constructor(source: Map<String, Any?>) : this(
            regexFilter = if (source.containsKey("regexFilter")) source.get("regexFilter") as String else "",
            minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source.get("minimumSizeScore") as Number).toDouble() else 0.0,
            addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source.get("addAdditionalQuietZone") as Boolean else false,
            gs1Handling = if (source.containsKey("gs1Handling")) Gs1Handling.fromJson(source.get("gs1Handling") as String) else Gs1Handling.PARSE,
            strictMode = if (source.containsKey("strictMode")) source.get("strictMode") as Boolean else true,
            formats = if (source.containsKey("formats")) (source.get("formats") as List<Any?>).map { value -> BarcodeFormat.fromJson(value as String) }.toList() else listOf(
                    BarcodeFormat.AZTEC,
                    BarcodeFormat.DATA_MATRIX,
                    BarcodeFormat.MAXI_CODE,
                    BarcodeFormat.MICRO_QR_CODE,
                    BarcodeFormat.MICRO_PDF_417,
                    BarcodeFormat.PDF_417,
                    BarcodeFormat.QR_CODE,
                    BarcodeFormat.RMQR_CODE
            )
    )

    constructor(json: JSONObject) : this(json.toMap())

    override fun toJson(config: ToJsonConfiguration): JSONObject {
        return JSONObject().apply {
            put("_type", _type)
            put("regexFilter", regexFilter)
            put("minimumSizeScore", minimumSizeScore)
            put("addAdditionalQuietZone", addAdditionalQuietZone)
            put("gs1Handling", gs1Handling.toJson())
            put("strictMode", strictMode)
            // fold appends each format's JSON value in list order, and an empty list gives an
            // empty array.
            put("formats", formats.fold(JSONArray(), { acc, v -> acc.put(v.toJson()) }))
        }
    }

    companion object {
        /**
         * Returns an instance with every constructor default: all eight listed formats, PARSE
         * handling and strict mode on.
         */
        @JvmStatic
        @JvmName("default")
        fun Default() = BarcodeFormatCommonTwoDConfiguration()
    }
}
