package io.gallero.sdk.barcode

import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import kotlin.jvm.JvmStatic
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * Two-track Pharmacode barcode format configuration.
 *
 * @param regexFilter Specifies a regular expression to filter the results. Only those results will be returned, which match the regex.
 * Is disabled if an empty string is provided.
 * @param minimumSizeScore Specifies the minimum appropriateness of a recognized code in the image.
 * The value can vary between 0.0 and 1.0. Higher threshold means less false positive barcode detections and more false negatives (not detected codes)
 * Default value: 0.0
 * @param addAdditionalQuietZone If this property is set to `true`, the recognizer will search for the optional second quiet zone. If its existence is not confirmed, the barcode is dropped.
 * Default value: false
 * @param minimumValue Minimum value.
 * Default value: 364
 */
@Parcelize
data class BarcodeFormatPharmaCodeTwoTrackConfiguration(
    override var regexFilter: String ="",
    override var minimumSizeScore: Double = 0.0,
    override var addAdditionalQuietZone: Boolean = false,
    var minimumValue: Int = 364,
) : BarcodeFormatFourStateConfigurationBase(), Parcelable {

    companion object {

        /** Creates a configuration with default values. */
        @JvmStatic
        fun default(): BarcodeFormatPharmaCodeTwoTrackConfiguration = BarcodeFormatPharmaCodeTwoTrackConfiguration()
    }

    /**
     * Serialized as "_type" so readers can tell this configuration from the single-track one.
     */
    override val _type = "BarcodeFormatPharmaCodeTwoTrackConfiguration"

    /**
     * Missing keys take the primary constructor defaults, including 364 for minimumValue. A
     * present key holding null or the wrong type makes its cast throw. Numeric values are narrowed
     * via Number, so a Double minimumValue is truncated to an Int.
     */
    constructor(source: Map<String, Any?>) : this(
        regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
        minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0,
        addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false,
        minimumValue = if (source.containsKey("minimumValue")) (source["minimumValue"] as Number).toInt() else 364,
    )

    constructor(json: JSONObject) : this(toMap(json))

    /**
     * Copies all four properties into a new instance, so mutating the copy's var fields leaves
     * this one unchanged.
     */
    public override fun clone(): BarcodeFormatPharmaCodeTwoTrackConfiguration {
        return BarcodeFormatPharmaCodeTwoTrackConfiguration(
            regexFilter = regexFilter,
            minimumSizeScore = minimumSizeScore,
            addAdditionalQuietZone = addAdditionalQuietZone,
            minimumValue = minimumValue,
        )
    }

    /**
     * Emits "_type" plus the four fields under the same keys the map constructor reads, so values
     * survive a round trip. The config argument is unused.
     */
    override fun toJson(config: ToJsonConfiguration): JSONObject {
        val json: JSONObject = JSONObject()
        json.put("_type", _type)
        json.put("regexFilter", regexFilter)
        json.put("minimumSizeScore", minimumSizeScore)
        json.put("addAdditionalQuietZone", addAdditionalQuietZone)
        json.put("minimumValue", minimumValue)
        return json
    }
}
