/*
 * Drives the QR scan screen. It starts and stops the camera scan as the screen and its parent
 * resume or pause, and reports a missing camera or a missing permission. A scanned code becomes
 * either a whitelisted link to open or a loyalty authorization request. While authorizeDisposable
 * is live, new scans are ignored, and onPause and unbind dispose it.
 */
package lv.jalreto.card.ui.scan.qr;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.gallero.sdk.barcode.BarcodeItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

import okhttp3.HttpUrl;

import timber.log.Timber;

public class QrPresenter extends BasePresenter<QrContract.View> implements QrContract.Presenter {

	/**
	 * Holds the pending authorization, or the three-second hold after a whitelisted link. It is
	 * disposed but never set back to null, so the guard in onBarcodesScanned relies on isDisposed
	 * rather than on null.
	 */
	private Disposable authorizeDisposable;

	private final Preferences preferences;
	private final Analytics analytics;
	private final AuthStateHandler authStateHandler;
	private final ClientSource clientDataSource;
	private final Environment environment;
	private final Schedulers schedulers;

	@Inject
	public QrPresenter(final Preferences preferences, final Analytics analytics, final AuthStateHandler authStateHandler,
					   final ClientSource clientDataSource, final Environment environment, final Schedulers schedulers) {
		this.preferences = preferences;
		this.analytics = analytics;
		this.authStateHandler = authStateHandler;
		this.clientDataSource = clientDataSource;
		this.environment = environment;
		this.schedulers = schedulers;
	}

	@Override
	public void onResume() {
		if (environment.hasCameraPermission() && environment.isAnyCameraAvailable()) {
			if (view() != null) {
				view().resumeScan();
			}
		}
	}

	@Override
	public void onResumeFromParent() {
		if (view() == null) {
			return;
		}

		final boolean hasCameraPermissions = environment.hasCameraPermission();
		final boolean hasAnyCameraAvailable = environment.isAnyCameraAvailable();

		// A missing camera is reported ahead of a missing permission, so only one error shows when
		// both are absent.
		if (!hasAnyCameraAvailable) {
			view().showNoCameraAvailableError();
		} else if (!hasCameraPermissions) {
			view().showNoCameraPermissionError();
		}

		if (hasCameraPermissions && hasAnyCameraAvailable) {
			view().resumeScan();
		}
	}

	@Override
	public void onPause() {
		disposeAuthorizeDisposable();

		if (environment.hasCameraPermission() && environment.isAnyCameraAvailable()) {
			if (view() != null) {
				view().pauseScan();
			}
		}
	}

	@Override
	public void onCameraPermissionGranted() {
		if (view() != null) {
			view().resumeScan();
		}
	}

	@Override
	public void onCameraPermissionDenied() {
		if (view() != null) {
			view().showNoCameraPermissionError();
		}
	}

	@Override
	public void onBarcodesScanned(final List<BarcodeItem> barcodeItems) {
		// A live request or hold means a scan is already being handled, so frames that arrive
		// meanwhile are dropped.
		if (authorizeDisposable != null && !authorizeDisposable.isDisposed()) {
			return;
		}

		if (barcodeItems.isEmpty()) {
			return;
		}

		if (view() == null) {
			return;
		}

		if (view().isAnyDialogShown()) {
			return;
		}

		final BarcodeItem barcodeItem = barcodeItems.get(0);

		disposeAuthorizeDisposable();

		if (!authStateHandler.isAuthorized()) {
			view().openFirstView();
			return;
		}

		final HttpUrl httpUrl = getHttpUrl(barcodeItem);

		if (httpUrl == null) {
			view().showAuthorizationError();
			return;
		}

		final String url = httpUrl.toString();
		final List<String> qrUrlWhitelist = preferences.getQrUrlWhitelist();

		// Prefix match on the URL string: the first entry the URL starts with wins, and the link
		// is handed to the view instead of being authorized.
		for (final String whitelistUrl : qrUrlWhitelist) {
			if (url.startsWith(whitelistUrl)) {
				view().openQrWhitelistedUrl(url);
				// This delayed no-op only occupies authorizeDisposable for 3000 ms, so the same
				// code seen in the next frames is not opened again.
				authorizeDisposable = Observable.just(true)
						.delay(3000, TimeUnit.MILLISECONDS)
						.subscribeOn(schedulers.io())
						.subscribe();
				return;
			}
		}

		final String token = getToken(httpUrl);
		final String query = httpUrl.query();

		// A URL without a usable q segment is dropped silently, with no error shown.
		if (token == null) {
			return;
		}

		// Keeps the query on the token: token abc with query x=1 becomes abc?x=1, and with a null
		// or empty query it stays abc.
		final String resultedToken = query != null && !query.isEmpty() ? String.format("%s?%s", token, query) : String.valueOf(token);

		view().showProgressDialog();

		// Reads the first stored client, sends its card or account number with the token, and
		// shows success or failure from the returned boolean. Every failure path logs
		// qr_scan_failed.
		authorizeDisposable = clientDataSource.getFirst()
				.map(Client::getCardOrAccountNumber)
				.flatMap(s -> clientDataSource.authorizeLoyalty(s, resultedToken))
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.subscribe(authorized -> {
					view().dismissProgressDialog();

					if (authorized) {
						analytics.logEvent("qr_scan_success");
						view().showAuthorizationSuccessDialog();
					} else {
						analytics.logEvent("qr_scan_failed");
						view().showAuthorizationError();
					}
				}, throwable -> {
					analytics.logEvent("qr_scan_failed");
					if (NetworkErrorUtil.isUnauthorized(throwable)) {
						view().openFirstView();
					} else {
						Timber.e(throwable);
						view().dismissProgressDialog();

						// Connection errors pass the throwable to the view. Other errors that are
						// not unauthorized show the generic authorization error.
						if (NetworkErrorUtil.isConnectionError(throwable)) {
							view().showError(throwable);
						} else {
							view().showAuthorizationError();
						}
					}
				});
	}

	private void disposeAuthorizeDisposable() {
		if (authorizeDisposable == null) {
			return;
		}

		authorizeDisposable.dispose();
	}

	/**
	 * Returns the path segment right after the first q segment. A path /q/abc/x gives abc, while a
	 * path with no q, or one ending in q, gives null.
	 */
	private String getToken(final HttpUrl httpUrl) {
		String token = null;
		final List<String> segments = httpUrl.pathSegments();

		for (int i = 0; i < segments.size(); i++) {
			if (segments.get(i).equals("q") && i + 1 < segments.size()) {
				token = segments.get(i + 1);
				break;
			}
		}

		return token;
	}

	private HttpUrl getHttpUrl(final BarcodeItem barcodeItem) {
		final String text = barcodeItem.getText();

		if (text == null) {
			return null;
		}

		// HttpUrl.parse returns null for text that is not a well-formed http or https URL, and the
		// caller reports that as an authorization error.
		return HttpUrl.parse(text);
	}

	@Override
	public void unbind() {
		// Disposing before the base unbind stops the subscriber's callbacks from reaching the view
		// once it is detached.
		disposeAuthorizeDisposable();
		super.unbind();
	}
}
