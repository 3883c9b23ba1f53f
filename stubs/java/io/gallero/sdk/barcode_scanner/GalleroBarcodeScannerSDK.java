package io.gallero.sdk.barcode_scanner;

import android.content.Context;

import io.gallero.sdk.barcode.BarcodeScanner;

/**
 * Stand-in for the Gallero SDK's entry point, which no registry serves: it makes barcode
 * scanners.
 */
public class GalleroBarcodeScannerSDK {

    public GalleroBarcodeScannerSDK(Context context) {
    }

    public BarcodeScanner createBarcodeScanner() {
        return new BarcodeScanner();
    }
}
