/*
 * Wraps a native licensing library. install hands the license to native code as NUL-terminated
 * ASCII bytes, then registers the current error handler there. getLicenseStatus reads the status
 * code, expiration and message from native code into an SdkLicenseInfo. The feature checks need
 * both a valid license and the native per-feature flag. checkLicenseStatus also reports a failure
 * to the handler, while checkLicenseStatusSilently only returns the result.
 */
package io.gallero.sap;

import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.Date;

public class SapManager {
    /**
     * The default handler ignores every report, so failures stay silent until
     * setLicenceErrorHandler replaces it.
     */
    private SDKLicenseErrorHandler handler = new SDKLicenseErrorHandler() {
        @Override
        public void handle(int statusCode, long featureCode, String message) {
        }
    };

    private native void install(Object context, byte[] license);

    public void install(Context context, String license) {
        // A null or empty license skips the native install, but the handler is still registered
        // below.
        if (!TextUtils.isEmpty(license)) {
            // the native side expects a NUL-terminated ASCII string
            install(context, (license + (char) 0).getBytes(Charset.forName("ASCII")));
        }
        setLicenseFailureHandler(this.handler);
    }

    public boolean isLicenseActive() {
        return active();
    }

    public boolean checkLicenseStatusSilently(SdkFeature feature) {
        SdkLicenseInfo licenseStatusInfo = getLicenseStatus();
        return isFeatureActive(feature, licenseStatusInfo);
    }

    private boolean isFeatureActive(SdkFeature feature, SdkLicenseInfo licenseInfo) {
        // Short-circuits, so native enabled is called only for a valid license and a feature other
        // than NoSdkFeature.
        return licenseInfo.isValid() && (feature == SdkFeature.NoSdkFeature || enabled(feature.getCode()));
    }

    public Boolean checkLicenseStatus(SdkFeature feature) {
        SdkLicenseInfo licenseStatusInfo = getLicenseStatus();
        boolean active = isFeatureActive(feature, licenseStatusInfo);
        if (!active) {
            // Passes the numeric status and feature codes, not the enums, so the handler's
            // signature stays primitive.
            handleLicenceStatusError(licenseStatusInfo.getStatus(), feature, licenseStatusInfo.getLicenseStatusMessage());
        }
        return Boolean.valueOf(active);
    }

    private void handleLicenceStatusError(Status status, SdkFeature feature, String message) {
        this.handler.handle(status.getCode(), feature.getCode(), message);
    }

    public void setLicenceErrorHandler(SDKLicenseErrorHandler handler) {
        // Kept here so checkLicenseStatus reports to it, and passed to native code so native-side
        // failures reach the same handler.
        this.handler = handler;
        setLicenseFailureHandler(handler);
    }

    public SdkLicenseInfo getLicenseStatus() {
        int statusCode = getStatusOfLicense();
        long expiration = getLicenseExpiration();
        String licenseStatusMessage = getLicenseErrorMessage();
        // Example: an expiration of 60 with a valid status gives new Date(60000), one minute after
        // the epoch; an expiration of 0 gives null.
        Status status = Status.getByCode(statusCode);
        // expiration is in seconds; it is meaningless for corrupted, mismatched or missing licenses
        Date expirationDate = expiration != 0 && status != Status.StatusFailureCorrupted && status != Status.StatusFailureAppIDMismatch && status != Status.StatusFailureNotSet ? new Date(expiration * 1000) : null;
        return new SdkLicenseInfo(status, expirationDate, licenseStatusMessage);
    }

    private native boolean active();

    private native String getLicenseErrorMessage();

    private native long getLicenseExpiration();

    private native int getStatusOfLicense();

    private native boolean enabled(long featureCode);

    private native void setLicenseFailureHandler(SDKLicenseErrorHandler errorHandler);
}
