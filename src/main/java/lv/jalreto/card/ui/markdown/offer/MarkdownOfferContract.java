/*
 * Defines the contract between the markdown offer screen and its presenter. State carries the
 * offer id, View lists the rendering and dialog calls the presenter makes, and Presenter receives
 * the clicks, dialog results and map events the View reports. The presenter is stateful over
 * State, which the activity sets before binding.
 */
package lv.jalreto.card.ui.markdown.offer;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.MarkdownOffer;
import lv.jalreto.card.data.model.store.Store;

public interface MarkdownOfferContract {
    /**
     * The only value kept is the offer id, which the activity reads from its launch intent.
     */
    interface State extends SavedState {
        long getMarkdownOfferId();
    }

    interface View extends MvpView<Presenter> {
        void setup();
        void setMarkdownOffer(MarkdownOffer markdownOffer);
        void close();
        /**
         * Takes the name of the offer that is about to be added to a list.
         */
        void showShoppingListChooseDialog(String offerName);
        void showCreateDialog(List<String> itemNames);
        void showMarkdownOfferAddedToShoppingList(String shoppingListId);
        void showAlreadyAddedDialog(String shoppingListId);
        void setStore(Store store);
        void navigateToStore(Store store);
    }

    /**
     * The on-prefixed methods are the View's reports of clicks, dialog results and map readiness.
     */
    interface Presenter extends MvpStatefulPresenter<View, State> {
        void onCreate();
        void onCloseClick();
        void onAddToShoppingListClick(MarkdownOffer markdownOffer);
        void onShoppingListClick(String shoppingListId);
        void onCreateNewList(List<String> itemNames);
        void onShoppingListCreated(String shoppingListId);
        void onMapReady();
        void onConfirmAddingOffer(String shoppingListId);
        void onStoreClick(long storeId);
    }
}
