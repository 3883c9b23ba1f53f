/*
 * Dialog that shows a permission error message from a string resource passed through the
 * arguments. It always shows a button that opens this app's system settings page, and a close
 * button. onAttach injects localization, getViewBinding inflates the layout, and
 * onViewStateRestored sets the message and wires both buttons. Unlike the camera dialog, it never
 * closes itself on resume; each resume only restyles the window to full width with a custom
 * background.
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
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogPermissionErrorBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

public class PermissionErrorDialogFragment extends BaseDialogFragment {

    /**
     * The key string is built from CameraErrorDialogFragment's class name. Keys only have to match
     * within this fragment's own arguments Bundle.
     */
    private static final String ARGUMENT_MESSAGE = CameraErrorDialogFragment.class.getName()
            + ".argument.MESSAGE";

    @Inject
    Localization localization;

    private DialogPermissionErrorBinding permissionErrorBinding;

    public static PermissionErrorDialogFragment newInstance(@StringRes final int messageStringResId) {
        final Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_MESSAGE, messageStringResId);
        final PermissionErrorDialogFragment fragment = new PermissionErrorDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The component is built and fields injected on each attach, so localization is set before
        // onViewStateRestored uses it.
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
        permissionErrorBinding = DialogPermissionErrorBinding.inflate(inflater, container, false);
        return permissionErrorBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        final Context context = requireContext();
        final Bundle args = requireArguments();
        // A missing key yields 0, which is then passed to localization.getString.
        final int messageStringResId = args.getInt(ARGUMENT_MESSAGE);
        permissionErrorBinding.dialogPermissionErrorTextView.setText(
                localization.getString(context, messageStringResId)
        );
        permissionErrorBinding.dialogPermissionErrorOpenSettingsButton.setOnClickListener(new OnSingleClickListener(v -> {
            // Opens this package's details page in a new task. NO_HISTORY and EXCLUDE_FROM_RECENTS
            // keep that page out of the back stack and the recents list.
            final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        }));
        // dismissAllowingStateLoss still closes the dialog when state has already been saved.
        permissionErrorBinding.dialogPermissionErrorCloseButton.setOnClickListener(new OnSingleClickListener(v ->
                dismissAllowingStateLoss()));
    }

    @Override
    public void onResume() {
        super.onResume();
        removeBackground();
        makeFullWidth();
    }

    private void makeFullWidth() {
        // Full width, height wrapping the content. This is set on every resume.
        requireDialog().getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
    }

    private void removeBackground() {
        final Window window = requireDialog().getWindow();
        // The background is set only when a window exists.
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.inset_dialog);
        }
    }
}
