/*
 * Defines the presenter, view and saved-state interfaces for the markdown offers screen. The
 * presenter receives user actions and the view renders results. State holds the store code, the
 * last chosen offer id, the search name, the category filter and the sort, which the presenter
 * reads and writes between calls.
 */
package lv.jalreto.card.ui.markdown.offers;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.MarkdownOffer;
import lv.jalreto.card.data.model.store.Store;

public interface MarkdownOffersContract {
    interface Presenter extends MvpStatefulPresenter<View, State> {
        void onCreate();

        void onMarkdownOfferClick(MarkdownOffer markdownOffer);

        void onCloseClick();

        void onAddToShoppingListClick(MarkdownOffer markdownOffer);

        /**
         * Receives only a list id. The offer to add is the one whose id onAddToShoppingListClick
         * stored in State, so that call must come first.
         */
        void onShoppingListClick(String shoppingListId);

        /**
         * Only forwards the titles to the view's create dialog. The presenter calls it itself when
         * no shopping lists exist.
         */
        void onCreateNewList(List<String> offerTitles);

        void onShoppingListCreated(String shoppingListId);

        /**
         * Like onShoppingListClick, this relies on the offer id already saved in State.
         */
        void onConfirmAddingOffer(String shoppingListId);

        void onSearch(String name);

        void onCategoryFilterClick();

        void onCategoryFilterChanged(MarkdownCategoryFilter markdownCategoryFilter);

        void onSortChanged(MarkdownOfferSort markdownOfferSort);

        void onSortClick();

    }

    interface View extends MvpView<Presenter> {
        void setup();

        void openMarkdownOffer(MarkdownOffer markdownOffer);

        void close();

        void showShoppingListChooseDialog(String offerName);

        void showCreateDialog(List<String> offerTitles);

        void showMarkdownOfferAddedToShoppingList(String shoppingListId);

        void showAlreadyAddedDialog(String shoppingListId);

        void setProgressVisibility(boolean visible);

        /**
         * scrollToTop is true only after a sort change, and the presenter passes afterStoreChange
         * as false on every call it makes.
         */
        void setMarkdownOffers(List<MarkdownOffer> markdownOffers, boolean scrollToTop, boolean afterStoreChange);

        void setStore(Store store);

        void openMarkdownStores();

        void showError(Throwable throwable);

        void showCategoryFilterOptions(List<String> categories);

        void updateCategoryFilterName(MarkdownCategoryFilter markdownCategoryFilter);

        void showSortOptions();

        void setMarkdownOfferSort(MarkdownOfferSort markdownOfferSort);
    }

    interface State extends SavedState {
        /**
         * Has no setter here. The presenter reads it to load the store, download offers, list
         * categories and build every offer query.
         */
        String getStoreCode();

        /**
         * Written before any shopping-list lookup, and read back later by the callbacks that
         * receive only a list id.
         */
        long getLastMarkdownOfferId();

        void setLastMarkdownOfferId(long id);

        String getLastSearchedName();

        void setLastSearchedName(String searchedName);

        MarkdownCategoryFilter getMarkdownCategoryFilter();

        void setMarkdownCategoryFilter(MarkdownCategoryFilter markdownCategoryFilter);

        MarkdownOfferSort getMarkdownOfferSort();

        void setMarkdownOfferSort(MarkdownOfferSort markdownOfferSort);
    }
}
