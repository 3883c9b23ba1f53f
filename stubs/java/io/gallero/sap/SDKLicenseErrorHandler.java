package io.gallero.sap;

/**
 * Stand-in for the Gallero SDK's licence failure callback, which no registry serves: SapManager
 * passes it the status code, the feature code and the message of a failed check.
 */
public interface SDKLicenseErrorHandler {

    void handle(int statusCode, long featureCode, String message);
}
