/*
 * Defines the store search screen's MVP contract. The presenter receives user and system events,
 * and the view exposes the display and navigation calls the presenter drives. State holds the
 * screen's mode, its enabled sections, the query text and the sort order, and the presenter reads
 * these on every search.
 */
package lv.jalreto.card.ui.storesearch;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.ui.dialog.options.OptionsBottomSheetDialog;
import lv.jalreto.card.ui.stores.StoresContract;
import lv.jalreto.card.ui.stores.adapter.StoreListItem;

public interface StoreSearchContract {

    interface Presenter extends MvpStatefulPresenter<View, State>, StoresContract.OnStoreClickListener, StoresContract.OnStoreHeaderClickListener, StoresContract.OnActionClickListener, OptionsBottomSheetDialog.OnOptionChooseListener {

        void onCloseClick();
        void onFavoriteStoreUpdated(String storeCode);
        void onLocationUpdateEvent(LocationUpdateEvent event);
        void afterLocationSettingsClosed();
        /**
         * Replaces any running query. Null or blank text means no search is active, which lets the
         * favorite and nearest sections appear.
         */
        void search(String searchedName);
        
    }

    interface View extends MvpView<Presenter> {

        void openStore(long storeId);
        void openFavoriteStoreChoose();
        void showProgressDialog();
        void dismissProgressDialog();
        void finish();
        void showError(Throwable e);
        void closeWithResult(Store store);
        void setup(List<Option> options);
        void hideNoResults();
        void showNoResults();
        void hideList();
        void showList();
        void setStoreListItems(List<StoreListItem> storeItems);
        void requestLocationPermissions();
        void showSortOptions(List<StoreSource.StoreSort> options, StoreSource.StoreSort currentSort);

    }

    /**
     * The presenter uses this mode to decide whether a tapped store is opened, returned to the
     * caller, or first saved as the favorite. SEARCH also makes the store query skip delivery.
     */
    enum Type {
        SEARCH,
        CHOOSE,
        FAVORITE_STORE_CHOOSE
    }


    /**
     * The sections the list may show. The presenter also uses these values as header labels and as
     * the section tag on each store item, which it uses for analytics.
     */
    enum Option {
        STORE,
        E_SHOP,
        NEAREST_STORE,
        FAVORITE_STORE
    }

    /**
     * The type and options are read-only here, while the search text and sort can be changed and
     * are reread when a search is rerun.
     */
    interface State extends SavedState {

        Type getType();
        List<Option> getOptions();
        void setSearchedName(String searchedName);
        String getSearchedName();
        void setSort(StoreSource.StoreSort sort);
        StoreSource.StoreSort getSort();

    }

}
