/*
 * Shows an update prompt for a Version passed in the fragment arguments. newInstance stores the
 * Version as a Parcelable, and getViewBinding inflates and keeps the binding. onViewCreated fills
 * in the localized texts and wires the two buttons, and onResume reapplies the mandatory-update
 * rules each time the dialog comes back to the foreground. The Version is read from the arguments
 * on every use rather than cached in a field. For a mandatory version the later button is hidden
 * and cancelling is turned off, which leaves no in-dialog way to dismiss it.
 */
package lv.jalreto.card.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.IntentHelper;
import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.LocalizedString;
import lv.jalreto.card.data.model.Version;
import lv.jalreto.card.databinding.DialogVersionBinding;
import lv.jalreto.card.di.component.AppComponent;

public class VersionDialog extends BaseDialogFragment {

    /**
     * The Bundle key is built from the class name so it stays distinct from keys used by other
     * classes.
     */
    public static final String ARGUMENT_VERSION = VersionDialog.class.getName() + ".argument.VERSION";

    /**
     * Set by getViewBinding, which runs before onViewCreated and onResume read it.
     */
    private DialogVersionBinding versionBinding;

    /**
     * Use this factory instead of the constructor. The arguments are the only place the Version is
     * kept, and later getVersion callers use it without a null check.
     */
    public static VersionDialog newInstance(Version version) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGUMENT_VERSION, version);

        VersionDialog dialog = new VersionDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
	@Override
	protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
		return versionBinding = DialogVersionBinding.inflate(inflater, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

        Context context = requireContext();
        AppComponent applicationComponent = App.getComponent();
        Localization localization = applicationComponent.localization();
        Preferences preferences = applicationComponent.preferences();

		// The description text is chosen by the language stored in preferences, through
		// LocalizedString, rather than by the device locale.
		String versionDescription = LocalizedString.get(getVersion().getDescription(), preferences.getLanguage());
		versionBinding.dialogVersionInfoTextView.setText(versionDescription);

        versionBinding.dialogVersionTitleTextView.setText(localization.getString(context, R.string.update_title));
        versionBinding.dialogVersionUpdateNowButton.setText(localization.getString(context, R.string.update_now));
        versionBinding.dialogVersionUpdateLaterButton.setText(localization.getString(context, R.string.update_later));

        // Clicks go through OnSingleClickListener. Opening the market dismisses the dialog only
        // for optional updates; for a mandatory one the dialog stays on screen.
        versionBinding.dialogVersionUpdateNowButton.setOnClickListener(new OnSingleClickListener(v -> {
			IntentHelper.openMarket(requireContext());
			if (!getVersion().isMandatory()) {
				dismissAllowingStateLoss();
			}
		}));
		// Postponing records in preferences that the dialog was shown, then dismisses it.
		// dismissAllowingStateLoss does not throw if the fragment state was already saved.
		versionBinding.dialogVersionUpdateLaterButton.setOnClickListener(new OnSingleClickListener(v -> {
			preferences.setVersionDialogShown();
			dismissAllowingStateLoss();
		}));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so the cancelable flag, the later button's visibility and the
		// window settings are applied again. GONE also removes the button's space from the layout.
		boolean isMandatory = getVersion().isMandatory();
		setCancelable(!isMandatory);
		versionBinding.dialogVersionUpdateLaterButton.setVisibility(isMandatory ? View.GONE : View.VISIBLE);
		removeBackground();
		makeFullWidth();
	}

	private void makeFullWidth() {
		requireDialog().getWindow()
				.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	private void removeBackground() {
		// Replaces the default window background with the inset_dialog drawable; if there is no
		// window, this step is skipped.
		Window window = requireDialog().getWindow();
		if (window != null) {
			window.setBackgroundDrawableResource(R.drawable.inset_dialog);
		}
	}

	private Version getVersion() {
		// requireArguments throws if no arguments were set, for example when the dialog was built
		// without newInstance.
		return requireArguments().getParcelable(ARGUMENT_VERSION);
	}
}
