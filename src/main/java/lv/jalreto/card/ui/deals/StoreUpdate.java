/*
 * Pairs a Store with the changedDueLocation flag. Both are set in the constructor and only read
 * afterwards.
 */
package lv.jalreto.card.ui.deals;

import lv.jalreto.card.data.model.store.Store;

public class StoreUpdate {

    private final Store store;
    private final boolean changedDueLocation;

    public StoreUpdate(Store store, boolean changedDueLocation) {
        this.store = store;
        this.changedDueLocation = changedDueLocation;
    }

    public Store getStore() {
        return store;
    }

    public boolean isChangedDueLocation() {
        return changedDueLocation;
    }
}
