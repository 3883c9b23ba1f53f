/*
 * Waits for payment of a self-scan trip by asking the presenter for the trip status after a delay.
 * Store code and trip id come from the arguments in onAttach, where injection and the router
 * lookup also happen. onViewCreated binds the presenter and schedules the first check five seconds
 * later. A Handler holds the pending checks, and close and onDestroyView remove them so no check
 * runs after leaving. Navigation requested by the presenter goes to the host
 * SelfScanCheckoutRouter.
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
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.databinding.FragmentWaitingPaymentBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.selfscan.alert.SpecialAlertDialogFragment;

public class WaitingPaymentFragment extends BaseFragment implements WaitingPaymentContract.View {

    @Inject
    Localization localization;
    @Inject
    WaitingPaymentContract.Presenter presenter;
    private SelfScanCheckoutRouter router;
    /**
     * Created with the fragment and bound to the looper of the thread that constructs it. It holds
     * every pending status check posted by checkStatus.
     */
    private final Handler handler = new Handler();

    private String storeCode;
    private String tripId;
    @Nullable
    private SpecialAlertDialogFragment errorDialog;
    private FragmentWaitingPaymentBinding waitingPaymentBinding;

    public static WaitingPaymentFragment newInstance(String storeCode, String tripId) {
        Bundle arguments = new Bundle();
        // Both values are stored even when null, under the keys code and trip_id that onAttach
        // reads.
        arguments.putString("code", storeCode);
        arguments.putString("trip_id", tripId);
        WaitingPaymentFragment fragment = new WaitingPaymentFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments, so building it through newInstance is expected.
        this.storeCode = requireArguments().getString("code");
        this.tripId = requireArguments().getString("trip_id");

        DaggerActivityComponent.builder()
            .appComponent(App.getComponent())
            .activityModule(new ActivityModule(context))
            .build()
            .inject(this);

        // Injection runs first. The host must then implement SelfScanCheckoutRouter, or attaching
        // fails with IllegalArgumentException.
        if (!(context instanceof SelfScanCheckoutRouter)) {
            throw new IllegalArgumentException("router doesn't exist");
        }
        router = (SelfScanCheckoutRouter) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.bind(this);

        // Schedules the first check rather than running it at once. With the 5000 ms delay, a view
        // created at time t asks for the trip status at t + 5 s.
        checkStatus();

        AccessibilityUtil.announce(requireContext(),
            waitingPaymentBinding.waitingPaymentStatusTextView.getText());
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // onViewCreated reads this field, so the binding must be created here first.
        waitingPaymentBinding = FragmentWaitingPaymentBinding.inflate(inflater, container, false);
        return waitingPaymentBinding;
    }

    @Override
    public void close() {
        // Passing null removes every callback and message of this handler, so a queued status
        // check cannot fire after going back.
        handler.removeCallbacksAndMessages(null);
        router.onBack();
    }

    @Override
    public void showError(String error) {
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        errorDialog = SpecialAlertDialogFragment.showDialog(getActivity().getSupportFragmentManager(), error);
    }

    @Override
    public void showConnectionError(Throwable throwable) {
        showSnackbar(NetworkErrorUtil.getErrorMessage(getContext(), localization, throwable));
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
        router.showDoneDialog();
    }

    @Override
    public void checkStatus() {
        // Each call queues one more check using the store code and trip id read in onAttach. Calls
        // are not merged, so two calls lead to two checks.
        handler.postDelayed(() -> presenter.checkTripStatus(storeCode, tripId), 5000);
    }

    @Override
    public void showSecurityCheckView() {
        router.showSecurityCheckView();
    }

    @Override
    public void routeBackToFinishShopping() {
        router.showFinishShopping();
    }

    @Override
    public void onDestroyView() {
        // Pending checks are removed before unbinding, so none of them calls the presenter once it
        // has no view.
        handler.removeCallbacksAndMessages(null);
        presenter.unbind();
        super.onDestroyView();
    }

}
