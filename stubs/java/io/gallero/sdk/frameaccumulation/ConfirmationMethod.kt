// Stand-in for the Gallero SDK's ConfirmationMethod, which no registry serves: how the result
// accumulation confirms a value; only the method that ResultAccumulationConfiguration names.
package io.gallero.sdk.frameaccumulation

enum class ConfirmationMethod {
    EXACT;

    fun toJson(): String = name

    companion object {
        @JvmStatic
        fun fromJson(json: String): ConfirmationMethod = valueOf(json)
    }
}
