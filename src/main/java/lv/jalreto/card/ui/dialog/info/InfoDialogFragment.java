/*
 * Shows a full-width dialog whose title, description, icon and button label all come from one
 * InfoDialogType. newInstance stores the type's name in the arguments, and onAttach injects
 * Localization. The base class obtains the layout through getViewBinding. onViewStateRestored then
 * reads the type back and fills the views, and onResume restyles the dialog window. The confirm
 * button does nothing but dismiss the dialog.
 */
package lv.jalreto.card.ui.dialog.info;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogInfoBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

/**
 * Dialog shown for general info dialogs.
 */
public class InfoDialogFragment extends BaseDialogFragment {

    /**
     * Argument key for the dialog type, prefixed with the class name so it cannot clash with other
     * keys in the same Bundle; newInstance writes it and onViewStateRestored reads it.
     */
    private static final String TYPE = InfoDialogFragment.class.getName() + ".argument.TYPE";

    /**
     * Localization.
     */
    @Inject
    Localization localization;

    /**
     * Info layout.
     */
    private DialogInfoBinding infoBinding;

    /**
     * Creates info dialog instance.
     *
     * @param infoDialogType info dialog type
     * @return info dialog instance
     */
    public static InfoDialogFragment newInstance(InfoDialogType infoDialogType) {
        Bundle args = new Bundle();
        // The enum travels as its name and is rebuilt with valueOf, e.g. EMAIL_VERIFICATION is
        // stored as the string "EMAIL_VERIFICATION".
        args.putString(TYPE, infoDialogType.name());

        InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
        infoDialogFragment.setArguments(args);

        return infoDialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection must finish here, before onViewStateRestored reads localization; each attach
        // builds a new component around the given context.
        DaggerActivityComponent
                .builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field because onViewStateRestored fills the views through it; attachToParent
        // false returns the inflated view without adding it to container.
        infoBinding = DialogInfoBinding.inflate(inflater, container, false);

        return infoBinding;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // requireArguments throws if the fragment was created without newInstance, and valueOf
        // throws for a stored name that matches no constant.
        InfoDialogType infoDialogType = InfoDialogType.valueOf(requireArguments().getString(TYPE));
        Context context = requireContext();

        infoBinding.dialogInfoTitleTextView.setText(
                localization.getString(context, infoDialogType.getTitleStringResId())
        );

        infoBinding.dialogInfoDescriptionTextView.setText(
                localization.getString(context, infoDialogType.getDescriptionStringResId())
        );

        infoBinding.dialogInfoIconImageView.setImageDrawable(
                AppCompatResources.getDrawable(context, infoDialogType.getIconDrawableResId())
        );

        Button dialogInfoConfirmButton = infoBinding.dialogInfoConfirmButton;

        dialogInfoConfirmButton.setText(
                localization.getString(context, infoDialogType.getConfirmStringResId())
        );

        // dismissAllowingStateLoss still dismisses after the host has saved its state, where a
        // plain dismiss would throw.
        dialogInfoConfirmButton.setOnClickListener(new OnSingleClickListener(view -> dismissAllowingStateLoss()));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both steps change the dialog window, and requireDialog only returns it once the dialog
        // exists, which it does by the time onResume runs.
        removeBackground();
        makeFullWidth();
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
