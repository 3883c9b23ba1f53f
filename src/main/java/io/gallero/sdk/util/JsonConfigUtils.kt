/*
 * Reads a JSON asset as the default configuration and deep-merges an optional JSON override into
 * it. It then converts the merged map into T by a Gson round trip.
 */
package io.gallero.sdk.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

fun String.toAndroidFormatString(): String {
  // "%li items" becomes "%d items" and "%F" becomes "%.0f", so the strings work with Android
  // format calls.
  return this.replace("%li", "%d").replace("%F", "%.0f")
}

@Throws(IOException::class)
inline fun <reified T> getJsonConfig(
    context: Context?,
    assetFileJson: String,
    gson: Gson,
    jsonToApply: String?,
): T {
    // `use` closes the asset reader once the defaults have been parsed.
    getJsonReader(context, assetFileJson).use { jsonReader ->
        val default = gson.fromJson<MutableMap<String, Any>>(
            jsonReader.readText(),
            object : TypeToken<MutableMap<String, Any>>() {}.type
        )

        if (jsonToApply != null) {
            val override = gson.fromJson<Map<String, Any>>(
                jsonToApply,
                object : TypeToken<Map<String, Any>>() {}.type
            )
            updateParameters(override, default)
            val json = gson.toJson(default)

            // The merged map is serialised again and parsed into T, so the result gets typed
            // fields.
            return gson.fromJson(json, T::class.java)
        } else {
            val json = gson.toJson(default)
            return gson.fromJson(json, T::class.java)
        }
    }
}

/**
 * Nested maps are merged key by key and other values replace the default. For example,
 * {"a":{"y":3}} over {"a":{"x":1,"y":2}} gives {"a":{"x":1,"y":3}}. The default must already hold
 * a map at each key where the override nests one, or the cast throws.
 */
fun updateParameters(
    updatedParameters: Map<String, Any>,
    defaultConfiguration: MutableMap<String, Any>
) {
    updatedParameters.forEach {
        val updatedParameter = it.value

        if (updatedParameter is Map<*, *>) {
            updateParameters(
                it.value as Map<String, Any>,
                defaultConfiguration[it.key] as MutableMap<String, Any>
            )
        } else {
            defaultConfiguration[it.key] = it.value
        }
    }
}

@Throws(IOException::class)
fun getJsonReader(context: Context?, assetFileJson: String): BufferedReader {
    if (context == null) {
        // Without a context no asset can be opened.
        throw IllegalStateException("GalleroSDK is not initialized")
    }
    return BufferedReader(InputStreamReader(context.assets.open(assetFileJson)))
}
