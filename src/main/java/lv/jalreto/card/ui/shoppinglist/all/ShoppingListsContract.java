/*
 * Defines the MVP contract for the screen that lists all shopping lists. The presenter receives
 * user actions and load requests, and the view draws the lists and handles navigation. State
 * carries the Placement the presenter checks when it decides how to close the screen. The
 * presenter also acts as the click listener for list items.
 */
package lv.jalreto.card.ui.shoppinglist.all;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;
import lv.jalreto.card.ui.shoppinglist.ShoppingListContract;

public interface ShoppingListsContract {

    interface Presenter
        extends MvpStatefulPresenter<View, State>, OnShoppingListClickListener {

        void loadShoppingLists();

        void onCreateNewClick();

        void onShoppingListDeleted(String id);

        void onCloseClick();

        /**
         * Receives the id of a newly created list so the presenter can select it once it appears
         * in a reload.
         */
        void onCreateDialogDismiss(String id);

        void downloadShoppingLists();

        /**
         * Returns true when the press was handled here, and false to let the host handle it.
         */
        boolean onBackPressed();
    }


    interface View extends MvpView<Presenter> {

        void setup();

        void setShoppingLists(List<ShoppingList> shoppingLists);

        void scrollToBottom();

        void showCreateDialog();

        /**
         * The id may be null when there is no list left to switch to.
         */
        void swapShoppingList(String id);

        void close();

        void closeParent();

        /**
         * The bag view comes from the parent screen and may be null; the create button is shown or
         * hidden depending on it.
         */
        void updateCreateNewButtonVisibility(android.view.View bagView);
    }


    interface State extends SavedState {

        ShoppingListContract.Placement getPlacement();
    }


    interface OnShoppingListClickListener {

        void onShoppingListClick(ShoppingList shoppingList);
    }


}
