/*
 * Base for barcode-scanning screens built on the Gallero camera and scanner SDK. onViewCreated
 * gives the presenter a fresh state, binds it, and then builds a camera view inside the subclass's
 * container. A frame handler feeds scan results to the presenter's result handler. Preview and
 * presenter follow resume and pause, and the presenter is unbound when the view is destroyed.
 * Permission and no-camera errors are shown as snackbars on the fragment's view.
 */
package lv.jalreto.card.common.base;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import io.gallero.sdk.barcode.BarcodeScanner;
import io.gallero.sdk.barcode.BarcodeScannerFrameHandler;
import io.gallero.sdk.barcode_scanner.GalleroBarcodeScannerSDK;
import io.gallero.sdk.camera.CameraPreviewMode;
import io.gallero.sdk.ui.camera.GalleroCameraXView;

import java.util.concurrent.TimeUnit;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.mvp.scanner.ScannerContract;
import lv.jalreto.card.common.mvp.scanner.ScannerState;
import lv.jalreto.card.performance.PerformanceTracer;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public abstract class BaseScannerFragment extends BaseFragment implements ScannerContract.View {

  /**
   * Request code passed to EasyPermissions. Results come back through
   * BaseFragment.onRequestPermissionsResult.
   */
  private static final int RC_PERMISSION_CAMERA = 1;

  private BarcodeScannerFrameHandler barcodeScannerFrameHandler;

  private GalleroCameraXView galleroCameraView;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // TimeUnit.SECONDS.toMillis(3) gives 3000 ms. A new state is set on every view creation,
    // before bind.
    presenter().setState(new ScannerState(TimeUnit.SECONDS.toMillis(3)));

    presenter().bind(this);

    // Must come after bind because it reads the presenter's scanner config and result handler.
    setupDataCaptureView();
  }

  @Override
  public void onResume() {
    super.onResume();
    // A hidden fragment neither starts the preview nor resumes the presenter, while onPause stops
    // both regardless.
    if (!isHidden()) {
      if (galleroCameraView != null) {
        galleroCameraView.startPreview();
      }
      presenter().onResume();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (galleroCameraView != null) {
      galleroCameraView.stopPreview();
    }
    presenter().onPause();
  }

  @Override
  public void onDestroyView() {
    // Unbinds before the base class dismisses dialogs and clears its handler.
    presenter().unbind();
    super.onDestroyView();
  }


  @Override
  public void requestCameraPermissions() {
    EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, RC_PERMISSION_CAMERA, Manifest.permission.CAMERA).build());
  }

  @Override
  public void showNoCameraAvailableError() {
    showSnackbar(getView(), localization.getString(requireContext(), R.string.qr_no_camera_available));
  }

  @Override
  public void showNoCameraPermissionError() {
    showSnackbar(getView(), localization.getString(requireContext(), R.string.permission_camera_denied));
  }

  @Override
  public BarcodeScannerFrameHandler getBarcodeScannerFrameHandler() {
    // Null until setupDataCaptureView has run in onViewCreated.
    return barcodeScannerFrameHandler;
  }

  protected GalleroCameraXView getGalleroCameraView() {
    return galleroCameraView;
  }

  private void setupDataCaptureView() {
    Context context = requireContext();
    galleroCameraView = new GalleroCameraXView(context);
    GalleroCameraXView cameraView = galleroCameraView;

    // Only frames are needed, so still capture is off and the preview fills the view.
    cameraView.setImageCaptureEnabled(false);
    cameraView.setPreviewMode(CameraPreviewMode.FILL_IN);

    cameraView.setCameraOpenCallback(() -> {
      // Stops the scanner start-time trace when the camera opens. The camera settings are posted
      // to the view's queue to run after that callback.
      App.getComponent()
          .performanceTracer()
          .stopTrace(PerformanceTracer.TraceKey.SELF_SCAN_SCANNER_START_TIME);
      cameraView.post(() -> {
        cameraView.setAutoFocusOnTouch(false);
        cameraView.usePinchToZoom(false);
        cameraView.setShutterSound(false);
        cameraView.continuousFocus();
        cameraView.lockToPortrait(true);
      });
    });

    BarcodeScanner barcodeScanner = new GalleroBarcodeScannerSDK(context).createBarcodeScanner();
    barcodeScanner.setConfiguration(presenter().getScannerConfig());

    // The subclass's container id must resolve to a ViewGroup in this fragment's view. If it is
    // missing, addView throws.
    ViewGroup container = requireView().findViewById(containerScan());
    container.addView(cameraView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    barcodeScannerFrameHandler = BarcodeScannerFrameHandler.attach(cameraView, barcodeScanner);
    BarcodeScannerFrameHandler handler = barcodeScannerFrameHandler;
    // The interval comes from Features and limits how often frames go to the scanner.
    handler.setScanningInterval(Features.SCANNING_INTERVAL);
    handler.addResultHandler(presenter().getBarcodeDetectorResultHandler());
  }

  protected abstract int containerScan();

  protected abstract ScannerContract.Presenter presenter();

}
