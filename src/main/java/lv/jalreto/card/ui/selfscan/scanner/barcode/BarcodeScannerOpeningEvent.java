/*
 * Empty marker object with no state; only its type carries meaning.
 */
package lv.jalreto.card.ui.selfscan.scanner.barcode;

@SuppressWarnings("SpellCheckingInspection")
public final class BarcodeScannerOpeningEvent {
    public BarcodeScannerOpeningEvent() {
        // Default constructor
    }
}
