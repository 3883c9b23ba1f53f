package io.gallero.barcodescanner;

/**
 * Stand-in for the scanner class of the Gallero SDK's older package, which no registry serves:
 * only its core engine modes, which the SDK's EngineMode maps onto. The scanner itself (native)
 * is not here.
 */
public final class BarcodeScanner {

    private BarcodeScanner() {
    }

    public enum CoreEngineMode {
        LEGACY_FAST,
        NEXT_GEN
    }
}
