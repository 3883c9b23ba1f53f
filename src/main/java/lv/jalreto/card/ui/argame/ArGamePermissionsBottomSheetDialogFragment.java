/*
 * Shows a bottom sheet of on/off toggles for the camera, location and notification permissions
 * that an AR task needs, and lets the user grant each one. newInstance stores the task category
 * and an optional reminder in the arguments. onAttach binds the host activity as the listener and
 * injects the dependencies, and onViewStateRestored shapes the card and wires the clicks. Each
 * onResume redraws the toggles from the host BaseArGameActivity's checks and dismisses the sheet
 * once that host reports the category's permissions as held. The host must implement
 * ArGamePermissionListener, and updateOptions and dismissIsPossible do nothing when the host is
 * not a BaseArGameActivity.
 */
package lv.jalreto.card.ui.argame;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.ArGameReminder;
import lv.jalreto.card.data.model.ar.ArTask;
import lv.jalreto.card.databinding.DialogArGamePermissionsBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.location.LocationProvider;

public class ArGamePermissionsBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {

    public interface ArGamePermissionListener {

        void onArGameReminderClick(final ArGameReminder arGameReminder);

    }

    /**
     * The keys are prefixed with the class name so they cannot clash with other entries in the
     * same arguments Bundle.
     */
    private static final String ARGUMENT_AR_TASK_CATEGORY = ArGamePermissionsBottomSheetDialogFragment.class.getName() + ".argument.AR_TASK_CATEGORY";
    private static final String ARGUMENT_AR_GAME_REMINDER = ArGamePermissionsBottomSheetDialogFragment.class.getName() + ".argument.AR_GAME_REMINDER";

    @Inject
    Preferences preferences;

    @Inject
    LocationProvider locationProvider;

    @Inject
    Environment environment;

    @Inject
    Features features;

    @Inject
    Localization localization;

    private DialogArGamePermissionsBinding arGamePermissionsBinding;

    private ArGamePermissionListener arGamePermissionListener;

    /**
     * Creates fragment with permission and ar tasks.
     *
     * @param arTask         that contains AR task for which permissions were asked.
     * @param arGameReminder that was set by the client.
     */
    @NonNull
    public static ArGamePermissionsBottomSheetDialogFragment newInstance(final @NonNull ArTask arTask,
                                                                         final @Nullable ArGameReminder arGameReminder) {
        final Bundle arguments = new Bundle();
        // The category is saved as its enum constant name and read back by createArTaskCategory
        // through valueOf. The reminder may be null, and a null reminder makes the notifications
        // toggle do nothing even when permission is held.
        arguments.putString(ARGUMENT_AR_TASK_CATEGORY, arTask.getCategory().name());
        arguments.putParcelable(ARGUMENT_AR_GAME_REMINDER, arGameReminder);
        final ArGamePermissionsBottomSheetDialogFragment arGamePermissionsBottomSheetDialogFragment = new ArGamePermissionsBottomSheetDialogFragment();
        arGamePermissionsBottomSheetDialogFragment.setArguments(arguments);
        return arGamePermissionsBottomSheetDialogFragment;
    }

    @Override
    public void onAttach(final @NonNull Context context) {
        super.onAttach(context);
        // This cast throws ClassCastException if the host activity does not implement
        // ArGamePermissionListener. onDetach clears the reference so the fragment does not keep
        // the activity after detaching.
        arGamePermissionListener = (ArGamePermissionListener) context;
        // A new activity component is built on each attach to fill the @Inject fields. This must
        // finish before onViewStateRestored, which reads features, environment and localization.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    protected ViewBinding getViewBinding(final @NonNull LayoutInflater inflater,
                                         final @Nullable ViewGroup parent) {
        arGamePermissionsBinding = DialogArGamePermissionsBinding.inflate(inflater, parent, false);
        return arGamePermissionsBinding;
    }

