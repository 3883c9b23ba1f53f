/*
 * Hosts the barcode scanner screen on top of InternalBarcodeScannerActivity and adds three things:
 * dependency wiring, a terminate condition and a result type. When the activity is created,
 * initDependencies builds a Dagger SDK UI component from a GalleroBarcodeScannerSDK, then builds a
 * camera component on top of it that injects into the activity. Callers start the screen with
 * newIntent or through ResultContract. They read the outcome as a Result, either from the contract
 * or from extractResult, which parses through that same contract.
 */
package io.gallero.sdk.ui.barcode_scanner.view.barcode

import android.content.Context
import android.content.Intent
import android.os.Bundle

import io.gallero.sdk.barcode.BarcodeScannerResult
import io.gallero.sdk.barcode_scanner.GalleroBarcodeScannerSDK
import io.gallero.sdk.ui.barcode_scanner.di.components.DaggerBarcodeCameraComponent
import io.gallero.sdk.ui.barcode_scanner.di.components.DaggerBarcodeScannerSDKUIComponent
import io.gallero.sdk.ui.barcode_scanner.di.modules.BarcodeModule
import io.gallero.sdk.ui.barcode_scanner.view.BarcodeGalleroSdkTerminateCondition
import io.gallero.sdk.ui.view.barcode.BarcodeScanningSession
import io.gallero.sdk.ui.view.barcode.InternalBarcodeScannerActivity
import io.gallero.sdk.ui.view.barcode.configuration.BarcodeScannerConfiguration
import io.gallero.sdk.ui.view.base.NFBaseActivity
import io.gallero.sdk.ui.view.base.TerminateCondition

@Deprecated("This component is deprecated and will be deleted in the future. Please use [io.gallero.sdk.ui_v2.barcode.BarcodeScannerActivity] instead")
class BarcodeScannerActivity : InternalBarcodeScannerActivity() {

    /**
     * Each activity instance creates its own BarcodeGalleroSdkTerminateCondition and hands it to
     * the base activity.
     */
    override val terminateCondition: TerminateCondition = BarcodeGalleroSdkTerminateCondition()

    /**
     * Creation goes to the base class's performOnCreate, not super.onCreate, so the base class's
     * own setup runs here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.performOnCreate(savedInstanceState)
    }

    override fun initDependencies() {
        // Builds a new GalleroBarcodeScannerSDK from the application to reach its SDK component.
        val sdkComponent = DaggerBarcodeScannerSDKUIComponent.builder()
            .galleroBarcodeScannerSDKComponent(GalleroBarcodeScannerSDK(this.application).galleroBarcodeScannerSDKComponent)
            .build()


        // The camera component depends on sdkComponent, so sdkComponent must be built first. A
        // fresh BarcodeScanningSession is created on every call, so each injection gets its own
        // session. inject then fills this activity's injected members.
        DaggerBarcodeCameraComponent.builder()
            .barcodeScannerSDKUIComponent(sdkComponent)
            .barcodeModule(BarcodeModule(BarcodeScanningSession()))
            .build()
            .inject(this)
    }

    companion object : NFBaseActivity.RtuCompanion<Result> {

        @JvmStatic
        override fun extractResult(resultCode: Int, data: Intent?): Result {
            return ResultContract().parseResult(resultCode, data)
        }

        @JvmStatic
        fun forceClose(context: Context) {
            // Passes this class so the shared close helper targets this screen and not another
            // subclass.
            NFBaseActivity.forceCloseInternal(context, BarcodeScannerActivity::class.java)
        }

        /**
         * Creates an intent that starts this activity with the given configuration.
         */
        @Deprecated(message = "Migrate to new AndroidX Result API. Please see ResultContract.")
        @JvmStatic
        fun newIntent(context: Context, scannerConfiguration: BarcodeScannerConfiguration): Intent {
            // Delegates to the base helper with this class, so the intent launches this subclass
            // and carries scannerConfiguration.
            return InternalBarcodeScannerActivity.newIntentInternal(
                context,
                BarcodeScannerActivity::class.java,
                scannerConfiguration
            )
        }
    }

    /**
     * Holds the parsed outcome: the scan result and both image paths may be null, and the three
     * flags come back alongside the result code.
     */
    data class Result(
        override val resultCode: Int,
        override val result: BarcodeScannerResult?,
        override val isLicenseInvalid: Boolean,
        override val sdkIsNotInitialized: Boolean,
        override val isAutoCancelledByTimeout: Boolean,
        override val barcodeImagePath: String?,
        override val barcodePreviewFramePath: String?,
    ) : InternalBarcodeScannerActivity.InternalResult

    class ResultContract : InternalBarcodeScannerActivity.InternalResultContract<Result>(BarcodeScannerActivity::class.java) {

        /**
         * Copies each argument into the Result field of the same name, one to one. Adding or
         * renaming a Result field means updating this mapping and the override's parameters
         * together.
         */
        override fun instantiateResult(
            resultCode: Int,
            result: BarcodeScannerResult?,
            isLicenseInvalid: Boolean,
            sdkIsNotInitialized: Boolean,
            isAutoCancelledByTimeout: Boolean,
            barcodeImagePath: String?,
            barcodePreviewFramePath: String?
        ): Result {
            return Result(
                resultCode = resultCode,
                result = result,
                isLicenseInvalid = isLicenseInvalid,
                sdkIsNotInitialized = sdkIsNotInitialized,
                isAutoCancelledByTimeout = isAutoCancelledByTimeout,
                barcodeImagePath = barcodeImagePath,
                barcodePreviewFramePath = barcodePreviewFramePath,
            )
        }
    }
}
