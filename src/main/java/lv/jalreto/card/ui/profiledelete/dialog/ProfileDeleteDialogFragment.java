/*
 * Shows a full-width dialog that the user cannot cancel, for one step of deleting a profile: it
 * either asks the user to confirm or says the request was received. The step is stored as an enum
 * name in the fragment arguments. onViewStateRestored reads it back and uses it to pick which
 * buttons show and which localized title appears. The host context must implement
 * OnButtonClickListener: onAttach captures it, the buttons call it after the dialog dismisses
 * itself, and onDetach releases it. Localization is injected in onAttach, before any view setup
 * reads it.
 */
package lv.jalreto.card.ui.profiledelete.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogProfileDeleteBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.profiledelete.ProfileDeleteContract;

public class ProfileDeleteDialogFragment extends BaseDialogFragment {

    /**
     * The key starts with the class name so it cannot clash with keys that other classes put in
     * the same arguments bundle.
     */
    private static final String ARGUMENT_STEP = ProfileDeleteDialogFragment.class.getName() + ".argument.STEP";

    @Inject
    Localization localization;

    /**
     * The host callback; it is non-null only between onAttach and onDetach.
     */
    private OnButtonClickListener buttonClickListener;

    /**
     * Set by getViewBinding. onViewStateRestored reads it, so the view must be inflated before
     * that method runs.
     */
    private DialogProfileDeleteBinding profileDeleteBinding;

    /**
     * Stores the step under its enum name, and getStep turns the name back with valueOf:
     * CONFIRMATION is saved as "CONFIRMATION" and read back as CONFIRMATION.
     */
    public static ProfileDeleteDialogFragment newInstance(ProfileDeleteContract.Step step) {

        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_STEP, step.name());

        ProfileDeleteDialogFragment fragment = new ProfileDeleteDialogFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerActivityComponent.builder().appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
        // The cast throws ClassCastException if the host does not implement OnButtonClickListener.
        buttonClickListener = (OnButtonClickListener) context;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        profileDeleteBinding = DialogProfileDeleteBinding.inflate(inflater, container, false);
        return profileDeleteBinding;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Cancel only dismisses the dialog; it sends no callback to the host.
        profileDeleteBinding.dialogProfileDeleteCancelButton.setOnClickListener(new OnSingleClickListener(view -> dismissAllowingStateLoss()));
        profileDeleteBinding.dialogProfileDeleteConfirmButton.setOnClickListener(new OnSingleClickListener(view -> {
            // The dialog is dismissed before the host is told, so the host handles the click with
            // the dialog already closing. dismissAllowingStateLoss does not throw if the host's
            // state has already been saved.
            dismissAllowingStateLoss();
            buttonClickListener.onConfirmClick();
        }));
        profileDeleteBinding.dialogProfileDeleteCloseButton.setOnClickListener(new OnSingleClickListener(view -> {
            dismissAllowingStateLoss();
            buttonClickListener.onCloseCLick();
        }));

        ProfileDeleteContract.Step step = getStep();
        // CONFIRMATION shows the confirm and cancel buttons with the alert title.
        // COMPLETED_DELETION shows only the close button, with the request-received title.
        switch(step) {
            case CONFIRMATION:
                profileDeleteBinding.dialogProfileDeleteConfirmButton.setVisibility(View.VISIBLE);
                profileDeleteBinding.dialogProfileDeleteCancelButton.setVisibility(View.VISIBLE);
                profileDeleteBinding.dialogProfileDeleteCloseButton.setVisibility(View.GONE);
                profileDeleteBinding.dialogProfileDeleteTitleTextView.setText(localization.getString(requireContext(), R.string.profile_delete_alert_title));
                break;
            case COMPLETED_DELETION:
                profileDeleteBinding.dialogProfileDeleteConfirmButton.setVisibility(View.GONE);
                profileDeleteBinding.dialogProfileDeleteCancelButton.setVisibility(View.GONE);
                profileDeleteBinding.dialogProfileDeleteCloseButton.setVisibility(View.VISIBLE);
                profileDeleteBinding.dialogProfileDeleteTitleTextView.setText(localization.getString(requireContext(), R.string.profile_delete_alert_request_received));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied again on every resume. A back press or a tap outside cannot close the dialog, so
        // it ends only through its own buttons.
        setCancelable(false);
        removeBackground();
        makeFullWidth();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        buttonClickListener = null;
    }

    private ProfileDeleteContract.Step getStep() {
        // Throws if the arguments are missing, since requireArguments fails, or if the stored name
        // is not a Step constant.
        return ProfileDeleteContract.Step.valueOf(requireArguments().getString(ARGUMENT_STEP));
    }

    private void makeFullWidth() {
        // Stretches the dialog window to the full screen width while its height follows its
        // content.
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void removeBackground() {
        Window window = requireDialog().getWindow();

        if (window != null) {
            // Replaces the window's default background with the inset drawable; nothing is done if
            // the dialog has no window.
            window.setBackgroundDrawableResource(R.drawable.inset_dialog);
        }
    }

    /**
     * The host implements this. onConfirmClick runs after the user confirms, and onCloseCLick runs
     * after the completed-deletion dialog is closed.
     */
    public interface OnButtonClickListener {

        void onConfirmClick();
        void onCloseCLick();
    }

}
