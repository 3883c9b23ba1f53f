/*
 * Drives a barcode camera screen by holding scanner settings, pushing them into the scanner when
 * the camera opens, and turning frame results and user actions into navigation events. The view
 * reads the state flows. stopNewFrames and confirmationState change together as a scan moves
 * through pending confirmation, restart and confirmation. Frame results are ignored until the
 * initial delay window ends. A non-empty result is cached so that a later snapped picture can be
 * reported with it. The format, length, checksum and engine setters only store values, so they
 * reach the scanner only if called before onCameraOpened.
 */
package io.gallero.sdk.ui.view.barcode

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.barcode.AustraliaPostCustomerFormat
import io.gallero.sdk.barcode.BarcodeDocumentFormat
import io.gallero.sdk.barcode.BarcodeFilter
import io.gallero.sdk.barcode.BarcodeFormat
import io.gallero.sdk.barcode.BarcodeFormatAustraliaPostConfiguration
import io.gallero.sdk.barcode.BarcodeFormatCode11Configuration
import io.gallero.sdk.barcode.BarcodeFormatCode2Of5Configuration
import io.gallero.sdk.barcode.BarcodeFormatCommonConfiguration
import io.gallero.sdk.barcode.BarcodeFormatConfiguration
import io.gallero.sdk.barcode.BarcodeFormatMsiPlesseyConfiguration
import io.gallero.sdk.barcode.BarcodeItem
import io.gallero.sdk.barcode.BarcodeScanner
import io.gallero.sdk.barcode.BarcodeScannerEngineMode
import io.gallero.sdk.barcode.BarcodeScannerResult
import io.gallero.sdk.barcode.Gs1Handling
import io.gallero.sdk.barcode.IBarcodeFilter
import io.gallero.sdk.barcode.MsiPlesseyChecksumAlgorithm
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.ui.coroutines.IDispatchersProvider
import io.gallero.sdk.ui.utils.CommonNavigationEvent
import io.gallero.sdk.ui.utils.Event
import io.gallero.sdk.ui.utils.Router
import io.gallero.sdk.ui.utils.RouterImpl
import io.gallero.sdk.ui.view.barcode.IBarcodeCameraView.ViewModel.ConfirmationState
import io.gallero.sdk.ui.view.interactor.SaveBarcodePreviewFrameUseCase
import io.gallero.sdk.ui.view.interactor.SaveBarcodeTakenPictureUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Router is delegated to a RouterImpl instance created for this view model, and every navigate
 * call in the class goes to it. Apart from the setters that write straight into a flow, the
 * constructor collaborators and the stored settings are only read when the camera opens or when
 * results arrive.
 */
