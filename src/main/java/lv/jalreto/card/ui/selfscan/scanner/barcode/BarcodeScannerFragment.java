/*
 * Hosts the self-scan barcode camera screen and acts as the View of BarcodeContract: the presenter
 * decides what happens on scan, hide and toggle, and calls back here to drive the preview and the
 * continuous-scan toggle. Decoded codes are wrapped with the BarcodeMethod kept in the arguments
 * bundle and handed, on the UI thread, to the host activity, which must implement
 * OnBarcodeResultListener. onAttach injects dependencies before onViewCreated uses the presenter.
 * The host can also show a product dialog or a timed product message.
 */
package lv.jalreto.card.ui.selfscan.scanner.barcode;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.ui.camera.GalleroCameraXView;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseScannerFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.mvp.scanner.ScannerContract;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.selfscan.SelfScanItem;
import lv.jalreto.card.databinding.FragmentSelfBarcodeScannerBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.performance.PerformanceTracer;
import lv.jalreto.card.ui.selfscan.SelfScanActivity;

public class BarcodeScannerFragment extends BaseScannerFragment
        implements BarcodeContract.View, BarcodeContract.OnBarcodeResultListener {
    /**
     * Bundle key for the BarcodeMethod, prefixed with the class name to keep it distinct from
     * other keys.
     */
    private static final String ARG_METHOD = BarcodeScannerFragment.class.getName() + ".method";

    @Inject public BarcodeContract.Presenter presenter;
    @Inject Localization localization;
    @Inject PerformanceTracer performanceTracer;

    private FragmentSelfBarcodeScannerBinding selfBarcodeScannerBinding;
    /**
     * Created in onViewCreated on the calling thread's looper; it posts the delayed hide of the
     * product message and is cleared in onDestroyView.
     */
    private Handler productMessageHandler;

    private ObjectAnimator animation;

    /**
     * Stores the method as a Serializable argument that onViewCreated and onBarcodeResult read
     * back; a fragment built any other way has no arguments, so requireArguments throws.
     */
    public static BarcodeScannerFragment newInstance(BarcodeMethod barcodeMethod) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_METHOD, barcodeMethod);
        BarcodeScannerFragment fragment = new BarcodeScannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private BarcodeContract.OnBarcodeResultListener barcodeResultListener;

    public BarcodeScannerFragment() {
        super();
    }

    @NonNull
    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        selfBarcodeScannerBinding =
                FragmentSelfBarcodeScannerBinding.inflate(inflater, container, false);
        return selfBarcodeScannerBinding;
    }

    @Override
    protected int containerScan() {
        return R.id.scanLayout;
    }

    @Override
    protected ScannerContract.Presenter presenter() {
        return presenter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection runs here, before any view callback, because onViewCreated calls the presenter
        // straight away.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
        // The host must implement the listener; attaching to any other context fails at once with
        // IllegalArgumentException.
        if (context instanceof BarcodeContract.OnBarcodeResultListener) {
            barcodeResultListener = (BarcodeContract.OnBarcodeResultListener) context;
        } else {
            throw new IllegalArgumentException("Missing barcode result listener");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        productMessageHandler = new Handler();
        // Reads the method passed to newInstance, or the one last written by updateBarcodeMethod,
        // and lets the presenter set the toggle's visibility and state.
        BarcodeMethod barcodeMethod =
                (BarcodeMethod) requireArguments().getSerializable(ARG_METHOD);
        presenter.setupMethod(barcodeMethod);

        // Wait until the layout is fully measured before starting the animation
        ViewGroup scanLayout = selfBarcodeScannerBinding.scanLayout;
        ViewTreeObserver viewTreeObserver = scanLayout.getViewTreeObserver();
        // The measured height is 0 before the first layout pass, so this waits for a positive
        // height and then removes itself, so later layouts don't start a second animation.
        viewTreeObserver.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int startY = scanLayout.getMeasuredHeight();
                        if (startY > 0) {
                            scanLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            startScanAnimation(startY);
                        }
                    }
                });

        // Set up click listener for close button
        selfBarcodeScannerBinding.selfBarcodeScannerCloseTextView.setOnClickListener(
                new OnSingleClickListener(
                        v -> {
                            // getActivity can be null or a different host; the close action works
                            // only inside SelfScanActivity and is ignored otherwise.
                            FragmentActivity activity = getActivity();
                            if (activity instanceof SelfScanActivity) {
                                ((SelfScanActivity) activity).hideBarcodeScanner();
                            }
                        }));

        // Set up click listener for continuous scan toggle button
        selfBarcodeScannerBinding.selfBarcodeScannerContinuesImageButton.setOnClickListener(
                new OnSingleClickListener(v -> presenter.onContinuesScanClick()));
        announceView();
    }

    /**
     * Showing the screen ends the scanner start-time trace. The presenter then resumes or pauses
     * the camera and scanning, and the title is announced again for accessibility.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            performanceTracer.stopTrace(PerformanceTracer.TraceKey.SELF_SCAN_SCANNER_START_TIME);
        }
        presenter.onHiddenChanged(hidden);

        if (!hidden) announceView();
    }

    @Override
    public void updateBarcodeMethod(BarcodeMethod barcodeMethod) {
        // Writing back into the arguments bundle makes later onBarcodeResult calls, and a
        // recreated fragment, use the new method.
        requireArguments().putSerializable(ARG_METHOD, barcodeMethod);
        presenter.setupMethod(barcodeMethod);
    }

    @Override
    public void onBarcodeResult(String code, int symbology) {
        // Moves to the UI thread first; the method is read inside the block, so it reflects the
        // arguments when the block runs, not when it was posted.
        requireActivity()
                .runOnUiThread(
                        () -> {
                            BarcodeMethod barcodeMethod =
                                    (BarcodeMethod)
                                            requireArguments().getSerializable(ARG_METHOD);
                            BarcodeResult barcodeResult =
                                    new BarcodeResult(barcodeMethod, code, symbology);
                            barcodeResultListener.onBarcodeResult(barcodeResult);
                        });
    }

    /**
     * Lets this fragment itself act as a listener; it only relays the result to the host on the UI
     * thread.
     */
    @Override
    public void onBarcodeResult(BarcodeResult barcodeResult) {
        requireActivity()
                .runOnUiThread(() -> barcodeResultListener.onBarcodeResult(barcodeResult));
    }

    @Override
    public void onRemoveAllProducts() {
        requireActivity().runOnUiThread(() -> barcodeResultListener.onRemoveAllProducts());
    }

    /**
     * getGalleroCameraView can return null; pausing and resuming then do nothing.
     */
    @Override
    public void pauseCameraView() {
        GalleroCameraXView cameraView = getGalleroCameraView();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void resumeCameraView() {
        GalleroCameraXView cameraView = getGalleroCameraView();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    /**
     * The continue-scan group is shown only for ADD. ADD is the sole enum value, so any non-null
     * method shows the group and null hides it.
     */
    @Override
    public void updateContinueScanViewAppearance(BarcodeMethod barcodeMethod) {
        selfBarcodeScannerBinding.selfBarcodeScannerContinuesViewGroup.setVisibility(
                barcodeMethod == BarcodeMethod.ADD ? View.VISIBLE : View.GONE);
    }

    /**
     * Swaps the toggle icon and its spoken description, and shows the explanatory text only while
     * continuous scanning is off.
     */
    @Override
    public void updateContinueScanViewAppearance(boolean continueScanEnabled) {
        Context context = requireContext();
        Drawable image =
                AppCompatResources.getDrawable(
                        context,
                        continueScanEnabled
                                ? R.drawable.vector_toggle_on
                                : R.drawable.vector_toggle_off);
        ImageButton imageButton =
                selfBarcodeScannerBinding.selfBarcodeScannerContinuesImageButton;
        imageButton.setImageDrawable(image);
        imageButton.setContentDescription(
                localization.getString(
                        context,
                        continueScanEnabled
                                ? R.string.acc_self_scan_continues_scanning_on
                                : R.string.acc_self_scan_option_vibration_off));

        selfBarcodeScannerBinding.selfBarcodeScannerContinuesDescriptionTextView.setVisibility(
                continueScanEnabled ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending hide of the product message so it does not run after the view is gone.
        productMessageHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        barcodeResultListener = null;
    }

    /**
     * Keeps one dialog per item id: an existing dialog for the same id is updated in place,
     * otherwise a new one is shown. A dialog for a different item does not block a new one.
     */
    public void showContinuesProductDialog(SelfScanItem selfScanItem) {
        FragmentManager fragmentManager = getChildFragmentManager();

        // Showing a dialog after state is saved would throw from the fragment transaction, so the
        // request is dropped.
        if (fragmentManager.isStateSaved()) {
            return;
        }

        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof SelfScanContinuesProductDialogFragment) {
                SelfScanContinuesProductDialogFragment dialogFragment =
                        (SelfScanContinuesProductDialogFragment) fragment;
                if (dialogFragment.getSelfScanItem().getId().equals(selfScanItem.getId())) {
                    dialogFragment.updateSelfScanItem(selfScanItem);
                    return;
                }
            }
        }

        SelfScanContinuesProductDialogFragment dialogFragment =
                SelfScanContinuesProductDialogFragment.newInstance(selfScanItem);

        dialogFragment.show(
                fragmentManager, SelfScanContinuesProductDialogFragment.class.getName());
    }

    /**
     * Given one target value, ObjectAnimator moves scanLine's translationY from its current value
     * to fromY. For a 600 px layout the line sweeps from 0 to 600 over 2000 ms, easing in and out,
     * then restarts forever.
     */
    private void startScanAnimation(int fromY) {
        animation = ObjectAnimator.ofFloat(selfBarcodeScannerBinding.scanLine, "translationY", fromY);
        animation.setDuration(2000);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setRepeatCount(ObjectAnimator.INFINITE);
        animation.start();
    }

    /**
     * Only the product-removed string is handled, and any other id is ignored. The message stays
     * for 2 seconds, is announced for accessibility, and can be closed early.
     */
    public void showProductMessage(int messageResId) {
        if (messageResId == R.string.selfscan_productremoved) {
            // Cancels an earlier pending hide so a repeated message stays up for the full 2
            // seconds.
            productMessageHandler.removeCallbacksAndMessages(null);
            CharSequence message =
                    App.getComponent()
                            .localization()
                            .getString(requireActivity(), messageResId);
            selfBarcodeScannerBinding.selfBarcodeScannerProductMessageTextView.setText(message);
            View view =
                    selfBarcodeScannerBinding.selfBarcodeScannerProductAddedViewGroup;
            view.setVisibility(View.VISIBLE);
            productMessageHandler.postDelayed(
                    () -> view.setVisibility(View.GONE), 2000 /* 2 seconds delay */);
            selfBarcodeScannerBinding.selfBarcodeScannerProductMessageCloseImageView
                    .setOnClickListener(
                            new OnSingleClickListener(
                                    v -> {
                                        // Closing early also cancels the timer, so no stale hide
                                        // runs later.
                                        productMessageHandler.removeCallbacksAndMessages(null);
                                        view.setVisibility(View.GONE);
                                    }));
            AccessibilityUtil.announce(requireActivity(), message);
        }
    }
    /**
     * Reads the title aloud for screen readers when the view is created and each time it is shown
     * again.
     */
    private void announceView() {
        AccessibilityUtil.announce(requireActivity(), selfBarcodeScannerBinding.selfBarcodeScannerTitleTextView.getText());
    }
}
