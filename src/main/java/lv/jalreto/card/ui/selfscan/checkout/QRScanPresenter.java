/*
 * Handles QR codes scanned at self-scan checkout and polls the shopping trip's end status. A
 * scanned code is parsed as a URL: links starting with a whitelisted prefix are opened externally,
 * otherwise the token after a "q" path segment, plus any query string, is sent with the client's
 * card or account number to loyalty authorisation. Each request is added to the shared
 * CompositeDisposable, runs on the io scheduler and reports on the ui scheduler, and each result
 * first checks that a view is still bound. Scanning resumes whenever a code leads nowhere or
 * authorisation fails.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.gallero.sdk.barcode.BarcodeFormat;
import io.gallero.sdk.barcode.BarcodeFormatCommonConfiguration;
import io.gallero.sdk.barcode.BarcodeItem;
import io.gallero.sdk.barcode.BarcodeScannerConfiguration;
import io.gallero.sdk.barcode.BarcodeScannerEngineMode;
import io.gallero.sdk.barcode.Gs1Handling;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.mvp.scanner.ScannerPresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.selfscan.EndTripResponse;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

import okhttp3.HttpUrl;

public class QRScanPresenter extends ScannerPresenter implements QRScanContract.Presenter {

	private final Schedulers schedulers;
	private final Preferences preferences;
	private final CompositeDisposable compositeDisposable;
	private final SelfScanSource scanSource;
	private final ClientSource clientDataSource;
	private final AuthStateHandler authStateHandler;
	private final Analytics analytics;

	@Inject
	public QRScanPresenter(Schedulers schedulers,
							  Preferences preferences,
							  CompositeDisposable compositeDisposable,
							  Environment environment,
							  ClientSource clientDataSource,
							  SelfScanSource scanSource,
							  AuthStateHandler authStateHandler,
							  Analytics analytics) {
		super(environment);
		this.schedulers = schedulers;
		this.preferences = preferences;
		this.compositeDisposable = compositeDisposable;
		this.scanSource = scanSource;
		this.clientDataSource = clientDataSource;
		this.authStateHandler = authStateHandler;
		this.analytics = analytics;
	}

	@Override
	public void onScan(BarcodeItem barcodeItem) {
		// Unauthorised users go to the start screen, and scanning is not resumed.
		if (!authStateHandler.isAuthorized()) {
			if (view() != null) {
				((QRScanContract.View) view()).showStartScreen();
			}
			return;
		}

		// Text that is not an http or https URL parses to null and is ignored by resuming the
		// scanner.
		HttpUrl url = getHttpUrl(barcodeItem);
		if (url == null) {
			resumeScanning();
			return;
		}

		String fullUrl = url.toString();
		// Plain prefix match: the first whitelist entry that the full URL starts with wins, and
		// the loyalty call is skipped.
		for (String whitelistedUrl : preferences.getQrUrlWhitelist()) {
			if (fullUrl.startsWith(whitelistedUrl)) {
				if (view() instanceof QRScanContract.View) {
					((QRScanContract.View) view()).openQrWhitelistedUrl(fullUrl);
				}
				// Scanning restarts 3000 ms after the link is opened, on the ui scheduler.
				compositeDisposable.add(
						Observable.just(true)
								.delay(3000, TimeUnit.MILLISECONDS)
								.subscribeOn(schedulers.io())
								.observeOn(schedulers.ui())
								.subscribe(showInfo -> resumeScanning())
				);
				return;
			}
		}

		// A URL with no segment after "q" is dropped the same way as an unparsable one.
		String token = getToken(url);
		if (token == null) {
			resumeScanning();
			return;
		}

		// The query stays with the token: path segments ["q", "abc"] with query "x=1" give
		// "abc?x=1"; an empty query adds nothing.
		String query = url.query();
		if (query != null && !query.isEmpty()) {
			token = String.format("%s?%s", token, query);
		}

		if (view() != null) {
			((QRScanContract.View) view()).showProgress(true);
		}

		// An effectively final copy is needed for the lambda, since token may have been reassigned
		// above.
		String finalToken = token;
		// Reads the first stored client, turns it into its card or account number and sends that
		// with the token; the result is a boolean.
		compositeDisposable.add(
				clientDataSource.getFirst()
						.map(Client::getCardOrAccountNumber)
						.flatMap(accountNumber -> clientDataSource.authorizeLoyalty(accountNumber, finalToken))
						.subscribeOn(schedulers.io())
						.observeOn(schedulers.ui())
						.subscribe(
								response -> {
									if (view() != null) {
										((QRScanContract.View) view()).showProgress(false);

										// On success scanning stays paused while the success
										// dialog and its later redirect take over; on failure the
										// error dialog is shown and scanning resumes.
										if (response) {
											analytics.logEvent("qr_scan_success");
											((QRScanContract.View) view()).showSuccessDialog();
										} else {
											((QRScanContract.View) view()).showErrorDialog();
											analytics.logEvent("qr_scan_failed");
											resumeScanning();
										}
									}
								},
								error -> {
									// Scanning resumes for every error, even when no view is
									// bound; errors that are neither unauthorised nor IOException
									// only hide the progress.
									resumeScanning();
									if (view() != null) {
										((QRScanContract.View) view()).showProgress(false);
										if (NetworkErrorUtil.isUnauthorized(error)) {
											((QRScanContract.View) view()).showStartScreen();
										} else if (error instanceof IOException) {
											((QRScanContract.View) view()).showConnectionError(error);
											((QRScanContract.View) view()).showErrorDialog();
										}
									}
								}
						)
		);
	}

	@Override
	public void checkTripStatus(String code, String tripId) {
		if (!authStateHandler.isAuthorized()) {
			if (view() != null) {
				((QRScanContract.View) view()).showStartScreen();
			}
			return;
		}

		compositeDisposable.add(
				scanSource.getFinishTripStatus(code, tripId)
						.subscribeOn(schedulers.io())
						.observeOn(schedulers.ui())
						.subscribe(
								responseEndTrip -> {
									if (view() != null) {
										// Any successful status reply clears the stored store code
										// before the status is examined.
										preferences.setStoreCodeShoppingTrip("");
										// Completed with payment allowed ends in the done dialog,
										// waiting for payment with payment pending goes to the
										// security check, and any other pair asks the view to
										// schedule another poll.
										if (responseEndTrip.getShoppingTripStatus() == EndTripResponse.TRIP_STATUS_COMPLETED && responseEndTrip.getPaymentAllowedStatus() == EndTripResponse.PAYMENT_STATUS_ALLOWED) {
											((QRScanContract.View) view()).showDoneDialog();
										} else if (responseEndTrip.getShoppingTripStatus() == EndTripResponse.TRIP_STATUS_WAITING_FOR_PAYMENT && responseEndTrip.getPaymentAllowedStatus() == EndTripResponse.PAYMENT_STATUS_PENDING) {
											((QRScanContract.View) view()).showSecurityCheckView();
										} else {
											((QRScanContract.View) view()).checkStatus();
										}
									}
								},
								error -> {
									// Errors end polling, because nothing schedules another check:
									// the view shows the start screen for unauthorised replies and
									// a connection message otherwise.
									if (view() != null) {
										if (NetworkErrorUtil.isUnauthorized(error)) {
											((QRScanContract.View) view()).showStartScreen();
										} else {
											((QRScanContract.View) view()).showConnectionError(error);
										}
									}
								}
						)
		);
	}

	@Override
	public BarcodeScannerConfiguration getScannerConfig() {
		// Limits the scanner to QR codes whose text is 2 to 100 characters long, parses GS1
		// content, keeps check digits and uses the next-gen engine.
		BarcodeScannerConfiguration config = new BarcodeScannerConfiguration();
		BarcodeFormatCommonConfiguration barcodeFormatCommonConfiguration = new BarcodeFormatCommonConfiguration();
		barcodeFormatCommonConfiguration.setGs1Handling(Gs1Handling.PARSE);
		barcodeFormatCommonConfiguration.setMinimumTextLength(2);
		barcodeFormatCommonConfiguration.setMaximumTextLength(100);
		barcodeFormatCommonConfiguration.setMinimum1DQuietZoneSize(10);
		barcodeFormatCommonConfiguration.setAddAdditionalQuietZone(false);
		barcodeFormatCommonConfiguration.setStripCheckDigits(false);
		barcodeFormatCommonConfiguration.setFormats(Collections.singletonList(BarcodeFormat.QR_CODE));

		config.setEngineMode(BarcodeScannerEngineMode.NEXT_GEN);
		// The 0.15 minimum size score is set on the same object that is wrapped in the list below,
		// so it still applies.
		barcodeFormatCommonConfiguration.setMinimumSizeScore(0.15);
		config.setBarcodeFormatConfigurations(Collections.singletonList(barcodeFormatCommonConfiguration));
		return config;
	}

	/**
	 * Returns the segment after the first "q" that has one: for segments ["a", "q", "t1", "q",
	 * "t2"] it is "t1"; a trailing "q" or no "q" gives null.
	 */
	private String getToken(HttpUrl url) {
		String token = null;
		List<String> segments = url.pathSegments();
		for (int i = 0; i < segments.size(); i++) {
			if (segments.get(i).equals("q") && i + 1 < segments.size()) {
				token = segments.get(i + 1);
				break;
			}
		}
		return token;
	}

	private HttpUrl getHttpUrl(BarcodeItem barcodeItem) {
		return HttpUrl.parse(barcodeItem.getText());
	}
}
