package lv.jalreto.card.data.database.repository.store;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.ui.dialog.options.Option;

public interface StoreSource {

    /**
     * Sort applied to self-scan store lists when the caller picks none; it must remain one of the
     * constants below.
     */
    StoreSort DEFAULT_SELF_SCAN_STORE_SORT = StoreSort.NAME_ASC;

    Observable<List<Store>> getAll();

    Observable<List<Store>> getByCodes(List<String> storeCodes);

    Observable<Store> getById(long id);

    Single<Store> getByCode(String storeCode);

    Observable<List<Store>> update();

    // Gets all stores from the database, or from the API when none are stored or an update is due.
    Observable<List<Store>> getOrUpdate();

    Observable<Integer> count();

    Observable<List<Store>> getBySearchedName(String searchedName, double latitude, double longitude, boolean ignoreCountry);

    Observable<List<Store>> getBySearchedName(String searchedName, double latitude, double longitude, StoreSort storeSort, boolean ignoreCountry);

    /**
     * Keeps the given stores whose name contains the searched name and orders them by distance
     * from the given position.
     */
    Observable<List<Store>> filterBySearchedName(List<Store> stores, String searchedName, double latitude, double longitude);

    /**
     * Each constant carries the string resource shown as its title in the options dialog, so
     * adding a constant also needs a matching title resource.
     */
    enum StoreSort implements Option {

        LOCATION(R.string.stores_sort_distance),
        NAME_ASC(R.string.stores_sort_name_ascending),
        NAME_DESC(R.string.stores_sort_name_descending);

        private final int titleStringResId;

        StoreSort(int titleStringResId) {
            this.titleStringResId = titleStringResId;
        }

        @Override
        public int getTitleStringResId() {
            return this.titleStringResId;
        }
    }
}
