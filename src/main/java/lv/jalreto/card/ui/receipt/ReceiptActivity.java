/*
 * Shows a purchase passed in the launch intent together with its receipt image, and offers the
 * receipt PDF for download. onCreate injects dependencies, wires the close and download buttons,
 * registers the download-complete receiver and hands the transaction to the presenter, which then
 * calls the view methods below. The image is loaded by a zoomable view whose decoders send the
 * access token as a bearer header; the load time is traced and the outcome reported back to the
 * presenter. Downloads go through the downloader, and when one ends the receiver shows a snackbar.
 */
package lv.jalreto.card.ui.receipt;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.downloader.Downloader;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.Transaction;
import lv.jalreto.card.databinding.ActivityReceiptBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.performance.PerformanceTracer;

/**
 * One purchase with its digital receipt image, which is loaded with the user's token, and the
 * receipt PDF download.
 */
public class ReceiptActivity extends BaseActivity implements ReceiptContract.View {

    /**
     * Prefixed with the class name so the extra key cannot clash with keys from other screens.
     */
    private static final String EXTRA_TRANSACTION = ReceiptActivity.class.getName() + ".extra.TRANSACTION";

    @Inject
    ReceiptContract.Presenter presenter;
    @Inject
    Analytics analytics;
    @Inject
    Preferences preferences;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Localization localization;
    @Inject
    Downloader downloader;
    @Inject
    AuthStateHandler authStateHandler;
    @Inject
    PerformanceTracer performanceTracer;

    private ActivityReceiptBinding receiptBinding;

