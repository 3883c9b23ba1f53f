/*
 * Presenter for the self-scan check-in scanner. It accepts only QR codes whose text is a
 * four-character store code, requires an authorized user, and asks SelfScanSource to start a
 * shopping trip for that store. Each request runs on the io scheduler, returns on the ui scheduler
 * and is added to compositeDisposable, which unbind clears. A successful trip is saved in
 * Preferences and routed to either the unfinished-trip screen or the self-scan screen.
 * Unauthorized errors lead to the start screen and IO errors to a connection message. HTTP errors
 * drive retries guarded by the refreshed and fetchedExisting flags.
 */
package lv.jalreto.card.ui.selfscan.scanner;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.gallero.sdk.barcode.BarcodeFormat;
import io.gallero.sdk.barcode.BarcodeFormatCommonConfiguration;
import io.gallero.sdk.barcode.BarcodeItem;
import io.gallero.sdk.barcode.BarcodeScannerConfiguration;
import io.gallero.sdk.barcode.BarcodeScannerEngineMode;
import io.gallero.sdk.barcode.Gs1Handling;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.regex.Pattern;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.mvp.scanner.ScannerPresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.data.model.ErrorModel;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

import retrofit2.HttpException;

import timber.log.Timber;

public class SelfScannerPresenter extends ScannerPresenter implements SelfScannerContract.Presenter {
    /**
     * matches requires the whole scanned text to be exactly four characters from the ranges A-z
     * and 0-9; for example "AB12" passes and "AB123" is rejected.
     */
    private static final String STORE_QR_PATTERN = "[A-z0-9]{4}";

    /**
     * Status 400 is read in two places. In startShopping, ERROR_WAITING_PAYMENT is compared with
     * the error body status. In getCurrentShopping, ERROR_MOBILE_SCANNING_UNAVAILABLE is compared
     * with the body status under an HTTP 422. ERROR_UNKNOWN and ERROR_UNPROCESSABLE_ENTITY are
     * compared with the HTTP code itself.
     */
    private static final int ERROR_WAITING_PAYMENT = 400;
    private static final int ERROR_SHOPPING_ALREADY_EXIST = 409;
    private static final int ERROR_UNPROCESSABLE_ENTITY = 422;
    private static final int ERROR_MOBILE_SCANNING_UNAVAILABLE = 400;
    private static final int ERROR_UNKNOWN = 404;

    private final Schedulers schedulers;

    private final Preferences preferences;

    /**
     * Holds every in-flight request subscription; clearing it in unbind disposes them, so their
     * callbacks stop reaching the view.
     */
    private final CompositeDisposable compositeDisposable;

    private final SelfScanSource scanSource;

    private final AuthStateHandler authStateHandler;

    private final Analytics analytics;

    @Inject
    protected SelfScannerPresenter(final Schedulers schedulers,
                                   final Preferences preferences,
                                   final CompositeDisposable compositeDisposable,
                                   Environment environment,
                                   SelfScanSource scanSource,
                                   AuthStateHandler authStateHandler,
                                   Analytics analytics) {
        super(environment);
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
        this.scanSource = scanSource;
        this.authStateHandler = authStateHandler;
        this.analytics = analytics;
    }

    @Override
    public BarcodeScannerConfiguration getScannerConfig() {
        // Limits decoding to QR codes whose text is 2 to 100 characters long, with GS1 content
        // parsed and check digits kept.
        BarcodeScannerConfiguration config = new BarcodeScannerConfiguration();
        BarcodeFormatCommonConfiguration barcodeFormatCommonConfiguration = new BarcodeFormatCommonConfiguration();
        barcodeFormatCommonConfiguration.setGs1Handling(Gs1Handling.PARSE);
        barcodeFormatCommonConfiguration.setMinimumTextLength(2);
        barcodeFormatCommonConfiguration.setMaximumTextLength(100);
        barcodeFormatCommonConfiguration.setMinimum1DQuietZoneSize(10);
        barcodeFormatCommonConfiguration.setStripCheckDigits(false);
        barcodeFormatCommonConfiguration.setFormats(Collections.singletonList(BarcodeFormat.QR_CODE));
        config.setEngineMode(BarcodeScannerEngineMode.NEXT_GEN);
        config.setBarcodeFormatConfigurations(Collections.singletonList(barcodeFormatCommonConfiguration));
        return config;
    }

