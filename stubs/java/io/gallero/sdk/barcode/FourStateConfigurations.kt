// Stand-in for the Gallero SDK's BarcodeFormatAustraliaPostConfiguration and
// BarcodeFormatUspsIntelligentMailConfiguration, which no registry serves: the two four-state
// configurations the SDK's sealed configuration bases name, shaped as their sibling
// BarcodeFormatJapanPostConfiguration.
package io.gallero.sdk.barcode

import io.gallero.sdk.common.ToJsonConfiguration
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class BarcodeFormatAustraliaPostConfiguration(
    override var regexFilter: String = "",
    override var minimumSizeScore: Double = 0.0,
    override var addAdditionalQuietZone: Boolean = false
) : BarcodeFormatFourStateConfigurationBase() {
    constructor(source: Map<String, Any?>) : this(
        source["regexFilter"] as String? ?: "",
        (source["minimumSizeScore"] as Number? ?: 0.0).toDouble(),
        source["addAdditionalQuietZone"] as Boolean? ?: false
    )

    @IgnoredOnParcel
    override val _type = "BarcodeFormatAustraliaPostConfiguration"

    override fun toJson(config: ToJsonConfiguration): JSONObject = JSONObject()
        .put("_type", _type)
        .put("regexFilter", regexFilter)
        .put("minimumSizeScore", minimumSizeScore)
        .put("addAdditionalQuietZone", addAdditionalQuietZone)

    override fun clone() = copy()

    companion object {
        @JvmStatic
        fun default() = BarcodeFormatAustraliaPostConfiguration()
    }
}

@Parcelize
data class BarcodeFormatUspsIntelligentMailConfiguration(
    override var regexFilter: String = "",
    override var minimumSizeScore: Double = 0.0,
    override var addAdditionalQuietZone: Boolean = false
) : BarcodeFormatFourStateConfigurationBase() {
    constructor(source: Map<String, Any?>) : this(
        source["regexFilter"] as String? ?: "",
        (source["minimumSizeScore"] as Number? ?: 0.0).toDouble(),
        source["addAdditionalQuietZone"] as Boolean? ?: false
    )

    @IgnoredOnParcel
    override val _type = "BarcodeFormatUSPSIntelligentMailConfiguration"

    override fun toJson(config: ToJsonConfiguration): JSONObject = JSONObject()
        .put("_type", _type)
        .put("regexFilter", regexFilter)
        .put("minimumSizeScore", minimumSizeScore)
        .put("addAdditionalQuietZone", addAdditionalQuietZone)

    override fun clone() = copy()
}
