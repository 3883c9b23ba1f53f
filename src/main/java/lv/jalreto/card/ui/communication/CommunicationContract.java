/*
 * Defines the MVP pair for the communication settings screen. View lists the display calls the
 * activity implements. Presenter loads the client and handles close and save clicks through two
 * small listener interfaces.
 */
package lv.jalreto.card.ui.communication;

import java.util.Map;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.data.model.Client;

public interface CommunicationContract {

    interface View extends MvpView<Presenter> {

        void setup();

        void updateAppearance(Client client);

        void updateProgressAppearance(boolean visible);

        void showError(Throwable throwable);

        void showSuccessDialog();

        void close();

    }

    interface Presenter extends MvpPresenter<View>, OnCloseClickListener, OnSaveClickListener {

        void loadClient();

    }

    interface OnCloseClickListener {

        void onCloseClick();

    }

    interface OnSaveClickListener {

        /**
         * The activity puts all five options into the map on every save.
         */
        void onSaveClick(Map<CommunicationOption, Boolean> options);

    }

}
