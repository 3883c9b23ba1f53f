/*
 * Holds an image's height, width and maximum byte size. The values can be built from a
 * string-keyed map or a JSONObject, written back to a JSONObject, or passed through an Android
 * Parcel. A JSONObject is turned into a map by toMap and then read by the map constructor. Writing
 * to a Parcel and reading from it must use the same field order.
 */
package io.gallero.sdk.core

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import io.gallero.sdk.sdkcorecommon.IntHasher
import org.json.JSONObject

data class ImageInfo(
    var height: Int,
    var width: Int,
    var maxByteSize: Int
) : Parcelable {
    /**
     * Returns a separate instance, so changing the copy's vars leaves this one unchanged.
     */
    fun clone(): ImageInfo {
        return ImageInfo(
            height = this.height,
            width = this.width,
            maxByteSize = this.maxByteSize
        )
    }

    /**
     * All three keys are required: getValue throws if a key is missing, and a null or non-numeric
     * value fails the Number cast. A fractional value is cut down by toInt, so 480.9 becomes 480.
     */
    constructor(source: Map<String, Any?>) : this(
        height = (source.getValue("height") as Number).toInt(),
        width = (source.getValue("width") as Number).toInt(),
        maxByteSize = (source.getValue("maxByteSize") as Number).toInt()
    )
    
    constructor(json: JSONObject) : this(toMap(json))

    fun toJson(config: ToJsonConfiguration = ToJsonConfiguration.default()): JSONObject {
        // The fields put below replace any keys of the same name in the object that
        // IntHasher.toJsonObject returns.
        val json: JSONObject = IntHasher.toJsonObject(config, "config")
        json.put("height", height)
        json.put("width", width)
        json.put("maxByteSize", maxByteSize)
        return json
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(height)
            writeInt(width)
            writeInt(maxByteSize)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageInfo> = object : Parcelable.Creator<ImageInfo> {
            // Reads back in the order writeToParcel wrote: height, width, maxByteSize. Named
            // arguments run in source order, so reordering them here would swap values.
            override fun createFromParcel(parcel: Parcel): ImageInfo {
                return with(parcel) {
                    ImageInfo(
                        height = readInt(),
                        width = readInt(),
                        maxByteSize = readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<ImageInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
