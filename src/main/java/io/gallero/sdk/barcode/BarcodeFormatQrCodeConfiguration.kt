/*
 * Holds the settings for reading QR-family codes (standard QR, Micro QR and rMQR) and converts
 * them to and from a string-keyed map or JSONObject, a JSONObject for output, and an Android
 * Parcel. The map constructor takes each key that is present and otherwise uses the same defaults
 * as the primary constructor. toJson writes those keys back along with a "_type" tag.
 * writeToParcel and CREATOR.createFromParcel must use the same field order and encodings, or
 * fields are read back shifted.
 */
package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

data class BarcodeFormatQrCodeConfiguration(
        override var regexFilter: String = "",
        override var minimumSizeScore: Double = 0.0,
        override var addAdditionalQuietZone: Boolean = false,
        var gs1Handling: Gs1Handling = Gs1Handling.PARSE,
        var strictMode: Boolean = true,
        var qr: Boolean = true,
        var microQr: Boolean = false,
        var rmqr: Boolean = false,
) : BarcodeFormatTwoDConfigurationBase(), Parcelable {
    /**
     * This is the same tag string that toJson writes under "_type".
     */
    override val _type: String = "BarcodeFormatQRCodeConfiguration"

    /**
     * Only the presence of a key is checked. A key that is present but holds null or a value of
     * the wrong type throws on the cast instead of falling back to the default.
     */
    constructor(source: Map<String, Any?>) : this(
            regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else """""",
            minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0,
            addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false,
            gs1Handling = if (source.containsKey("gs1Handling")) Gs1Handling.fromJson(source["gs1Handling"] as String) else Gs1Handling.PARSE,
            strictMode = if (source.containsKey("strictMode")) source["strictMode"] as Boolean else true,
            qr = if (source.containsKey("qr")) source["qr"] as Boolean else true,
            microQr = if (source.containsKey("microQr")) source["microQr"] as Boolean else false,
            rmqr = if (source.containsKey("rmqr")) source["rmqr"] as Boolean else false
    )

    constructor(json: JSONObject) : this(json.toMap())

    override fun toJson(config: ToJsonConfiguration): JSONObject {
        val json = JSONObject()
        json.put("_type", "BarcodeFormatQRCodeConfiguration")
        json.put("regexFilter", regexFilter)
        json.put("minimumSizeScore", minimumSizeScore)
        json.put("addAdditionalQuietZone", addAdditionalQuietZone)
        json.put("gs1Handling", gs1Handling.toJson())
        json.put("strictMode", strictMode)
        json.put("qr", qr)
        json.put("microQr", microQr)
        json.put("rmqr", rmqr)
        return json
    }

    /**
     * This is a shallow copy. Every field is either a primitive, a String or an enum constant, so
     * the copy shares no mutable state with the original.
     */
    override fun clone() = BarcodeFormatQrCodeConfiguration(
            regexFilter,
            minimumSizeScore,
            addAdditionalQuietZone,
            gs1Handling,
            strictMode,
            qr,
            microQr,
            rmqr
    )

    override fun describeContents() = 0

    /**
     * Booleans are written as the ints 1 and 0, and the enum is written by its name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regexFilter)
        parcel.writeDouble(minimumSizeScore)
        parcel.writeInt(if (addAdditionalQuietZone) 1 else 0)
        parcel.writeString(gs1Handling.name)
        parcel.writeInt(if (strictMode) 1 else 0)
        parcel.writeInt(if (qr) 1 else 0)
        parcel.writeInt(if (microQr) 1 else 0)
        parcel.writeInt(if (rmqr) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeFormatQrCodeConfiguration> = object : Parcelable.Creator<BarcodeFormatQrCodeConfiguration> {
            override fun createFromParcel(parcel: Parcel): BarcodeFormatQrCodeConfiguration {
                // writeToParcel always writes a non-null string here, so !! holds for parcels that
                // this class wrote.
                val regexFilter_ = parcel.readString()!!
                val minimumSizeScore_ = parcel.readDouble()
                // Any nonzero int is read as true.
                val addAdditionalQuietZone_ = parcel.readInt() != 0
                // valueOf throws IllegalArgumentException if the stored name matches no
                // Gs1Handling constant.
                val gs1Handling_ = Gs1Handling.valueOf(parcel.readString()!!)
                val strictMode_ = parcel.readInt() != 0
                val qr_ = parcel.readInt() != 0
                val microQr_ = parcel.readInt() != 0
                val rmqr_ = parcel.readInt() != 0

                return BarcodeFormatQrCodeConfiguration(
                        regexFilter_,
                        minimumSizeScore_,
                        addAdditionalQuietZone_,
                        gs1Handling_,
                        strictMode_,
                        qr_,
                        microQr_,
                        rmqr_
                )
            }

            override fun newArray(size: Int): Array<BarcodeFormatQrCodeConfiguration?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns all defaults: qr and strictMode are on, microQr and rmqr are off, gs1Handling is
         * PARSE, and regexFilter is empty.
         */
        @JvmStatic
        fun default() = BarcodeFormatQrCodeConfiguration()
    }
}
