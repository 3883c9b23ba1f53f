package lv.jalreto.card.ui.scan.qr;

/**
 * QR scanner state.
 */
public class QrState implements QrContract.State {

    /**
     * Scanning delay.
     */
    private final long scanningDelay;

    /**
     * {@link QrState} constructor.
     *
     * @param scanningDelay scanning delay
     */
    public QrState(final long scanningDelay) {
        this.scanningDelay = scanningDelay;
    }

    @Override
    public void from(final String value) {
        // This state is built only from a scanning delay; restoring from a string is not supported
        // and always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public long getScanningDelay() {
        return scanningDelay;
    }
}
