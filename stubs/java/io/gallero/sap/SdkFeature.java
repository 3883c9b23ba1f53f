package io.gallero.sap;

/**
 * Stand-in for the licensed features of the Gallero SDK, which no registry serves: only the "no
 * particular feature" entry that SapManager and the camera view check against.
 */
public enum SdkFeature {
    NoSdkFeature(0);

    private final long code;

    SdkFeature(long code) {
        this.code = code;
    }

    public long getCode() {
        return code;
    }
}
