package io.gallero.sdk.frameaccumulation

import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import io.gallero.sdk.sdkcorecommon.IntHasher
import org.json.JSONObject
import kotlin.jvm.JvmStatic

/*
 * Configuration for the result accumulation.
 */
data class ResultAccumulationConfiguration(
        // Method for checking if another processing result conforms to previous ones.
        var confirmationMethod: ConfirmationMethod = ConfirmationMethod.EXACT,
        //  Number of times the result should be confirmed by the following frames.
        var minConfirmations: Int = 3,
        // Minimum confidence for stabilizing a field in the final result.
        var minConfidenceForStableField: Double = 0.8,
        // Minimum number of non confirmations after which the accumulator is cleared.
        var autoClearThreshold: Int = 4
) : Parcelable {

    /**
     * Map constructor of the `ResultAccumulationConfiguration` class.
     * @param source Dictionary containing serialized properties of the `ResultAccumulationConfiguration` class.
     */
    constructor(source: Map<String, Any?>) : this(
            confirmationMethod = if (source.containsKey("confirmationMethod"))
                ConfirmationMethod.fromJson(source["confirmationMethod"] as String)
            else
                ConfirmationMethod.EXACT,
            minConfirmations = if (source.containsKey("minConfirmations")) {
                (source["minConfirmations"] as Number).toInt()
            } else {
                // Missing keys fall back to the same defaults as the primary constructor, so a
                // partial map such as one holding only autoClearThreshold keeps the rest
                // unchanged.
                3
            },
            minConfidenceForStableField = if (source.containsKey("minConfidenceForStableField")) {
                (source["minConfidenceForStableField"] as Number).toDouble()
            } else {
                0.8
            },
            autoClearThreshold = if (source.containsKey("autoClearThreshold")) {
                (source["autoClearThreshold"] as Number).toInt()
            } else {
                4
            }
    )

    /**
     * JSON constructor of the `ResultAccumulationConfiguration` class.
     * @param json JSON containing serialized properties of the `ResultAccumulationConfiguration` class.
     */
    constructor(json: JSONObject) : this(json.toMap())

    /**
     * Serialize to JSON.
     * @param config configuration properties for JSON export
     * @return JSON containing serialized properties of the `ResultAccumulationConfiguration` class.
     */
    fun toJson(config: ToJsonConfiguration = ToJsonConfiguration.default()): JSONObject {
        // Every key written here is one the map constructor reads, so toJson output fed back
        // through the JSON constructor rebuilds an equal configuration.
        return IntHasher.newJsonObject(config, "config").apply {
            put("confirmationMethod", confirmationMethod.toJson())
            put("minConfirmations", minConfirmations)
            put("minConfidenceForStableField", minConfidenceForStableField)
            put("autoClearThreshold", autoClearThreshold)
        }
    }

    /**
     * Properties are var, so a copy lets a caller change settings without touching an instance
     * shared elsewhere.
     */
    fun clone() = ResultAccumulationConfiguration(
            confirmationMethod = confirmationMethod,
            minConfirmations = minConfirmations,
            minConfidenceForStableField = minConfidenceForStableField,
            autoClearThreshold = autoClearThreshold
    )


    /**
     * Zero because nothing written to the parcel is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here must match the read order in CREATOR, since a parcel has no keys;
        // reordering either side alone shifts every later value.
        parcel.writeString(this.confirmationMethod.name)
        parcel.writeInt(this.minConfirmations)
        parcel.writeDouble(this.minConfidenceForStableField)
        parcel.writeInt(this.autoClearThreshold)
    }

    companion object {
        /**
         * JvmStatic lets Java callers write ResultAccumulationConfiguration.default() without
         * going through Companion.
         */
        @JvmStatic
        fun default() = ResultAccumulationConfiguration()

        @JvmField
        val CREATOR: Parcelable.Creator<ResultAccumulationConfiguration> = object : Parcelable.Creator<ResultAccumulationConfiguration> {
            // The enum is read back by its name with valueOf, so a renamed constant or a null
            // string makes reading an older parcel throw.
            override fun createFromParcel(parcel: Parcel) = ResultAccumulationConfiguration(
                    confirmationMethod = ConfirmationMethod.valueOf(parcel.readString()!!),
                    minConfirmations = parcel.readInt(),
                    minConfidenceForStableField = parcel.readDouble(),
                    autoClearThreshold = parcel.readInt()
            )

            // Entries start as null; the framework fills them when reading an array of these
            // objects.
            override fun newArray(size: Int): Array<ResultAccumulationConfiguration?> = arrayOfNulls(size)
        }
    }
}
