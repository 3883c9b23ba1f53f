package io.gallero.sdk;

/**
 * Stand-in for the Gallero SDK's SdkLicenseError, which no registry serves: the failure a frame
 * handler reports when the licence refuses scanning. No caller reads a member of it.
 */
public class SdkLicenseError {
}
