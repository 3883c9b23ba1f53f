/*
 * Connects the parts of the edit-name dialog. State carries the list and item ids. View is what
 * the presenter drives: setup, filling in the name, dismissing and reporting an edit. Presenter
 * receives the user's load, save and close actions from the view.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.itemeditname;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;

public interface ShoppingListItemEditNameDialogContract {

    interface State extends SavedState {
        String getShoppingListId();

        String getShoppingListItemId();
    }

    interface View extends MvpView<Presenter> {

        void setup();

        void setShoppingListItemName(String name);

        void dismiss();

        /**
         * Called after a successful save with the edited item's id, just before dismiss.
         */
        void notifyAboutShoppingListItemEdit(String shoppingListItemId);
    }

    interface Presenter extends MvpStatefulPresenter<View, State> {

        void loadShoppingListItem();

        void onSaveClick(String text);

        void onCloseClick();
    }
}
