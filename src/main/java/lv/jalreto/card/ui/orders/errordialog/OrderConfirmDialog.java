/*
 * Asks the user to confirm an action for a number and a location id, with Confirm and Close
 * buttons and no message text. newInstance stores both values in the arguments. Tapping Confirm
 * reads them back and passes them to the host activity, which onAttach casts to
 * OnConfirmClickListener, then dismisses the dialog. Close only dismisses. On each resume the
 * window is made non-cancelable, given the inset_dialog background and stretched to full width.
 */
package lv.jalreto.card.ui.orders.errordialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogOrdersConfirmBinding;

public class OrderConfirmDialog extends BaseDialogFragment {

    /**
     * These keys are built from OrderBusyErrorDialog's class name, so their text matches that
     * dialog's keys; this class writes and reads them only through its own arguments.
     */
    private static final String ARGUMENT_LOCATION_ID = OrderBusyErrorDialog.class.getName() + ".argument.LOCATION_ID";
    private static final String ARGUMENT_NUMBER = OrderBusyErrorDialog.class.getName() + ".argument.NUMBER";

    /**
     * Non-null only between onAttach and onDetach.
     */
    private OnConfirmClickListener confirmClickListener;
    private DialogOrdersConfirmBinding ordersConfirmBinding;

    public interface OnConfirmClickListener {
        void onConfirmListener(final String number, final int locationId);
    }

    public static OrderConfirmDialog newInstance(final String number, final int locationId) {
        final Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_NUMBER, number);
        bundle.putInt(ARGUMENT_LOCATION_ID, locationId);
        final OrderConfirmDialog fragment = new OrderConfirmDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    protected ViewBinding getViewBinding(final LayoutInflater inflater,
                                         final ViewGroup container) {
        // Stored so onViewStateRestored can reach both buttons.
        ordersConfirmBinding = DialogOrdersConfirmBinding.inflate(inflater, container, false);
        return ordersConfirmBinding;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Throws ClassCastException on attach if the host does not implement
        // OnConfirmClickListener.
        confirmClickListener = (OnConfirmClickListener) context;
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Listeners are set here, after getViewBinding has stored the binding; before that the
        // field is null.
        ordersConfirmBinding.dialogOrdersConfirmButton.setOnClickListener(new OnSingleClickListener(view -> {

            final String number = requireArguments().getString(ARGUMENT_NUMBER);
            // getInt returns 0 if the key is absent.
            final int locationId = requireArguments().getInt(ARGUMENT_LOCATION_ID);

            // The host receives the stored values first, and the dialog closes whatever the host
            // does with them.
            confirmClickListener.onConfirmListener(number, locationId);
            dismissAllowingStateLoss();
        }));
        ordersConfirmBinding.dialogOrdersCloseButton.setOnClickListener(new OnSingleClickListener(view -> {
            dismissAllowingStateLoss();
        }));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference so the detached fragment no longer holds the host context.
        confirmClickListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turns off dismissal by back press and outside tap, so only the buttons close the dialog.
        setCancelable(false);
        removeBackground();
        makeFullWidth();
    }

    private void makeFullWidth() {
        // Full screen width, height wrapped to the content.
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void removeBackground() {
        final Window window = this.requireDialog().getWindow();
        if (window != null) {
            // Swaps the default window background for inset_dialog.
            window.setBackgroundDrawableResource(R.drawable.inset_dialog);
        }
    }
}
