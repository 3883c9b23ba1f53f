package io.gallero.sap;

import java.util.Date;

/**
 * Stand-in for the Gallero SDK's licence report, which no registry serves: a status, the expiry
 * date (null when unknown) and the message. Only an okay status is valid.
 */
public class SdkLicenseInfo {

    private final Status status;
    private final Date expirationDate;
    private final String licenseStatusMessage;

    public SdkLicenseInfo(Status status, Date expirationDate, String licenseStatusMessage) {
        this.status = status;
        this.expirationDate = expirationDate;
        this.licenseStatusMessage = licenseStatusMessage;
    }

    public Status getStatus() {
        return status;
    }

    public String getLicenseStatusMessage() {
        return licenseStatusMessage;
    }

    public boolean isValid() {
        return status == Status.StatusOkay;
    }
}
