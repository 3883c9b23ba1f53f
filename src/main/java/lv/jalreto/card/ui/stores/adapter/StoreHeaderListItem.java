/*
 * A section header row keyed by a StoreSearchContract.Option; the option sets both the diff id and
 * the header layout, and the layout in turn picks the view holder. The actionAvailable flag
 * defaults to true and is read by the favorite-store header to show or hide its change button.
 */
package lv.jalreto.card.ui.stores.adapter;

import androidx.annotation.NonNull;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.storesearch.StoreSearchContract;

public class StoreHeaderListItem implements StoreListItem {

    private final StoreSearchContract.Option option;
    private final boolean actionAvailable;

    public StoreHeaderListItem(final StoreSearchContract.Option option) {
        this(option, true);
    }

    public StoreHeaderListItem(final StoreSearchContract.Option option, final boolean actionAvailable) {
        this.option = option;
        this.actionAvailable = actionAvailable;
    }

    public boolean isActionAvailable() {
        return this.actionAvailable;
    }

    @NonNull
    @Override
    public String getId() {
        return option.name();
    }

    @Override
    public int getLayoutResId() {
        // Only STORE, NEAREST_STORE and FAVORITE_STORE have header layouts; any other option, such
        // as E_SHOP, falls through to the exception.
        switch (option) {
            case STORE:
                return R.layout.item_store_all_stores;
            case NEAREST_STORE:
                return R.layout.item_store_nearest_store;
            case FAVORITE_STORE:
                return R.layout.item_store_favorite_store;
        }
        throw new IllegalStateException(String.format("Missing layout for: %s", option));
    }

}
