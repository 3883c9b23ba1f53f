package lv.jalreto.card.ui.receipt;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.data.model.Transaction;

import okhttp3.HttpUrl;

/**
 * Shows one transaction with its receipt image and offers the receipt PDF for download.
 */
public class ReceiptPresenter extends BasePresenter<ReceiptContract.View> implements ReceiptContract.Presenter {

    private Transaction transaction;

    @Inject
    public ReceiptPresenter() {
    }

    @Override
    public void loadReceipt(Transaction transaction) {
        this.transaction = transaction;

        view().showTransaction(transaction);
        // Visibility is decided once on load; onDownloadClick checks again before downloading.
        view().setDownloadVisible(hasValidPdfUrl());

        // The list offers the receipt only for a valid image URL; a deep or stale intent may not.
        if (transaction.hasValidImageUrl()) {
            view().showProgressBar();
            view().showReceiptImage(transaction.getImageUrl());
        } else {
            view().showReceiptNotAvailable();
        }
    }

    @Override
    public void onReceiptImageReady() {
        view().hideProgressBar();
    }

    @Override
    public void onReceiptImageError() {
        // The progress bar is hidden on both outcomes, since it was shown before the load started.
        view().hideProgressBar();
        view().showReceiptNotAvailable();
    }

    @Override
    public void onDownloadClick() {
        if (hasValidPdfUrl()) {
            view().downloadReceipt(transaction.getPdfUrl());
        } else {
            view().showReceiptNotAvailable();
        }
    }

    private boolean hasValidPdfUrl() {
        String pdfUrl = transaction == null ? null : transaction.getPdfUrl();
        // HttpUrl.parse accepts only http and https URLs, so any other scheme or malformed text
        // hides the download and blocks it on click.
        return pdfUrl != null && HttpUrl.parse(pdfUrl) != null;
    }
}
