/*
 * Contract for the share dialog. The presenter reads the list id from State and drives View
 * through progress, share and dismiss calls. The view then reports the outcome to its host through
 * OnInviteListener: onInvited after a share, onInviteNotCreated after a close.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.share;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;

public interface ShoppingListShareDialogContract {
    interface OnInviteListener {
        void onInvited();

        void onInviteNotCreated();
    }

    interface View extends MvpView<Presenter> {
        void setup();

        void share(String shareUrl);

        void showError(Throwable throwable);

        void notifyAndDismiss();

        void showProgress();

        void hideProgress();

        void hideKeyboard();

        void closeAfterCancel();
    }

    interface Presenter extends MvpStatefulPresenter<View, State> {
        void onShareClick(String nickname);

        void onCloseClick();
    }

    interface State extends SavedState {
        String getShoppingListId();
    }
}
