/*
 * AlertDialog fragment that shows a message with a positive button and an optional negative
 * button. Its texts and an optional tag are stored in the arguments, so they survive re-creation.
 * The click listener is set through setClickListener and cleared on detach. onCreateDialog builds
 * the dialog from the arguments, and onResume recolors both buttons.
 */
package lv.jalreto.card.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import lv.jalreto.card.R;

public class InfoDialog extends DialogFragment {

    private final static String ARGUMENT_MESSAGE = InfoDialog.class.getName() + ".argument.MESSAGE";
    private final static String ARGUMENT_POSITIVE_BUTTON = InfoDialog.class.getName()
            + ".argument.POSITIVE_BUTTON";
    private final static String ARGUMENT_NEGATIVE_BUTTON = InfoDialog.class.getName()
            + ".argument.NEGATIVE_BUTTON";
    /**
     * Public so that code outside can read the tag from the dialog's arguments; this class only
     * stores it.
     */
    public final static String ARGUMENT_TAG = InfoDialog.class.getName()
            + ".argument.TAG";

    /**
     * Not part of the arguments. It must be set before onCreateDialog, because the builder takes
     * the current reference. When it is null, the buttons only dismiss the dialog.
     */
    private DialogInterface.OnClickListener clickListener;

    public void setClickListener(final DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The overloads chain down: a null negative text means no negative button, and a null tag
     * means none is stored.
     */
    public static InfoDialog newInstance(final String message, final String positiveButtonText) {
        return newInstance(message, positiveButtonText, null);
    }

    public static InfoDialog newInstance(final String message, final String positiveButtonText,
            final String negativeButtonText) {
        return newInstance(null, message, positiveButtonText, negativeButtonText);
    }

    public static InfoDialog newInstance(final String tag,
                                         final String message,
                                         final String positiveButtonText,
                                         final String negativeButtonText
    ) {
        final Bundle args = new Bundle();
        args.putString(ARGUMENT_TAG, tag);
        args.putString(ARGUMENT_MESSAGE, message);
        args.putString(ARGUMENT_POSITIVE_BUTTON, positiveButtonText);
        args.putString(ARGUMENT_NEGATIVE_BUTTON, negativeButtonText);
        final InfoDialog fragment = new InfoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // DialogFragment shows the dialog in onStart, so by onResume the buttons exist. getButton
        // returns null for an absent negative button, which the helper skips.
        updateButtonTextColor(DialogInterface.BUTTON_NEGATIVE);
        updateButtonTextColor(DialogInterface.BUTTON_POSITIVE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the dialog keeps no listener reference after it leaves its host. A
        // re-attached instance needs setClickListener again.
        clickListener = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Context context = getContext();
        final Bundle args = getArguments();
        // Without a context or arguments, the default empty dialog of the superclass is returned.
        if (context != null && args != null) {
            final String message = args.getString(ARGUMENT_MESSAGE);
            final String positiveButtonText = args.getString(ARGUMENT_POSITIVE_BUTTON);
            final String negativeButtonText = args.getString(ARGUMENT_NEGATIVE_BUTTON);
            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context,
                    R.style.AlertDialog);
            dialogBuilder.setMessage(message);
            // One listener serves both buttons. Its which argument is BUTTON_POSITIVE or
            // BUTTON_NEGATIVE, which tells them apart.
            dialogBuilder.setPositiveButton(positiveButtonText, clickListener);
            if (negativeButtonText != null) {
                dialogBuilder.setNegativeButton(negativeButtonText, clickListener);
            }
            return dialogBuilder.create();
        }
        return super.onCreateDialog(savedInstanceState);
    }

    private void updateButtonTextColor(final int buttonId) {
        final Dialog dialog = requireDialog();
        if (dialog instanceof AlertDialog) {
            final Button button = ((AlertDialog) dialog).getButton(buttonId);
            if (button != null) {
                button.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.violet)
                );
            }
        }
    }
}
