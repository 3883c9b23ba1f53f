/*
 * Groups the option classes for two-dimensional barcodes under one sealed base and offers two ways
 * to get one. Each named factory method returns its subclass built with the no-argument
 * constructor. invoke picks the subclass from the map's "_type" entry and passes the whole map to
 * that subclass's map constructor. clone is redeclared abstract, so each subclass's copy is typed
 * as this base or narrower.
 */
package io.gallero.sdk.barcode

import android.os.Parcelable

sealed class BarcodeFormatTwoDConfigurationBase : BarcodeFormatConfigurationBase(), Parcelable {
    companion object {

        @JvmStatic
        fun barcodeFormatAztecConfiguration(): BarcodeFormatAztecConfiguration {
            return BarcodeFormatAztecConfiguration()
        }


        @JvmStatic
        fun barcodeFormatDataMatrixConfiguration(): BarcodeFormatDataMatrixConfiguration {
            return BarcodeFormatDataMatrixConfiguration()
        }


        @JvmStatic
        fun barcodeFormatMaxiCodeConfiguration(): BarcodeFormatMaxiCodeConfiguration {
            return BarcodeFormatMaxiCodeConfiguration()
        }



        @JvmStatic
        fun barcodeFormatMicroPdf417Configuration(): BarcodeFormatMicroPdf417Configuration {
            return BarcodeFormatMicroPdf417Configuration()
        }


        @JvmStatic
        fun barcodeFormatPdf417Configuration(): BarcodeFormatPdf417Configuration {
            return BarcodeFormatPdf417Configuration()
        }

        @JvmStatic
        fun barcodeFormatQrCodeConfiguration(): BarcodeFormatQrCodeConfiguration {
            return BarcodeFormatQrCodeConfiguration()
        }

        /**
         * Matching is on exact tag strings, whose capitalisation differs from some class names;
         * for example, "BarcodeFormatQRCodeConfiguration" builds BarcodeFormatQrCodeConfiguration.
         * A missing or unrecognised "_type" reaches the else branch. For example, {"_type": "Foo"}
         * throws IllegalArgumentException("Unknown child class name: Foo"), and a missing key
         * reports null.
         */
        @JvmStatic
        fun invoke(source: Map<String, Any>): BarcodeFormatTwoDConfigurationBase {

            return when (source["_type"]) {

                "BarcodeFormatAztecConfiguration" -> {

                    BarcodeFormatAztecConfiguration(source)
                }

                "BarcodeFormatQRCodeConfiguration" -> {

                    BarcodeFormatQrCodeConfiguration(source)
                }

                "BarcodeFormatPDF417Configuration" -> {

                    BarcodeFormatPdf417Configuration(source)
                }

                "BarcodeFormatMicroPDF417Configuration" -> {

                    BarcodeFormatMicroPdf417Configuration(source)
                }

                "BarcodeFormatDataMatrixConfiguration" -> {

                    BarcodeFormatDataMatrixConfiguration(source)
                }

                "BarcodeFormatMaxiCodeConfiguration" -> {

                    BarcodeFormatMaxiCodeConfiguration(source)
                }

                else -> {

                    throw IllegalArgumentException("Unknown child class name: ${source["_type"]}")
                }
            }
        }
    }

    /**
     * Narrows the inherited clone so that callers holding this base get a copy without casting.
     */
    abstract override fun clone(): BarcodeFormatTwoDConfigurationBase

}
