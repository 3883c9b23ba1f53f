// Stand-in for the Gallero SDK's BarcodeAccumulationConfiguration, which no registry serves: the
// scanner configuration carries it through JSON and parcels. The SDK's files read none of its
// settings, so it holds none.
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

class BarcodeAccumulationConfiguration() : Parcelable {
    constructor(source: Map<String, Any?>) : this()

    fun clone() = BarcodeAccumulationConfiguration()

    fun toJson(config: ToJsonConfiguration = ToJsonConfiguration.default()) = JSONObject()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BarcodeAccumulationConfiguration> {
            override fun createFromParcel(parcel: Parcel) = BarcodeAccumulationConfiguration()
            override fun newArray(size: Int) = arrayOfNulls<BarcodeAccumulationConfiguration>(size)
        }
    }
}
