/*
 * Wraps one SelfScanStore in its own type and gives it back unchanged through the getter.
 */
package lv.jalreto.card.ui.selfscan.checkin.adapter;

import lv.jalreto.card.data.model.selfscan.SelfScanStore;

public class FavoriteSelfScanStore {
    private final SelfScanStore selfScanStore;

    public FavoriteSelfScanStore(final SelfScanStore selfScanStore) {
        this.selfScanStore = selfScanStore;
    }

    public SelfScanStore getSelfScanStore() {
        return selfScanStore;
    }
}
