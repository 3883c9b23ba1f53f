// Stand-in for the JSON-to-map conversion of the Gallero SDK (io.gallero.common.toMap, called
// both as toMap(json) and json.toMap()), which no registry serves. JSON objects become maps and
// JSON arrays lists, recursively; JSONObject.NULL stays as it is, as the SDK's readers expect.
@file:JvmName("JsonMaps")

package io.gallero.common

import org.json.JSONArray
import org.json.JSONObject

fun toMap(json: JSONObject): Map<String, Any?> =
    json.keys().asSequence().associateWith { toValue(json.get(it)) }

@JvmName("objectToMap")
fun JSONObject.toMap(): Map<String, Any?> = toMap(this)

private fun toValue(value: Any?): Any? = when (value) {
    is JSONObject -> toMap(value)
    is JSONArray -> (0 until value.length()).map { toValue(value.get(it)) }
    else -> value
}
