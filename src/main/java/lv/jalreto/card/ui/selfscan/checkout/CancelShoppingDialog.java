/*
 * Confirmation dialog shown before a self-scan trip is abandoned. show() puts the trip entity into
 * the arguments, onAttach reads it back and resolves the hosting router, and onViewStateRestored
 * wires the two buttons. Confirming dismisses the dialog and passes the stored entity to the
 * router's clearCurrentShopping; the other button only dismisses. On every resume the window gets
 * an inset background and is stretched to full width.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;
import lv.jalreto.card.databinding.DialogCancelShoppingTripBinding;

public class CancelShoppingDialog extends BaseDialogFragment {

    /**
     * Read from the "entity" argument in onAttach. It stays null when no arguments were set, and
     * null is then what the router receives.
     */
    private StartShoppingEntity shoppingEntity;
    private DialogCancelShoppingTripBinding cancelShoppingTripBinding;
    private SelfScanCheckoutRouter router;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own getLayoutInflater() rather than the inflater parameter.
        cancelShoppingTripBinding = DialogCancelShoppingTripBinding.inflate(getLayoutInflater(), container, false);
        return cancelShoppingTripBinding;
    }

    public static void show(FragmentManager fragmentManager, StartShoppingEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("entity", entity);
        CancelShoppingDialog dialog = new CancelShoppingDialog();
        // Not cancelable, so a back press or an outside tap does not close it; only the two
        // buttons do.
        dialog.setCancelable(false);
        dialog.setArguments(bundle);
        // The class name is used as the fragment tag.
        dialog.show(fragmentManager, CancelShoppingDialog.class.getName());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement the router. Any other host fails fast here with
        // IllegalArgumentException.
        if (getContext() instanceof SelfScanCheckoutRouter) {
            router = (SelfScanCheckoutRouter) context;
        } else {
            throw new IllegalArgumentException("router doesn't exist");
        }
        if (getArguments() != null) {
            shoppingEntity = getArguments().getParcelable("entity");
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Listeners are set here, after onViewCreated, so the binding assigned in getViewBinding
        // already exists.
        cancelShoppingTripBinding.dialogCancelShoppingTripStartNewShoppingButton.setOnClickListener(new OnSingleClickListener(view -> {
            dismiss();
            router.clearCurrentShopping(shoppingEntity);
        }));
        cancelShoppingTripBinding.dialogCancelShoppingTripDoNotCancelButton.setOnClickListener(new OnSingleClickListener(view -> {
            dismiss();
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Window styling is applied once the dialog window exists, and again on every resume.
        removeBackground();
        makeFullWidth();
    }

    @SuppressWarnings("ConstantConditions")
    private void makeFullWidth() {
        // MATCH_PARENT width with WRAP_CONTENT height. The suppression covers the nullable result
        // of getWindow().
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void removeBackground() {
        Window dialogWindow = requireDialog().getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(R.drawable.inset_dialog);
        }
    }
}
