package io.gallero.sdk.barcode

import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import kotlin.jvm.JvmStatic
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * Pharmacode barcode format configuration.
 *
 * @param regexFilter Specifies a regular expression to filter the results. Only those results will be returned, which match the regex.
 * Is disabled if an empty string is provided.
 * @param minimumSizeScore Specifies the minimum appropriateness of a recognized code in the image.
 * The value can vary between 0.0 and 1.0. Higher threshold means less false positive barcode detections and more false negatives (not detected codes)
 * Default value: 0.0
 * @param addAdditionalQuietZone If this property is set to `true`, the recognizer will search for the optional second quiet zone. If its existence is not confirmed, the barcode is dropped.
 * Default value: false
 * @param minimum1DQuietZoneSize Specifies the minimum size of the required quiet zone left to the barcode. The value is defined in `X-Dimension` units (start-code bar width).
 * Default value: 6
 * @param minimumValue Minimum value.
 * Default value: 16
 * @param allowNarrowBarsOnly If set to true, only barcodes with exclusively narrow 1D bars will be detected.
 * Default value: false
 * @param allowWideBarsOnly If set to true, only barcodes with exclusively wide 1D bars will be detected.
 * Default value: false
 */
@Parcelize
data class BarcodeFormatPharmaCodeConfiguration(
    override var regexFilter: String = "",
    override var minimumSizeScore: Double = 0.0,
    override var addAdditionalQuietZone: Boolean = false,
    override var minimum1DQuietZoneSize: Int = 6,
    var minimumValue: Int = 16,
    var allowNarrowBarsOnly: Boolean = false,
    var allowWideBarsOnly: Boolean = false,
) : BarcodeFormatOneDConfigurationBase(), Parcelable {

    /**
     * Same as calling the constructor with no arguments.
     */
    companion object {
        /** Creates a configuration with default values. */
        @JvmStatic
        fun default(): BarcodeFormatPharmaCodeConfiguration = BarcodeFormatPharmaCodeConfiguration()
    }

    /**
     * Written as the "_type" field by toJson, so it names this concrete configuration in
     * serialized output.
     */
    override val _type = "BarcodeFormatPharmaCodeConfiguration"

    /**
     * Builds from a key-value map. A missing key falls back to the same default as the primary
     * constructor. A present key with a null or wrongly typed value throws, because the casts are
     * not safe casts. Numbers go through Number, so an Integer, Long or Double all convert; 6.9
     * becomes 6.
     */
    constructor(source: Map<String, Any?>) : this(
        regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
        minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0,
        addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false,
        minimum1DQuietZoneSize = if (source.containsKey("minimum1DQuietZoneSize")) (source["minimum1DQuietZoneSize"] as Number).toInt() else 6,
        minimumValue = if (source.containsKey("minimumValue")) (source["minimumValue"] as Number).toInt() else 16,
        allowNarrowBarsOnly = if (source.containsKey("allowNarrowBarsOnly")) source["allowNarrowBarsOnly"] as Boolean else false,
        allowWideBarsOnly = if (source.containsKey("allowWideBarsOnly")) source["allowWideBarsOnly"] as Boolean else false,
    )

    /**
     * Converts the JSON object to a map and reuses the map constructor, so the same defaults and
     * casts apply.
     */
    constructor(json: JSONObject) : this(toMap(json))

    /**
     * Builds a fresh instance from the current property values. Because the properties are var,
     * the copy can change without affecting the original. New fields must be added here, in toJson
     * and in the map constructor.
     */
    public override fun clone(): BarcodeFormatPharmaCodeConfiguration {
        return BarcodeFormatPharmaCodeConfiguration(
            regexFilter = regexFilter,
            minimumSizeScore = minimumSizeScore,
            addAdditionalQuietZone = addAdditionalQuietZone,
            minimum1DQuietZoneSize = minimum1DQuietZoneSize,
            minimumValue = minimumValue,
            allowNarrowBarsOnly = allowNarrowBarsOnly,
            allowWideBarsOnly = allowWideBarsOnly,
        )
    }

    /**
     * Writes every constructor field under the key the map constructor reads, so a JSON round trip
     * keeps all values. The config argument is not consulted here.
     */
    override fun toJson(config: ToJsonConfiguration): JSONObject {
        val json: JSONObject = JSONObject()
        json.put("_type", _type)
        json.put("regexFilter", regexFilter)
        json.put("minimumSizeScore", minimumSizeScore)
        json.put("addAdditionalQuietZone", addAdditionalQuietZone)
        json.put("minimum1DQuietZoneSize", minimum1DQuietZoneSize)
        json.put("minimumValue", minimumValue)
        json.put("allowNarrowBarsOnly", allowNarrowBarsOnly)
        json.put("allowWideBarsOnly", allowWideBarsOnly)
        return json
    }
}
