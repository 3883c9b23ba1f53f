/*
 * Callbacks for forwarding a scanned barcode with its symbology, or for clearing all products.
 */
package lv.jalreto.card.ui.selfscan.scanner.barcode;

public interface BarcodeRouter {
    void sendBarcodeToSelfScan(String barcode, int symbology);

    void removeAllProducts();
}
