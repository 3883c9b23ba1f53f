/*
 * Defines the model-view-presenter contract for the deals screen. The view shows list items, the
 * selected store, sort and filter dialogs and search state. The presenter receives clicks, search
 * text, store and filter changes, paging and refresh requests, and location events. Small listener
 * interfaces let adapters and dialogs report to the presenter through one narrow callback each.
 * State carries what is saved and restored, such as store code, offer id and filter appearance,
 * and the view is set up from it.
 */
package lv.jalreto.card.ui.deals;

import java.util.List;

import lv.jalreto.card.app.ApplicationLifecycleAwareComponent;
import lv.jalreto.card.app.UserInteractionAwareComponent;
import lv.jalreto.card.common.base.ListAwareComponent;
import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.Leaflet;
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.ui.deals.adapter.DealsListItem;
import lv.jalreto.card.ui.deals.adapter.deal.DealDealsListItem;
import lv.jalreto.card.ui.deals.adapter.header.HeaderDealsListItem;
import lv.jalreto.card.ui.deals.filters.DealsAppearanceData;
import lv.jalreto.card.ui.deals.filters.DealsFilterDataHolder;
import lv.jalreto.card.ui.deals.filters.adapter.DealsFilterListItem;
import lv.jalreto.card.ui.deals.filters.adapter.DealsFilterType;
import lv.jalreto.card.ui.root.SystemAppearanceListener;

public interface DealsContract {

    /**
     * State exposes only a getter for Placement, so the contract gives the presenter no way to
     * change it.
     */
    enum Placement {
        DEFAULT, SELF_SCAN
    }

    interface View extends MvpView<Presenter>, SystemAppearanceListener, ApplicationLifecycleAwareComponent, ListAwareComponent {

        @Override
        void smoothScrollToTop();

        void setup(DealsContract.State presenterState);

        void updateSearchAppearance(boolean active);

        void updateFilterAppearance(DealsAppearanceData appearanceData);

        void updateStore(Store store);

        void openStoreChangeView();

        void openOffersView(List<Deal> items, int initialPosition);

        void openEcomOffers();

        void openLeafletView(Leaflet leaflet);

        /**
         * scrollToTop jumps back to the first item once the list is laid out; afterNextPageDownload
         * refreshes the whole list instead of dispatching a diff.
         */
        void setDealsListItems(
                List<DealsListItem> dealsListItems,
                boolean scrollToTop,
                boolean afterNextPageDownload
        );

        /**
         * Returns the items the view currently holds, so the presenter can read back the displayed
         * list.
         */
        List<DealsListItem> getDealListItems();

        /**
         * The view is handed the failure itself and decides whether it signals an unauthorized
         * session.
         */
        void checkForUnauthorizedAccess(Throwable throwable);

        void removeOfferIdFromArguments();

        /**
         * The current sort is passed in; the chosen one is reported back through
         * onSortOptionClick.
         */
        void showSortOptionsDialog(DealSort selectedSort);

        /**
         * Receives both the full set of available filters and the subset currently selected.
         */
        void showFilterView(
                DealsFilterDataHolder dealsFilterDataHolder,
                DealsFilterDataHolder selectedDealsFilterDataHolder
        );

        /**
         * Opens a dialog for one filter type, passing both the selectable and the selected filter
         * data.
         */
        void showDealPreferenceDialog(
                DealsFilterType dealsFilterType,
                DealsFilterDataHolder selectableDealsFilterDataHolder,
                DealsFilterDataHolder selectedDealsFilterDataHolder
        );
    }

    /**
     * Because Presenter extends every listener interface, the same presenter object can be handed
     * to any adapter or dialog as its callback.
     */
    interface Presenter extends MvpStatefulPresenter<View, State>,
            OnOfferCLickListener,
            OnDealsOptionClickListener,
            OnDealsListItemClickListener,
            OnLeafletCLickListener,
            OnHeaderClickListener,
            ApplicationLifecycleAwareComponent,
            OnDealsFilterItemClickListener,
            UserInteractionAwareComponent {

        void onScrollToTopClick();

        void onSearchOpenClick();

        void onSearchCloseClick();

        void onResetFilterClick();

        void onSearchTextChanged(String searchText);

        void onStoreChanged(String storeCode);

        void onFilterUpdated(DealsFilterDataHolder filterDataHolder);

        /**
         * Paging request; setDealsListItems has a matching afterNextPageDownload flag for lists
         * that grow by a page.
         */
        void requestNextPageIfPossible();

        void onRefresh();

        void initialLoadItems();

        void onLocationUpdateEvent(LocationUpdateEvent locationUpdateEvent);
    }

    interface State extends SavedState {

        void setStoreCode(String storeCode);

        String getStoreCode();

        void setOfferId(String offerId);

        String getOfferId();

        void setDealAppearanceData(DealsAppearanceData dealAppearanceData);

        DealsAppearanceData getDealAppearanceData();

        Placement getPlacement();
    }

    /**
     * Each listener declares only the callbacks one component fires, so that component depends on
     * nothing else of the presenter.
     */
    interface OnOfferCLickListener {
        void onDealClick(DealDealsListItem offerListItem);
    }

    interface OnDealsOptionClickListener {
        void onSortClick();

        void onStoreClick();

        /**
         * Delivers the sort picked in the dialog opened by showSortOptionsDialog.
         */
        void onSortOptionClick(DealSort sort);

        void onFilterClick();
    }

    interface OnDealsFilterItemClickListener {
        void onDealsFilterItemClick(DealsFilterListItem dealsFilterListItem);
    }

    interface OnDealsListItemClickListener {
        void onDealsListItemClick(DealsListItem dealsListItem);
    }

    interface OnLeafletCLickListener {
        void onLeafletClick(Leaflet leaflet);
    }

    interface OnHeaderClickListener {
        void onHeaderClick(HeaderDealsListItem headerDealsListItem);
    }
}
