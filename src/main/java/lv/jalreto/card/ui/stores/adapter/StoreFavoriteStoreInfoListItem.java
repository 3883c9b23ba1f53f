/*
 * A fixed info row with no data; its id is the constant FAVORITE_STORE_INFO name, so the diff
 * matches any two instances to each other.
 */
package lv.jalreto.card.ui.stores.adapter;

import androidx.annotation.NonNull;

import lv.jalreto.card.R;

public class StoreFavoriteStoreInfoListItem implements StoreListItem {

    @NonNull
    @Override
    public String getId() {
        return Type.FAVORITE_STORE_INFO.name();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_store_favorite_store_info;
    }

}
