/*
 * Pairs each scanner setting outside the common set with its string key; DELAY_AFTER_SCAN returns
 * delayAfterScanMs, whose Ms suffix its constant name lacks.
 */
package io.gallero.sdk.ui.view.barcode.configuration

/**
 * Keys of the barcode scanner specific configuration parameters.
 */
enum class BarcodeScannerConfigurationParams(val key: String) {
    DELAY_AFTER_FOCUS_COMPLETE_MS("delayAfterFocusCompleteMs"),
    BARCODE_IMAGE_GENERATION_TYPE("barcodeImageGenerationType"),
    DELAY_AFTER_SCAN("delayAfterScanMs"),
    BARCODE_CONFIRMATION_DIALOG_CONFIGURATION("barcodeConfirmationDialogConfiguration"),
}