internal class BarcodeCameraViewModel(
    override val scanner: BarcodeScanner,
    private val saveBarcodeTakenPictureUseCase: SaveBarcodeTakenPictureUseCase,
    private val saveBarcodePreviewFrameUseCase: SaveBarcodePreviewFrameUseCase,
    private val barcodeScanningSession: BarcodeScanningSession,
    private val dispatchersProvider: IDispatchersProvider
) : ViewModel(), IBarcodeCameraView.ViewModel, Router by RouterImpl() {

    /**
     * Stays null until the first scan with at least one barcode. Snapping a picture before then
     * saves the image but navigates nowhere.
     */
    private var cachedBarcodeResult: BarcodeScannerResult? = null

    /**
     * Once launched, the job is never set back to null here. A second call to onCameraOpened
     * therefore does not start a second timer. A timeout of 0 seconds means no timer is started.
     */
    private var autoCloseTimer: Job? = null
    private var autoCloseTimeInSeconds: Int = 0

    /**
     * This is relative to the moment the camera opens, while skipFramesUntil holds the absolute
     * wall-clock deadline derived from it.
     */
    private var initialScanDelayMs: Long = 0
    private var delayAfterScanMs: Long = 0
    private var automaticSelectionEnabled: Boolean = false
    private var confirmationDialogEnabled: Boolean = false
    /**
     * For example, a camera opened at 1,000,000 ms with a 500 ms delay ignores frames until
     * 1,000,500. Because the check uses a strict greater-than, a frame at exactly 1,000,500 is
     * still skipped.
     */
    private var skipFramesUntil = 0L

    private var barcodeFormatsFilter: List<BarcodeFormat>? = null
    private var barcodeDocumentFormatsFilter: List<BarcodeDocumentFormat>? = null
    /**
     * This is used only when lowPowerMode is false. Otherwise the low-power engine replaces it.
     */
    private var barcodeEngineMode: BarcodeScannerEngineMode? = BarcodeScannerEngineMode.NEXT_GEN
    private var lowPowerMode = false

    /**
     * These start from the library's default configurations, so any value the caller never sets
     * matches the scanner defaults.
     */
    private var minimumTextLength: Int = BarcodeFormatCommonConfiguration.default().minimumTextLength
    private var maximumTextLength: Int = BarcodeFormatCommonConfiguration.default().maximumTextLength
    private var minimum1DQuietZoneSize: Int = BarcodeFormatCommonConfiguration.default().minimum1DQuietZoneSize
    private var gs1HandlingMode: Gs1Handling = BarcodeFormatCommonConfiguration.default().gs1Handling
    private var msiPlesseyChecksumAlgorithms = BarcodeFormatMsiPlesseyConfiguration.default().checksumAlgorithms
    private var stripCheckDigits = BarcodeFormatMsiPlesseyConfiguration.default().stripCheckDigits
    private var useIata2Of5Checksum = BarcodeFormatCode2Of5Configuration.default().useIATA2OF5Checksum
    private var useCode11Checksum = BarcodeFormatCode11Configuration.default().checksum
    private var australiaPostCustomerFormat = BarcodeFormatAustraliaPostConfiguration.default().australiaPostCustomerFormat
    private var additonalQuietZone = BarcodeFormatCommonConfiguration.default().addAdditionalQuietZone
    /**
     * When true, a non-empty scan freezes frames and navigates with the result. When false, frames
     * keep coming and only automatic selection can navigate.
     */
    private var autoStopOnSuccess = true

    override val cameraOpened = MutableStateFlow(false)
    /**
     * This is set from autoStopOnSuccess on each success or snap. It is forced true while a
     * confirmation dialog is pending and cleared again by onRestartScanning.
     */
    override val stopNewFrames = MutableStateFlow(false)
    override val confirmationState = MutableStateFlow(ConfirmationState.NOT_SHOWN)

    override val flash = MutableStateFlow(false)
    override val autoSnapEnabled = MutableStateFlow(false)

    /**
     * The upcast gives the flow the interface type, so setBarcodeFilter can store any
     * IBarcodeFilter implementation.
     */
    override val barcodeFilter = MutableStateFlow(BarcodeFilter() as IBarcodeFilter)

    /**
     * The scanner configuration is applied before the timer starts and before the skip window is
     * measured from the current time.
     */
    override fun onCameraOpened() {
        updateBarcodeScannerConfig()
        startAutoCloseTimer()
        skipFramesUntil = System.currentTimeMillis() + initialScanDelayMs
    }

    private fun startAutoCloseTimer() {
        if (autoCloseTimeInSeconds == 0 || autoCloseTimer != null) {
            return // don't enable timeout if not set or already enabled
        }
        autoCloseTimer = viewModelScope.launch {
            // This converts seconds to milliseconds for delay. For example, 30 becomes 30000.
            val delayTime = TimeUnit.MILLISECONDS.convert(
                autoCloseTimeInSeconds.toLong(),
                TimeUnit.SECONDS
            )
            delay(delayTime)
            // The job lives in viewModelScope, so it ends with the view model. If it outlives the
            // screen's scanning, it still navigates with a timeout event.
            performCancel(isTimeout = true)
        }
    }

    /**
     * navigate suspends, so the cancel event is sent from a coroutine rather than directly.
     */
    override fun onCancelClicked() {
        viewModelScope.launch {
            performCancel()
        }
    }

    override fun setAutoStopOnSuccess(enabled: Boolean) {
        autoStopOnSuccess = enabled
    }

    private suspend fun performCancel(isTimeout: Boolean = false) {
        val event: Event = if (isTimeout) BarcodeNavigationEvents.SnappingTimeOut else CommonNavigationEvent.Cancel
        navigate(event)
    }

    override fun onFlashClicked() {
        flash.value = !flash.value
    }

    /**
     * This only marks the camera as closed. It leaves the auto-close timer and the frame-skipping
     * state as they are.
     */
    fun pause() {
        cameraOpened.value = false
    }

    override fun setConfirmationDialogEnabled(enabled: Boolean) {
        confirmationDialogEnabled = enabled
    }

    /**
     * Frames stop while the user decides, so no second result can arrive behind the dialog.
     */
    override fun onResultConfirmationPending() {
        confirmationState.value = ConfirmationState.PENDING
        stopNewFrames.value = true
    }

    /**
     * This resets the state without touching stopNewFrames, so frames stay stopped until
     * onRestartScanning runs.
     */
    override fun onConfirmationRemoved() {
        confirmationState.value = ConfirmationState.NOT_SHOWN
    }

    override fun onRestartScanning() {
        confirmationState.value = ConfirmationState.REMOVED
        stopNewFrames.value = false
    }

    /**
     * The event is sent first, and the dialog state returns to NOT_SHOWN only after navigate
     * returns.
     */
    override fun onResultConfirmed(result: BarcodeScannerResult) {
        viewModelScope.launch {
            navigate(BarcodeNavigationEvents.BarcodeScanned(result, delayAfterScanMs = delayAfterScanMs))
            confirmationState.value = ConfirmationState.NOT_SHOWN
        }
    }

    /**
     * Both success and license failure are dropped inside the initial delay window. A Success
     * whose value is null is ignored, and a Failure always leads to the invalid-license event.
     */
    override fun barcodeScanned(result: FrameHandlerResult<BarcodeScannerResult?, SdkLicenseError>) {
        viewModelScope.launch {
            if (System.currentTimeMillis() > skipFramesUntil) {
                when (result) {
                    is FrameHandlerResult.Success -> {
                        result.value?.let { handleSuccessScan(it) }
                    }
                    is FrameHandlerResult.Failure -> {
                        navigate(CommonNavigationEvent.InvalidLicense)
                    }
                }
            }
        }
    }

    /**
     * This reports the single tapped barcode with dismissScanner false, so scanning continues
     * after the selection.
     */
    override fun onSelectionOverlayBarcodeClicked(barcodeItem: BarcodeItem) {
        viewModelScope.launch {
            navigate(
                BarcodeNavigationEvents.BarcodesSelected(
                    listOf(barcodeItem),
                    dismissScanner = false,
                    delayAfterScanMs = delayAfterScanMs
                )
            )
        }
    }

    /**
     * An empty result returns before caching, so cachedBarcodeResult always holds the last result
     * that had barcodes.
     */
    private suspend fun handleSuccessScan(barcodeScannerResult: BarcodeScannerResult) {
        if (barcodeScannerResult.barcodes.isEmpty()) {
            return
        }
        cachedBarcodeResult = barcodeScannerResult

        // With autoStopOnSuccess false, frames keep flowing, and the result navigates only when
        // automatic selection is on.
        stopNewFrames.value = autoStopOnSuccess

        if(autoStopOnSuccess)
        {
            if (confirmationDialogEnabled) {
                stopNewFrames.value = true
                navigate(BarcodeNavigationEvents.ShowConfirmationDialog(barcodeScannerResult))
            } else {
                navigate(BarcodeNavigationEvents.BarcodeScanned(barcodeScannerResult, delayAfterScanMs = delayAfterScanMs))
            }
        }
        else
        {
            // Automatic selection reports every barcode in the result and asks for the scanner to
            // be dismissed.
            if (automaticSelectionEnabled) {
                navigate(BarcodeNavigationEvents.BarcodesSelected(barcodeScannerResult.barcodes, dismissScanner = true, delayAfterScanMs = delayAfterScanMs))
            }
        }
        // Every non-empty result is pushed to the session, whichever branch ran, but only after
        // that branch's navigate call has returned.
        barcodeScanningSession.pushNewBarcodeScanningResult(barcodeScannerResult)
    }

    /**
     * The image is written on the background dispatcher. Each emitted path is then paired with the
     * cached scan result. A save error is caught, so no navigation happens in that case.
     */
    override fun pageSnapped(image: ByteArray, imageOrientation: Int) {

        stopNewFrames.value = autoStopOnSuccess

        saveBarcodeTakenPictureUseCase.saveTakenPicture(image, imageOrientation).flowOn(dispatchersProvider.background)
            .onEach { path ->
                cachedBarcodeResult?.let {
                    navigate(BarcodeNavigationEvents.BarcodeScanned(it, imagePath = path, delayAfterScanMs = delayAfterScanMs))
                }
            }
            .catch { }
            .launchIn(viewModelScope)
    }


    /**
     * The save runs on the background dispatcher, and each emitted path is reported with the given
     * result as its preview frame path. Errors end the flow without any event.
     */
    private fun savePreviewFrameAndFinish(
        barcodeScannerResult: BarcodeScannerResult,
        previewFrame: Bitmap?
    ) {
        saveBarcodePreviewFrameUseCase.savePreviewFrame(previewFrame)
            .flowOn(dispatchersProvider.background)
            .onEach {
                navigate(BarcodeNavigationEvents.BarcodeScanned(barcodeScannerResult, previewFramePath = it, delayAfterScanMs = delayAfterScanMs))
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    fun setFlashEnabled(flashEnabled: Boolean) {
        flash.value = flashEnabled
    }

    /**
     * A value of 0 disables the auto-close timer when the camera opens.
     */
    override fun setAutoCancelTimeout(timeoutInSeconds: Int) {
        autoCloseTimeInSeconds = timeoutInSeconds
    }

    override fun setInitialScanDelayMs(ms: Long) {
        initialScanDelayMs = ms
    }

    override fun setDelayAfterScanMs(ms: Long) {
        delayAfterScanMs = ms
    }

    override fun setAutomaticSelectionEnabled(enabled: Boolean) {
        automaticSelectionEnabled = enabled
    }

    /**
     * An empty list makes the common configuration fall back to the default formats. The extra
     * per-format configurations are added only for formats named in this list.
     */
    override fun setBarcodeFormatsFilter(barcodeFormats: List<BarcodeFormat>) {
        barcodeFormatsFilter = barcodeFormats
    }

    /**
     * A non-empty list also makes the scanner accept only documents. An empty list turns that off,
     * and a null value leaves the scanner's current document settings untouched.
     */
    override fun setExtractedDocumentFormats(formats: List<BarcodeDocumentFormat>) {
        this.barcodeDocumentFormatsFilter = formats
    }

    override fun setMinimumTextLength(minimumTextLength: Int) {
        this.minimumTextLength = minimumTextLength
    }

    override fun setMaximumTextLength(maximumTextLength: Int) {
        this.maximumTextLength = maximumTextLength
    }

    override fun setMinimum1DQuietZoneSize(minimum1DQuietZoneSize: Int) {
        this.minimum1DQuietZoneSize = minimum1DQuietZoneSize
    }

    override fun setGs1HandlingMode(gs1Handling: Gs1Handling) {
        gs1HandlingMode = gs1Handling
    }

    override fun setMsiPlesseyChecksumAlgorithms(msiPlesseyChecksumAlgorithms: List<MsiPlesseyChecksumAlgorithm>) {
        this.msiPlesseyChecksumAlgorithms = msiPlesseyChecksumAlgorithms
    }

    override fun setStripCheckDigits(stripCheckDigits: Boolean) {
        this.stripCheckDigits = stripCheckDigits
    }

    /**
     * When true, this overrides any engine mode set through setEngineMode.
     */
    override fun setLowPowerMode(lowPowerMode: Boolean) {
        this.lowPowerMode = lowPowerMode
    }

    override fun setUseIata2Of5Checksum(useIata2Of5Checksum: Boolean) {
        this.useIata2Of5Checksum = useIata2Of5Checksum
    }

    override fun setUseCode11Checksum(useCode11Checksum: Boolean) {
        this.useCode11Checksum = useCode11Checksum
    }

    override fun setAustraliaPostCustomerFormat(australiaPostCustomerFormat: AustraliaPostCustomerFormat) {
        this.australiaPostCustomerFormat = australiaPostCustomerFormat
    }

    override fun setEngineMode(engineMode: BarcodeScannerEngineMode) {
        this.barcodeEngineMode = engineMode
    }

    /**
     * Unlike the other scanner setters, this writes straight into the flow and takes effect
     * without reopening the camera.
     */
    override fun setBarcodeFilter(barcodeFilter: IBarcodeFilter) {
        this.barcodeFilter.value = barcodeFilter
    }

    /**
     * The method builds the full list of format configurations from the stored fields and replaces
     * the list in a copy of the scanner's current configuration. It then applies the document
     * filter and engine mode and sets the result on the scanner once.
     */
    private fun updateBarcodeScannerConfig() {
        val barcodeFormatConfigurations = mutableListOf<BarcodeFormatConfiguration>()

        // The formats come from the filter, or from the defaults when the filter is null or empty.
        // For example, an empty filter scans every default format.
        val commonBarcodeConfig = BarcodeFormatCommonConfiguration.default().copy(
            "",
            addAdditionalQuietZone = additonalQuietZone,
            minimum1DQuietZoneSize = minimum1DQuietZoneSize,
            stripCheckDigits = stripCheckDigits,
            minimumTextLength = minimumTextLength,
            maximumTextLength = maximumTextLength,
            gs1Handling = gs1HandlingMode,
            enabled = true,
            formats = barcodeFormatsFilter?.takeIf(List<*>::isNotEmpty)
                ?: BarcodeFormatCommonConfiguration.default().formats
        )
        barcodeFormatConfigurations += commonBarcodeConfig
        // Each format-specific configuration is added only when its format is listed explicitly.
        // For example, a filter of [CODE_11] yields the common configuration plus one Code 11
        // configuration.
        if (this.barcodeFormatsFilter?.contains(BarcodeFormat.AUSTRALIA_POST) == true) {
            barcodeFormatConfigurations += BarcodeFormatAustraliaPostConfiguration(
                "",
                australiaPostCustomerFormat = australiaPostCustomerFormat
            )
        }
        if (this.barcodeFormatsFilter?.contains(BarcodeFormat.MSI_PLESSEY) == true) {
            barcodeFormatConfigurations += BarcodeFormatMsiPlesseyConfiguration(
                "",
                minimum1DQuietZoneSize = minimum1DQuietZoneSize,
                stripCheckDigits = stripCheckDigits,
                checksumAlgorithms = msiPlesseyChecksumAlgorithms,
                minimumTextLength = minimumTextLength,
                maximumTextLength = maximumTextLength
            )
        }
        if (this.barcodeFormatsFilter?.contains(BarcodeFormat.CODE_11) == true) {
            barcodeFormatConfigurations += BarcodeFormatCode11Configuration(
                "",
                minimum1DQuietZoneSize = minimum1DQuietZoneSize,
                stripCheckDigits = stripCheckDigits,
                checksum = useCode11Checksum,
                minimumTextLength = minimumTextLength,
                maximumTextLength = maximumTextLength,
            )
        }
        // The 2-of-5 configuration depends only on IATA_2_OF_5 being listed. Its other flags read
        // the same filter, so [IATA_2_OF_5, CODE_25] gives checkCode25 true and
        // checkIndustrial2Of5 false.
        if (this.barcodeFormatsFilter?.contains(BarcodeFormat.IATA_2_OF_5) == true) {
            barcodeFormatConfigurations += BarcodeFormatCode2Of5Configuration(
                "",
                minimum1DQuietZoneSize = minimum1DQuietZoneSize,
                stripCheckDigits = stripCheckDigits,
                useIATA2OF5Checksum = useIata2Of5Checksum,
                minimumTextLength = minimumTextLength,
                maximumTextLength = maximumTextLength,
                includeStartStop = true,
                checkCode25 = this.barcodeFormatsFilter?.contains(BarcodeFormat.CODE_25) == true,
                checkIndustrial2Of5 = this.barcodeFormatsFilter?.contains(BarcodeFormat.INDUSTRIAL_2_OF_5) == true
            )
        }

        // Starting from a copy keeps every setting not touched below as the scanner currently has
        // it.
        val currentConfiguration = scanner.copyCurrentConfiguration()
        currentConfiguration.barcodeFormatConfigurations = barcodeFormatConfigurations
        this.barcodeDocumentFormatsFilter?.let {
            currentConfiguration.extractedDocumentFormats = it;
            currentConfiguration.setOnlyAcceptDocuments(!it.isEmpty())
        }
        // Low-power mode takes priority over the stored engine mode. A null engine mode leaves the
        // copied engine unchanged.
        if (lowPowerMode) {
            currentConfiguration.setEngineMode(BarcodeScannerEngineMode.NEXT_GEN_LOW_POWER);
        } else {
            barcodeEngineMode?.let {
                currentConfiguration.engineMode = it
            }
        }
        scanner.setConfiguration(currentConfiguration)
    }
}
