package io.gallero.sdk.barcode

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

/**
 * Configuration for the GS1 Composite barcode type.
 *
 * @property regexFilter an optional RegEx filter to filter scanned codes of this type. Default value is "" (filtering disabled).
 * @property minimumSizeScore the minimum size score used to filter codes. The default is 0.0.
 * @property addAdditionalQuietZone adds an additional quiet zone around the barcode if some quiet zone is already present. The default is `false`.
 * @property minimum1DQuietZoneSize Minimum 1D quiet zone size. For 1D barcodes. The default is 6.
 * @property gs1Handling The method used when handling the GS1 content of the barcode. The default is [Gs1Handling.PARSE].
 * @property strictMode A performance tweak for GS1 barcodes. The default is `true`.
 */
data class BarcodeFormatGs1CompositeConfiguration(
    override var regexFilter: String = "",
    override var minimumSizeScore: Double = 0.0,
    override var addAdditionalQuietZone: Boolean = false,
    var minimum1DQuietZoneSize: Int = 6,
    var gs1Handling: Gs1Handling = Gs1Handling.PARSE,
    var strictMode: Boolean = true,
) : BarcodeFormatConfigurationBase(), Parcelable {
    /**
     * This "GS1" spelling must match the "_type" written by toJson so that serialized data names
     * the type consistently.
     */
    override val _type = "BarcodeFormatGS1CompositeConfiguration"

    /**
     * A key that is absent takes the same default as the primary constructor. A key that is
     * present with the wrong type throws ClassCastException. Numbers go through Number, so an Int
     * such as 1 becomes 1.0 and a Double such as 6.7 is truncated to 6.
     */
    constructor(source: Map<String, Any?>) : this(
        regexFilter = if (source.containsKey("regexFilter")) source["regexFilter"] as String else "",
        minimumSizeScore = if (source.containsKey("minimumSizeScore")) (source["minimumSizeScore"] as Number).toDouble() else 0.0,
        addAdditionalQuietZone = if (source.containsKey("addAdditionalQuietZone")) source["addAdditionalQuietZone"] as Boolean else false,
        minimum1DQuietZoneSize = if (source.containsKey("minimum1DQuietZoneSize")) (source["minimum1DQuietZoneSize"] as Number).toInt() else 6,
        gs1Handling = if (source.containsKey("gs1Handling")) Gs1Handling.fromJson(source["gs1Handling"] as String) else Gs1Handling.PARSE,
        strictMode = if (source.containsKey("strictMode")) source["strictMode"] as Boolean else true,
    )

    constructor(json: JSONObject) : this(json.toMap())

    override fun clone(): BarcodeFormatGs1CompositeConfiguration {
        // A field-by-field copy that keeps the declaration order. The enum and the String are
        // shared, which is harmless because both are immutable.
        return BarcodeFormatGs1CompositeConfiguration(
            regexFilter,
            minimumSizeScore,
            addAdditionalQuietZone,
            minimum1DQuietZoneSize,
            gs1Handling,
            strictMode,
        )
    }

    override fun toJson(config: ToJsonConfiguration): JSONObject = JSONObject().apply {
        // Written first so a reader can pick the concrete type before the fields. gs1Handling uses
        // its JSON form here, unlike the parcel, which uses the enum name.
        put("_type", "BarcodeFormatGS1CompositeConfiguration")
        put("regexFilter", regexFilter)
        put("minimumSizeScore", minimumSizeScore)
        put("addAdditionalQuietZone", addAdditionalQuietZone)
        put("minimum1DQuietZoneSize", minimum1DQuietZoneSize)
        put("gs1Handling", gs1Handling.toJson())
        put("strictMode", strictMode)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel exactly, since a parcel carries no field names.
     * Adding a field means writing and reading it at the same position in both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(regexFilter)
        out.writeDouble(minimumSizeScore)
        // Booleans travel as 1 or 0 and are read back as "!= 0", so any nonzero value means true.
        out.writeInt(if (addAdditionalQuietZone) 1 else 0)
        out.writeInt(minimum1DQuietZoneSize)
        // Writes the enum constant name rather than its JSON form, because createFromParcel reads
        // it back with valueOf. Renaming a constant breaks parcels written earlier.
        out.writeString(gs1Handling.name)
        out.writeInt(if (strictMode) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BarcodeFormatGs1CompositeConfiguration> {
            override fun createFromParcel(source: Parcel): BarcodeFormatGs1CompositeConfiguration {
                return BarcodeFormatGs1CompositeConfiguration(
                        regexFilter = source.readString() as String,
                        minimumSizeScore = source.readDouble(),
                        addAdditionalQuietZone = source.readInt() != 0,
                        minimum1DQuietZoneSize = source.readInt(),
                        gs1Handling = Gs1Handling.valueOf(source.readString() as String),
                        strictMode = source.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<BarcodeFormatGs1CompositeConfiguration?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns a default [BarcodeFormatGs1CompositeConfiguration] instance.
         * 
         * @return a default instance of [BarcodeFormatGs1CompositeConfiguration]
         */
        @JvmStatic
        fun default() = BarcodeFormatGs1CompositeConfiguration()
    }
}
