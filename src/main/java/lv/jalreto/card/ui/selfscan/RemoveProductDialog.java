/*
 * Confirmation dialog for removing one scanned item. The item travels in the argument bundle and
 * is read back in onCreate, and the user's answer goes to the host activity's SelfScanRouter.
 * Removing calls onDeleteProduct. Both the cancel button and cancelling the dialog call
 * onDoNotDeleteProduct, so the host hears a decline either way before the dialog closes.
 */
package lv.jalreto.card.ui.selfscan;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.selfscan.SelfScanItem;
import lv.jalreto.card.databinding.DialogRemoveProductBinding;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeScannerFragment;

public class RemoveProductDialog extends BaseDialogFragment {

    /**
     * Bundle key for the parcelled item, built from BarcodeScannerFragment's class name, so
     * renaming that class changes the key.
     */
    private static final String ARG_PRODUCT = BarcodeScannerFragment.class.getName() + ".product";

    public static void show(FragmentManager fragmentManager, SelfScanItem item) {
        // After the manager has saved state, committing the dialog would throw
        // IllegalStateException, so the request is dropped silently instead.
        if (fragmentManager.isStateSaved()) {
            return;
        }

        RemoveProductDialog dialog = new RemoveProductDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PRODUCT, item);
        dialog.setArguments(args);

        dialog.show(fragmentManager, RemoveProductDialog.class.getName());
    }

    private SelfScanRouter router;
    private DialogRemoveProductBinding removeProductBinding;

    /**
     * Package-private, and set in onCreate from the arguments, so it is available again after the
     * fragment is recreated.
     */
    SelfScanItem item;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only the host context is accepted as the router, unlike ClearListDialog, which checks
        // the parent fragment first; otherwise attaching fails with IllegalArgumentException.
        if (getContext() instanceof SelfScanRouter) {
            router = (SelfScanRouter) context;
        } else {
            throw new IllegalArgumentException("router doesn't exist");
        }
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        removeProductBinding = DialogRemoveProductBinding.inflate(inflater, container, false);
        return removeProductBinding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        removeProductBinding.btnRemoveProduct.setOnClickListener(new OnSingleClickListener(view1 -> {
            router.onDeleteProduct(item);
            dismiss();
        }));
        removeProductBinding.btnCancel.setOnClickListener(new OnSingleClickListener(view1 -> {
            router.onDoNotDeleteProduct(item);
            dismiss();
        }));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        item = requireArguments().getParcelable(ARG_PRODUCT);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        router.onDoNotDeleteProduct(item);
        super.onCancel(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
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
