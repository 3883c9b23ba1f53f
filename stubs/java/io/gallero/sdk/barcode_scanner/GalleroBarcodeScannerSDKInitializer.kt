// Stand-in for the Gallero SDK's initializer and its native licence check, which no registry
// serves. It sets the SDK's logger and checks the licence key. No key is valid here: there is no
// licence layer to verify one, so every key is refused, with StatusFailureNotSet when it is empty
// and StatusFailureCorrupted otherwise. The refusal goes to the licence error handler and is
// returned, as the SDK's initializer reports a failed check.
package io.gallero.sdk.barcode_scanner

import android.app.Application
import io.gallero.sap.SdkFeature
import io.gallero.sap.SdkLicenseInfo
import io.gallero.sap.Status
import io.gallero.sdk.util.log.Logger
import io.gallero.sdk.util.log.LoggerProvider
import io.gallero.sdk.util.log.StubLogger

class GalleroBarcodeScannerSDKInitializer {

    fun interface LicenceErrorHandler {
        fun handle(status: Status, feature: SdkFeature, message: String)
    }

    private var loggingEnabled = false
    private var logger: Logger = StubLogger()
    private var licenseKey = ""
    private var licenceErrorHandler: LicenceErrorHandler? = null

    fun withLogging(enabled: Boolean, sdkLogsEnabled: Boolean) = apply { loggingEnabled = enabled }

    fun logger(logger: Logger) = apply { this.logger = logger }

    fun license(application: Application, licenseKey: String) = apply { this.licenseKey = licenseKey }

    fun licenceErrorHandler(handler: LicenceErrorHandler) = apply { licenceErrorHandler = handler }

    fun initialize(application: Application): SdkLicenseInfo {
        LoggerProvider.logger = if (loggingEnabled) logger else StubLogger()
        val info = if (licenseKey.isEmpty()) {
            SdkLicenseInfo(Status.StatusFailureNotSet, null, "No licence key is set.")
        } else {
            SdkLicenseInfo(Status.StatusFailureCorrupted, null, "The licence key can't be verified.")
        }
        licenceErrorHandler?.handle(info.status, SdkFeature.NoSdkFeature, info.licenseStatusMessage)
        return info
    }
}
