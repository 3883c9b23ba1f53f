/*
 * Shows a bottom-sheet dialog in which the user types a barcode by hand and hands it back to the
 * fragment that hosts it. newInstance stores the chosen BarcodeMethod in the arguments bundle.
 * onAttach requires the parent fragment to act as the result listener and keeps it until onDetach
 * clears it. On confirm, the method is restored from the arguments and the typed text is wrapped
 * in a BarcodeResult, reported to the listener and followed by dismissal; the close area only
 * dismisses.
 */
package lv.jalreto.card.ui.selfscan.scanner.barcode.manually;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogManuallyBarcodeBinding;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeContract;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeMethod;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeResult;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeRouter;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeScannerFragment;

public class EnterBarcodeManuallyBottomDialog extends BaseBottomSheetDialogFragment {

    private static final String ARGUMENT_METHOD = BarcodeScannerFragment.class.getName() + ".arguments.METHOD";
    private DialogManuallyBarcodeBinding manuallyBarcodeBinding;
    private BarcodeContract.OnBarcodeResultListener barcodeResultListener;
    private BarcodeRouter router;

    public static EnterBarcodeManuallyBottomDialog newInstance(BarcodeMethod method) {
        EnterBarcodeManuallyBottomDialog instance = new EnterBarcodeManuallyBottomDialog();
        Bundle args = new Bundle();
        // Stored as the enum name so valueOf can restore it at confirm time; a null method fails
        // here with a NullPointerException.
        args.putString(ARGUMENT_METHOD, method.name());
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field because onViewCreated later reads the button, close container and text
        // field from it.
        manuallyBarcodeBinding = DialogManuallyBarcodeBinding.inflate(inflater, container, false);
        return manuallyBarcodeBinding;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        Fragment parentFragment = getParentFragment();
        // Only the parent fragment is checked, so showing the dialog directly from an activity, or
        // from a fragment without the listener interface, fails on attach with
        // IllegalArgumentException.
        if (!(parentFragment instanceof BarcodeContract.OnBarcodeResultListener)) {
            throw new IllegalArgumentException("Missing barcode result listener");
        }

        barcodeResultListener = (BarcodeContract.OnBarcodeResultListener) parentFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog itself is created, so the transparent bottom-sheet
        // theme takes effect.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        manuallyBarcodeBinding.btnConfirm.setOnClickListener(new OnSingleClickListener(v -> {
            // Arguments exist only when the dialog was built through newInstance; otherwise
            // requireArguments throws, and a stored name matching no constant makes valueOf throw.
            String arg = requireArguments().getString(ARGUMENT_METHOD);
            BarcodeMethod barcodeMethod = BarcodeMethod.valueOf(arg);
            
            // The text is passed on exactly as typed, without trimming, so an empty field yields a
            // result holding an empty string.
            String barcode = manuallyBarcodeBinding.editBarcode.getEditableText().toString();
            BarcodeResult result = new BarcodeResult(barcodeMethod, barcode, 0);
            // The listener is called before dismiss, while the dialog is still attached and the
            // listener field is still set.
            barcodeResultListener.onBarcodeResult(result);
            dismiss();
        }));

        manuallyBarcodeBinding.containerCloseDialog.setOnClickListener(new OnSingleClickListener(v -> {
            dismiss();
        }));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached dialog keeps no reference to its parent; onAttach sets it again
        // on the next attach.
        barcodeResultListener = null;
    }

}
