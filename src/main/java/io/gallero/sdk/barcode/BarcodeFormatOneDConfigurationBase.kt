/*
 * Defines the sealed family of one-dimensional barcode format configurations and gives two ways to
 * obtain one. Each named factory in the companion returns a default-constructed subclass. The
 * map-taking invoke reads a "_type" tag and passes the whole map to the matching subclass's map
 * constructor. Every subclass must supply a mutable quiet-zone size and a clone typed to this
 * base.
 */
package io.gallero.sdk.barcode

import android.os.Parcelable

@Suppress("UNUSED")
sealed class BarcodeFormatOneDConfigurationBase : BarcodeFormatConfigurationBase(), Parcelable {
    /**
     * Declared abstract so that each concrete subclass owns the storage and its own default, while
     * code holding only the base type can still read or change it.
     */
    abstract var minimum1DQuietZoneSize: Int

    companion object {
        @JvmStatic
        fun barcodeFormatCodabarConfiguration() = BarcodeFormatCodabarConfiguration()
        @JvmStatic
        fun barcodeFormatCode11Configuration() = BarcodeFormatCode11Configuration()
        @JvmStatic
        fun barcodeFormatCode128Configuration() = BarcodeFormatCode128Configuration()
        @JvmStatic
        fun barcodeFormatCode2Of5Configuration() = BarcodeFormatCode2Of5Configuration()
        @JvmStatic
        fun barcodeFormatCode39Configuration() = BarcodeFormatCode39Configuration()
        @JvmStatic
        fun barcodeFormatCode93Configuration() = BarcodeFormatCode93Configuration()
        @JvmStatic
        fun barcodeFormatDataBarConfiguration() = BarcodeFormatDataBarConfiguration()
        @JvmStatic
        fun barcodeFormatDataBarExpandedConfiguration() = BarcodeFormatDataBarExpandedConfiguration()
        @JvmStatic
        fun barcodeFormatDataBarLimitedConfiguration() = BarcodeFormatDataBarLimitedConfiguration()
        @JvmStatic
        fun barcodeFormatItfConfiguration() = BarcodeFormatItfConfiguration()
        @JvmStatic
        fun barcodeFormatMsiPlesseyConfiguration() = BarcodeFormatMsiPlesseyConfiguration()
        @JvmStatic
        fun barcodeFormatPharmaCodeConfiguration() = BarcodeFormatPharmaCodeConfiguration()
        @JvmStatic
        fun barcodeFormatUpcEanConfiguration() = BarcodeFormatUpcEanConfiguration()

        // Picks the concrete configuration class named by the "_type" entry.
        @JvmStatic
        operator fun invoke(source: Map<String, Any>): BarcodeFormatOneDConfigurationBase {
            // The tag is compared with equals against each literal, so spelling and casing must
            // match exactly: the ITF and MSI Plessey tags use upper-case letters that differ from
            // their class names. A missing "_type" gives null, falls through to else, and the
            // exception message then reads "null".
            return when (source["_type"]) {
                "BarcodeFormatCodabarConfiguration" -> BarcodeFormatCodabarConfiguration(source)
                "BarcodeFormatCode11Configuration" -> BarcodeFormatCode11Configuration(source)
                "BarcodeFormatCode39Configuration" -> BarcodeFormatCode39Configuration(source)
                "BarcodeFormatCode93Configuration" -> BarcodeFormatCode93Configuration(source)
                "BarcodeFormatCode128Configuration" -> BarcodeFormatCode128Configuration(source)
                "BarcodeFormatCode2Of5Configuration" -> BarcodeFormatCode2Of5Configuration(source)
                "BarcodeFormatDataBarConfiguration" -> BarcodeFormatDataBarConfiguration(source)
                "BarcodeFormatDataBarExpandedConfiguration" -> BarcodeFormatDataBarExpandedConfiguration(source)
                "BarcodeFormatDataBarLimitedConfiguration" -> BarcodeFormatDataBarLimitedConfiguration(source)
                "BarcodeFormatITFConfiguration" -> BarcodeFormatItfConfiguration(source)
                "BarcodeFormatMSIPlesseyConfiguration" -> BarcodeFormatMsiPlesseyConfiguration(source)
                "BarcodeFormatUpcEanConfiguration" -> BarcodeFormatUpcEanConfiguration(source)
                "BarcodeFormatPharmaCodeConfiguration" -> BarcodeFormatPharmaCodeConfiguration(source)
                else -> throw IllegalArgumentException("Unknown child class name: ${source["_type"]}")
            }
        }
    }

    /**
     * Narrowing the return type lets callers holding this base clone without a cast.
     */
    abstract override fun clone(): BarcodeFormatOneDConfigurationBase
}