    @Override
    public void unbind() {
        // Pending requests are disposed before the base unbind runs.
        compositeDisposable.clear();
        super.unbind();
    }

    /**
     * Set to true once an auth refresh succeeds. While it is true, another "Can't find shopper"
     * reply shows the identification error instead of refreshing again, and that resets it to
     * false. A new scan does not reset it.
     */
    private boolean refreshed = false;

    /**
     * Ensures the existing trip is fetched at most once per scan after a "trip already exists"
     * reply. It is reset on each new scan.
     */
    private boolean fetchedExisting = false;

    @Override
    public void onScan(BarcodeItem barcodeItem) {
        // Non-QR results are refused with the scanning-unavailable message, and the scanner
        // resumes for another attempt.
        if (barcodeItem.getFormat() != BarcodeFormat.QR_CODE) {
            showMobileScanningUnavailableError();
            resumeScanning();
            return;
        }
        // An unauthorized user is sent to the start screen, and scanning is not resumed on this
        // path.
        if (!authStateHandler.isAuthorized()) {
            if (view() == null) return;
            ((SelfScannerContract.View) view()).showStartScreen();
            return;
        }

        Pattern storeCodePattern = Pattern.compile(STORE_QR_PATTERN);
        if (!storeCodePattern.matcher(barcodeItem.getText()).matches()) {
            showMobileScanningUnavailableError();
            resumeScanning();
            return;
        }

        // manual is true for a direct user scan, which enables the blank-list analytics event in
        // startShopping.
        fetchedExisting = false;
        startShopping(barcodeItem.getText(), true);
    }

    /**
     * Refreshes the auth state on the io scheduler. On success it retries startShopping with the
     * same store code and manual flag. Any exception from refresh becomes false and is shown as
     * the unknown error instead of reaching the Rx error path. refreshed is set only when refresh
     * returns normally.
     */
    private void refreshAuth(String storeCode, boolean manual) {
        ((SelfScannerContract.View) view()).showProgressDialog();
        compositeDisposable.add(
                Single.defer(() -> {
                    try {
                        authStateHandler.refresh();
                        refreshed = true;
                        return Single.just(true);
                    } catch (Exception e) {
                        return Single.just(false);
                    }
                }).subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(success -> {
                            ((SelfScannerContract.View) view()).dismissProgressDialog();
                            if (success) {
                                startShopping(storeCode, manual);
                            } else {
                                showUnknownError();
                            }
                        }));
    }

