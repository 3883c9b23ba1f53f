/*
 * Shows the security check step of self-scan checkout while the trip status is polled, and lets
 * the user open the QR scanner. It reads the store code and trip id from its arguments, binds the
 * presenter and schedules a status check five seconds ahead on a handler. onDestroyView cancels
 * pending checks and unbinds the presenter. All navigation goes to the host activity, which must
 * implement the checkout router.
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

import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.databinding.FragmentSecurityCheckBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.selfscan.alert.SpecialAlertDialogFragment;

public class SecurityCheckFragment extends BaseFragment implements SecurityCheckContract.View {

	private SelfScanCheckoutRouter router;

	@Inject
	SecurityCheckContract.Presenter presenter;
	@Inject
	Localization localization;

	/**
	 * Holds scheduled status checks; onDestroyView clears it so no check reaches an unbound
	 * presenter.
	 */
	private final Handler handler = new Handler();

	private String storeCode;
	private String tripId;

	private SpecialAlertDialogFragment errorDialog;

	private FragmentSecurityCheckBinding securityCheckBinding;

	public SecurityCheckFragment() {

	}

	public static SecurityCheckFragment newInstance(String storeCode, String tripId) {
		Bundle args = new Bundle();
		args.putString("code", storeCode);
		args.putString("trip_id", tripId);

		SecurityCheckFragment fragment = new SecurityCheckFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		storeCode = requireArguments().getString("code");
		tripId = requireArguments().getString("trip_id");

		// Bound before the first scheduled check so the presenter has a view to report to.
		presenter.bind(this);

		checkStatus();

		securityCheckBinding.btnScanQr.setOnClickListener(new OnSingleClickListener(v -> router.openQRScanner()));
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);

		DaggerActivityComponent.builder().appComponent(App.getComponent())
				.activityModule(new ActivityModule(context)).build()
				.inject(this);

		// Attaching to any other host fails with IllegalArgumentException; here the router is the
		// context itself.
		if (!(context instanceof SelfScanCheckoutRouter)) {
			throw new IllegalArgumentException("router doesn't exist");
		}
		router = (SelfScanCheckoutRouter) context;
	}

	@Override
	protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
		securityCheckBinding = FragmentSecurityCheckBinding.inflate(inflater, container, false);
		return securityCheckBinding;
	}

	@Override
	public void close() {
		// close, routeBack and routeBackToFinishShopping reach three different router methods:
		// onBack, closeSecurityView and showFinishShopping.
		this.router.onBack();
	}

	@Override
	public void showError(String error) {
		if (errorDialog != null) errorDialog.dismiss();
		// getActivity is used here without a check, so this must only be called while the fragment
		// is attached.
		errorDialog = SpecialAlertDialogFragment.showDialog(
				getActivity().getSupportFragmentManager(), error);
	}

	@Override
	public void showConnectionError(Throwable error) {
		CharSequence errorMessage = NetworkErrorUtil.getErrorMessage(getContext(), localization, error);
		showSnackbar(errorMessage);
	}

	@Override
	public void showStartScreen() {
		router.showStartScreen();
	}

	@Override
	public void showMainScreen() {
		router.showMainScreen();
	}

	@Override
	public void showSuccessDialog() {
		// Success is shown through the router's done dialog, not through a dialog of this
		// fragment.
		router.showDoneDialog();
	}

	@Override
	public void checkStatus() {
		// One check per call, 5000 ms ahead; another is scheduled only when checkStatus is called
		// again.
		handler.postDelayed(() -> presenter.checkTripStatus(storeCode, tripId), 5000);
	}

	@Override
	public void onDestroyView() {
		// Pending checks are removed before unbinding so none of them runs against a presenter
		// without a view.
		handler.removeCallbacksAndMessages(null);
		presenter.unbind();

		super.onDestroyView();
	}

	@Override
	public void routeBack() {
		router.closeSecurityView();
	}

	@Override
	public void routeBackToFinishShopping() {
		router.showFinishShopping();
	}
}
