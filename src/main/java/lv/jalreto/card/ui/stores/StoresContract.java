/*
 * Defines the contract between the stores screen and its presenter. View lists what the presenter
 * can make the screen do, and State holds what must outlive the screen. Presenter gathers user
 * events, including clicks from list rows through the three listener interfaces it extends. Tab
 * and Action carry resource ids for labels and icons, and the presenter relies on Tab's
 * declaration order to map tab positions.
 */
package lv.jalreto.card.ui.stores;

import android.location.Location;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.ui.stores.adapter.StoreActionListItem;
import lv.jalreto.card.ui.stores.adapter.StoreItem;
import lv.jalreto.card.ui.stores.adapter.StoreListItem;
import lv.jalreto.card.ui.stores.storetypeadapter.StoreTypeFilter;

public interface StoresContract {

    interface View extends MvpView<Presenter> {

        void showError(Throwable t);

        void selectTab(int position);

        void setMapVisibility(boolean visible);

        void setListVisibility(boolean visible);

        void moveToUserLocation();

        /**
         * Called right after removeMissingMarkers, with the same filtered store list.
         */
        void setMarkers(List<Store> stores);

        /**
         * Removes stores that has disappeared since the last map refresh
         */
        void removeMissingMarkers(List<Store> availableStores);

        /**
         * Receives one item per store, each built with the presenter's last known location.
         */
        void setStoreItems(List<StoreListItem> storeListItems);

        void showProgressBar();

        void hideProgressBar();

        void openSearch();

        /**
         * Gets every available filter together with the currently selected ones, so the screen can
         * mark which are active.
         */
        void setStoreTypeFilters(List<StoreTypeFilter> items, List<StoreTypeFilter> selectedItems);

        void showProgressDialog();

        void dismissProgressDialog();

        void updateTabs();

        void openStore(long id);

        /**
         * Used when a store load fails as unauthorized, in place of showError.
         */
        void openFirstView();
    }

    /**
     * StoresState writes only the tab index and last location when serialised, not the selected
     * filters.
     */
    interface State extends SavedState {

        void setSelectedStoreFilters(List<StoreTypeFilter> item);

        void setSelectedTabIndex(int selectedTabIndex);

        int getSelectedTabIndex();

        List<StoreTypeFilter> getSelectedStoreTypeFilters();

        void setLastLocation(Location location);

        Location getLastLocation();
    }

    /**
     * One presenter object serves both the screen and the list rows, because it also implements
     * the store, header and action click listeners.
     */
    interface Presenter
            extends
            MvpStatefulPresenter<View, State>,
            OnStoreClickListener,
            OnStoreHeaderClickListener,
            OnActionClickListener {

        void onTabSelected(int position);

        void onLocationUpdate(Location lastLocation);

        /**
         * Overloads the listener's onStoreClick(StoreItem) with a raw store id; both overloads end
         * up opening the store.
         */
        void onStoreClick(long id);

        void onSearchClick();

        void onStoreTypeFilterClick(StoreTypeFilter item);

        /**
         * Starts the initial store load, so data is fetched only once the map is available.
         */
        void onMapReady();
    }

    enum Action {

        ENABLE_GPS(R.string.stores_enable_location), SET_FAVORITE_STORE(R.string.stores_set_favorite_store);

        @StringRes
        private final int titleStringResId;

        Action(int titleStringResId) {
            this.titleStringResId = titleStringResId;
        }

        public int getTitleStringResId() {
            return titleStringResId;
        }
    }


    /**
     * Declaration order matters: the presenter maps a position with Tab.values()[position], so MAP
     * is 0 and LIST is 1. Reordering these constants would swap which view a position shows.
     */
    enum Tab {

        MAP(R.string.stores_section_map, R.drawable.vector_stores_map, Analytics.Event.STORES_SECTION_MAP),
        LIST(R.string.stores_section_list, R.drawable.vector_stores_list, Analytics.Event.STORES_SECTION_LIST);

        @StringRes
        private final int titleStringResId;

        @DrawableRes
        private final int iconDrawableResId;

        private final Analytics.Event analyticsEvent;

        Tab(@StringRes int titleStringResId, @DrawableRes int iconDrawableResId, Analytics.Event analyticsEvent) {
            // Each tab logs an analytics event when selected, so a null event fails when the enum
            // initialises rather than at the first tab switch.
            Preconditions.checkNotNull(analyticsEvent);

            this.titleStringResId = titleStringResId;
            this.iconDrawableResId = iconDrawableResId;
            this.analyticsEvent = analyticsEvent;
        }

        public int getTitleStringResId() {
            return titleStringResId;
        }

        public int getIconDrawableResId() {
            return iconDrawableResId;
        }

        public Analytics.Event getAnalyticsEvent() {
            return analyticsEvent;
        }
    }

    interface OnStoreClickListener {

        void onStoreClick(StoreItem storeItem);
    }

    interface OnStoreHeaderClickListener {

        void onChangeFavoriteStoreClick();

        void onSortStoresClick();
    }


    interface OnActionClickListener {

        void onActionClick(StoreActionListItem storeActionListItem);
    }
}
