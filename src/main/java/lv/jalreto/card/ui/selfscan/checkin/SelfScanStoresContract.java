/*
 * Declares the contract between the self-scan store picker's presenter, its view and its saved
 * state, plus a Tab enum. Tab pairs the map and list sections each with a title string, an icon
 * and an analytics event. The presenter receives user and map events from the view and sends
 * results back through the view's methods. State extends SavedState and holds the selected tab,
 * the search text, the sort order and a flag for whether the map has already moved to the user's
 * location.
 */
package lv.jalreto.card.ui.selfscan.checkin;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.selfscan.SelfScanContract;

public interface SelfScanStoresContract {

    /**
     * Declaration order fixes the ordinals, MAP 0 and LIST 1, so reordering the constants changes
     * ordinal() and the order of values().
     */
    enum Tab {
        MAP(
                R.string.stores_section_map,
                R.drawable.vector_stores_map,
                Analytics.Event.SELF_SCAN_STORES_SECTION_MAP
        ),
        LIST(
                R.string.stores_section_list,
                R.drawable.vector_stores_list,
                Analytics.Event.SELF_SCAN_STORES_SECTION_LIST
        );

        private final int titleStringResId;
        private final int iconDrawableResId;
        private final Analytics.Event analyticsEvent;

        /**
         * Neither resource id is checked. Only the analytics event goes through
         * Preconditions.checkNotNull before the fields are set.
         */
        Tab(int titleStringResId, int iconDrawableResId, Analytics.Event analyticsEvent) {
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

    interface OnBackClickListener {
        void onBackClick();
    }

    /**
     * Because it also extends OnSelfScanMoreItemClickListener from SelfScanContract, the same
     * presenter object handles those item callbacks.
     */
    interface Presenter extends MvpStatefulPresenter<View, State>, SelfScanContract.OnSelfScanMoreItemClickListener {

        void onLocationUpdate();

        void onSearchTextChanged(String searchedName);

        void loadData();

        void startShopping(SelfScanStore selfScanStore);

        void onMapReady();

        void onTabSelected(Tab selectedTab);

        void onSortClick();

        /**
         * Receives the sort the user chose. Together with onSortClick it pairs with the view's
         * showSortOptions, which gets the option list and the currently selected sort.
         */
        void onSortOptionClick(StoreSource.StoreSort sort);

        void onBackClick();
    }

    interface View extends MvpView<Presenter> {

        void setup();

        void showOptionsDialog();

        void openTermsAndConditions();

        void destroy();

        void close();

        void showProgress(boolean visible);

        void openHowToUse(List<HowToUseItem> howToUseItems);

        void showSelfScanMaintenance();

        void showError(String message);

        void showSelfScanScreen(StartShoppingEntity entity);

        /**
         * Besides the trip data, the view gets the store code and the trip id as separate strings.
         */
        void showUnpaidShopping(StartShoppingEntity startShoppingEntity, String storeCode, String tripId);

        void showUnfinishedShopping(StartShoppingEntity startShoppingEntity);

        void showConnectionError(Throwable throwable);

        /**
         * scrollUp scrolls the list back to the top; scrollUp and isSearching also let the map move
         * its camera to the stores.
         */
        void setItems(List<Object> items, boolean scrollUp, boolean isSearching);

        void updateTabs();

        void showFilteringViews(Tab selectedTab, boolean shouldShow);

        void updateTabAppearance(Tab selectedTab);

        void autoPickStore(SelfScanStore selfScanStore);

        void showStartScreen();

        void showSortOptions(List<StoreSource.StoreSort> sortOptions, StoreSource.StoreSort selectedSort);
    }

    interface State extends SavedState {

        Tab getSelectedTab();

        void setSelectedTab(Tab tab);

        String getSearchedName();

        void setSearchedName(String searchedName);

        StoreSource.StoreSort getSort();

        void setSort(StoreSource.StoreSort sort);

        /**
         * Named without a get prefix, unlike the other getters, but it pairs with
         * setMovedToUserLocation below.
         */
        boolean movedToUserLocation();

        void setMovedToUserLocation(boolean movedToUserLocation);
    }
}
