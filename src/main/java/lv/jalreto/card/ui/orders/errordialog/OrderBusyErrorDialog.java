/*
 * Shows a non-cancelable, full-width dialog with an HTML message and Retry and Close buttons.
 * newInstance packs the number, location id and message into the fragment arguments, and
 * onViewStateRestored reads them back to fill the text and wire the buttons. Retry passes the
 * number and location id to the host, which onAttach casts to OnRetryClickListener and onDetach
 * releases, then dismisses the dialog. Close only dismisses it.
 */
package lv.jalreto.card.ui.orders.errordialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogOrdersBusyBinding;

public class OrderBusyErrorDialog extends BaseDialogFragment {

    /**
     * Keys are prefixed with the class name so they are unlikely to clash with other entries in
     * the same Bundle.
     */
    private static final String ARGUMENT_MESSAGE = OrderBusyErrorDialog.class.getName() + ".argument.MESSAGE";
    private static final String ARGUMENT_LOCATION_ID = OrderBusyErrorDialog.class.getName() + ".argument.LOCATION_ID";
    private static final String ARGUMENT_NUMBER = OrderBusyErrorDialog.class.getName() + ".argument.NUMBER";

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private OnRetryClickListener retryClickListener;
    private DialogOrdersBusyBinding ordersBusyBinding;

    public interface OnRetryClickListener {
        void onRetryClick(final String number, final int locationId);
    }

    /**
     * Values travel in the arguments Bundle, not in fields, so they survive the system recreating
     * the fragment.
     */
    public static OrderBusyErrorDialog newInstance(final String number, final int locationId, final String message) {
        final Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_NUMBER, number);
        bundle.putString(ARGUMENT_MESSAGE, message);
        bundle.putInt(ARGUMENT_LOCATION_ID, locationId);
        final OrderBusyErrorDialog fragment = new OrderBusyErrorDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    protected ViewBinding getViewBinding(final LayoutInflater inflater,
                                         final ViewGroup container) {
        // Kept in a field because onViewStateRestored needs the text view and both buttons.
        ordersBusyBinding = DialogOrdersBusyBinding.inflate(inflater, container, false);
        return ordersBusyBinding;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // The host context must implement OnRetryClickListener, otherwise this cast throws
        // ClassCastException as soon as the dialog attaches.
        retryClickListener = (OnRetryClickListener) context;
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        final String message = requireArguments().getString(ARGUMENT_MESSAGE);

        final TextView dialogOrdersBusyTextView = ordersBusyBinding.dialogOrdersBusyTextView;
        // The message is parsed as HTML, and a null message leaves the text empty instead of being
        // passed to fromHtml.
        dialogOrdersBusyTextView.setText(message == null ? null : HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Lets links inside the rendered HTML respond to taps.
        dialogOrdersBusyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        ordersBusyBinding.dialogOrdersBusyButtonRetry.setOnClickListener(new OnSingleClickListener(view -> {
            final String number = requireArguments().getString(ARGUMENT_NUMBER);
            // Read at click time from the arguments; getInt gives 0 if the key is absent.
            final int locationId = requireArguments().getInt(ARGUMENT_LOCATION_ID);
            // The host is notified first, and the dialog closes whatever the host does.
            retryClickListener.onRetryClick(number, locationId);
            // dismissAllowingStateLoss does not throw if the host has already saved its state.
            dismissAllowingStateLoss();
        }));
        ordersBusyBinding.dialogOrdersBusyButtonClose.setOnClickListener(new OnSingleClickListener(view -> {
            dismissAllowingStateLoss();
        }));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        retryClickListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        removeBackground();
        makeFullWidth();
        // With cancel off, back presses and outside taps do nothing, so only the two buttons close
        // the dialog.
        setCancelable(false);
    }

    private void makeFullWidth() {
        // Stretches the dialog window to the screen width and keeps its height to the content.
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void removeBackground() {
        final Window window = this.requireDialog().getWindow();
        if (window != null) {
            // Replaces the window's default background with the inset_dialog drawable.
            window.setBackgroundDrawableResource(R.drawable.inset_dialog);
        }
    }
}
