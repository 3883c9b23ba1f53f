/*
 * Shows a full-width dialog with one localized message and a close button, and finishes a
 * DeepLinksActivity host when the dialog goes away. newInstance stores the message resource id in
 * the arguments, and onAttach injects Localization. onViewStateRestored sets the text and the
 * close action, and onResume restyles the window. Dismissing and cancelling both lead to
 * finishActivityIfPossible, so a DeepLinksActivity host is finished whichever way the dialog
 * closes.
 */
package lv.jalreto.card.ui.dialog.info;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.DeepLinksActivity;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogMessageBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

/**
 * Simple message dialog shown.
 */
public class MessageDialogFragment extends BaseDialogFragment {

    /**
     * Bundle key for the message resource id; newInstance writes it and onViewStateRestored reads
     * it, so both must use this constant.
     */
    private static final String MESSAGE_STRING_RES_ID = InfoDialogFragment.class.getName() + ".argument.MESSAGE_STRING_RES_ID";

    /**
     * Localization.
     */
    @Inject
    Localization localization;

    /**
     * Message layout.
     */
    private DialogMessageBinding messageBinding;

    /**
     * Creates message dialog instance.
     *
     * @param messageStringResId message string resource identifier
     * @return message dialog instance
     */
    public static MessageDialogFragment newInstance(int messageStringResId) {
        Bundle args = new Bundle();
        args.putInt(MESSAGE_STRING_RES_ID, messageStringResId);

        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.setArguments(args);

        return messageDialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection runs here so localization is set before onViewStateRestored uses it.
        DaggerActivityComponent
                .builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        messageBinding = DialogMessageBinding.inflate(inflater, container, false);

        return messageBinding;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // getInt returns 0 when the key is absent, so an instance built without newInstance passes
        // 0 to localization.
        int messageStringResId = requireArguments().getInt(MESSAGE_STRING_RES_ID);

        messageBinding.dialogMessageDescriptionTextView.setText(
                localization.getString(requireContext(), messageStringResId)
        );

        // dismissAllowingStateLoss dismisses even after the host has saved its state, where a
        // plain dismiss would throw.
        messageBinding.dialogMessageCloseButton.setOnClickListener(new OnSingleClickListener(view -> dismissAllowingStateLoss()));
    }

    @Override
    public void onResume() {
        super.onResume();

        removeBackground();
        makeFullWidth();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancelling a dialog also dismisses it, so a cancel reaches both onCancel and onDismiss
        // and finishActivityIfPossible runs twice.
        finishActivityIfPossible();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        finishActivityIfPossible();
    }

    /**
     * Finishes {@link DeepLinksActivity} if possible.
     */
    private void finishActivityIfPossible() {
        Activity activity = getActivity();

        // getActivity is null once the fragment is detached, and instanceof is false for null, so
        // nothing is finished then; the isFinishing check turns the second of the two callbacks
        // into a no-op.
        if (activity instanceof DeepLinksActivity && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Adjusts dialog layout params to be full width.
     */
    private void makeFullWidth() {
        // MATCH_PARENT stretches the dialog across the window width, while WRAP_CONTENT keeps its
        // height at the size of its content.
        requireDialog().getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, // width param
                WindowManager.LayoutParams.WRAP_CONTENT // height param
        );
    }

    /**
     * Removes window background, so the content is fully included in rounded background.
     */
    private void removeBackground() {
        Window window = requireDialog().getWindow();

        // With no window there is nothing to restyle, so the step is skipped.
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.inset_dialog);
        }
    }
}
