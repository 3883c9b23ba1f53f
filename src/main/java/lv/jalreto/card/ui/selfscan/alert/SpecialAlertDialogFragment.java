/*
 * Shows a single-message alert. showDialog stores the message in the fragment's arguments and
 * shows the dialog under a fixed tag. The view reads the message back from the arguments in
 * onViewStateRestored, so a dialog recreated by the fragment manager shows the same text. The OK
 * button closes it with dismissAllowingStateLoss.
 */
package lv.jalreto.card.ui.selfscan.alert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogSpecialAlertBinding;

/**
 * Self-scan error or special product alert: one message and an OK button that closes it.
 */
public class SpecialAlertDialogFragment extends BaseDialogFragment {

    /**
     * Prefixing the key with the class name keeps it from clashing with other keys in the
     * arguments bundle.
     */
    private static final String ARGUMENT_MESSAGE = SpecialAlertDialogFragment.class.getName() + ".argument.MESSAGE";

    private DialogSpecialAlertBinding specialAlertBinding;

    /**
     * Shows a new alert and returns it, so the caller can dismiss it before showing the next one.
     */
    @NonNull
    public static SpecialAlertDialogFragment showDialog(@NonNull FragmentManager fragmentManager, String message) {
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_MESSAGE, message);

        SpecialAlertDialogFragment dialog = new SpecialAlertDialogFragment();
        dialog.setArguments(arguments);
        // Every alert uses the same tag, so looking it up by tag finds only one of several alerts
        // that are open together.
        dialog.show(fragmentManager, SpecialAlertDialogFragment.class.getName());
        return dialog;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        specialAlertBinding = DialogSpecialAlertBinding.inflate(inflater, container, false);
        return specialAlertBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // This runs on each view restore and re-reads the arguments. A null message gives an empty
        // TextView.
        specialAlertBinding.textMessage.setText(requireArguments().getString(ARGUMENT_MESSAGE));
        // dismissAllowingStateLoss lets the button close the dialog even after the host has saved
        // its state.
        specialAlertBinding.btnOk.setOnClickListener(new OnSingleClickListener(view -> dismissAllowingStateLoss()));
    }
}
