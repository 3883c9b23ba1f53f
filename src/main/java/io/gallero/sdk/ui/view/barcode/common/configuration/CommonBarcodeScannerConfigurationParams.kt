/*
 * Pairs each common barcode scanner setting with the string held in its key property. The enum
 * carries no logic: besides its built-in name and ordinal, each constant supplies only that fixed
 * key, and every key string here is distinct.
 */
package io.gallero.sdk.ui.view.barcode.common.configuration

/**
 * Keys of the common barcode scanner configuration parameters.
 */
enum class CommonBarcodeScannerConfigurationParams(val key: String) {
    BARCODE_FILTER("barcodeFilter"),
    BARCODE_FORMATS_FILTER("barcodeFormatsFilter"),
    ACCEPTED_DOCUMENT_FORMATS("acceptedDocumentFormats"),
    ENGINE_MODE("engineMode"),
    FLASH_ENABLED("flashEnabled"),
    ORIENTATION_LOCK_MODE("orientationLockMode"),
    SUCCESS_BEEP_ENABLED("successBeepEnabled"),
    CAMERA_PREVIEW_MODE("cameraPreviewMode"),
    CAMERA_MODULE("cameraModule"),
    CAMERA_ZOOM_FACTOR("cameraZoomFactor"),
    CAMERA_ZOOM_RANGE("cameraZoomRange"),
    LOCK_MIN_FOCUS_DISTANCE("lockMinFocusDistance"),
    TOP_BAR_BACKGROUND_COLOR("topBarBackgroundColor"),
    TOP_BAR_BUTTONS_COLOR("topBarButtonsColor"),
    TOP_BAR_BUTTONS_INACTIVE_COLOR("topBarButtonsInactiveColor"),
    CAMERA_OVERLAY_COLOR("cameraOverlayColor"),
    FINDER_ASPECT_RATIO("finderAspectRatio"),
    VIEW_FINDER_ENABLED("viewFinderEnabled"),
    FINDER_LINE_WIDTH("finderLineWidth"),
    FINDER_LINE_COLOR("finderLineColor"),
    FINDER_TEXT_HINT_COLOR("finderTextHintColor"),
    /**
     * From here through the two camera permission texts, the keys begin with a capital letter,
     * unlike the others, and the stored text keeps that case exactly as written.
     */
    CANCEL_BUTTON_TITLE("CancelButtonTitle"),
    CANCEL_BUTTON_ICON("CancelButtonIcon"),
    FINDER_TEXT_HINT("FinderTextHint"),

    ENABLE_CAMERA_EXPLANATION_TEXT("EnableCameraExplanationText"),
    ENABLE_CAMERA_BUTTON_TITLE("EnableCameraButtonTitle"),

    USE_BUTTONS_ALL_CAPS("useButtonsAllCaps"),
    AUTO_CANCEL_TIMEOUT("autoCancelTimeout"),

    /**
     * The key property returns the string, not the constant name, so this constant yields
     * initialScanDelayMs, a delay in milliseconds, rather than a word matching timeout.
     */
    INITIAL_SCAN_TIMEOUT("initialScanDelayMs"),
    MINIMUM_TEXT_LENGTH("minimumTextLength"),
    MAXIMUM_TEXT_LENGTH("maximumTextLength"),
    MINIMUM_1D_QUIET_ZONE_SIZE("minimum1DQuietZoneSize"),
    GS1_DECODING_ENABLED("gs1DecodingEnabled"),
    MSI_PLESSEY_CHECKSUM_ALGORITHMS("msiPlesseyChecksumAlgorithms"),
    STRIP_CHECK_DIGITS("stripCheckDigits"),

    LOW_POWER_MODE("lowPowerMode"),
    CODE_DENSITY("codeDensity"),

    BARCODE_SELECTION_OVERLAY_CONFIGURATION("barcodeSelectionOverlayConfiguration"),
}
