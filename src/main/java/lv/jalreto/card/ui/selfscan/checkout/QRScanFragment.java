/*
 * Shows the camera scanner for the checkout QR code and acts as the view for the QR scan
 * presenter, passing every navigation request to the host activity, which must implement the
 * checkout router. Once the view exists it reads the store code and trip id from its arguments,
 * binds the presenter and starts polling the trip status. Each poll is posted on a handler five
 * seconds ahead, and the presenter asks for the next one while the trip is unfinished. Scanned
 * codes reach the presenter through the base scanner fragment, and the presenter answers through
 * the dialog, progress and routing methods here.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseScannerFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.mvp.scanner.ScannerContract;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.databinding.FragmentQrScanBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.scan.qr.authorize.QrAuthorizeDialog;
import lv.jalreto.card.ui.selfscan.alert.SpecialAlertDialogFragment;

public class QRScanFragment extends BaseScannerFragment implements QRScanContract.View {

	/**
	 * Host activity, cast in onAttach; every routing call goes through it.
	 */
	private SelfScanCheckoutRouter router;

	@Inject QRScanContract.Presenter presenter;

	private SpecialAlertDialogFragment errorDialog;

	@Inject Analytics analytics;
	@Inject Localization localization;
	@Inject Preferences preferences;

	/**
	 * Runs the delayed status polls and the post-success redirect; onDestroyView clears all its
	 * pending messages so none of them run after the view is gone.
	 */
	Handler handler = new Handler();

	private String storeCode;
	private String tripId;

	private FragmentQrScanBinding qrScanBinding;

	public QRScanFragment() {}

	/**
	 * The keys "code" and "trip_id" must match the ones read in onViewCreated, because a missing
	 * key is read back as null and the polls would then send null values.
	 */
	public static QRScanFragment newInstance(String code, String tripId) {
		Bundle args = new Bundle();
		args.putString("code", code);
		args.putString("trip_id", tripId);

		QRScanFragment fragment = new QRScanFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
		qrScanBinding = FragmentQrScanBinding.inflate(inflater, container, false);
		return qrScanBinding;
	}

	@Override
	protected int containerScan() {
		return R.id.scanLayout;
	}

	@Override protected ScannerContract.Presenter presenter() {
		return presenter;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);

		// Fills the @Inject fields through the activity component, which must happen before
		// onViewCreated uses the presenter.
		DaggerActivityComponent.builder().appComponent(App.getComponent())
				.activityModule(new ActivityModule(context)).build()
				.inject(this);

		if (!(getContext() instanceof SelfScanCheckoutRouter)) {
			throw new IllegalArgumentException("router doesn't exist");
		}
		router = (SelfScanCheckoutRouter) getActivity();
	}

	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		storeCode = requireArguments().getString("code");
		tripId = requireArguments().getString("trip_id");

		// Binding must come before checkStatus, since the first poll calls the presenter, which
		// reports back through this view.
		presenter.bind(this);

		checkStatus();

		qrScanBinding.selfScanQrCloseTextView.setOnClickListener(new OnSingleClickListener(v -> router.routeBack()));
		AccessibilityUtil.announce(requireContext(),qrScanBinding.selfScanQrInstructionsTextView.getText());
	}
	
	@Override
	public void showStartScreen() {
		router.showStartScreen();
	}

	@Override
	public void showMainScreen() {
		router.showMainScreen();
	}

	/**
	 * Any earlier error dialog is dismissed first, so this fragment shows at most one at a time.
	 */
	@Override public void showError(String message) {
		if (errorDialog != null) errorDialog.dismiss();
		errorDialog = SpecialAlertDialogFragment.showDialog(requireActivity().getSupportFragmentManager(),
				message);
	}

	@Override public void showConnectionError(Throwable error) {
		CharSequence errorMessage = NetworkErrorUtil.getErrorMessage(getContext(), localization, error);
		showSnackbar(errorMessage);
	}

	@Override public void showProgress(boolean show) {
		// Posted to the UI thread so the presenter may call it from any thread; requireActivity
		// throws if the fragment is already detached.
		requireActivity().runOnUiThread(() -> qrScanBinding.progress.setVisibility(show ? View.VISIBLE : View.GONE));
	}

	@Override
	public void showWaitingView() {
		router.showWaitingView();
	}

	@Override
	public void showDoneDialog() {
		router.showDoneDialog();
	}

	@Override
	public void showSecurityCheckView() {
		router.showSecurityCheckView();
	}

	@Override
	public void checkStatus() {
		// Schedules one status request 5000 ms ahead; polling repeats only because the presenter
		// calls this again for an unfinished trip.
		handler.postDelayed(() -> presenter.checkTripStatus(storeCode, tripId), 5000);
	}

	@Override
	public void onDestroyView() {
		// Drops pending polls and the delayed waiting-view redirect before the binding is torn
		// down.
		handler.removeCallbacksAndMessages(null);

		super.onDestroyView();
	}

	@Override
	public void showSuccessDialog() {
		QrAuthorizeDialog
				.newSuccessInstance()
				.show(getChildFragmentManager(), "qrAuthorizeDialog");

		// After 3 s the success dialog gives way to the router's waiting view.
		handler.postDelayed(this::showWaitingView, 3 * 1000);
	}

	@Override
	public void showErrorDialog() {
		QrAuthorizeDialog
				.newErrorInstance()
				.show(getChildFragmentManager(), "qrAuthorizeDialog");
	}

	@Override
	public void openQrWhitelistedUrl(String url) {
		// Called by the presenter for whitelisted QR links, which open outside the app instead of
		// going through loyalty authorisation.
		Util.openInExternalWeb(requireContext(), url);
	}
}
