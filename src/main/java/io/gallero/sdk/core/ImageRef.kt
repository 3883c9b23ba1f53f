/*
 * Wraps an image held on the native side, identified only by a UUID, with reference counting kept
 * by native calls keyed on that UUID. The constructor turns the invalid ID into an empty reference
 * and can take a strong reference at once. close() releases that reference and empties the object.
 * Parcel and JSON forms carry the ID string from serialize(), which first takes a serialized
 * reference. deserialize() rebuilds the object and upgrades that serialized reference instead of
 * taking a strong one.
 */
package io.gallero.sdk.core

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ByteArrayJson
import io.gallero.sdk.common.ImageSerializationMode
import io.gallero.sdk.common.toBase64
import io.gallero.sdk.persistence.fileio.CoreStreamProvider
import io.gallero.sdk.util.log.LoggerProvider
import java.io.InputStream
import java.util.UUID
import org.json.JSONObject

class ImageRef(uniqueId: UUID, acquireStrongReference: Boolean) : Parcelable, AutoCloseable {

    /**
     * Null marks an empty or closed reference; mapping the invalid ID to null lets empty
     * references compare equal and serialize back to the invalid ID.
     */
    var uniqueId: UUID? = if (uniqueId == INVALID_UNIQUE_ID) null else uniqueId
        private set

    init {
        val uid = this.uniqueId
        // Callers restoring from a serialized form pass false, because fromSerializedReference
        // upgrades the existing serialized reference instead.
        if (uid !== null && acquireStrongReference) {
            acquireStrongReference(uid)
        }
    }

    /**
     * The !! throws NullPointerException once the reference is closed or was created empty; the
     * same holds for upgradeSerializedReference and clear.
     */
    private fun acquireSerializedReference() = acquireSerializedReference(uniqueId!!)

    private fun upgradeSerializedReference() = upgradeSerializedReference(uniqueId!!)

    /**
     * Runs the native clear first, then close(), so the strong reference is also released and the
     * object ends up empty.
     */
    fun clear() {
        clear(uniqueId!!)
        close()
    }

    override fun close() {
        // A second call returns here, so the strong reference is released at most once even when
        // finalize() runs after an explicit close().
        val uid = uniqueId ?: return
        releaseStrongReference(uid)
        uniqueId = null
    }

    /**
     * Equality uses only the ID, so any two empty or closed references are equal, matching
     * hashCode() returning 0 for them.
     */
    override fun equals(other: Any?) = uniqueId == (other as? ImageRef)?.uniqueId

    fun finalize() {
        if (uniqueId != null) {
            LoggerProvider.logger.d("GalleroSDK", "ImageRef with unique ID $uniqueId was closed by the finalizer. Calling ImageRef.close() as soon as the ImageRef is no longer needed may significantly reduce app memory usage.")
        }
        close()
    }

    override fun hashCode() = uniqueId?.hashCode() ?: 0

    /**
     * Each call on a live reference takes one more serialized reference natively; an empty
     * reference yields the invalid ID string, which deserialize() maps back to an empty ImageRef.
     */
    fun serialize(): String {
        if (uniqueId === null) {
            return INVALID_UNIQUE_ID.toString()
        }
        acquireSerializedReference()
        return uniqueId.toString()
    }

