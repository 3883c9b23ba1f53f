// Stand-in for the Gallero SDK's ToJsonConfiguration, ImageSerializationMode and base64 helpers
// (io.gallero.sdk.common), which no registry serves: the options the SDK's toJson methods read.
package io.gallero.sdk.common

import android.util.Base64

enum class ImageSerializationMode { REFERENCE, BUFFER }

data class ToJsonConfiguration(
    var serializeImages: Boolean = true,
    var imageSerializationMode: ImageSerializationMode = ImageSerializationMode.REFERENCE
) {
    companion object {
        @JvmStatic
        fun default() = ToJsonConfiguration()
    }
}

object ByteArrayJson {
    @JvmStatic
    fun fromBase64(value: String): ByteArray = Base64.decode(value, Base64.NO_WRAP)
}

fun ByteArray.toBase64(): String = Base64.encodeToString(this, Base64.NO_WRAP)
