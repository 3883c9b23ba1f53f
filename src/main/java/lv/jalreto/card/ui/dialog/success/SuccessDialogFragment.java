/*
 * Shows a short-lived success dialog whose title and info text come from a SuccessDialogType
 * stored by name in the fragment arguments. onAttach injects the Localization that resolves those
 * strings, and getViewBinding keeps the inflated binding. onViewStateRestored then creates the
 * Handler and fills both text views. onResume restyles the dialog window and schedules a dismissal
 * after five seconds, which onPause cancels. Dismiss and cancel events go to the host activity
 * when it implements the nested listener interface.
 */
package lv.jalreto.card.ui.dialog.success;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.databinding.DialogSuccessBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

public class SuccessDialogFragment
        extends BaseDialogFragment {

    /**
     * The class-name prefix keeps this key apart from keys that other classes put in the same
     * arguments Bundle.
     */
    private final static String
            ARGUMENT_TYPE = SuccessDialogFragment.class.getName() + ".argument.TYPE";

    public static SuccessDialogFragment newInstance(final SuccessDialogType type) {
        Bundle args = new Bundle();
        // Only the constant's name is stored, and getType turns it back with valueOf. A null type
        // fails here on name().
        args.putString(ARGUMENT_TYPE, type.name());

        SuccessDialogFragment fragment = new SuccessDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Set during onAttach. updateText reads it, so the text can only be filled after attach.
     */
    @Inject Localization localization;

    /**
     * Created in onViewStateRestored and used by onResume and onPause, so it relies on the
     * fragment lifecycle calling them in that order.
     */
    private Handler handler;
    private DialogSuccessBinding successBinding;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // Builds a fresh activity component on each attach and injects this fragment's fields
        // before any view code needs localization.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
    }

    @Override
    protected ViewBinding getViewBinding(final LayoutInflater inflater, final ViewGroup parent) {
        successBinding = DialogSuccessBinding.inflate(inflater, parent, false);
        return successBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // A Handler with no argument binds to the calling thread's Looper, which is the main
        // thread in lifecycle callbacks.
        handler = new Handler();

        SuccessDialogType type = getType();
        // Most types have an info id of 0, so updateText hides the info view for them.
        updateText(successBinding.dialogSuccessTitleTextView, type.getTitleStringResId());
        updateText(successBinding.dialogSuccessInfoTextView, type.getInfoStringResId());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Despite its name, removeBackground replaces the window background with the inset
        // drawable. Both calls need the dialog's window, which exists by onResume.
        removeBackground();
        makeFullWidth();

        // Each resume starts a new 5000 ms countdown. Leaving after 3 s and coming back gives
        // another full 5 s. The state-loss variant avoids a failure if the callback fires after
        // state was saved.
        handler.postDelayed(() -> dismissAllowingStateLoss(), 5000);
    }

    @Override
    public void onPause() {
        // A null token removes every pending callback, so a paused dialog is not dismissed in the
        // background.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // instanceof is false for a null activity, so no callback is made after the fragment has
        // detached.
        if (activity instanceof SuccessDialogEventListener) {
            ((SuccessDialogEventListener) activity).onDismiss(this);
        }
    }

    @Override
    public void onCancel(@NonNull final DialogInterface dialog) {
        super.onCancel(dialog);
        FragmentActivity activity = getActivity();
        if (activity instanceof SuccessDialogEventListener) {
            ((SuccessDialogEventListener) activity).onCancel(this);
        }
    }

    /**
     * The host activity implements this to learn when the dialog closes. onCancel is forwarded
     * separately from onDismiss.
     */
    public interface SuccessDialogEventListener {

        void onDismiss(final SuccessDialogFragment fragment);

        void onCancel(final SuccessDialogFragment fragment);
    }

    public SuccessDialogType getType() {
        // requireArguments throws when no arguments were set. valueOf throws for a missing or
        // unknown name, so the fragment must be created through newInstance.
        return SuccessDialogType.valueOf(requireArguments().getString(ARGUMENT_TYPE));
    }

    private void updateText(final TextView textView, final int stringResId) {
        // An id of 0 means no string, so the text is cleared instead of a resource being looked
        // up.
        if (stringResId != 0) {
            textView.setText(localization.getString(requireContext(), stringResId));
        } else {
            textView.setText(null);
        }

        // Visibility follows the resulting text. An id of 0, or a string that localizes to empty,
        // collapses the view with GONE so it takes no space.
        textView.setVisibility(textView.getText().length() != 0 ? View.VISIBLE : View.GONE);
    }

    private void makeFullWidth() {
        // Full screen width with the height wrapping the content.
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void removeBackground() {
        // The window is null-checked before its background is changed.
        Window window = requireDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.inset_dialog);
        }
    }

}
