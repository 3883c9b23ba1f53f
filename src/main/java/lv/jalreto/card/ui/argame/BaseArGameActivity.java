/*
 * Base activity for AR game screens. It injects its dependencies in onCreate, decides whether an
 * AR task may start and opens it in a browser screen, manages the game reminder, and relays
 * event-bus updates to visible AR fragments. startTask runs a fixed chain of checks and stops at
 * the first that fails, either showing a dialog or doing nothing. Reminder changes go through
 * toggleArGameReminder, which refreshes the client and pushes its reminder to any open permissions
 * sheet. Those subscriptions share one CompositeDisposable, which is cleared on destroy.
 */
package lv.jalreto.card.ui.argame;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.model.ArGameReminder;
import lv.jalreto.card.data.model.ar.ArGameStatus;
import lv.jalreto.card.data.model.ar.ArGameTaskStatus;
import lv.jalreto.card.data.model.ar.ArTask;
import lv.jalreto.card.data.updateevent.ArGameUpdateEvent;
import lv.jalreto.card.data.updateevent.ClientUpdateEvent;
import lv.jalreto.card.data.updateevent.StoresUpdateEvent;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.ui.dialog.alert.AlertDialogFragment;
import lv.jalreto.card.ui.dialog.alert.AlertType;
import lv.jalreto.card.ui.web.browser.BrowserActivity;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class BaseArGameActivity extends BaseActivity implements ArGamePermissionsBottomSheetDialogFragment.ArGamePermissionListener {

    @Inject Localization localization;
    @Inject Environment environment;
    @Inject Preferences preferences;
    @Inject LocationProvider locationProvider;
    @Inject ArGameSource arGameSource;
    @Inject StoreSource storeSource;
    @Inject ClientSource clientSource;
    @Inject CompositeDisposable compositeDisposable;
    @Inject Schedulers schedulers;

    /**
     * The launcher is registered in a field initializer, so registration happens before the
     * activity starts, as the AndroidX result API requires. Only RESULT_OK calls
     * afterArGameCompletion; any other result is ignored.
     */
    private final ActivityResultLauncher<Intent> arGameResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    afterArGameCompletion();
                }
            }
    );

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate. The @Inject fields stay null until it runs.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startLocationProviderIfPossible();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopLocationProvider();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing drops any in-flight reminder toggle, so its callbacks do not touch the
        // destroyed activity.
        compositeDisposable.clear();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case RC_NOTIFICATION_PERMISSIONS:
                // Each granted POST_NOTIFICATIONS entry sends a new reminder built from the
                // preferred language, with enabled set to false. If no language is stored, the
                // method returns without toggling.
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals("android.permission.POST_NOTIFICATIONS") && grantResults[i] == PackageManager.PERMISSION_GRANTED) {

                        final Language language = preferences.getLanguage();

                        if (language == null) {
                            return;
                        }

                        final ArGameReminder arGameReminder = new ArGameReminder();
                        arGameReminder.setLanguage(language.getPreferenceKey());
                        arGameReminder.setEnabled(false);

                        toggleArGameReminder(arGameReminder);
                    }
                }
        }
    }

    @Override
    public void onArGameReminderClick(@Nullable final ArGameReminder arGameReminder) {

        // With no reminder, one is built the same way as after a notification grant, and nothing
        // happens if no language is stored. An existing reminder is toggled as passed.
        if (arGameReminder == null) {

            final Language language = preferences.getLanguage();

            if (language == null) {
                return;
            }

            final ArGameReminder newArGameReminder = new ArGameReminder();
            newArGameReminder.setLanguage(language.getPreferenceKey());
            newArGameReminder.setEnabled(false);

            toggleArGameReminder(newArGameReminder);
        } else {
            toggleArGameReminder(arGameReminder);
        }
    }

    /* Called when the AR game screen returns RESULT_OK; subclasses override */
    protected void afterArGameCompletion() {
    }

    /**
     * Pushes the refreshed reminder into every permissions bottom sheet attached to the support
     * fragment manager, so an open sheet shows the new setting.
     */
    protected void afterArGameReminderUpdated(final ArGameReminder arGameReminder) {

        final List<Fragment> fragments = getSupportFragmentManager().getFragments();

        for (final Fragment fragment : fragments) {
            if (fragment instanceof ArGamePermissionsBottomSheetDialogFragment) {
                ((ArGamePermissionsBottomSheetDialogFragment) fragment).updateArGameReminder(arGameReminder);
            }
        }
    }

    /**
     * Checks run in a fixed order, and the first failure ends the call. A missing URL, an
     * unparsable URL or a missing game status returns silently. Missing permissions open the
     * permissions sheet. For PLAY_IN_STORE, disabled GPS or being out of range shows an alert. An
     * already completed task also shows an alert. Only a task that passes every check opens the
     * browser screen.
     */
    public void startTask(final ArTask arTask, final ArGameReminder arGameReminder) {

        final String uri = arTask.getExternalUrl();

        if (uri == null) {
            return;
        }

        // HttpUrl.parse returns null for anything that is not an http or https URL, so such links
        // stop here.
        final HttpUrl url = HttpUrl.parse(uri);

        if (url == null) {
            return;
        }

        final ArGameStatus arGameStatus = arGameSource.getStatus();

        if (arGameStatus == null) {
            return;
        }

        // Permissions are checked before completion, so a completed task with missing permissions
        // still opens the permissions sheet.
        if (!hasRequiredPermissions(arTask.getCategory())) {
            showPermissionsDialog(arTask, arGameReminder);
            return;
        }

        if (arTask.getCategory() == ArTask.Category.PLAY_IN_STORE) {

            if (!locationProvider.isGpsEnabled()) {
                showLocationDisabled();
                return;
            }

            if (!isInStore(arTask)) {
                showStoreDeniedAlert(arTask);
                return;
            }
        }

        if (isTaskCompleted(arTask, arGameStatus)) {
            showTaskCompletedAlert();
            return;
        }

        // The URL is passed in its normalized string form, with the task name and id.
        final Intent intent = BrowserActivity.newArGameIntent(this, url.toString(), arTask.getName(), arTask.getId());
        arGameResultLauncher.launch(intent);
    }

    /**
     * Finds the first status whose id equals the task id and returns its completed flag. A null
     * status, a null status list or no matching entry counts as not completed. The task id must be
     * non-null.
     */
    public boolean isTaskCompleted(final ArTask arTask, final ArGameStatus arGameStatus) {

        if (arGameStatus == null) {
            return false;
        }

        final List<ArGameTaskStatus> arGameTaskStatuses = arGameStatus.getTaskStatuses();

        if (arGameTaskStatuses == null) {
            return false;
        }

        for (final ArGameTaskStatus arGameTaskStatus : arGameTaskStatuses) {
            if (arTask.getId().equals(arGameTaskStatus.getId())) {
                return arGameTaskStatus.isCompleted();
            }
        }

        return false;
    }

    /**
     * Uses the last known device location, so with no location yet the user counts as outside the
     * store, as does a task with no store location. A radius of 0 skips the range check. Otherwise
     * the distance in metres must not exceed the radius: with radius 150, 120 m passes and 200 m
     * fails.
     */
    private boolean isInStore(final ArTask arTask) {

        final Location currentLocation = locationProvider.getLastLocation();

        if (currentLocation == null) {
            return false;
        }

        final Location storeLocation = ArTask.createLocation(arTask);

        if (storeLocation == null) {
            return false;
        }

        if (arTask.getRadius() == 0) {
            return true;
        }

        return storeLocation.distanceTo(currentLocation) <= arTask.getRadius();
    }

    public void showTaskCompletedAlert() {

        final AlertType alertType = AlertType.AR_TASK_ALREADY_PLAYED;
        final String tag = alertType.name();
        final FragmentManager fragmentManager = getSupportFragmentManager();

        // Shows the alert only if the fragment manager has not saved its state, since showing
        // after that would commit after state loss. It also requires that no fragment with this
        // tag is present, which stops repeated taps from stacking copies. The other show methods
        // below follow the same rule.
        if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null) {
            AlertDialogFragment.newInstance(this, localization, alertType)
                    .show(fragmentManager, tag);
        }
    }

    private void showLocationDisabled() {

        final AlertType alertType = AlertType.AR_TASK_LOCATION_DISABLED;
        final String tag = alertType.name();
        final FragmentManager fragmentManager = getSupportFragmentManager();

        if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null) {
            AlertDialogFragment.newInstance(this, localization, alertType)
                    .show(fragmentManager, tag);
        }
    }

    private void showStoreDeniedAlert(final ArTask arTask) {

        final AlertType alertType = AlertType.AR_TASK_STORE_NOT_IN_RANGE;
        final String tag = alertType.name();
        final FragmentManager fragmentManager = getSupportFragmentManager();

        if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null) {
            // Unlike the other two alerts, this one is given the task.
            AlertDialogFragment.newInstance(this, localization, arTask, alertType)
                    .show(fragmentManager, tag);
        }
    }

    private void showPermissionsDialog(final ArTask arTask, final ArGameReminder arGameReminder) {

        final String tag = ArGamePermissionsBottomSheetDialogFragment.class.getName();
        final FragmentManager fragmentManager = getSupportFragmentManager();

        // The sheet is tagged with its class name, so a second request while one is open is
        // dropped.
        if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null) {

            ArGamePermissionsBottomSheetDialogFragment.newInstance(arTask, arGameReminder)
                    .show(fragmentManager, tag);
        }
    }

    /**
     * DAILY_TASK needs only the camera. Every other category also needs location: a PLAY_IN_STORE
     * task with the camera granted but location turned off in preferences fails.
     */
    public boolean hasRequiredPermissions(final ArTask.Category category) {
        if (category == ArTask.Category.DAILY_TASK) {
            return hasCameraPermission();
        }
        
        return isLocationAvailable() && hasCameraPermission();
    }

    public boolean isLocationAvailable() {
        // Location counts as available only when the OS permission is granted and the in-app
        // location preference is on.
        final boolean hasLocationPermission = locationProvider.hasLocationPermission();
        final boolean isLocationEnabled = preferences.isLocationEnabled();
        return hasLocationPermission && isLocationEnabled;
    }

    public boolean hasCameraPermission() {
        return environment.hasCameraPermission();
    }

    public boolean isNotificationsAvailable() {
        // Requires both the system notification permission and the push notifications preference.
        final boolean hasNotificationPermission = environment.hasNotificationPermission();
        final boolean isArGameNotificationsEnabled = preferences.isPushNotificationsEnabled();
        return hasNotificationPermission && isArGameNotificationsEnabled;
    }

    public boolean hasClientEnabledArGameReminder(final ArGameReminder arGameReminder) {
        // A null reminder counts as not enabled.
        return arGameReminder != null && arGameReminder.isEnabled();
    }

    /**
     * Runs on the main thread and forwards the event to each visible BaseArFragment in the support
     * fragment manager; hidden fragments miss it. The stores and game handlers below work the same
     * way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClientUpdateEvent(final ClientUpdateEvent event) {

        Timber.v("%s --> %s", getClass().getSimpleName(), event.getClass().getSimpleName());

        final List<Fragment> fragments = getSupportFragmentManager().getFragments();

        for (int i = 0; i < fragments.size(); i++) {

            final Fragment fragment = fragments.get(i);

            if (fragment instanceof BaseArFragment && fragment.isVisible()) {
                ((BaseArFragment) fragment).onClientUpdateEvent(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoresUpdateEvent(final StoresUpdateEvent event) {

        Timber.v("%s --> %s", getClass().getSimpleName(), event.getClass().getSimpleName());

        final List<Fragment> fragments = getSupportFragmentManager().getFragments();

        for (int i = 0; i < fragments.size(); i++) {

            final Fragment fragment = fragments.get(i);

            if (fragment instanceof BaseArFragment && fragment.isVisible()) {
                ((BaseArFragment) fragment).onStoresUpdateEvent(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArGameUpdateEvent(final ArGameUpdateEvent event) {

        Timber.v("%s --> %s", getClass().getSimpleName(), event.getClass().getSimpleName());

        final List<Fragment> fragments = getSupportFragmentManager().getFragments();

        for (int i = 0; i < fragments.size(); i++) {

            final Fragment fragment = fragments.get(i);

            if (fragment instanceof BaseArFragment && fragment.isVisible()) {
                ((BaseArFragment) fragment).onArGameUpdateEvent(event);
            }
        }
    }

    private void toggleArGameReminder(final ArGameReminder arGameReminder) {
        // Toggles the reminder and then reads the client again; defer makes that read start only
        // after the toggle completes. singleOrError fails if getFirst yields no client or more
        // than one. A progress dialog covers the call and is dismissed on success, error or
        // disposal. Success passes the client's reminder to afterArGameReminderUpdated, and an
        // error shows a snackbar with NetworkErrorUtil's message.
        compositeDisposable.add(
                clientSource.toggleArGameReminder(arGameReminder)
                        .andThen(Single.defer(() -> clientSource.getFirst().singleOrError()))
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .doOnSubscribe((disposable) -> showProgressDialog())
                        .doFinally(() -> dismissProgressDialog())
                        .subscribe(client -> afterArGameReminderUpdated(client.getArGameReminder()),
                                (throwable) -> showSnackbar(NetworkErrorUtil.getErrorMessage(this, localization, throwable)))
        );
    }
}
