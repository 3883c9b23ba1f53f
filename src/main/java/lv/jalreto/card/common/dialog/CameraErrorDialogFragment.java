/*
 * Dialog that shows a camera error message from a string resource, with an optional button that
 * opens this app's system settings page. The resource ids travel through the arguments Bundle, so
 * they survive fragment re-creation. onAttach injects environment and localization. getViewBinding
 * inflates the layout, and onViewStateRestored fills in the texts and wires the buttons. Each
 * onResume closes the dialog once camera permission is held, for example after the user grants it
 * in settings and comes back, and styles the window.
 */
package lv.jalreto.card.common.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogCameraPermissionBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

public class CameraErrorDialogFragment extends BaseDialogFragment {

    /**
     * Keys are prefixed with the class name so they cannot clash with other entries in the
     * arguments Bundle.
     */
    private static final String ARGUMENT_MESSAGE = CameraErrorDialogFragment.class.getName()
            + ".argument.MESSAGE";
    private static final String ARGUMENT_OPEN_SETTINGS = CameraErrorDialogFragment.class.getName()
            + ".argument.OPEN_SETTINGS";

    @Inject
    Environment environment;
    @Inject
    Localization localization;

    /**
     * Set in getViewBinding. It must be non-null before onViewStateRestored reads it.
     */
    private DialogCameraPermissionBinding cameraPermissionBinding;

    /**
     * Pass 0 as openSettingsButtonStringResId to hide the settings button.
     */
    public static CameraErrorDialogFragment newInstance(@StringRes final int messageStringResId,
                                                        @StringRes final int openSettingsButtonStringResId) {
        final Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_MESSAGE, messageStringResId);
        bundle.putInt(ARGUMENT_OPEN_SETTINGS, openSettingsButtonStringResId);
        final CameraErrorDialogFragment fragment = new CameraErrorDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // A new activity component is built on each attach. Injection happens here so the fields
        // are ready before onViewStateRestored and onResume use them.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    protected ViewBinding getViewBinding(@NonNull final LayoutInflater inflater,
                                         @Nullable final ViewGroup container) {
        // Not attached to the container here; the caller receives the view through the returned
        // binding.
        cameraPermissionBinding = DialogCameraPermissionBinding.inflate(inflater, container, false);
        return cameraPermissionBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        // This runs after the view exists, so the binding is set. It runs again for every new
        // view, so the texts and listeners are reapplied each time.
        super.onViewStateRestored(savedInstanceState);
        final Context context = requireContext();
        final Bundle args = requireArguments();
        final int messageStringResId = args.getInt(ARGUMENT_MESSAGE);
        cameraPermissionBinding.dialogCameraErrorTextView.setText(
                localization.getString(context, messageStringResId)
        );
        final int settingsButtonStringResId = args.getInt(ARGUMENT_OPEN_SETTINGS);
        final Button openSettingsButton = cameraPermissionBinding.dialogCameraErrorOpenSettingsButton;
        // 0 is not a valid resource id and is what getInt returns for a missing key, so it means
        // "no button".
        openSettingsButton.setVisibility(
                settingsButtonStringResId == 0 ? View.GONE : View.VISIBLE
        );
        // The text is set to null for id 0 so that resource 0 is never looked up.
        openSettingsButton.setText(
                settingsButtonStringResId == 0
                        ? null : localization.getString(context, settingsButtonStringResId)
        );
        openSettingsButton.setOnClickListener(new OnSingleClickListener(v -> {
            // Opens the system details page for this package. NEW_TASK starts it outside this
            // app's task, while NO_HISTORY and EXCLUDE_FROM_RECENTS keep it out of the back stack
            // and the recents list once the user leaves.
            final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        }));
        cameraPermissionBinding.dialogCameraErrorCloseButton.setOnClickListener(
                new OnSingleClickListener(v -> dismissAllowingStateLoss())
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume. Even when it dismisses, the window styling below still runs for
        // this call.
        if (environment.hasCameraPermission()) {
            dismissAllowingStateLoss();
        }
        removeBackground();
        makeFullWidth();
    }

    private void makeFullWidth() {
        // The dialog spans the full width and wraps its content height. This is applied in
        // onResume, when the dialog window exists.
        requireDialog().getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
    }

    private void removeBackground() {
        final Window window = requireDialog().getWindow();
        // The background is changed only when the dialog has a window.
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.inset_dialog);
        }
    }
}
