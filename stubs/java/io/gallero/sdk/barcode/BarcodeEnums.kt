// Stand-in for the Gallero SDK's barcode enums (io.gallero.sdk.barcode: BarcodeFormat,
// Gs1Handling, BarcodeScannerEngineMode, BarcodeDocumentFormat, MsiPlesseyChecksumAlgorithm,
// UpcEanExtensionBehavior) and BarcodeDocumentFormats, which no registry serves. Only the
// constants that the SDK's files and the app name; JSON holds each constant by its name.
package io.gallero.sdk.barcode

enum class BarcodeFormat {
    AUSTRALIA_POST, AZTEC, CODABAR, CODE_11, CODE_128, CODE_25, CODE_32, CODE_39, CODE_93,
    DATA_MATRIX, DATABAR, DATABAR_EXPANDED, DATABAR_LIMITED, EAN_13, EAN_8, GS1_COMPOSITE,
    IATA_2_OF_5, INDUSTRIAL_2_OF_5, ITF, JAPAN_POST, MAXI_CODE, MICRO_PDF_417, MICRO_QR_CODE,
    MSI_PLESSEY, PDF_417, PHARMA_CODE, PZN_7, PZN_8, QR_CODE, RMQR_CODE, ROYAL_MAIL,
    ROYAL_TNT_POST, UPC_A, UPC_E, USPS_INTELLIGENT_MAIL;

    fun toJson(): String = name

    companion object {
        @JvmStatic
        fun fromJson(json: String): BarcodeFormat = valueOf(json)
    }
}

enum class Gs1Handling {
    PARSE;

    fun toJson(): String = name

    companion object {
        @JvmStatic
        fun fromJson(json: String): Gs1Handling = valueOf(json)
    }
}

enum class BarcodeScannerEngineMode {
    NEXT_GEN, NEXT_GEN_LOW_POWER;

    fun toJson(): String = name

    companion object {
        @JvmStatic
        fun fromJson(json: String): BarcodeScannerEngineMode = valueOf(json)
    }
}

enum class BarcodeDocumentFormat {
    AAMVA, BOARDING_PASS, DE_MEDICAL_PLAN, MEDICAL_CERTIFICATE, ID_CARD_PDF_417, SEPA, SWISS_QR,
    VCARD, GS1, HIBC;

    fun toJson(): String = name

    companion object {
        @JvmStatic
        fun fromJson(json: String): BarcodeDocumentFormat = valueOf(json)
    }
}

object BarcodeDocumentFormats {
    @JvmStatic
    fun getAll(): List<BarcodeDocumentFormat> = BarcodeDocumentFormat.values().toList()
}

enum class MsiPlesseyChecksumAlgorithm {
    MOD_10;

    fun toJson(): String = name

    companion object {
        @JvmStatic
        fun fromJson(json: String): MsiPlesseyChecksumAlgorithm = valueOf(json)
    }
}

enum class UpcEanExtensionBehavior {
    ALLOW_ANY;

    fun toJson(): String = name

    companion object {
        @JvmStatic
        fun fromJson(json: String): UpcEanExtensionBehavior = valueOf(json)
    }
}
