/*
 * Records a list of per-image profiles together with a total memory figure, and converts it to and
 * from maps, JSON objects and parcels. The parcel form is the profile count, then each profile's
 * own parcel record, then the total as a long; createFromParcel reads these fields back in exactly
 * that order. clone() copies every profile through its own clone(), so the copy shares no profile
 * objects with the original.
 */
package io.gallero.sdk.core

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONArray
import org.json.JSONObject

data class ImageRefPoolSnapshot(
        var imageRefProfiles: List<ImageProfile>,
        var totalMemoryConsumption: Long = 0L
) : Parcelable {

    constructor(source: Map<String, Any?>) : this(
            (source.getValue("imageRefProfiles") as List<Map<String, Any?>>).map { ImageProfile(it) },
            (if (source.containsKey("totalMemoryConsumption")) source["totalMemoryConsumption"] as Number else 0L).toLong()
    )

    constructor(json: JSONObject) : this(toMap(json))

    fun clone(): ImageRefPoolSnapshot {
        return ImageRefPoolSnapshot(imageRefProfiles.map { it.clone() }, totalMemoryConsumption)
    }

    /**
     * Writes the same two keys the map constructor reads.
     */
    fun toJson(config: ToJsonConfiguration = ToJsonConfiguration.default()): JSONObject {
        val json = JSONObject()

        json.put("imageRefProfiles", JSONArray().also {
            for (imageRefProfile in imageRefProfiles) {
                it.put(imageRefProfile.toJson(config))
            }
        })

        json.put("totalMemoryConsumption", totalMemoryConsumption)

        return json
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many profile records to read before the
        // trailing long.
        parcel.writeInt(imageRefProfiles.size)
        imageRefProfiles.forEach { imageRefProfile ->
            imageRefProfile.writeToParcel(parcel, flags)
        }
        parcel.writeLong(totalMemoryConsumption)
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<ImageRefPoolSnapshot> {

            override fun createFromParcel(parcel: Parcel): ImageRefPoolSnapshot {
                // For two profiles the parcel holds the int 2, two profile records, then the long;
                // reading in any other order would misread every later field.
                val imageRefProfilesCount = parcel.readInt()
                val imageRefProfiles = ArrayList<ImageProfile>(imageRefProfilesCount)
                for (i in 0 until imageRefProfilesCount) {
                    imageRefProfiles.add(ImageProfile.CREATOR.createFromParcel(parcel))
                }
                val totalMemoryConsumption = parcel.readLong()

                return ImageRefPoolSnapshot(imageRefProfiles, totalMemoryConsumption)
            }

            override fun newArray(size: Int): Array<ImageRefPoolSnapshot?> = arrayOfNulls(size)

        }

    }

}
