/*
 * Sets up the application process and then tracks activities for the rest of its life. onCreate
 * runs a fixed sequence: it plants logging, routes RxJava errors, builds the dependency component
 * and injects the fields, then checks the keystore and starts the barcode scanner licence flow.
 * After that, the activity lifecycle callbacks keep counters and a list of visible activity
 * classes. Each time the app moves between foreground and background, a MAXIMIZED or MINIMIZED
 * state is pushed to the current activity or to its visible fragments. The static instance and
 * component are set in onCreate and stay null until it has run.
 */
package lv.jalreto.card.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.gallero.sap.SdkLicenseInfo;
import io.gallero.sap.Status;
import io.gallero.sdk.barcode_scanner.GalleroBarcodeScannerSDKInitializer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.GalleroLogger;
import lv.jalreto.card.common.config.RemoteConfiguration;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.common.security.Encryptor;
import lv.jalreto.card.di.component.AppComponent;
import lv.jalreto.card.di.component.DaggerAppComponent;
import lv.jalreto.card.di.module.ApiModule;
import lv.jalreto.card.di.module.AppModule;
import lv.jalreto.card.di.module.MobileServicesModule;

import timber.log.Timber;

public class App extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Set in onCreate, so getInstance returns null if it is called before the application is
     * created.
     */
    private static App instance;

    /**
     * Static so that getComponent works without an App reference; setAppComponent can replace it
     * after onCreate has built it.
     */
    private static AppComponent appComponent;
    /**
     * Goes up in onActivityStarted and down in onActivityStopped; reaching zero is what marks the
     * app as minimized.
     */
    private long startedActivityCount = 0;
    /**
     * Counts resumed activities; isApplicationVisible reports true while it is above zero.
     */
    private long resumedActivityCount = 0;
    /**
     * Starts as true, so the first onActivityStarted after launch sends MAXIMIZED.
     */
    private boolean applicationMinimized = true;
    /**
     * Goes up when an activity is created and down when one is destroyed.
     */
    private long createdActivities = 0;
    /**
     * Holds one entry per resumed activity. remove deletes only one occurrence, so two resumed
     * instances of the same class give two entries, and the class counts as visible until both are
     * paused.
     */
    private final List<Class<? extends Activity>> visibleActivities = new ArrayList<>();

    @Inject Schedulers schedulers;
    @Inject Features features;
    @Inject Preferences preferences;
    @Inject RemoteConfiguration remoteConfiguration;
    @Inject Analytics analytics;
    @Inject Environment environment;

    public static App getInstance() {
        return instance;
    }

    public static long bagAnimatedAt;

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        // Planted before any other step, so Timber calls made later in onCreate have a tree to go
        // to.
        Timber.plant(new ReleaseTree());

        // Without this, RxJava's default handler passes undeliverable errors to the thread's
        // uncaught exception handler, which would crash the app; here they are only logged.
        RxJavaPlugins.setErrorHandler(Timber::e);

        appComponent = createComponent();

        // Fields marked @Inject stay null until this runs, so updateDarkMode, initializeGallero
        // and the logging calls must come after it.
        inject();

        // Uses getComponent rather than the injected field, so it relies only on the component
        // built above.
        validateKeystore();

        // Runs on the main thread and may block there for the first read of the licence value.
        initializeGallero();

        // Resets this preference to true on every launch.
        getComponent().preferences().setPromptAllShoppingLists(true);

        updateDarkMode();

        registerActivityLifecycleCallbacks(this);

        // Needs the injected preferences field, so it must come after inject.
        preferences.incrementAppLaunchCount();

        logLocationPermissions();
        logNotificationPermissions();

        System.out.println("App createComponent 2");

    }

    public static void setAppComponent(AppComponent appComponent) {
        App.appComponent = appComponent;
    }

    /**
     * True only when the runtime class is a subclass whose name ends in "TestApp"; App itself
     * never matches.
     */
    public boolean isInstrumentationApp() {
        return getClass().getName().endsWith("TestApp");
    }

    /**
     * Checks once per launch that the encryptor can round-trip a value. It skips the check when
     * AndroidX security is in use or the keystore is already marked broken. Any exception, or a
     * decrypted value that differs from the input, is logged and handed to handleBrokenKeystore.
     */
    private void validateKeystore() {
        Preferences preferences = getComponent().preferences();
        if (preferences.useAndroidXSecurity()) return;
        if (preferences.isKeystoreBroken()) return;

        try {
            Encryptor encryptor = getComponent().encryptor();
            String testKey = "testingIfKeystoreActuallyWorks";
            String value = encryptor.decrypt(encryptor.encrypt(testKey));
            if (!testKey.equals(value)) throw new IllegalStateException("Encryption not working");
        } catch (Exception e) {
            Timber.e(e);
            preferences.handleBrokenKeystore();
        }
    }

    private void inject() {
        appComponent.inject(this);
    }

    /**
     * Public so that a subclass can supply a different component; the three modules are created
     * fresh on each call.
     */
    public AppComponent createComponent() {
        AppModule appModule = new AppModule(this);
        ApiModule apiModule = new ApiModule();
        MobileServicesModule mobileServicesModule = new MobileServicesModule();

        return DaggerAppComponent.builder()
                .appModule(appModule)
                .apiModule(apiModule)
                .mobileServicesModule(mobileServicesModule)
                .build();
    }

    public static AppComponent getComponent() {
        return appComponent;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        createdActivities++;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedActivityCount++;
        // With one activity going to another, the new one starts (count 1 to 2) before the old one
        // stops (2 to 1). The count never reaches zero, so no MINIMIZED or MAXIMIZED is sent.
        if (applicationMinimized) {
            applicationMinimized = false;
            notifyLifecycleState(activity, ApplicationLifecycleAwareComponent.State.MAXIMIZED);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        visibleActivities.add(activity.getClass());
        resumedActivityCount++;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        visibleActivities.remove(activity.getClass());
        resumedActivityCount--;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivityCount--;
        // Recomputed on every stop, so the flag is true exactly when no started activity remains.
        applicationMinimized = startedActivityCount == 0;
        if (applicationMinimized) {
            notifyLifecycleState(activity, ApplicationLifecycleAwareComponent.State.MINIMIZED);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        // nothing to do
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        createdActivities--;
    }


    /**
     * @return true if at least one activity is resumed
     */
    public boolean isApplicationVisible() {
        return resumedActivityCount > 0;
    }

    public void updateDarkMode() {
        AppCompatDelegate.setDefaultNightMode(preferences.getTheme().getMode());
    }

    private void initializeGallero() {
        // Deferred, so each subscription reads the configuration again and sees values activated
        // just before it; a null key becomes an empty string.
        Single<String> galleroLicense = Single.defer(() -> {
            String value = remoteConfiguration.getValue(RemoteConfiguration.Key.GALLERO_LICENCE_KEY);
            return Single.just(value == null ? "" : value);
        });

        String value = galleroLicense.blockingGet();

        // No usable key is active yet: activate the stored configuration on the io scheduler, read
        // the key again, and initialize the SDK on the ui scheduler.
        if (value.isBlank()) {
            remoteConfiguration.activate()
                    .andThen(galleroLicense)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(key -> {
                        try {
                            // A valid licence enables barcode scanning and refreshes the
                            // configuration in the background, where errors are only logged.
                            if (initialize(key).isValid()) {
                                features.setBarcodeScanningAvailable(true);
                                remoteConfiguration.fetchAndActivate()
                                        .subscribeOn(schedulers.io())
                                        .observeOn(schedulers.ui())
                                        .subscribe(Functions.EMPTY_ACTION, Timber::e);
                            } else {
                                // The licence was rejected, so fetch fresh configuration, read the
                                // key a third time and initialize once more. Scanning is enabled
                                // unless initialize throws.
                                remoteConfiguration.fetchAndActivate()
                                        .andThen(galleroLicense)
                                        .subscribeOn(schedulers.io())
                                        .observeOn(schedulers.ui())
                                        .subscribe(key2 -> {
                                            try {
                                                initialize(key2);

                                                features.setBarcodeScanningAvailable(true);
                                            } catch (Exception e) {
                                                features.setBarcodeScanningAvailable(false);
                                                Timber.e(e);
                                            }
                                        }, Timber::e);
                            }
                        } catch (Exception e) {
                            features.setBarcodeScanningAvailable(false);
                            Timber.e(e);
                        }
                    });
        } else {
            // A key was already active. If it validates, the configuration is still activated and
            // fetched in the background for later reads.
            if (initialize(value).isValid()) {
                remoteConfiguration.activate()
                        .andThen(remoteConfiguration.fetchAndActivate())
                        .subscribeOn(schedulers.io())
                        .subscribe(Functions.EMPTY_ACTION, Timber::e);
            } else {
                // The active key failed, so fetch new configuration and retry with whatever key
                // that yields, on the ui scheduler.
                remoteConfiguration.activate()
                        .andThen(remoteConfiguration.fetchAndActivate())
                        .andThen(galleroLicense)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(key2 -> {
                            try {
                                initialize(key2);
                                features.setBarcodeScanningAvailable(true);
                            } catch (Exception e) {
                                features.setBarcodeScanningAvailable(false);
                                Timber.e(e);
                            }
                        }, Timber::e);
            }
        }
    }

    /**
     * Builds a scanner SDK initializer with logging enabled and the given licence key, then
     * returns the licence info. Callers use it to decide whether scanning works. Statuses other
     * than StatusOkay reported to the handler are only logged.
     */
    private SdkLicenseInfo initialize(String key) {
        return new GalleroBarcodeScannerSDKInitializer()
                .withLogging(true, true)
                .logger(new GalleroLogger())
                .license(this, key)
                .licenceErrorHandler((status, feature, s) -> {
                    if (status != Status.StatusOkay)
                        Timber.e("Gallero licence status error: %s\n%s", status, s);
                })
                .initialize(this);
    }

    /**
     * An activity that implements the interface gets the state itself, and its fragments are not
     * visited. Otherwise only visible fragments held directly by the support fragment manager are
     * notified; child fragments are not.
     */
    private void notifyLifecycleState(Activity activity, ApplicationLifecycleAwareComponent.State state) {
        if (activity instanceof ApplicationLifecycleAwareComponent) {
            ((ApplicationLifecycleAwareComponent) activity).onLifecycleStateChanged(state);
        } else if (activity instanceof FragmentActivity) {
            List<Fragment> fragmentList = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof ApplicationLifecycleAwareComponent) {
                    if (fragment.isVisible()) {
                        ((ApplicationLifecycleAwareComponent) fragment).onLifecycleStateChanged(state);
                    }
                }
            }
        }
    }

    private void logLocationPermissions() {
        // Either the coarse or the fine location grant counts as granted.
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            analytics.logEvent(Analytics.Event.LOCATION_ACCESS_GRANTED);
        } else {
            analytics.logEvent(Analytics.Event.LOCATION_ACCESS_DENIED);
        }
    }

    private void logNotificationPermissions() {
        if (environment.hasNotificationPermission()) {
            analytics.logEvent(Analytics.Event.PUSH_NOTIFICATIONS_GRANTED);
        } else {
            analytics.logEvent(Analytics.Event.PUSH_NOTIFICATIONS_DENIED);
        }
    }

    /**
     * Compares by class, so any resumed instance of that class makes this true.
     */
    public boolean isActivityVisible(Class<? extends Activity> activity) {
        return visibleActivities.contains(activity);
    }

}
