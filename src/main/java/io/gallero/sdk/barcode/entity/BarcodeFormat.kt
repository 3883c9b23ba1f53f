/*
 * Lists the scannable barcode formats and derives two lists from them: every format, and the
 * common formats, which are all formats not named in nonCommonCodes.
 */
package io.gallero.sdk.barcode.entity

/**
 * <p>Enumeration of supported scanable Barcode formats.
 *
 * */

enum class BarcodeFormat {
    AZTEC,
    CODABAR,
    CODE_25,
    CODE_39,
    CODE_93,
    CODE_128,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    PDF_417,
    QR_CODE,
    MICRO_QR_CODE,
    DATABAR,
    DATABAR_EXPANDED,
    UPC_A,
    UPC_E,
    MSI_PLESSEY,
    IATA_2_OF_5,
    INDUSTRIAL_2_OF_5,
    USPS_INTELLIGENT_MAIL,
    ROYAL_MAIL,
    JAPAN_POST,
    ROYAL_TNT_POST,
    AUSTRALIA_POST,
    DATABAR_LIMITED,
    GS1_COMPOSITE;

    companion object {
        /**
         * This list is declared before COMMON_CODES because companion properties initialize in
         * order, and COMMON_CODES filters against it.
         */
        val nonCommonCodes: List<BarcodeFormat> = listOf(
            MSI_PLESSEY,
            IATA_2_OF_5,
            INDUSTRIAL_2_OF_5,
            CODE_25,
            USPS_INTELLIGENT_MAIL,
            ROYAL_MAIL,
            JAPAN_POST,
            ROYAL_TNT_POST,
            AUSTRALIA_POST,
            DATABAR_LIMITED,
            GS1_COMPOSITE,
        )

        @JvmField
        val ALL_CODES: List<BarcodeFormat> = values().toList()

        /**
         * Filtering keeps the declaration order, so 27 formats minus 11 non-common ones leaves 16.
         */
        @JvmField
        val COMMON_CODES: List<BarcodeFormat> =
            ALL_CODES.filter { !nonCommonCodes.contains(it) }
    }
}