    /**
     * Reports the end of a receipt download started here, successful or not.
     */
    private final BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Is -1 when the broadcast carries no id. The query then finds no row, and the
            // download counts as failed.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            boolean successful = false;
            // try-with-resources closes the cursor even if reading it throws. A null or empty
            // cursor leaves successful false.
            try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId))) {
                if (cursor != null && cursor.moveToFirst()) {
                    int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    // getColumnIndex returns -1 for a missing column, which also counts as a
                    // failure.
                    successful = statusIndex >= 0 && cursor.getInt(statusIndex) == DownloadManager.STATUS_SUCCESSFUL;
                }
            }
            showSnackbar(localization.getString(ReceiptActivity.this,
                    successful ? R.string.receipt_download_completed : R.string.receipt_download_failed));
        }
    };

    public static Intent newIntent(Context context, Transaction transaction) {
        Intent intent = new Intent(context, ReceiptActivity.class);
        // Stored as a Parcelable extra, which onCreate reads back with getParcelableExtra.
        intent.putExtra(EXTRA_TRANSACTION, transaction);
        return intent;
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflated once and cached, so every call returns the binding whose views onCreate wires
        // up.
        if (receiptBinding == null) {
            receiptBinding = ActivityReceiptBinding.inflate(getLayoutInflater());
        }
        return receiptBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the injected fields are already set when the
        // base class's onCreate and everything after it run.
        DaggerActivityComponent.builder().appComponent(App.getComponent()).activityModule(new ActivityModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);

        receiptBinding.receiptNavigation.navigationCloseImageButton.setOnClickListener(v -> finish());
        receiptBinding.receiptNavigation.navigationTitleTextView.setText(localization.getString(this, R.string.receipt_toolbar_title));
        receiptBinding.downloadButton.setText(localization.getString(this, R.string.receipt_download));
        receiptBinding.downloadButton.setOnClickListener(new OnSingleClickListener(v -> presenter.onDownloadClick()));

        // Registered before the presenter starts loading and kept until onDestroy, so completion
        // broadcasts that arrive while the screen is alive are handled.
        downloader.registerReceiver(downloadCompleteReceiver);

        presenter.bind(this);
        // If the activity was started without the extra set by newIntent, the presenter receives
        // null.
        presenter.loadReceipt(getIntent().getParcelableExtra(EXTRA_TRANSACTION));
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.setCurrentScreen(this, "receipt");
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in onCreate so the receiver does not outlive the activity.
        downloader.unregisterReceiver(downloadCompleteReceiver);
        super.onDestroy();
        presenter.unbind();
    }

    @Override
    public void showTransaction(Transaction transaction) {
        // LT shows year first, other countries day first; the date is in epoch seconds.
        SimpleDateFormat dateFormat = preferences.getCountry() == Country.LT
                ? new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())
                : new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
        // getDate is in seconds, and the 1000L factor keeps the product in long arithmetic:
        // 3,000,000 s becomes 3,000,000,000 ms, which is beyond the int range.
        receiptBinding.dateTextView.setText(dateFormat.format(new Date(transaction.getDate() * 1000L)));
        receiptBinding.storeNameTextView.setText(transaction.getStoreName());
        // All four amounts go through the same Transaction formatter, so they read alike.
        receiptBinding.purchaseAmountTextView.setText(Transaction.createFormattedAmount(transaction.getAmount()));
        receiptBinding.savingsAmountTextView.setText(Transaction.createFormattedAmount(transaction.getDiscountAmount()));
        receiptBinding.earnedAmountTextView.setText(Transaction.createFormattedAmount(transaction.getCreditAmount()));
        receiptBinding.usedAmountTextView.setText(Transaction.createFormattedAmount(transaction.getDebitAmount()));
    }

    @Override
    public void showProgressBar() {
        receiptBinding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        receiptBinding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showReceiptImage(String imageUrl) {
        // Started before the image request. onReady or onImageLoadError below stops it with a
        // success or failure status.
        performanceTracer.startTrace(PerformanceTracer.TraceKey.TRANSACTION_RECEIPT_LOAD_TIME);

        // The receipt image needs the user's token, so the decoders send it along.
        String accessToken = authStateHandler.getAccessToken();
        // Without a token no header is sent, and the request goes out without authorisation.
        Map<String, String> headers = accessToken == null ? Collections.emptyMap()
                : Collections.singletonMap("Authorization", String.format("Bearer %s", accessToken));

        SubsamplingScaleImageView imageView = receiptBinding.receiptImageView;
        // Both decoder factories share the header map built above, so every request for the image
        // or its tiles uses the token read when the image was requested.
        imageView.setBitmapDecoderFactory(() -> imageLoader.getImageDecoder(headers));
        imageView.setRegionDecoderFactory(() -> imageLoader.getImageRegionDecoder(headers));
        // The default listener treats all other image events as no-ops; only ready and load error
        // are handled here.
        imageView.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
            @Override
            public void onReady() {
                performanceTracer.stopTrace(PerformanceTracer.TraceKey.TRANSACTION_RECEIPT_LOAD_TIME,
                        PerformanceTracer.createStatusAttribute(PerformanceTracer.TraceAttributeValue.SUCCESSFUL));
                // Reported after the trace is stopped, so the presenter's reaction is not counted
                // in the load time.
                presenter.onReceiptImageReady();
            }

            @Override
            public void onImageLoadError(Exception e) {
                performanceTracer.stopTrace(PerformanceTracer.TraceKey.TRANSACTION_RECEIPT_LOAD_TIME,
                        PerformanceTracer.createStatusAttribute(PerformanceTracer.TraceAttributeValue.FAIL));
                presenter.onReceiptImageError();
            }
        });
        // Called last so that the first decode already uses the token-carrying decoders and the
        // listener is in place.
        imageView.setImage(ImageSource.uri(imageUrl));
    }

    @Override
    public void showReceiptNotAvailable() {
        showSnackbar(localization.getString(this, R.string.receipt_not_available));
    }

    @Override
    public void setDownloadVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden button takes up no space.
        receiptBinding.downloadButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void downloadReceipt(@NonNull String pdfUrl) {
        // Only queues the download; the success or failure message comes later from
        // downloadCompleteReceiver.
        downloader.enqueue(pdfUrl, "application/pdf");
        showSnackbar(localization.getString(this, R.string.receipt_download));
    }
}
