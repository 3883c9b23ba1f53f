/*
 * Holds the store id for the store screen's presenter; from always throws, so this state cannot be
 * rebuilt from a string.
 */
package lv.jalreto.card.ui.store;

public class StoreState implements StoreContract.State {

    private final long storeId;

    public StoreState(final long storeId) {
        this.storeId = storeId;
    }

    @Override
    public long getStoreId() {
        return storeId;
    }

    @Override
    public void from(final String value) {
        throw new UnsupportedOperationException();
    }
}