    fun toJson(imageSerializationMode: ImageSerializationMode): JSONObject {
        return when (imageSerializationMode) {
            ImageSerializationMode.REFERENCE -> JSONObject().apply {
                put("uniqueId", serialize())
            }
            // Embeds the encoded bytes as Base64 with default encode options, and stores JSON null
            // when info() returns null.
            ImageSerializationMode.BUFFER -> {
                JSONObject().apply {
                    val encodedBuffer = encodeImage()
                    put("buffer", encodedBuffer.toBase64())
                    put("imageInfo", info()?.toJson() ?: JSONObject.NULL)
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the ID string is written, so createFromParcel must go through deserialize() to
        // upgrade the serialized reference taken here.
        parcel.writeString(serialize())
    }

    override fun describeContents(): Int = 0

    external fun encodeImage(options: EncodeImageOptions = EncodeImageOptions()): ByteArray

    external fun hibernate()

    external fun info(): ImageInfo?

    external fun saveImage(path: String, options: SaveImageOptions = SaveImageOptions()): Boolean

    external fun toBitmap(): Bitmap

    external fun clone(): ImageRef

    companion object CREATOR : Parcelable.Creator<ImageRef> {

        private val INVALID_UNIQUE_ID = UUID(0, 0)

        @JvmStatic
        private external fun acquireStrongReference(uniqueId: UUID): Boolean

        @JvmStatic
        private external fun clear(uniqueId: UUID)

        @JvmStatic
        external fun acquireSerializedReference(uniqueId: UUID): Boolean

        @JvmStatic
        external fun fromBitmap(bitmap: Bitmap, options: BasicImageLoadOptions = BasicImageLoadOptions()): ImageRef

        @JvmStatic
        external fun fromEncodedBuffer(encodedBuffer: ByteArray, options: BufferImageLoadOptions = BufferImageLoadOptions()): ImageRef

        @JvmStatic
        fun fromInputStream(inputStream: InputStream, options: BufferImageLoadOptions = BufferImageLoadOptions()): ImageRef {
            return fromEncodedBuffer(inputStream.readBytes(), options)
        }

        @JvmStatic
        external fun fromNv21(nv21: ByteArray, width: Int, height: Int, options: RawImageLoadOptions = RawImageLoadOptions()): ImageRef

        @JvmStatic
        external fun fromPath(path: String, options: PathImageLoadOptions = PathImageLoadOptions()): ImageRef

        @JvmStatic
        external fun releaseAllImages()

        @JvmStatic
        external fun releaseStrongReference(uniqueId: UUID): Boolean

        @JvmStatic
        external fun setHibernationCacheDirPath(cacheDirPath: String)

        @JvmStatic
        external fun setHibernationJpegQuality(quality: Int)

        @JvmStatic
        external fun setStorageCryptingProvider(storageCryptingProvider: CoreStreamProvider)

        @JvmStatic
        external fun upgradeSerializedReference(uniqueId: UUID): Boolean

        /**
         * Throws NullPointerException if the parcel holds a null string at this position.
         */
        override fun createFromParcel(parcel: Parcel) = deserialize(parcel.readString()!!)

        override fun newArray(size: Int): Array<ImageRef?> = arrayOfNulls(size)

        @JvmStatic
        fun deserialize(source: String): ImageRef {
            // UUID.fromString throws IllegalArgumentException on a malformed string.
            return fromSerializedReference(UUID.fromString(source))
        }

        @JvmStatic
        fun fromJson(source: JSONObject): ImageRef {
            return fromJson(toMap(source))
        }

        @JvmStatic
        fun fromJson(source: Map<String, Any?>): ImageRef {
            // When both keys are present the buffer wins and is loaded lazily; when neither is
            // present getValue throws NoSuchElementException.
            return if (source.containsKey("buffer")) {
                val buffer = source.getValue("buffer") as String
                fromEncodedBuffer(ByteArrayJson.fromBase64(buffer), BufferImageLoadOptions(bufferLoadMode = BufferLoadMode.LAZY))
            } else {
                val uuid = source.getValue("uniqueId") as String
                deserialize(uuid)
            }
        }

        @JvmStatic
        fun fromSerializedReference(uniqueId: UUID): ImageRef {
            // No strong reference is taken here; the upgrade below stands in for it on a live ID.
            val imageRef = ImageRef(uniqueId, false)
            // the invalid ID yields an empty reference, which has nothing to upgrade
            if (imageRef.uniqueId !== null) {
                imageRef.upgradeSerializedReference()
            }
            return imageRef
        }

    }

}
