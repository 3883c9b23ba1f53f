/*
 * Defines the MVP pair for profile deletion: the presenter receives user actions, and the view
 * renders client data, dialogs, progress, errors and closing.
 */
package lv.jalreto.card.ui.profiledelete;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.data.model.Client;

public interface ProfileDeleteContract {

    interface Presenter extends MvpPresenter<ProfileDeleteContract.View> {

        void loadClient();

        void onDeleteProfileClick();

        void onConfirmClick();

        void onCloseCLick();
    }

    interface View extends MvpView<ProfileDeleteContract.Presenter> {

        void setup();

        void setClient(Client client);

        void showConfirmationDialog(ProfileDeleteContract.Step step);

        void showError(Throwable throwable);

        void showProgressDialog();

        void dismissProgressDialog();

        void close();
    }

    /**
     * CONFIRMATION asks the user before deleting; COMPLETED_DELETION is shown after deleteClient
     * succeeds.
     */
    enum Step {
        CONFIRMATION, COMPLETED_DELETION
    }
}
