/*
 * Shows a non-cancelable, full-width dialog with one HTML message and a single Close button.
 * newInstance stores the message in the fragment arguments. onViewStateRestored reads it back into
 * the text view through the binding stored by getViewBinding. onResume then sets the window
 * background and width and turns off cancelling.
 */
package lv.jalreto.card.ui.orders.errordialog;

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
import lv.jalreto.card.databinding.DialogOrdersClosedBinding;

public class OrderClosedErrorDialog extends BaseDialogFragment {

    /**
     * Prefixed with the class name to keep the key distinct inside the arguments Bundle.
     */
    private static final String ARGUMENT_MESSAGE = OrderClosedErrorDialog.class.getName() + ".argument.MESSAGE";

    private DialogOrdersClosedBinding ordersClosedBinding;

    public static OrderClosedErrorDialog newInstance(final String message) {
        final Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_MESSAGE, message);
        final OrderClosedErrorDialog fragment = new OrderClosedErrorDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    protected ViewBinding getViewBinding(final LayoutInflater inflater,
                                         final ViewGroup container) {
        // Kept in a field because onViewStateRestored needs the text view and the button.
        ordersClosedBinding = DialogOrdersClosedBinding.inflate(inflater, container, false);
        return ordersClosedBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        final String message = requireArguments().getString(ARGUMENT_MESSAGE);

        final TextView dialogOrdersClosedTextView = ordersClosedBinding.dialogOrdersClosedTextView;
        // A null message gives empty text; otherwise the HTML tags in the message are rendered as
        // styled text.
        dialogOrdersClosedTextView.setText(message == null ? null : HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Makes links in the rendered message clickable.
        dialogOrdersClosedTextView.setMovementMethod(LinkMovementMethod.getInstance());
        ordersClosedBinding.dialogOrdersClosedButtonClose.setOnClickListener(new OnSingleClickListener(view -> {
            // Dismissal is allowed even after the host has saved its state, so a late tap does not
            // throw.
            dismissAllowingStateLoss();
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        removeBackground();
        makeFullWidth();
        // Because the dialog is not cancelable, the Close button is the only way to leave it.
        setCancelable(false);
    }

    private void makeFullWidth() {
        // Width follows the screen and height follows the content.
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void removeBackground() {
        final Window window = this.requireDialog().getWindow();
        if (window != null) {
            // inset_dialog replaces the window's default background.
            window.setBackgroundDrawableResource(R.drawable.inset_dialog);
        }
    }
}
