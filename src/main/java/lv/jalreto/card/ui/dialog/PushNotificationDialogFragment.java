/*
 * Asks the user in a bottom sheet whether to turn on notifications and stores the answer. The
 * turn-on button enables them at once when permission is already held; otherwise it requests
 * POST_NOTIFICATIONS, and the result picks enable or disable. Close and not-now both disable. Both
 * paths update PushNotifications and the push and local flags in Preferences, record the dialog
 * show time and dismiss. The host activity must implement FragmentLifecycleListener: it is stored
 * on attach, told on each resume and dropped on detach.
 */
package lv.jalreto.card.ui.dialog;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogPushNotificationsBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.pushnotifications.PushNotifications;
import lv.jalreto.card.ui.root.FragmentLifecycleListener;

public class PushNotificationDialogFragment extends BaseBottomSheetDialogFragment {

    @Inject
    Environment environment;

    @Inject
    Localization localization;

    @Inject
    Preferences preferences;

    @Inject
    PushNotifications pushNotifications;

    private DialogPushNotificationsBinding pushNotificationsBinding;

    private FragmentLifecycleListener fragmentLifecycleListener;

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment reaches the created state. Launching later is fine.
     */
    private final ActivityResultLauncher<String> notificationRequestPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        if (isGranted) {
                            enableNotifications();
                        } else {
                            disableNotifications();
                        }
                    }
            );

    public static PushNotificationDialogFragment newInstance() {
        return new PushNotificationDialogFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);

        // A host that does not implement FragmentLifecycleListener fails here with a
        // ClassCastException.
        fragmentLifecycleListener = (FragmentLifecycleListener) context;
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    /**
     * DialogFragment routes its dialog's dismiss here, also after a cancel by back or an outside
     * tap, so those also store the show time and delay the next prompt.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        preferences.setLastPushNotificationDialogShowTime();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        pushNotificationsBinding = DialogPushNotificationsBinding.inflate(inflater, container, false);
        return pushNotificationsBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Closing with the X counts as a refusal, the same as Not now: both turn push and local
        // notifications off rather than only hiding the sheet.
        pushNotificationsBinding.dialogPushNotificationsCloseImageButton
                .setOnClickListener(new OnSingleClickListener(view -> disableNotifications()));
        pushNotificationsBinding.dialogPushNotificationsNotNowButton
                .setOnClickListener(new OnSingleClickListener(view -> disableNotifications()));

        pushNotificationsBinding.dialogPushNotificationsTurnOnButton
                .setOnClickListener(new OnSingleClickListener(view -> {
                    // Skipping the system prompt when permission is already held avoids a request
                    // whose result is known. A denial from the prompt goes to
                    // disableNotifications.
                    if (environment.hasNotificationPermission()) {
                        enableNotifications();
                    } else {
                        notificationRequestPermissionLauncher
                                .launch(Manifest.permission.POST_NOTIFICATIONS);
                    }
                }));

        MaterialCardView materialCardView = pushNotificationsBinding.dialogPushNotificationsCardView;
        int cornerRadius = materialCardView.getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.corner_radius_12dp);
        // Same shape as the coupon sheet: the top corners are rounded by the 12dp dimension and
        // the bottom corners are cut to size 0, which leaves them square.
        ShapeAppearanceModel shapeAppearanceModel =
                materialCardView.getShapeAppearanceModel()
                        .toBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                        .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                        .setBottomRightCorner(CornerFamily.CUT, 0)
                        .setBottomLeftCorner(CornerFamily.CUT, 0)
                        .build();
        materialCardView.setShapeAppearanceModel(shapeAppearanceModel);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The listener is non-null only between attach and detach, and onResume always falls
        // within that span.
        fragmentLifecycleListener.onResume(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        fragmentLifecycleListener = null;
    }

    /**
     * Writes to PushNotifications first, then the show time and both preference flags, and closes
     * the sheet. It runs from the button when permission is already held, or from a granted
     * permission result.
     */
    private void enableNotifications() {
        pushNotifications.setPushEnabled(true);

        preferences.setLastPushNotificationDialogShowTime();
        preferences.setPushNotificationsEnabled(true);
        preferences.setLocalNotificationsEnabled(true);
        dismissAllowingStateLoss();
    }

    /**
     * Mirrors enableNotifications, with false for both flags. It runs from close, from Not now, or
     * from a denied permission request.
     */
    private void disableNotifications() {
        pushNotifications.setPushEnabled(false);

        preferences.setLocalNotificationsEnabled(false);
        preferences.setPushNotificationsEnabled(false);
        preferences.setLastPushNotificationDialogShowTime();
        dismissAllowingStateLoss();
    }

}
