/*
 * Hosts the batch barcode scanner screen on top of InternalBatchBarcodeScannerActivity and
 * supplies its terminate condition, dependency wiring and result type. initDependencies builds a
 * Dagger SDK UI component from a GalleroBarcodeScannerSDK and reads an optional formatted-data
 * mapper class from the launching intent. It then builds a batch camera component, fed by both a
 * batch module and a barcode module, which injects into the activity. The companion starts, parses
 * and force-closes the screen, and ResultContract turns parsed fields into a Result that carries
 * no image paths.
 */
package io.gallero.sdk.ui.barcode_scanner.view.barcode.batch

import android.content.Context
import android.content.Intent
import android.os.Bundle

import io.gallero.sdk.barcode_scanner.GalleroBarcodeScannerSDK
import io.gallero.sdk.ui.barcode_scanner.di.components.DaggerBarcodeScannerSDKUIComponent
import io.gallero.sdk.ui.barcode_scanner.di.components.DaggerBatchBarcodeCameraComponent
import io.gallero.sdk.ui.barcode_scanner.di.modules.BarcodeModule
import io.gallero.sdk.ui.barcode_scanner.di.modules.BatchBarcodeModule
import io.gallero.sdk.ui.barcode_scanner.view.BarcodeGalleroSdkTerminateCondition
import io.gallero.sdk.ui.view.barcode.BarcodeScanningSession
import io.gallero.sdk.ui.view.barcode.batch.InternalBatchBarcodeScannerActivity
import io.gallero.sdk.ui.view.barcode.batch.configuration.BatchBarcodeScannerConfiguration
import io.gallero.sdk.ui.view.barcode.batch.entity.BarcodeScannerResult
import io.gallero.sdk.ui.view.barcode.batch.entity.FormattedBarcodeDataMapper
import io.gallero.sdk.ui.view.base.NFBaseActivity
import io.gallero.sdk.ui.view.base.TerminateCondition

@Deprecated("This component is deprecated and will be deleted in the future. Please use [io.gallero.sdk.ui_v2.barcode.BarcodeScannerActivity] instead")
class BatchBarcodeScannerActivity : InternalBatchBarcodeScannerActivity() {

    /**
     * Each activity instance creates its own BarcodeGalleroSdkTerminateCondition for the base
     * activity to use.
     */
    override val terminateCondition: TerminateCondition = BarcodeGalleroSdkTerminateCondition()

    /**
     * Creation goes to the base class's performOnCreate, not super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.performOnCreate(savedInstanceState)
    }

    override fun initDependencies() {
        // Each call creates a new GalleroBarcodeScannerSDK from the application, only to obtain
        // the component this UI component depends on.
        val sdkComponent = DaggerBarcodeScannerSDKUIComponent.builder()
            .galleroBarcodeScannerSDKComponent(
                GalleroBarcodeScannerSDK(this.application)
                    .galleroBarcodeScannerSDKComponent
            ).build()

        // The cast is unchecked because generic type arguments are erased at runtime: only the
        // Class type is checked, not that it extends FormattedBarcodeDataMapper. When the extra is
        // absent, the mapper is null and BatchBarcodeModule receives null.
        @Suppress("UNCHECKED_CAST")
        val formattedDataMapper = if (intent.hasExtra("FORMATTED_DATA_MAPPER")) {
            intent.getSerializableExtra("FORMATTED_DATA_MAPPER") as Class<out FormattedBarcodeDataMapper>
        } else {
            null
        }

        // sdkComponent is built first because this component depends on it. Both modules are set
        // before build, and a new BarcodeScanningSession is made on every call, so each injection
        // gets its own session.
        DaggerBatchBarcodeCameraComponent.builder()
            .barcodeScannerSDKUIComponent(sdkComponent)
            .batchBarcodeModule(BatchBarcodeModule(formattedDataMapper))
            .barcodeModule(BarcodeModule(BarcodeScanningSession()))
            .build()
            .inject(this)
    }

    companion object : NFBaseActivity.RtuCompanion<Result> {

        @JvmStatic
        override fun extractResult(resultCode: Int, data: Intent?): Result {
            // A new ResultContract parses each call, so the older activity-result path and the
            // contract path give the same Result.
            return ResultContract().parseResult(resultCode, data)
        }

        @JvmStatic
        fun forceClose(context: Context, keepResult: Boolean = false) {
            NFBaseActivity.forceCloseInternal(context, BatchBarcodeScannerActivity::class.java, keepResult)
        }

        /**
         * Creates an intent that starts this activity with the given configuration.
         */
        @Deprecated(message = "Migrate to new AndroidX Result API. Please see ResultContract.")
        @JvmStatic
        fun newIntent(context: Context, scannerConfiguration: BatchBarcodeScannerConfiguration): Intent {
            // Delegates to the base helper with this class, so the intent launches this subclass
            // with scannerConfiguration.
            return InternalBatchBarcodeScannerActivity.newIntentInternal(
                context,
                BatchBarcodeScannerActivity::class.java,
                scannerConfiguration
            )
        }
    }

    /**
     * Uses the batch BarcodeScannerResult entity, not the single-scan one, and has only the result
     * code, the nullable result and the three flags.
     */
    data class Result(
        override val resultCode: Int,
        override val result: BarcodeScannerResult?,
        override val isLicenseInvalid: Boolean,
        override val sdkIsNotInitialized: Boolean,
        override val isAutoCancelledByTimeout: Boolean,
    ) : InternalBatchBarcodeScannerActivity.InternalResult

    class ResultContract : InternalBatchBarcodeScannerActivity.InternalResultContract<Result>(BatchBarcodeScannerActivity::class.java) {

        /**
         * Copies each argument into the Result field of the same name. Any change to Result's
         * fields must be mirrored here and in the override's parameters.
         */
        override fun instantiateResult(
            resultCode: Int,
            result: BarcodeScannerResult?,
            isLicenseInvalid: Boolean,
            sdkIsNotInitialized: Boolean,
            isAutoCancelledByTimeout: Boolean,
        ): Result {
            return Result(
                resultCode = resultCode,
                result = result,
                isLicenseInvalid = isLicenseInvalid,
                sdkIsNotInitialized = sdkIsNotInitialized,
                isAutoCancelledByTimeout = isAutoCancelledByTimeout
            )
        }
    }
}
