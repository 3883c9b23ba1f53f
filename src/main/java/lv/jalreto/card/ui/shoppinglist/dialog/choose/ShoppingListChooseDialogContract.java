/*
 * Defines the bottom-sheet flow for choosing a shopping list. The presenter loads lists into the
 * view and handles two kinds of click: a click on an existing list (through the inherited click
 * listener) and a click on create-new. In both cases the view passes the result outward and then
 * closes. The State carries the title and items that a newly created list should start with.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.choose;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsContract;

public interface ShoppingListChooseDialogContract {

    interface View extends MvpView<Presenter> {

        void setShoppingLists(List<ShoppingList> shoppingLists);

        /**
         * Only the id of the chosen list is reported outward, not the list object.
         */
        void notifyShoppingListClick(String shoppingListId);

        /**
         * Receives the title and items from the presenter's state, so a new list can be created
         * with them.
         */
        void notifyCreateNew(String title, List<String> items);

        void dismiss();
    }

    interface Presenter extends MvpStatefulPresenter<View, State>, ShoppingListsContract.OnShoppingListClickListener {

        void loadShoppingLists();

        void onCreateNewClick();
    }

    interface State extends SavedState {

        String getTitle();

        List<String> getItems();
    }
}