    /**
     * Requests a new trip for venueCode and routes the result. manual is true only for a direct
     * scan; the retry from getCurrentShopping passes false, so it does not log the blank-list
     * event. The error path can call refreshAuth or getCurrentShopping, and both of them can call
     * back into this method.
     */
    private void startShopping(String venueCode, boolean manual) {
        if (view() == null) return;
        ((SelfScannerContract.View) view()).showProgressDialog();
        this.compositeDisposable.add(
                this.scanSource.startShopping(venueCode)
                        .map(response ->
                                response.toEntity(venueCode, null, preferences.getLanguage()))
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(shoppingEntity -> {
                            ((SelfScannerContract.View) view()).dismissProgressDialog();
                            // Computed before the preferences are overwritten below. An empty
                            // stored store code together with at least one product selects the
                            // unfinished view. For example, stored "" and 3 products gives the
                            // unfinished view, while stored "AB12" or 0 products gives the
                            // self-scan view.
                            boolean showUnfinishedShopping =
                                    preferences.getStoreCodeShoppingTrip().equals("")
                                            && shoppingEntity.getProducts().size() > 0;
                            // The trip id cached here is what a later waiting-for-payment reply
                            // passes to showUnpaidShopping.
                            preferences.setStoreCodeShoppingTrip(venueCode);
                            preferences.setCachedTripId(shoppingEntity.getId());
                            if (showUnfinishedShopping) {
                                ((SelfScannerContract.View) view()).showUnfinishedShopping(shoppingEntity);
                            } else {
                                ((SelfScannerContract.View) view()).showSelfScanScreen(shoppingEntity);
                            }
                            // Logged only when a user scan opens an empty product list.
                            if (manual && shoppingEntity.getProducts().isEmpty()) {
                                analytics.logEvent("selfscan_scanned_storecode_then_blank_list");
                            }
                        }, error -> {
                            resumeScanning();
                            ((SelfScannerContract.View) view()).dismissProgressDialog();
                            // Unauthorized is checked first, then IOException, then HttpException.
                            // Any other error type gets only the resumed scanner and the dismissed
                            // progress dialog.
                            if (NetworkErrorUtil.isUnauthorized(error)) {
                                ((SelfScannerContract.View) view()).showStartScreen();
                            } else if (error instanceof IOException) {
                                ((SelfScannerContract.View) view()).showConnectionError(error);
                                resumeScanning();
                            } else if (error instanceof HttpException) {
                                HttpException httpException = (HttpException) error;
                                int errorCode = httpException.code();
                                ErrorModel errorModel = ErrorModel.from(httpException);
                                // An HTTP error whose body cannot be parsed into an ErrorModel is
                                // reported as unknown.
                                if (errorModel == null) {
                                    showUnknownError();
                                    return;
                                }
                                // This is matched on the HTTP code and the message, before the
                                // switch on body status. The first occurrence triggers one auth
                                // refresh and a retry. If refreshed is already true, the
                                // identification error is shown and refreshed is cleared, so the
                                // next occurrence refreshes again.
                                if (errorCode == 400 && "Can't find shopper".equalsIgnoreCase(errorModel.getMessage())) {
                                    if (!refreshed) {
                                        refreshAuth(venueCode, manual);
                                    } else {
                                        ((SelfScannerContract.View) view()).showError(App.getComponent().localization().getString("selfscan_identification_error", App.getInstance().getString(R.string.selfscan_identification_error)).toString());
                                        refreshed = false;
                                    }
                                    return;
                                }
                                // This switches on the status inside the error body, not on the
                                // HTTP code.
                                switch (errorModel.getStatus()) {
                                    case ERROR_WAITING_PAYMENT:
                                        // The same waiting-for-payment reply is recognized in any
                                        // of four localized texts, compared ignoring case. The
                                        // entity is null because no trip body came back, so the
                                        // cached trip id from the last successful start identifies
                                        // the trip.
                                        if ("Waiting for payment".equalsIgnoreCase(errorModel.getMessage()) ||
                                                "Makse ootel".equalsIgnoreCase(errorModel.getMessage()) ||
                                                "Gaida samaksu".equalsIgnoreCase(errorModel.getMessage()) ||
                                                "Ожидание платежа".equalsIgnoreCase(errorModel.getMessage())) {
                                            ((SelfScannerContract.View) view()).showUnpaidShopping(null, venueCode,
                                                    preferences.getCachedTripId());
                                        } else {
                                            ((SelfScannerContract.View) view()).showError(errorModel.getMessage());
                                            resumeScanning();
                                        }
                                        break;

                                    case ERROR_SHOPPING_ALREADY_EXIST:
                                        // Trace: a scan gets 409, which sets the flag and fetches
                                        // the existing trip. If that fetch falls back to
                                        // startShopping and gets 409 again, the flag is already
                                        // true, so it is cleared and the unknown error is shown,
                                        // ending the loop.
                                        if (!fetchedExisting) {
                                            fetchedExisting = true;
                                            getCurrentShopping(venueCode);
                                        } else {
                                            fetchedExisting = false;
                                            showUnknownError();
                                        }
                                        break;
                                    default:
                                        showUnknownError();
                                        break;
                                }
                            }
                        })
        );
    }

