/*
 * Screen shown while a self-scan trip waits to be finished at checkout. Attaching injects the
 * presenter and resolves the hosting router. Creating the view reads the store code, trip id and
 * restricted flag, binds the presenter and starts a polling loop: checkStatus posts
 * checkTripStatus after a delay, and the presenter calls checkStatus again until the trip reaches
 * a handled state. While the fragment is resumed on a device with NFC enabled and card emulation,
 * NFC adapter state changes send the router to its waiting view. Destroying the view drops pending
 * polls and unbinds the presenter.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;
import lv.jalreto.card.databinding.FragmentFinishShoppingBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.selfscan.alert.SpecialAlertDialogFragment;

import timber.log.Timber;

public class FinishShoppingFragment extends BaseFragment implements FinishShoppingContract.View {

    @Inject
    Localization localization;

    @Inject
    FinishShoppingContract.Presenter presenter;

    private SelfScanCheckoutRouter router;

    private SpecialAlertDialogFragment errorDialog;

    private String storeCode;

    private String tripId;
    private FragmentFinishShoppingBinding finishShoppingBinding;

    /**
     * Any broadcast with the adapter-state-changed action moves to the waiting view. A null action
     * is ignored.
     */
    private final BroadcastReceiver nfcBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)) {
                    router.showWaitingView();
                }
            }
        }
    };

    /**
     * Argument keys used here must match those read in onViewCreated ("code", "trip_id",
     * "restricted") and in the new-trip click handler ("start_shopping_entity").
     */
    public static FinishShoppingFragment newInstance(String code, String id, boolean restricted, StartShoppingEntity shoppingEntity) {
        Bundle args = new Bundle();
        args.putString("code", code);
        args.putString("trip_id", id);
        args.putBoolean("restricted", restricted);
        args.putParcelable("start_shopping_entity", shoppingEntity);
        FinishShoppingFragment fragment = new FinishShoppingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        finishShoppingBinding = FragmentFinishShoppingBinding.inflate(inflater, container, false);
        return finishShoppingBinding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // newInstance sets all four keys. "restricted" falls back to false if it is absent.
        storeCode = getArguments().getString("code");
        tripId = getArguments().getString("trip_id");
        boolean restricted = getArguments().getBoolean("restricted", false);
        finishShoppingBinding.finishShoppingAgeWarningViewGroup.setVisibility(restricted ? View.VISIBLE : View.GONE);
        // With NFC enabled and card emulation supported, the QR button is relabelled with the
        // "scan QR instead" string.
        if (App.getComponent().environment().isNfcEnabled()
                && App.getComponent().environment().hasCardEmulationFeature()) {
            finishShoppingBinding.btnScanQr.setText(App.getComponent().localization().getString(view.getContext(), R.string.selfscan_scan_qr_instead));
        }

        // The presenter is bound before the first poll is scheduled, because checkTripStatus calls
        // view().
        presenter.bind(this);
        checkStatus();

        finishShoppingBinding.btnScanQr.setOnClickListener(new OnSingleClickListener(view1 -> router.openQRScanner()));

        // The entity is read from the arguments at click time and is null if none was passed.
        finishShoppingBinding.finishShoppingStartNewTripButton.setOnClickListener(new OnSingleClickListener(view1 ->
                router.showCancelShoppingDialog(requireArguments().getParcelable("start_shopping_entity"))));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build().inject(this);
        // The same host requirement as the cancel dialog: the activity must be the router, or
        // attaching throws.
        if (getContext() instanceof SelfScanCheckoutRouter) {
            router = (SelfScanCheckoutRouter) context;
        } else {
            throw new IllegalArgumentException("router doesn't exist");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (App.getComponent().environment().isNfcEnabled()
                && App.getComponent().environment().hasCardEmulationFeature()) {
            IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);
            // Registered as not exported. System broadcasts such as the NFC adapter state change
            // are still delivered.
            ContextCompat.registerReceiver(requireContext(), nfcBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (App.getComponent().environment().isNfcEnabled()
                && App.getComponent().environment().hasCardEmulationFeature()) {
            // Unregistering uses the same condition as registering. If the receiver is not
            // registered at this point, the IllegalArgumentException is logged instead of crashing
            // the pause.
            try {
                requireActivity().unregisterReceiver(nfcBroadcastReceiver);
            } catch (IllegalArgumentException ex) {
                Timber.e(ex);
            }
        }
    }

    @Override
    public void close() {
        router.onBack();
    }

    @Override
    public void showError(String message) {
        // At most one error dialog is kept: the previous one is dismissed before a new one is
        // shown.
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        errorDialog = SpecialAlertDialogFragment.showDialog(getActivity().getSupportFragmentManager(), message);
    }

    @Override
    public void showConnectionError(Throwable error) {
        showSnackbar(NetworkErrorUtil.getErrorMessage(getContext(), localization, error));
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
    public void showProgress(boolean show) {
        // Looks the progress bar up by id under the root view. If it is not found, the call does
        // nothing.
        View view = requireView().findViewById(R.id.finish_shopping_start_progress_bar);
        if (view != null) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void startNewShopping() {
        router.startNewShopping();
    }

    @Override
    public void showSuccessDialog() {
        router.showDoneDialog();
    }

    /**
     * new Handler() uses the Looper of the thread that constructs the fragment, so posted polls
     * run on that thread.
     */
    Handler handler = new Handler();

    // Polls the trip status again after a delay
    @Override
    public void checkStatus() {
        // Each call adds one more pending poll. Calling it twice before the first poll fires
        // queues two status requests.
        handler.postDelayed(() -> presenter.checkTripStatus(storeCode, tripId), 5000);
    }

    @Override
    public void showSecurityCheckView() {
        router.showSecurityCheckView();
    }

    /**
     * Forwards to the presenter. A non-null entity's store code and id take precedence over code
     * and tripId.
     */
    public void clearCurrentShopping(StartShoppingEntity shoppingEntity, String code, String tripId) {
        presenter.cancelCurrentShopping(shoppingEntity, code, tripId);
    }


    @Override
    public void onDestroyView() {
        // Pending polls are removed before unbinding, so no queued checkTripStatus runs against an
        // unbound presenter.
        handler.removeCallbacksAndMessages(null);
        presenter.unbind();
        super.onDestroyView();
    }
}
