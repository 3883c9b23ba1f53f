package io.gallero.sdk.barcode;

import java.util.List;

/**
 * Stand-in for the Gallero SDK's BarcodeScannerResult, which no registry serves: the barcodes
 * found in one frame.
 */
public class BarcodeScannerResult {

    private final List<BarcodeItem> barcodes;

    public BarcodeScannerResult(List<BarcodeItem> barcodes) {
        this.barcodes = barcodes;
    }

    public List<BarcodeItem> getBarcodes() {
        return barcodes;
    }
}
