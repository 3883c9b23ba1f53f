// Stand-in for the JSON helper of the Gallero SDK's core entities
// (io.gallero.sdk.sdkcorecommon.IntHasher), which no registry serves: it starts the JSON object
// that an entity's toJson fills.
package io.gallero.sdk.sdkcorecommon

import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

object IntHasher {
    @JvmStatic
    fun toJsonObject(config: ToJsonConfiguration, configName: String) = JSONObject()

    @JvmStatic
    fun newJsonObject(config: ToJsonConfiguration, configName: String) = toJsonObject(config, configName)
}
