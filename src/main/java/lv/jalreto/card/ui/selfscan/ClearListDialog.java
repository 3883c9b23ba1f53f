/*
 * Confirmation dialog for emptying the scanned list. On attach it binds a result listener, taken
 * from its parent fragment or else from its host. The confirm button calls onRemoveAllProducts on
 * that listener and dismisses; the other button only dismisses. Each resume reapplies an inset
 * background and a full-width layout to the dialog window.
 */
package lv.jalreto.card.ui.selfscan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogClearListBinding;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeContract;

public class ClearListDialog extends BaseDialogFragment {
    /**
     * Takes no arguments, because the only dependency, the listener, is resolved in onAttach
     * rather than read from a bundle.
     */
    public static ClearListDialog newInstance() {
        return new ClearListDialog();
    }

    /**
     * Set in onAttach and cleared in onDetach, so it is only usable while the dialog is attached.
     */
    private BarcodeContract.OnBarcodeResultListener barcodeResultListener;
    private DialogClearListBinding clearListBinding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment fragment = getParentFragment();
        // The parent fragment is checked before the host context, so a listening parent fragment
        // wins over a listening activity. If neither listens, attaching fails with
        // IllegalArgumentException.
        if (fragment instanceof BarcodeContract.OnBarcodeResultListener) {
            barcodeResultListener = (BarcodeContract.OnBarcodeResultListener) fragment;
        } else if (context instanceof BarcodeContract.OnBarcodeResultListener) {
            barcodeResultListener = (BarcodeContract.OnBarcodeResultListener) context;
        } else {
            throw new IllegalArgumentException("Missing barcode result listener");
        }
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        clearListBinding = DialogClearListBinding.inflate(inflater, container, false);
        return clearListBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // The listener is called before dismiss, while the dialog is still attached and the field
        // is still non-null.
        clearListBinding.btnClearList.setOnClickListener(new OnSingleClickListener(view -> {
            barcodeResultListener.onRemoveAllProducts();
            dismiss();
        }));
        clearListBinding.btnDontDeleteList.setOnClickListener(new OnSingleClickListener(view -> {
            dismiss();
        }));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        barcodeResultListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs in onResume, when the dialog exists; requireDialog throws if this fragment has no
        // dialog.
        removeBackground();
        makeFullWidth();
    }

    private void makeFullWidth() {
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void removeBackground() {
        Window window = requireDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.inset_dialog);
        }
    }
}