    @Override
    public void onViewStateRestored(final @Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // This relies on arGamePermissionsBinding having been set already by getViewBinding.
        MaterialCardView dialogArPermissionsCardView = arGamePermissionsBinding.dialogArPermissionsCardView;
        Context context = dialogArPermissionsCardView.getContext();
        int cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.corner_radius_12dp);

        // The top corners are rounded with the 12dp radius and the bottom corners are made square
        // with a zero-size cut, so only the upper edge of the card is rounded.
        ShapeAppearanceModel.Builder shapeAppearanceModelBuilder = dialogArPermissionsCardView.getShapeAppearanceModel().toBuilder();
        shapeAppearanceModelBuilder
                .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                .setBottomRightCorner(CornerFamily.CUT, 0F)
                .setBottomLeftCorner(CornerFamily.CUT, 0F);
        dialogArPermissionsCardView.setShapeAppearanceModel(shapeAppearanceModelBuilder.build());

        // If the host reports the camera permission as already held, the click does nothing.
        // Otherwise it asks for the permission, and it always asks when the host is not a
        // BaseArGameActivity.
        arGamePermissionsBinding.dialogArGameCameraToggleViewGroup.setOnClickListener(new OnSingleClickListener(v -> {
            final FragmentActivity activity = getActivity();
            if (activity instanceof BaseArGameActivity) {
                final boolean hasPermission = ((BaseArGameActivity) activity).hasCameraPermission();
                if (hasPermission) {
                    return;
                }
            }
            askCameraPermission();
        }));

        // With notification permission held, the reminder from the arguments goes to the host
        // listener and the toggles are redrawn. A null reminder makes this a no-op, and without
        // the permission the click asks for it instead.
        arGamePermissionsBinding.dialogArGameNotificationsToggleViewGroup.setOnClickListener(new OnSingleClickListener(v -> {
            if (environment.hasNotificationPermission()) {
                final ArGameReminder arGameReminder = createArGameReminder();
                if (arGameReminder != null) {
                    arGamePermissionListener.onArGameReminderClick(arGameReminder);
                    updateOptions();
                }
            } else {
                askNotificationPermission();
            }
        }));

        // If location is already available the click does nothing. If the permission is held but
        // location is off, the click turns the preference on and redraws, so no dialog appears.
        // Otherwise it asks for the location permission.
        arGamePermissionsBinding.dialogArGameLocationToggleViewGroup.setOnClickListener(new OnSingleClickListener(v -> {
            final FragmentActivity activity = getActivity();
            if (activity instanceof BaseArGameActivity) {
                final boolean isLocationAvailable = ((BaseArGameActivity) activity).isLocationAvailable();
                if (isLocationAvailable) {
                    return;
                }
            }
            final boolean hasLocationPermissions = locationProvider.hasLocationPermission();
            if (hasLocationPermissions) {
                preferences.setLocationEnabled(true);
                updateOptions();
            } else {
                askLocationPermission();
            }
        }));

        // The notifications row is hidden entirely when the reminders feature is unavailable,
        // which leaves only the camera and location rows.
        arGamePermissionsBinding.dialogArGameNotificationsToggleViewGroup.setVisibility(features.isArGameRemindersAvailable() ? View.VISIBLE : View.GONE);
        arGamePermissionsBinding.dialogArGamePermissionsCloseImageButton.setOnClickListener(new OnSingleClickListener(v -> {
            dismissAllowingStateLoss();
        }));
        arGamePermissionsBinding.dialogArGamePermissionsCloseImageButton.setContentDescription(
                localization.getString(requireContext(), R.string.acc_all_close)
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        updateOptions();
        dismissIsPossible();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        arGamePermissionListener = null;
    }

    /**
     * Overwriting the argument means later calls to createArGameReminder see the new reminder, and
     * null clears it. requireArguments throws if the fragment was not created through newInstance.
     */
    public void updateArGameReminder(final @Nullable ArGameReminder arGameReminder) {
        requireArguments().putParcelable(ARGUMENT_AR_GAME_REMINDER, arGameReminder);
        updateOptions();
    }

