/*
 * Immutable value pairing the decoded barcode text and its numeric symbology with the method the
 * scanner was in; the fragment builds it and hands it to its host listener.
 */
package lv.jalreto.card.ui.selfscan.scanner.barcode;

public final class BarcodeResult {
    private final BarcodeMethod barcodeMethod;
    private final String barcode;
    private final int symbology;

    public BarcodeResult(BarcodeMethod barcodeMethod, String barcode, int symbology) {
        this.barcodeMethod = barcodeMethod;
        this.barcode = barcode;
        this.symbology = symbology;
    }

    public BarcodeMethod getBarcodeMethod() {
        return barcodeMethod;
    }

    public String getBarcode() {
        return barcode;
    }

    public int getSymbology() {
        return symbology;
    }
}
