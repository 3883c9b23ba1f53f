/*
 * Defines how the shopping-list name dialog's view and presenter talk to each other. It also
 * defines the state the presenter reads: a mode, an optional list id, an optional prefilled title
 * and the initial items.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.editname;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;

public interface ShoppingListEditNameDialogContract {
    interface State extends SavedState {
        int getType();

        String getShoppingListId();

        String getTitle();

        List<String> getItems();

    }

    interface View extends MvpView<Presenter> {

        /**
         * Mode values stored in State.getType. CREATE builds a new list, and EDIT renames the list
         * given by getShoppingListId.
         */
        int CREATE = 1;
        int EDIT = 2;

        void setup();

        void setEditTitle();

        void setCreateTitle();

        void setShoppingListName(String name);

        void dismiss();

        void notifyAboutShoppingListCreation(String shoppingListId);

        void notifyAboutShoppingListEdit(String shoppingListId);

    }

    interface Presenter extends MvpStatefulPresenter<View, State> {
        void setupTitle();

        void loadShoppingList();

        void onSaveClick(String text);

        void onCancelClick();

    }
}
