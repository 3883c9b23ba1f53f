/*
 * Splits the receipt screen into a View that only displays and a Presenter that decides. The
 * presenter receives the transaction through loadReceipt, and the view reports image results and
 * the download tap back through the on-methods.
 */
package lv.jalreto.card.ui.receipt;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.data.model.Transaction;

/**
 * The contract between the receipt screen and its presenter.
 */
public interface ReceiptContract {

    interface View extends MvpView<Presenter> {

        void showTransaction(Transaction transaction);

        void showProgressBar();

        void hideProgressBar();

        void showReceiptImage(String imageUrl);

        void showReceiptNotAvailable();

        void setDownloadVisible(boolean visible);

        void downloadReceipt(String pdfUrl);
    }

    interface Presenter extends MvpPresenter<View> {

        void loadReceipt(Transaction transaction);

        void onReceiptImageReady();

        void onReceiptImageError();

        void onDownloadClick();
    }
}
