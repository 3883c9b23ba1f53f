/*
 * The scan purpose carried with each result; ADD is the only mode defined.
 */
package lv.jalreto.card.ui.selfscan.scanner.barcode;

public enum BarcodeMethod {
    ADD
}
