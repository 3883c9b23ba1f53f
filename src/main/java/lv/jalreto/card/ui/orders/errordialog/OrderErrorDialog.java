/*
 * Shows a non-cancelable, full-width error dialog with an HTML message, a button that phones
 * customer support and a Close button. newInstance stores the message in the arguments, and
 * onViewStateRestored renders it and wires both buttons. The support button builds a dial intent
 * from a localized phone string and starts it if some app can handle it. It dismisses the dialog
 * in either case.
 */
package lv.jalreto.card.ui.orders.errordialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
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
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.util.IntentUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogOrdersErrorBinding;

public class OrderErrorDialog extends BaseDialogFragment {

    /**
     * Prefixed with the class name to keep the key distinct in the arguments Bundle.
     */
    private static final String ARGUMENT_MESSAGE = OrderErrorDialog.class.getName() + ".argument.MESSAGE";

    private DialogOrdersErrorBinding ordersErrorBinding;

    public static OrderErrorDialog newInstance(final String message) {
        final Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_MESSAGE, message);
        final OrderErrorDialog fragment = new OrderErrorDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    protected ViewBinding getViewBinding(final LayoutInflater inflater,
                                         final ViewGroup container) {
        // Kept so onViewStateRestored can reach the text view and buttons.
        ordersErrorBinding = DialogOrdersErrorBinding.inflate(inflater, container, false);
        return ordersErrorBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        final String message = requireArguments().getString(ARGUMENT_MESSAGE);

        final TextView dialogOrdersErrorTextView = ordersErrorBinding.dialogOrdersErrorTextView;
        // A null message gives empty text; otherwise the message is rendered as HTML.
        dialogOrdersErrorTextView.setText(message == null ? null : HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Makes links in the rendered message tappable.
        dialogOrdersErrorTextView.setMovementMethod(LinkMovementMethod.getInstance());
        ordersErrorBinding.dialogOrdersErrorButtonCallClientSupport.setOnClickListener(new OnSingleClickListener(view -> {
            // The number comes from the orders_customer_support_phone string, looked up through
            // the app component's localization and turned into a dial intent by IntentUtil.
            final Intent intent = IntentUtil.newDialIntent(App.getComponent().localization().getString(requireContext(), R.string.orders_customer_support_phone).toString());
            try {
                // If no app handles the intent, startActivity throws ActivityNotFoundException,
                // which is caught so the dialog still closes below.
                startActivity(intent);
            } catch (final ActivityNotFoundException ignored) {
                // no app can handle the dial intent
            }
            // Runs after the dial attempt, whether or not an app was started.
            dismissAllowingStateLoss();
        }));
        // Close only dismisses, and also tolerates a host whose state has already been saved.
        ordersErrorBinding.dialogOrdersErrorButtonClose.setOnClickListener(new OnSingleClickListener(view -> dismissAllowingStateLoss()));
    }

    @Override
    public void onResume() {
        super.onResume();
        removeBackground();
        makeFullWidth();
        // Not cancelable, so only the two buttons close the dialog.
        setCancelable(false);
    }

    private void makeFullWidth() {
        // Width matches the screen and height wraps the content.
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
