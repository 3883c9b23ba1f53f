/*
 * A non-cancelable success dialog shown when a self-scan purchase ends. When its view appears it
 * clears the ongoing self-scan trip. It can optionally show a receipt area that displays a
 * progress state for five seconds, then reveals a button that opens the transactions screen.
 * Closing the dialog dismisses it and asks the host router for the main screen, so the host
 * activity must implement SelfScanCheckoutRouter.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogSelfscanShoppingSuccessBinding;
import lv.jalreto.card.ui.transactions.TransactionsActivity;

public class SuccessDialog extends BaseDialogFragment {
    /**
     * The key is prefixed with the class name so it cannot clash with other argument keys.
     */
    private static final String ARGUMENT_SHOW_RECEIPT_BUTTON =
            SuccessDialog.class.getName() + ".argument.SHOW_RECEIPT_BUTTON";
    private DialogSelfscanShoppingSuccessBinding selfscanShoppingSuccessBinding;
    private SelfScanCheckoutRouter router;

    private Handler handler;

    /**
     * Entry point for showing the dialog. Because it is made non-cancelable, back presses and
     * outside taps do not close it, and only btnClose does. The fragment tag is the class name.
     */
    public static void show(final FragmentManager fragmentManager, final boolean showReceiptButton) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARGUMENT_SHOW_RECEIPT_BUTTON, showReceiptButton);
        final SuccessDialog dialog = new SuccessDialog();
        dialog.setArguments(bundle);
        dialog.setCancelable(false);
        dialog.show(fragmentManager, SuccessDialog.class.getName());
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        this.selfscanShoppingSuccessBinding = DialogSelfscanShoppingSuccessBinding.inflate(inflater, container, false);
        return this.selfscanShoppingSuccessBinding;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Attaching to a host that is not a SelfScanCheckoutRouter fails immediately with
        // IllegalArgumentException.
        if (getContext() instanceof SelfScanCheckoutRouter) {
            router = (SelfScanCheckoutRouter) context;
        } else {
            throw new IllegalArgumentException("router doesn't exist");
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing null clears the stored ongoing self-scan trip as soon as the success view is
        // built, before any user action.
        App.getComponent().selfScanSource().updateOngoingSelfScanTrip(null);

        // Bound to the main looper so the delayed receipt callback runs on the UI thread and may
        // touch views.
        handler = new Handler(Looper.getMainLooper());

        if (requireArguments().getBoolean(ARGUMENT_SHOW_RECEIPT_BUTTON)) {
            selfscanShoppingSuccessBinding.showReceiptContainerFrameLayout.setVisibility(View.VISIBLE);
            showPreparingReceiptViews();

            // After 5000 ms (five seconds) the progress bar and text are hidden and the
            // show-receipt button appears. onDestroyView removes this callback.
            handler.postDelayed(() -> showViewReceiptViews(), 5000);
        } else {
            selfscanShoppingSuccessBinding.showReceiptContainerFrameLayout.setVisibility(View.GONE);
        }

        selfscanShoppingSuccessBinding.btnClose.setOnClickListener(new OnSingleClickListener(view1 -> {
            // Dismiss comes first, then the router navigates.
            dismiss();
            router.showMainScreen();
        }));

        selfscanShoppingSuccessBinding.btnShowReceipt.setOnClickListener(new OnSingleClickListener(view1 -> {
            startActivity(TransactionsActivity.newIntent(requireContext()));
        }));
    }

    /**
     * The preparing text copies the progress bar's visibility, so setting the bar first keeps the
     * two in step.
     */
    private void showPreparingReceiptViews() {
        selfscanShoppingSuccessBinding.btnShowReceipt.setVisibility(View.GONE);
        selfscanShoppingSuccessBinding.receiptProgressBar.setVisibility(View.VISIBLE);
        selfscanShoppingSuccessBinding.receiptPreparingReceiptTextView.setVisibility(
                selfscanShoppingSuccessBinding.receiptProgressBar.getVisibility());
    }

    /**
     * Same mirroring as above, hiding both the bar and the text.
     */
    private void showViewReceiptViews() {
        selfscanShoppingSuccessBinding.btnShowReceipt.setVisibility(View.VISIBLE);
        selfscanShoppingSuccessBinding.receiptProgressBar.setVisibility(View.GONE);
        selfscanShoppingSuccessBinding.receiptPreparingReceiptTextView.setVisibility(
                selfscanShoppingSuccessBinding.receiptProgressBar.getVisibility());
    }

    /**
     * Width and background are applied on each resume through the dialog's window.
     */
    @Override
    public void onResume() {
        super.onResume();
        makeFullWidth();
        removeBackground();
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending five-second callback so it cannot run against a destroyed view
        // binding; handler is non-null here because onViewCreated created it.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void makeFullWidth() {
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void removeBackground() {
        Window window = requireDialog().getWindow();
        // Skips the background change when the dialog has no window.
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.inset_dialog);
        }
    }
}
