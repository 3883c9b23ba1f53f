/*
 * Full-screen, non-cancelable dialog with a check-out button and a close button. On attach it
 * finds which of three router interfaces the host context implements and keeps only that one. Each
 * button dismisses the dialog and then calls openMainScanner or onBack on the kept router. The
 * window is stretched and given a transparent background on every resume.
 */
package lv.jalreto.card.ui.selfscan.scanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogSelfscanTripUnpaidBinding;
import lv.jalreto.card.ui.selfscan.SelfScanRouter;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresRouter;

public class UnpaidTripDialog extends BaseDialogFragment {
    private DialogSelfscanTripUnpaidBinding selfscanTripUnpaidBinding;

    private SelfScannerRouter selfScannerRouter;
    private SelfScanStoresRouter selfScanStoresRouter;
    private SelfScanRouter selfScanRouter;

    /**
     * Being non-cancelable, the dialog is not dismissed by back presses or touches outside it; the
     * class name serves as the fragment tag.
     */
    public static void show(FragmentManager fragmentManager) {
        UnpaidTripDialog unpaidTripDialog = new UnpaidTripDialog();
        unpaidTripDialog.setCancelable(false);
        unpaidTripDialog.show(fragmentManager, UnpaidTripDialog.class.getName());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Checks in a fixed order and keeps only the first match, so a host implementing several
        // interfaces is routed through SelfScannerRouter first; a host implementing none fails at
        // once with IllegalArgumentException.
        if (getContext() instanceof SelfScannerRouter) {
            selfScannerRouter = (SelfScannerRouter) context;
        } else if (getContext() instanceof SelfScanStoresRouter) {
            selfScanStoresRouter = (SelfScanStoresRouter) context;
        } else if (getContext() instanceof SelfScanRouter) {
            selfScanRouter = (SelfScanRouter) context;
        } else {
            throw new IllegalArgumentException("router doesn't exist");
        }
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return selfscanTripUnpaidBinding = DialogSelfscanTripUnpaidBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Each listener dismisses before routing. The final else in both relies on onAttach having
        // set selfScanRouter whenever the other two routers are null.
        selfscanTripUnpaidBinding.btnCheckOut.setOnClickListener(new OnSingleClickListener(view -> {
            dismiss();
            if (selfScannerRouter != null) {
                selfScannerRouter.openMainScanner();
            } else if (selfScanStoresRouter != null) {
                selfScanStoresRouter.openMainScanner();
            } else {
                selfScanRouter.openMainScanner();
            }
        }));
        selfscanTripUnpaidBinding.btnClose.setOnClickListener(new OnSingleClickListener(view -> {
            dismiss();
            if (selfScannerRouter != null) {
                selfScannerRouter.onBack();
            } else if (selfScanStoresRouter != null) {
                selfScanStoresRouter.onBack();
            } else {
                selfScanRouter.onBack();
            }
        }));
    }

    /**
     * Window size and background are applied again on each resume, when the dialog's window
     * exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        makeFullscreen();
        removeBackground();
    }

    /**
     * Throws NullPointerException if the dialog has no window, while removeBackground skips that
     * case.
     */
    private void makeFullscreen() {
        Objects.requireNonNull(getDialog().getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void removeBackground() {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
