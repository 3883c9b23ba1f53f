package io.gallero.sdk.barcode;

/**
 * Stand-in for the Gallero SDK's barcode scanner, which no registry serves (its decoder is
 * native). It takes the scanning configuration and keeps none; it decodes nothing, and the
 * camera stand-in gives it no frames.
 */
public class BarcodeScanner {

    public void setConfiguration(BarcodeScannerConfiguration configuration) {
    }
}
