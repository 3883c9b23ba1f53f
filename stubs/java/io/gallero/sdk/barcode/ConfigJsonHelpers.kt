// Stand-in for the Gallero SDK's JSON helpers of the barcode configurations (ConfigJsonHelper,
// JsonTypeWriter) and its WrapperAccess annotation, which no registry serves. A helper starts a
// configuration's JSON object with its type tag: createJsonObject(config, "config", "_type", name)
// gives {"_type": name}.
package io.gallero.sdk.barcode

import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

object ConfigJsonHelper {
    @JvmStatic
    fun createJsonObject(config: ToJsonConfiguration, configName: String, typeKey: String, type: String): JSONObject =
        JSONObject().put(typeKey, type)

    @JvmStatic
    fun createJson(config: ToJsonConfiguration, configName: String, typeKey: String, type: String) =
        createJsonObject(config, configName, typeKey, type)

    @JvmStatic
    fun createBaseJson(config: ToJsonConfiguration, configName: String, typeKey: String, type: String) =
        createJsonObject(config, configName, typeKey, type)
}

object JsonTypeWriter {
    @JvmStatic
    fun createJsonObject(config: ToJsonConfiguration, configName: String, typeKey: String, type: String) =
        ConfigJsonHelper.createJsonObject(config, configName, typeKey, type)
}

/** Marks members the SDK keeps for its own wrappers; it has no effect. */
annotation class WrapperAccess(val value: String)
