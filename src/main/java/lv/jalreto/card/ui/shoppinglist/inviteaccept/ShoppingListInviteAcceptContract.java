/*
 * Defines the invite-accept dialog's parts: the presenter takes accept and cancel clicks, the view
 * shows progress and errors and dismisses, the state supplies the invitation URL, and the listener
 * receives the accepted list id.
 */
package lv.jalreto.card.ui.shoppinglist.inviteaccept;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;

public interface ShoppingListInviteAcceptContract {

    interface OnInviteAcceptedListener {
        void onInviteAccepted(String shoppingListId);
    }

    interface State extends SavedState {
        String getInvitationUrl();
    }

    interface View extends MvpView<Presenter> {
        void showProgress();

        void hideProgress();

        void showError(Throwable throwable);

        void dismissAllowingStateLoss();

        void dismissAndNotify(String shoppingListId);
    }

    interface Presenter extends MvpStatefulPresenter<View, State> {
        void onAcceptClick();

        void onCancelClick();
    }
}
