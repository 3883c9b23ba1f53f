/*
 * Holds the settings for the PDF417 two-dimensional format and converts them to and from maps and
 * JSON. A JSONObject is turned into a map and read by the map constructor. toJson writes the same
 * keys back, and clone builds a field-by-field copy.
 */
package io.gallero.sdk.barcode

import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
@Suppress("UNUSED")
data class BarcodeFormatPdf417Configuration(
    override var regexFilter: String = "",
    override var minimumSizeScore: Double = 0.0,
    override var addAdditionalQuietZone: Boolean = false,
    var gs1Handling: Gs1Handling = Gs1Handling.PARSE,
    var strictMode: Boolean = true
) : BarcodeFormatTwoDConfigurationBase(), android.os.Parcelable {
    /**
     * This tag string, spelled with an upper-case PDF417, is the value toJson writes under
     * "_type".
     */
    override val _type: String = "BarcodeFormatPDF417Configuration"

    /**
     * Each absent key falls back to the same default as the primary constructor. A key that is
     * present but null or of another type fails its cast and throws. Numbers are widened, so a
     * minimumSizeScore of 1 becomes 1.0.
     */
    constructor(source: Map<String, Any?>) : this (
        regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
        minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0,
        addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false,
        gs1Handling = if (source.containsKey("gs1Handling")) Gs1Handling.fromJson(source["gs1Handling"] as String) else Gs1Handling.PARSE,
        strictMode = if (source.containsKey("strictMode")) source["strictMode"] as Boolean else true
    )

    companion object {
        @JvmStatic
        fun default_() = BarcodeFormatPdf417Configuration()
    }

    override fun clone(): BarcodeFormatPdf417Configuration {
        return BarcodeFormatPdf417Configuration(
            regexFilter = regexFilter,
            minimumSizeScore = minimumSizeScore,
            addAdditionalQuietZone = addAdditionalQuietZone,
            gs1Handling = gs1Handling,
            strictMode = strictMode
        )
    }

    constructor(json: JSONObject) : this(toMap(json))

    override fun toJson(config: ToJsonConfiguration): JSONObject {
        val json = ConfigJsonHelper.createJsonObject(
            config, "config", "_type", "BarcodeFormatPDF417Configuration")
        json.put("regexFilter", this.regexFilter)
        json.put("minimumSizeScore", this.minimumSizeScore)
        json.put("addAdditionalQuietZone", this.addAdditionalQuietZone)
        // Written through toJson, while the map constructor reads this key back as a String
        // through fromJson.
        json.put("gs1Handling", this.gs1Handling.toJson())
        json.put("strictMode", this.strictMode)
        return json
    }
}
