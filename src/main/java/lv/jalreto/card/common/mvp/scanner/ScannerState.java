/*
 * Holds a scanning delay fixed at construction; from always throws UnsupportedOperationException,
 * so this state can't be restored from a string.
 */
package lv.jalreto.card.common.mvp.scanner;

public class ScannerState implements ScannerContract.ScanState {

    private final long scanningDelay;

    public ScannerState(final long scanningDelay) {
        this.scanningDelay = scanningDelay;
    }

    @Override
    public long getScanningDelay() {
        return scanningDelay;
    }

    @Override
    public void from(String value) {
        throw new UnsupportedOperationException();
    }
}
