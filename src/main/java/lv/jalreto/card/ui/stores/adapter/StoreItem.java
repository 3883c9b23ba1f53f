/*
 * Carries one store row: the store, the user's location used for the distance text, and the option
 * that sets the row's icon and corner radius. The id is the store id as text, so the diff matches
 * rows by store. The two-argument constructor defaults the option to STORE, which the view holder
 * draws with square corners.
 */
package lv.jalreto.card.ui.stores.adapter;

import android.location.Location;

import androidx.annotation.NonNull;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.ui.storesearch.StoreSearchContract;

public class StoreItem implements StoreListItem {

    private final Store store;
    /**
     * May be null; the row then shows no distance.
     */
    private final Location location;
    private final StoreSearchContract.Option option;

    public StoreItem(final Store store, final Location location) {
        this(store, location, StoreSearchContract.Option.STORE);
    }

    public StoreItem(final Store store, final Location location, final StoreSearchContract.Option option) {
        this.store = store;
        this.location = location;
        this.option = option;
    }

    public Store getStore() {
        return store;
    }

    public Location getLocation() {
        return location;
    }

    public StoreSearchContract.Option getOption() {
        return option;
    }

    @NonNull
    @Override
    public String getId() {
        return String.valueOf(store.getId());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_store;
    }
}
