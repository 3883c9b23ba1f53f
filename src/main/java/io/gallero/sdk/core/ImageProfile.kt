/*
 * Holds two memory-consumption counters for an image, both 0 by default. They can be built from a
 * map or a JSONObject, written to a JSONObject, or sent through an Android Parcel. A JSONObject
 * goes through toMap into the map constructor, which is more lenient than ImageInfo's because
 * missing keys fall back to 0. Parcel writing and reading depend on the same two-field order.
 */
package io.gallero.sdk.core

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import io.gallero.sdk.sdkcorecommon.IntHasher
import org.json.JSONObject

data class ImageProfile(
    var bitmapMemoryConsumption: Int = 0,
    var hibernationMemoryConsumption: Int = 0
) : Parcelable {
    fun clone(): ImageProfile {
        return ImageProfile(
            bitmapMemoryConsumption = this.bitmapMemoryConsumption,
            hibernationMemoryConsumption = this.hibernationMemoryConsumption
        )
    }

    companion object {
        /**
         * Gives the same result as calling the constructor with no arguments, since both fields
         * already default to 0.
         */
        @JvmStatic
        fun default(): ImageProfile {
            return ImageProfile(
                bitmapMemoryConsumption = 0,
                hibernationMemoryConsumption = 0
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ImageProfile> = object : Parcelable.Creator<ImageProfile> {
            // Reads bitmapMemoryConsumption first and then hibernationMemoryConsumption, the order
            // writeToParcel writes them; named arguments run in source order.
            override fun createFromParcel(parcel: Parcel): ImageProfile {
                return with(parcel) {
                    ImageProfile(
                        bitmapMemoryConsumption = readInt(),
                        hibernationMemoryConsumption = readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<ImageProfile?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A missing key gives 0, but a key that is present and holds null or a non-number still fails
     * the cast. For example, a map holding only "bitmapMemoryConsumption" to 2048.7 gives (2048,
     * 0).
     */
    constructor(source: Map<String, Any?>) : this(
        bitmapMemoryConsumption = if (source.containsKey("bitmapMemoryConsumption")) (source["bitmapMemoryConsumption"] as Number).toInt() else 0,
        hibernationMemoryConsumption = if (source.containsKey("hibernationMemoryConsumption")) (source["hibernationMemoryConsumption"] as Number).toInt() else 0
    )
    
    constructor(json: JSONObject) : this(toMap(json))

    fun toJson(config: ToJsonConfiguration = ToJsonConfiguration.default()): JSONObject {
        // The two counters put below replace any keys of the same name in the object that
        // IntHasher.toJsonObject returns.
        val json: JSONObject = IntHasher.toJsonObject(config, "config")
        json.put("bitmapMemoryConsumption", bitmapMemoryConsumption)
        json.put("hibernationMemoryConsumption", hibernationMemoryConsumption)
        return json
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match createFromParcel; swapping these two lines would swap the counters
     * after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(bitmapMemoryConsumption)
            writeInt(hibernationMemoryConsumption)
        }
    }
}
