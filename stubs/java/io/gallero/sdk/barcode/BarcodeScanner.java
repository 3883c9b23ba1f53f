package io.gallero.sdk.barcode;

/**
 * Stand-in for the Gallero SDK's barcode scanner, which no registry serves (its decoder is
 * native). It takes the scanning configuration; it decodes nothing, and the camera stand-in gives
 * it no frames.
 */
public class BarcodeScanner {

    private BarcodeScannerConfiguration configuration = new BarcodeScannerConfiguration();

    public void setConfiguration(BarcodeScannerConfiguration configuration) {
        this.configuration = configuration;
    }
}
