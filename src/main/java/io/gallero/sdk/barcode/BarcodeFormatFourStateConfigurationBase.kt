/*
 * Groups the postal four-state barcode configurations under one sealed base type. The companion
 * offers Java-callable static factories that return no-argument instances, plus an invoke factory
 * that rebuilds the right subclass from a map by reading its "_type" entry. Each subclass parses
 * its own fields from the same map.
 */
package io.gallero.sdk.barcode

import android.os.Parcelable

sealed class BarcodeFormatFourStateConfigurationBase : BarcodeFormatConfigurationBase(), Parcelable {
    /**
     * Narrows the return type so copies keep the four-state base type and callers need no cast.
     */
    abstract override fun clone(): BarcodeFormatFourStateConfigurationBase

    companion object {
        @JvmStatic
        fun barcodeFormatAustraliaPostConfiguration() = BarcodeFormatAustraliaPostConfiguration()

        @JvmStatic
        fun barcodeFormatJapanPostConfiguration() = BarcodeFormatJapanPostConfiguration()

        @JvmStatic
        fun barcodeFormatRoyalMailConfiguration() = BarcodeFormatRoyalMailConfiguration()

        @JvmStatic
        fun barcodeFormatRoyalTntPostConfiguration() = BarcodeFormatRoyalTntPostConfiguration()

        @JvmStatic
        fun barcodeFormatUspsIntelligentMailConfiguration() =
            BarcodeFormatUspsIntelligentMailConfiguration()

        @JvmStatic
        fun barcodeFormatPharmaCodeTwoTrackConfiguration() =
            BarcodeFormatPharmaCodeTwoTrackConfiguration()

        /**
         * The "_type" strings must match the serialized spelling exactly, e.g.
         * "BarcodeFormatRoyalTNTPostConfiguration" rather than the Kotlin class name. A missing
         * key reads as null, falls to else, and throws with "null" in the message.
         */
        @JvmStatic
        operator fun invoke(source: Map<String, Any>): BarcodeFormatFourStateConfigurationBase = when (source["_type"]) {
            "BarcodeFormatAustraliaPostConfiguration" -> BarcodeFormatAustraliaPostConfiguration(source)
            "BarcodeFormatJapanPostConfiguration" -> BarcodeFormatJapanPostConfiguration(source)
            "BarcodeFormatRoyalMailConfiguration" -> BarcodeFormatRoyalMailConfiguration(source)
            "BarcodeFormatRoyalTNTPostConfiguration" -> BarcodeFormatRoyalTntPostConfiguration(source)
            "BarcodeFormatUSPSIntelligentMailConfiguration" -> BarcodeFormatUspsIntelligentMailConfiguration(source)
            "BarcodeFormatPharmaCodeTwoTrackConfiguration" -> BarcodeFormatPharmaCodeTwoTrackConfiguration(source)
            else -> throw IllegalArgumentException("Unknown child class name: ${source["_type"]}")
        }
    }
}
