/*
 * Non-cancelable dialog with two exits. Checkout dismisses it and opens the main scanner; close
 * dismisses it and opens the main screen. Both go through the host activity as SelfScanRouter.
 */
package lv.jalreto.card.ui.selfscan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogSelfscanTripUnpaidBinding;

public class UnpaidShoppingDialog extends BaseDialogFragment {

    private DialogSelfscanTripUnpaidBinding selfscanTripUnpaidBinding;
    private SelfScanRouter router;

    public static void show(final FragmentManager fragmentManager) {
        UnpaidShoppingDialog dialog = new UnpaidShoppingDialog();
        // Back presses and outside taps do not close it, so only the two buttons can.
        dialog.setCancelable(false);
        dialog.show(fragmentManager, UnpaidShoppingDialog.class.getName());
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        // Throws IllegalArgumentException if the host does not implement SelfScanRouter.
        if (!(getContext() instanceof SelfScanRouter)) {
            throw new IllegalArgumentException("router doesn't exist");
        }

        this.router = (SelfScanRouter) context;
    }

    @Override
    protected ViewBinding getViewBinding(final LayoutInflater inflater, final ViewGroup container) {
        selfscanTripUnpaidBinding = DialogSelfscanTripUnpaidBinding.inflate(inflater, container, false);
        return selfscanTripUnpaidBinding;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        selfscanTripUnpaidBinding.btnCheckOut.setOnClickListener(new OnSingleClickListener(innerView -> {
            // The dialog dismisses itself before asking the router to navigate, and the close
            // button below follows the same order.
            dismiss();
            router.openMainScanner();
        }));

        selfscanTripUnpaidBinding.btnClose.setOnClickListener(new OnSingleClickListener(innerView -> {
            dismiss();
            router.openMainScreen();
        }));
    }
}
