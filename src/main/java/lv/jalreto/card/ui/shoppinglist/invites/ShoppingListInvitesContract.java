/*
 * Defines the MVP contract for the invites screen. The saved state carries the shopping list id.
 * The presenter receives the screen's button clicks, dialog results and load requests. The view
 * shows users, dialogs, progress and errors, can close itself and can switch the parent to another
 * list.
 */
package lv.jalreto.card.ui.shoppinglist.invites;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;
import lv.jalreto.card.data.shoppinglist.ShoppingListUser;

public interface ShoppingListInvitesContract {
    /**
     * Saved state that holds only the id of the list whose invites are shown.
     */
    interface State extends SavedState {
        String getShoppingListId();
    }

    interface Presenter extends MvpStatefulPresenter<View, State> {
        /**
         * promptShareDialog offers the share dialog when the list has only one user.
         */
        void loadInvites(boolean promptShareDialog);

        void onInviteClick();

        void onRemoveClick();

        void onRemoveConfirmed();

        void onInvited();

        void onInviteNotCreated();

        void downloadInvites();

        void onShoppingListUserDeletionConfirm(ShoppingListUser shoppingListUser);

        void onTerminateAllClick();
    }

    /**
     * Implemented by the invites fragment, which the presenter drives after bind.
     */
    interface View extends MvpView<Presenter> {
        void setup();

        void setInvites(ShoppingList shoppingList, List<ShoppingListUser> shoppingListUsers, String clientId);

        void showShareDialog(String shoppingListId);

        void showError(Throwable throwable);

        void close();

        void showProgress();

        void hideProgress();

        void showRemoveConfirmDialog();

        void swapShoppingList(String shoppingListId);
    }
}
