/*
 * Hosts a full-size camera preview with a barcode scanner attached and forwards scan results and
 * lifecycle events to an injected presenter. onAttach injects the fields. onViewCreated builds the
 * camera view, attaches the frame handler, registers the result handler and then binds the
 * presenter. onResume and onPause start and stop the preview before notifying the presenter, which
 * switches scanning through resumeScan and pauseScan. The presenter answers with error text in the
 * page's error view, authorization dialogs, or navigation. The camera permission result is routed
 * back to the presenter through request code RC_PERMISSION_CAMERA.
 */
package lv.jalreto.card.ui.scan.qr;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import io.gallero.sdk.barcode.BarcodeScannerFrameHandler;
import io.gallero.sdk.barcode.BarcodeScannerResult;
import io.gallero.sdk.barcode_scanner.GalleroBarcodeScannerSDK;
import io.gallero.sdk.camera.CameraPreviewMode;
import io.gallero.sdk.camera.FrameHandlerResult;
import io.gallero.sdk.ui.camera.GalleroCameraXView;
import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.databinding.FragmentQrBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.scan.qr.authorize.QrAuthorizeDialog;
import lv.jalreto.card.ui.web.WebActivity;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * The camera page of the scan screen; every frame's barcodes go to the presenter, which
 * authorizes the card with a scanned shop code.
 */
public class QrFragment extends BaseFragment implements QrContract.View {

    /**
     * Only results carrying this code reach the presenter; other codes are handled by super alone.
     */
    private static final int RC_PERMISSION_CAMERA = 2;

    /**
     * Public: the scan screen resumes and pauses the camera through it.
     */
    @Inject
    public QrContract.Presenter presenter;
    @Inject
    Localization localization;
    @Inject
    Preferences preferences;

    private FragmentQrBinding qrBinding;
    private GalleroCameraXView cameraView;
    private BarcodeScannerFrameHandler barcodeScannerFrameHandler;

    public static QrFragment newInstance() {
        return new QrFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so presenter, localization and preferences are
        // already set when the base attach code runs.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
        super.onAttach(context);
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        qrBinding = FragmentQrBinding.inflate(inflater, container, false);
        return qrBinding;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        qrBinding.qrInstructionsTextView.setText(localization.getString(requireContext(), R.string.scan_qr_instructions));
        // The camera view is created in code and stretched over qrScanViewGroup. Image capture is
        // off because only preview frames are scanned.
        cameraView = new GalleroCameraXView(requireContext());
        cameraView.setImageCaptureEnabled(false);
        cameraView.setPreviewMode(CameraPreviewMode.FILL_IN);
        qrBinding.qrScanViewGroup.addView(cameraView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The frame handler scans every preview frame while it is enabled; resumeScan and
        // pauseScan toggle it without touching the preview.
        barcodeScannerFrameHandler = BarcodeScannerFrameHandler.attach(cameraView,
                new GalleroBarcodeScannerSDK(requireContext()).createBarcodeScanner());
        barcodeScannerFrameHandler.addResultHandler(result -> {
            // Only a Success result whose value is a BarcodeScannerResult reaches the presenter;
            // failures and any other value types are dropped without notice.
            if (result instanceof FrameHandlerResult.Success) {
                Object value = ((FrameHandlerResult.Success<?, ?>) result).getValue();
                if (value instanceof BarcodeScannerResult) {
                    // Frames arrive off the main thread.
                    cameraView.post(() -> presenter.onBarcodesScanned(((BarcodeScannerResult) value).getBarcodes()));
                }
            }
            return false;
        });
        // Binding comes last, so presenter calls such as resumeScan find cameraView and
        // barcodeScannerFrameHandler already set.
        presenter.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview starts before presenter.onResume, so the camera is already running when the
        // presenter decides whether to enable scanning.
        cameraView.startPreview();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        cameraView.stopPreview();
        presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super.onDestroyView stops the presenter from calling into the view
        // while the binding is still in place.
        presenter.unbind();
        super.onDestroyView();
    }

    /**
     * The outcome arrives in onRequestPermissionsResult under RC_PERMISSION_CAMERA.
     */
    public void requestCameraPermissions() {
        EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, RC_PERMISSION_CAMERA, Manifest.permission.CAMERA).build());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RC_PERMISSION_CAMERA) {
            // Only the first grant result is checked because a single permission is requested. An
            // empty array, as from an interrupted request, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.onCameraPermissionGranted();
            } else {
                presenter.onCameraPermissionDenied();
            }
        }
    }

    @Override
    public void resumeScan() {
        barcodeScannerFrameHandler.setEnabled(true);
    }

    @Override
    public void pauseScan() {
        barcodeScannerFrameHandler.setEnabled(false);
    }

    /**
     * The page's errors show in its own error view, above the camera preview.
     */
    @Override
    public void showNoCameraAvailableError() {
        qrBinding.qrErrorView.show(localization.getString(requireContext(), R.string.qr_no_camera_available));
    }

    @Override
    public void showNoCameraPermissionError() {
        qrBinding.qrErrorView.show(localization.getString(requireContext(), R.string.permission_camera_denied));
    }

    @Override
    public void showAuthorizationSuccessDialog() {
        // The success and error dialogs share one tag and are shown on the child fragment manager,
        // so they belong to this fragment.
        QrAuthorizeDialog.newSuccessInstance().show(getChildFragmentManager(), QrAuthorizeDialog.class.getName());
    }

    @Override
    public void showAuthorizationError() {
        QrAuthorizeDialog.newErrorInstance().show(getChildFragmentManager(), QrAuthorizeDialog.class.getName());
    }

    @Override
    public void showError(Throwable throwable) {
        qrBinding.qrErrorView.show(NetworkErrorUtil.getErrorMessage(requireContext(), localization, throwable));
    }

    @Override
    public void openQrWhitelistedUrl(String url) {
        // The URL opens in the in-app WebActivity instead of an external browser.
        startActivity(WebActivity.newIntent(requireContext(), url));
    }

    @Override
    public void openFirstView() {
        // This starts LanguageActivity but does not finish the hosting activity.
        startActivity(LanguageActivity.newIntent(requireContext(), false, true));
    }
}
