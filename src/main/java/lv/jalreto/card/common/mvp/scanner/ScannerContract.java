package lv.jalreto.card.common.mvp.scanner;

import io.gallero.sdk.barcode.BarcodeScannerConfiguration;
import io.gallero.sdk.barcode.BarcodeScannerFrameHandler;

import lv.jalreto.card.common.base.DialogAwareComponent;
import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;

/**
 * Contract for scanning.
 */
public interface ScannerContract {

    /**
     * The isAnyDialogShown check used by the scanner presenter comes from DialogAwareComponent.
     */
    interface View extends MvpView<Presenter>, DialogAwareComponent {

        /**
         * Triggered when camera permissions are needed.
         */
        void requestCameraPermissions();

        /**
         * Triggered when no camera permissions have been granted.
         */
        void showNoCameraPermissionError();

        /**
         * Triggered when no camera is available.
         */
        void showNoCameraAvailableError();

        /**
         * Show progress dialog.
         */
        void showProgressDialog();

        /**
         * Dismiss progress dialog.
         */
        void dismissProgressDialog();

        /**
         * The presenter enables and disables this handler to pause and resume scanning.
         */
        BarcodeScannerFrameHandler getBarcodeScannerFrameHandler();

    }

    interface Presenter extends MvpStatefulPresenter<View, ScanState> {

        /**
         * The presenter returns itself here, so frame results reach its handle method.
         */
        BarcodeScannerFrameHandler.ResultHandler getBarcodeDetectorResultHandler();

        BarcodeScannerConfiguration getScannerConfig();

        void onCameraPermissionGranted();

        void onResume();

        void onPause();

    }

    /**
     * ScannerPresenter and ScannerState use this nested type, not the top-level ScanState.
     */
    interface ScanState extends SavedState {

        /**
         * Get scanning delay.
         */
        long getScanningDelay();

    }

}