    private void askCameraPermission() {
        // When preferences record that the camera permission was asked before, this opens the
        // app's details page in system settings instead of asking again.
        final boolean previouslyAsked = preferences.wasPermissionsAsked(Manifest.permission.CAMERA);
        if (previouslyAsked) {
            final Intent appDetailsSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            final Uri uri = Uri.parse("package:" + requireContext().getPackageName());
            appDetailsSettingsIntent.setData(uri);
            // These flags start settings in a new task, keep it off the back stack and leave it
            // out of recent apps.
            appDetailsSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appDetailsSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            appDetailsSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(appDetailsSettingsIntent);
        } else {
            // The request is made on the activity, so the result is delivered to the host's
            // onRequestPermissionsResult with this request code, and the host has to handle it.
            requireActivity().requestPermissions(new String[]{Manifest.permission.CAMERA}, 3423);
        }
    }

    private void askLocationPermission() {
        final FragmentActivity activity = getActivity();
        // Nothing happens when the host is not a BaseActivity.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).requestLocationPermissions(true);
        }
    }

    private void askNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older versions this
        // method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, BaseActivity.RC_NOTIFICATION_PERMISSIONS);
        }
    }

    private void dismissIsPossible() {
        final FragmentActivity activity = getActivity();
        final ArTask.Category arTaskCategory = createArTaskCategory();
        // The sheet closes only when the host reports every permission required for the stored
        // category as held. A host that is not a BaseArGameActivity never closes it from here.
        if (activity instanceof BaseArGameActivity) {
            final boolean hasPermissions = ((BaseArGameActivity) activity).hasRequiredPermissions(arTaskCategory);
            if (hasPermissions) {
                dismissAllowingStateLoss();
            }
        }
    }

    private void updateOptions() {
        final FragmentActivity activity = getActivity();
        if (activity instanceof BaseArGameActivity) {
            final BaseArGameActivity arGameActivity = (BaseArGameActivity) activity;
            final boolean locationAvailable = arGameActivity.isLocationAvailable();
            final Drawable locationDrawable = AppCompatResources.getDrawable(requireContext(), locationAvailable ? R.drawable.vector_toggle_on : R.drawable.vector_toggle_off);
            arGamePermissionsBinding.dialogArGameLocationLocationToggleImageButton.setImageDrawable(locationDrawable);

            final boolean hasCameraPermission = arGameActivity.hasCameraPermission();
            final Drawable cameraDrawable = AppCompatResources.getDrawable(requireContext(), hasCameraPermission ? R.drawable.vector_toggle_on : R.drawable.vector_toggle_off);
            arGamePermissionsBinding.dialogArGameCameraToggleImageButton.setImageDrawable(cameraDrawable);

            final ArGameReminder arGameReminder = createArGameReminder();
            // The notifications toggle shows as on only when notifications are available and the
            // client has enabled the reminder from the arguments, which may be null.
            final boolean notificationsAvailable = arGameActivity.isNotificationsAvailable() && arGameActivity.hasClientEnabledArGameReminder(arGameReminder);
            final Drawable notificationsDrawable = AppCompatResources.getDrawable(requireContext(), notificationsAvailable ? R.drawable.vector_toggle_on : R.drawable.vector_toggle_off);
            arGamePermissionsBinding.dialogArGameNotificationsToggleImageButton.setImageDrawable(notificationsDrawable);
        }
    }

    private ArTask.Category createArTaskCategory() {
        // valueOf throws IllegalArgumentException if the stored string is not a constant name, and
        // NullPointerException if the argument is missing.
        return ArTask.Category.valueOf(requireArguments().getString(ARGUMENT_AR_TASK_CATEGORY));
    }

    private ArGameReminder createArGameReminder() {
        // The typed getParcelable overload exists only from API 33, so older versions use the
        // untyped form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return requireArguments().getParcelable(ARGUMENT_AR_GAME_REMINDER, ArGameReminder.class);
        } else {
            return requireArguments().getParcelable(ARGUMENT_AR_GAME_REMINDER);
        }
    }

}
