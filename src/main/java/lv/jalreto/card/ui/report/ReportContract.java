/*
 * Declares the contract of a complaint report screen: the View the presenter drives, the Presenter
 * that takes user events and sends the report, and the State that holds the chosen store id,
 * subject type index and comment so they survive a saved-state round trip.
 */
package lv.jalreto.card.ui.report;

import java.io.File;
import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.store.Store;

public interface ReportContract {
    interface View extends MvpView<Presenter> {
        void setup();

        void openStoreView();
        void openFirstView();

        void showStore(Store store);

        void showNoStoreChosen();

        void showError(Throwable t);

        void showTypesDialog(SubjectOption option);
        void showType(int typeIndex);
        void showNoTypeChosen();
        void showNoTypeChosenError();

        void showEcomStore();
        void showEcomType();

        void setComment(String comment);
        void showNoCommentError();

        void showConfirmationDialog();

        void showProgressBar();
        void hideProgressBar();

        void showSuccessDialog();
        void showUnsuccessfulDialog();

        void clear();

        /**
         * Receives the client, store, trimmed comment and type index that ReportPresenter resolves
         * after a confirmed submit.
         */
        void createRequest(final Client client, final Store store, final String comment, final int typeIndex);
    }

    interface Presenter extends MvpStatefulPresenter<View, State> {
        void loadStores();
        void onTypeChosen(int which);
        void afterSuccessDialogShown();

        void onChooseStoreClick();
        void onChooseTypeClick();

        void onStoreChoose(long id);

        void onSubmitClick();

        void onCommentChanged(String comment);

        void submit(Store store, String userId, String subject, String content, List<File> files);

        void resetState();

        void onSubmitConfirmed();
    }

    /**
     * As ReportPresenter reads them, store id Long.MAX_VALUE marks the online store and -1 marks
     * no store, while type index -1 means no subject chosen.
     */
    interface State extends SavedState {
        void setStoreId(long storeId);
        long getStoreId();

        void setTypeIndex(int index);
        int getTypeIndex();

        void setComment(String comment);
        String getComment();
    }
}
