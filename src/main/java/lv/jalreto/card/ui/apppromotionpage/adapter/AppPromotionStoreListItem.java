/*
 * Wraps one store for the page list under the shared item_store layout. The adapter therefore
 * reuses StoreViewHolder for it, and the divider decoration applies to it.
 */
package lv.jalreto.card.ui.apppromotionpage.adapter;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.stores.adapter.StoreItem;

public class AppPromotionStoreListItem implements AppPromotionPageListItem {
    private final StoreItem storeItem;

    public AppPromotionStoreListItem(final StoreItem storeItem) {
        this.storeItem = storeItem;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_store;
    }

    public StoreItem getStoreItem() {
        return storeItem;
    }
}
