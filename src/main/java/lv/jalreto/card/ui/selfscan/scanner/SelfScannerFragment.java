/*
 * Self-scan check-in screen: a QR scanner whose results go to the injected presenter, plus an
 * animated scan line and navigation controls. onAttach injects the dependencies and requires the
 * host activity to be a SelfScanStoresRouter. onViewCreated wires the UI and waits for layout
 * before it starts the animation. Most View callbacks forward navigation to the router. Errors
 * appear as a single replaceable dialog or a snackbar, and an unauthorized user is sent to the
 * language start screen.
 */
package lv.jalreto.card.ui.selfscan.scanner;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseScannerFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.mvp.scanner.ScannerContract;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;
import lv.jalreto.card.databinding.FragmentSelfScannerBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.selfscan.alert.SpecialAlertDialogFragment;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresRouter;

public class SelfScannerFragment extends BaseScannerFragment
                                 implements SelfScannerContract.View {

    @Inject
    Analytics analytics;
    @Inject
    Localization localization;
    @Inject
    Preferences preferences;

    @Inject
    public SelfScannerContract.Presenter presenter;

    private SelfScanStoresRouter router;

    private FragmentSelfScannerBinding selfScannerBinding;
    /**
     * The animator is created only after the scan area has a measured height.
     */
    private ObjectAnimator lineAnimation;
    /**
     * The last error dialog shown is kept so that the next error can dismiss it first.
     */
    private SpecialAlertDialogFragment errorDialog;

    public static SelfScannerFragment newInstance() {
        return new SelfScannerFragment();
    }

    /**
     * Returns the id of the QR scan layout, the same view whose measured height sizes the
     * scan-line animation.
     */
    @Override
    protected int containerScan() {
        return R.id.qr_scan_layout;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        selfScannerBinding =
                FragmentSelfScannerBinding.inflate(inflater, container, false);
        return selfScannerBinding;
    }

    @Override
    public void showSelfScanScreen(StartShoppingEntity shoppingEntity) {
        router.showSelfScanView(shoppingEntity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fields are injected here so that analytics, preferences and localization are set before
        // onViewCreated uses them.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
        // A host that is not a SelfScanStoresRouter gets an IllegalArgumentException, so every
        // later router call can assume a non-null router.
        if (getContext() instanceof SelfScanStoresRouter)
            router = (SelfScanStoresRouter)getActivity();
        else
            throw new IllegalArgumentException("router doesn't exist");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        analytics.logEvent("scan_QR_code");
        // The store tabs are shown only when the configured country is Country.EE; every other
        // country hides them.
        if(preferences.getCountry() != Country.EE)
            selfScannerBinding.storeTabs.setVisibility(View.GONE);
        View qrScanLayout = selfScannerBinding.qrScanLayout;
        ViewTreeObserver viewTreeObserver = qrScanLayout.getViewTreeObserver();
        // Before the first layout pass the measured height is 0, so the animation cannot be sized
        // yet; this listener waits for a pass that gives a positive height.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int qrScanHeight = qrScanLayout.getMeasuredHeight();
                if (qrScanHeight > 0) {
                    // The listener removes itself as soon as it sees a positive height, so the
                    // animation starts once even though layout passes repeat.
                    qrScanLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Layout is measured, start the scan line animation
                    startScanAnimation(qrScanHeight);
                }
            }
        });
        selfScannerBinding.selfScanScannerNavigation.navigationTitleTextView.setText(
                localization.getString(requireContext(), R.string.selfscan_check_at_store));
        selfScannerBinding.selfScanScannerNavigation.navigationCloseImageButton.setOnClickListener(
                new OnSingleClickListener(v -> router.onBack()));

        selfScannerBinding.storeTabList.setOnClickListener(
                new OnSingleClickListener(v -> router.showStoresListView()));
    }

    @Override
    public void showError(String error) {
        // Dismissing the previous dialog first keeps at most one error dialog on screen when
        // errors arrive back to back.
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        errorDialog = SpecialAlertDialogFragment.showDialog(getFragmentManager(), error);
    }

    @Override
    public void showStartScreen() {
        // The presenter calls this when the user is not authorized, so the flow restarts from
        // LanguageActivity.
        startActivity(LanguageActivity.newIntent(getContext(), false, true));
    }

    @Override
    public void showUnpaidShoppingDialog() {
        router.showUnpaidShoppingDialog();
    }

    @Override
    public void showConnectionError(Throwable error) {
        // NetworkErrorUtil turns the Throwable into a localized message, which is shown as a
        // snackbar rather than a dialog.
        showSnackbar(
                NetworkErrorUtil.getErrorMessage(getContext(), localization, error));
    }

    @Override
    public void showUnfinishedShopping(final StartShoppingEntity entity) {
        router.showUnfinishedShoppingView(entity);
    }

    @Override
    public void showUnpaidShopping(StartShoppingEntity entity, String storeCode, String tripId) {
        router.showUnpaidShoppingView(entity, storeCode, tripId);
    }

    @Override
    protected ScannerContract.Presenter presenter() {
        return presenter;
    }

    /**
     * With a single value, ofFloat animates translationY from its current value to scanBoxHeight,
     * so the line sweeps from the top of the box to the bottom. With INFINITE repeats and the
     * default restart mode, it jumps back to the top every 2000 ms.
     */
    private void startScanAnimation(int scanBoxHeight) {
        lineAnimation = ObjectAnimator.ofFloat(selfScannerBinding.scanLine, "translationY",
                scanBoxHeight);
        lineAnimation.setDuration(2000L);
        lineAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        lineAnimation.setRepeatCount(ValueAnimator.INFINITE);
        lineAnimation.start();
    }
}