    /**
     * Fetches the trip already open for venueCode after a 409 and routes it the same way
     * startShopping does, but without the analytics event. On an HTTP error other than 404, or
     * other than a 422 whose body status is 400, it falls back to startShopping with manual set to
     * false.
     */
    private void getCurrentShopping(String venueCode) {
        ((SelfScannerContract.View) view()).showProgressDialog();
        compositeDisposable.add(
                scanSource.getCurrentShopping(venueCode)
                        .map(response -> response.toEntity(venueCode, null, preferences.getLanguage()))
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(shoppingEntity -> {
                            ((SelfScannerContract.View) view()).dismissProgressDialog();
                            // The same rule as in startShopping: it is checked before the stored
                            // store code is replaced.
                            boolean showUnfinishedShopping =
                                    preferences.getStoreCodeShoppingTrip().equals("")
                                            && shoppingEntity.getProducts().size() > 0;
                            preferences.setStoreCodeShoppingTrip(venueCode);
                            preferences.setCachedTripId(shoppingEntity.getId());
                            if (showUnfinishedShopping) {
                                ((SelfScannerContract.View) view()).showUnfinishedShopping(shoppingEntity);
                            } else {
                                ((SelfScannerContract.View) view()).showSelfScanScreen(shoppingEntity);
                            }
                        }, error -> {
                            ((SelfScannerContract.View) view()).dismissProgressDialog();
                            // The checks below are separate if statements, not else-if, so an
                            // unauthorized error still goes on to the type checks.
                            if (NetworkErrorUtil.isUnauthorized(error)) {
                                ((SelfScannerContract.View) view()).showStartScreen();
                            }
                            if (error instanceof InterruptedIOException
                                    || error instanceof UnknownHostException) {
                                ((SelfScannerContract.View) view()).showConnectionError(error);
                                resumeScanning();
                            }
                            if (error instanceof IOException) {
                                ((SelfScannerContract.View) view()).showConnectionError(error);
                                resumeScanning();
                            } else if (error instanceof HttpException) {
                                HttpException httpException = (HttpException) error;
                                int errorCode = httpException.code();

                                // A 404 from this endpoint ends the flow with the unknown error
                                // and no retry.
                                if (errorCode == ERROR_UNKNOWN) {
                                    showUnknownError();
                                } else if (errorCode == ERROR_UNPROCESSABLE_ENTITY) {
                                    ErrorModel errorModel = ErrorModel.from(httpException);
                                    if (errorModel == null) {
                                        showUnknownError();
                                    } else if (errorModel.getStatus() == ERROR_MOBILE_SCANNING_UNAVAILABLE) {
                                        showMobileScanningUnavailableError();
                                    } else {
                                        startShopping(venueCode, false);
                                    }
                                } else {
                                    startShopping(venueCode, false);
                                }
                            }
                            // Logged for every error type, after the branches above have updated
                            // the view.
                            Timber.e(error, "Error getting current shopping");
                        })
        );
    }


    /**
     * Shows the localized text for the selfscan_youcantusescanthisstore key, with the bundled
     * string resource passed alongside the key, then resumes the scanner so another code can be
     * read.
     */
    private void showMobileScanningUnavailableError() {
        ((SelfScannerContract.View) view()).showError(
                App.getComponent().localization()
                        .getString(
                                "selfscan_youcantusescanthisstore",
                                App.getInstance().getString(R.string.selfscan_youcantusescanthisstore)
                        ).toString()
        );
        resumeScanning();
    }

    /**
     * Catch-all message built the same way from the key_unknown_error key; it also resumes
     * scanning so the user can scan again.
     */
    private void showUnknownError() {
        ((SelfScannerContract.View) view()).showError(
                App.getComponent().localization()
                        .getString(
                                "key_unknown_error",
                                App.getInstance().getString(R.string.key_unknown_error)
                        ).toString()
        );
        resumeScanning();
    }

}
