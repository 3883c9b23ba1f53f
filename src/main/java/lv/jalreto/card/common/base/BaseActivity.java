/*
 * Abstract base for the app's activities. attachBaseContext wraps the context in the stored or
 * temporary language and country and lines up the night bits of uiMode with AppCompat's default
 * night mode. onCreate then injects dependencies, installs a back callback, inflates the
 * subclass's view binding and registers with the event notifier. onResume and onPause switch the
 * secure flag and the preferred NFC card service on and off; onResume also reapplies insets, card
 * and system bar styling, and recreates the activity when language or country changed after
 * onCreate. Location permissions, location provider start, progress dialog, snackbars and in-app
 * review share the injected Preferences, LocationProvider and Localization, while keyboard state,
 * permission results, location updates and user interaction are fanned out to fragments.
 */
package lv.jalreto.card.common.base;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.LocaleContextWrapper;
import lv.jalreto.card.app.UserInteractionAwareComponent;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.dialog.ProgressDialog;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.GeolocationErrorEvent;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.security.SecurityConfig;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.DialogUtil;
import lv.jalreto.card.common.util.Pair;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.eventnotifier.event.LogoutEvent;
import lv.jalreto.card.eventnotifier.event.UpdateEvent;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.pushnotifications.PushNotifications;
import lv.jalreto.card.service.CardService;
import lv.jalreto.card.ui.appsettings.languagechange.LanguageChangeActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity implements DialogAwareComponent, KeyboardAwareComponent {

    /**
     * Request code sent by askLocationPermissions and matched in onRequestPermissionsResult, where
     * a granted first result enables location and starts the provider.
     */
    public static final int RC_LOCATION_PERMISSIONS = 4456;
    /**
     * Matched in onRequestPermissionsResult, where a granted first result turns on both push and
     * local notification preferences.
     */
    public static final int RC_NOTIFICATION_PERMISSIONS = 3425;

    static {
        // Runs once when the class loads, before any subclass instance exists, so vector drawables
        // referenced from resources resolve through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Injected fields are null until the inject call in onCreate, which is why attachBaseContext
     * reads preferences and localization from App.getComponent() directly.
     */
    @Inject AppInfo appInfo;
    @Inject Preferences preferences;
    @Inject Environment environment;
    @Inject Localization localization;
    @Inject EventNotifier eventNotifier;
    @Inject AuthStateHandler authStateHandler;
    @Inject LocationProvider locationProvider;
    @Inject PushNotifications pushNotifications;

    /**
     * Created on the first showProgressDialog call and reused afterwards; onDestroy dismisses it.
     */
    private ProgressDialog progressDialog;

    /**
     * Pending review tasks are kept so showInAppReviewIfPossible does not start a second request
     * or flow while one is still running.
     */
    private Task<Void> reviewFlowTask;
    private Task<ReviewInfo> reviewInfoTask;

    /**
     * Snapshot taken in onCreate and compared in recreateIfNeeded on every resume.
     */
    private Language previousLanguage;
    private Country previousCountry;

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> locationResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> afterLocationSettingsClosed());

    /**
     * Runs before onCreate, so none of the injected fields can be used here.
     */
    @Override protected void attachBaseContext(final Context context) {
        super.attachBaseContext(context);
        Preferences preferences = App.getComponent().preferences();
        Language language = preferences.getLanguage();
        Country country = preferences.getCountry();
        // If either stored value is missing, both are replaced from the temporary locale pair, so
        // language and country always come from the same source.
        if (language == null || country == null) {
            Pair<Country, Language> currentLocale = preferences.getTemporaryLocale(context);
            country = currentLocale.getFirst();
            language = currentLocale.getSecond();
        }
        ContextWrapper localeContextWrapper =
            LocaleContextWrapper.wrap(context, App.getComponent().localization(), language.getPreferenceKey(), country.getPreferenceKey());
        // The configuration read from the wrapped context's base resources is edited and then
        // passed to applyOverrideConfiguration.
        Configuration configuration = localeContextWrapper.getBaseContext().getResources().getConfiguration();
        // Keeps the night bits of uiMode in line with the default night mode of AppCompatDelegate.
        int uiModeSnapshot = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        // Stays null when resources and default night mode already agree. Example: uiMode 0x11
        // (normal type, night no) with MODE_NIGHT_YES gives 0x11 & ~0x30 | 0x20 = 0x21, so the
        // type bits survive and only the night bits change.
        Integer newUiMode = null;
        // Only a mismatch between the resources and the default night mode is rewritten, and every
        // non-night bit of uiMode is kept.
        if (uiModeSnapshot == Configuration.UI_MODE_NIGHT_NO && AppCompatDelegate.MODE_NIGHT_YES == nightMode) {
            // MODE_NIGHT_YES has won: Configuration.UI_MODE_NIGHT_YES.
            newUiMode = configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK | Configuration.UI_MODE_NIGHT_YES;
        } else if (uiModeSnapshot == Configuration.UI_MODE_NIGHT_YES
            && AppCompatDelegate.MODE_NIGHT_NO == nightMode) {
            // MODE_NIGHT_NO has won: Configuration.UI_MODE_NIGHT_NO.
            newUiMode = configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK | Configuration.UI_MODE_NIGHT_NO;
        }
        if (newUiMode != null) {
            configuration.uiMode = newUiMode;
        }
        // applyOverrideConfiguration is only accepted before the activity's resources are first
        // created, which is why the locale and night overrides are applied here rather than in
        // onCreate.
        applyOverrideConfiguration(configuration);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so the fields are ready for fragments that are
        // restored during super.onCreate.
        DaggerActivityComponent
            .builder()
            .appComponent(App.getComponent())
            .activityModule(new ActivityModule(this))
            .build()
            .inject(this);
        super.onCreate(savedInstanceState);
        registerOnBackInvokedCallback();
        // Subclasses must override getViewBinding; the default returns null, and getRoot would
        // then fail here.
        setContentView(getViewBinding().getRoot());
        // Paired with unregister in onDestroy, so the @Subscribe methods below receive events for
        // as long as the activity exists, not only while it is resumed.
        eventNotifier.register(this);
        Localization.updateTexts(this, findViewById(android.R.id.content), localization);
        // The snapshot is taken again each time recreate rebuilds the activity, so one change in
        // preferences leads to exactly one recreation.
        previousLanguage = preferences.getLanguage();
        previousCountry = preferences.getCountry();
    }

    private void registerOnBackInvokedCallback() {
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        // Passing this as the lifecycle owner ties the callback to the activity's lifecycle, so it
        // is removed when the activity is destroyed.
        dispatcher.addCallback(this, new OnBackPressedCallback(true) {
            // A subclass consumes the press by returning true from interceptOnBackPressed;
            // otherwise the default back handling runs.
            @Override public void handleOnBackPressed() {
                // Handle predictive back or back button navigation
                if (interceptOnBackPressed()) {
                    return;
                }
                // Temporarily disable callback and invoke standard back button navigation.
                // This calls the system's default back pressed behavior (e.g., finish activity).
                setEnabled(false);
                // Had the callback stayed enabled, the dispatcher would hand the press back to
                // this same callback and recurse; disabled, it falls through to other enabled
                // callbacks or the default behaviour.
                dispatcher.onBackPressed();
                // Re-enable for subsequent back presses.
                setEnabled(true);
            }
        });
    }

    @Override protected void onResume() {
        super.onResume();
        // clearSecureFlag here and setSecureFlag in onPause form a pair around the time the
        // activity is in the foreground.
        SecurityConfig.clearSecureFlag(this);
        // A LogoutEvent is posted on every resume for as long as the user is not authorized.
        notifyLogoutEventIfPossible();
        setTaskDescription();
        localization.download();
        // The preferred card service is only set on devices with the card emulation feature, and
        // onPause unsets it under the same check.
        if (environment.hasCardEmulationFeature()) {
            setPreferredService();
        }
        // Insets go first, then card and bar colours, then the subclass hook, so
        // updateSystemBarAppearance can override what adjustCommonViewAppearance set.
        adjustFitsSystemWindows();
        adjustCommonViewAppearance();
        updateSystemBarAppearance();
        // Runs last: if language or country changed while another screen was in front, recreate
        // rebuilds the activity so attachBaseContext applies the new locale.
        recreateIfNeeded();
    }

    @Override protected void onPause() {
        // Set before super.onPause, mirroring the clear in onResume.
        SecurityConfig.setSecureFlag(this);
        if (environment.hasCardEmulationFeature()) {
            unsetPreferredService();
        }
        super.onPause();
    }

    /**
     * Called when the app settings screen started by the location settings launcher
     * is closed.
     */
    @CallSuper protected void afterLocationSettingsClosed() {
        // Overrides must call super because of @CallSuper; the base implementation only logs.
        Timber.v("afterLocationSettingsClosed");
    }

    /**
     * Default false lets every back press fall through to the standard navigation.
     */
    protected boolean interceptOnBackPressed() {
        return false;
    }

    protected void hideKeyboard() {
        Window window = getWindow();
        View currentFocus = getCurrentFocus();
        // Does nothing when no view has focus, because the insets controller is taken for the
        // focused view.
        if (window != null && currentFocus != null) {
            WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(window, currentFocus);
            windowInsetsController.hide(WindowInsetsCompat.Type.ime());
        }
    }

    private void recreateIfNeeded() {
        // LanguageChangeActivity is skipped, so it is not rebuilt in the middle of changing the
        // language; null snapshots also skip the check.
        if (previousLanguage != null && previousCountry != null && !(this instanceof LanguageChangeActivity)) {
            // Example: the activity was created with one language, the user picked another on a
            // different screen and came back, so the values differ and the activity is recreated.
            if (previousLanguage != preferences.getLanguage() || previousCountry != preferences.getCountry()) {
                Timber.v("Recreating activity");
                recreate();
            }
        }
    }

    private void adjustFitsSystemWindows() {
        // Only layouts that contain root_view_group opt into edge-to-edge handling; others keep
        // the default window fitting.
        View rootViewGroup = findViewById(R.id.root_view_group);
        if (rootViewGroup == null) {
            return;
        }
        // Even when applyWindowInsetsToRootViewGroup returns false the decor stops fitting system
        // windows, so the subclass must then pad its views itself.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        if (applyWindowInsetsToRootViewGroup()) {
            // Set again on every resume; a later call replaces the earlier listener on the same
            // view.
            ViewCompat.setOnApplyWindowInsetsListener(rootViewGroup, (v, windowInsets) -> {
                Insets systemBars;
                if ((getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
                    == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) {
                    // In adjustPan mode the keyboard insets are left out of the padding.
                    systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.systemBars());
                } else {
                    // getInsets on several types returns the largest inset per side. Example:
                    // navigation bar bottom 48 px and keyboard bottom 800 px gives bottom padding
                    // 800, so the content sits above the keyboard.
                    systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.systemBars()
                        | WindowInsetsCompat.Type.ime());
                }

                // With a navigation root, the top inset goes to that view plus an extra dimension,
                // and the root view only gets the bottom inset. Example: top inset 63 px and a
                // dimension of 42 px give top padding 105 px.
                View navigationRootViewGroup = findViewById(R.id.navigation_root_view_group);
                if (navigationRootViewGroup == null) {
                    v.setPadding(v.getPaddingLeft(), systemBars.top, v.getPaddingRight(), systemBars.bottom);
                } else {
                    final int navigationAdditionalMargin = getResources().getDimensionPixelSize(R.dimen.start_end_14dp);
                    int navigationViewTopMargin = systemBars.top + navigationAdditionalMargin;
                    navigationRootViewGroup.setPadding(navigationRootViewGroup.getPaddingLeft(),
                        navigationViewTopMargin, navigationRootViewGroup.getPaddingRight(), navigationRootViewGroup.getPaddingBottom());
                    v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), systemBars.bottom);
                }

                Insets imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime());
                // Any non-zero keyboard bottom counts as shown. The listener runs on every insets
                // dispatch, so fragments can get the same state more than once.
                State keyboard = imeInsets.bottom == 0 ? State.HIDDEN : State.SHOWN;
                // getFragments returns only fragments of this manager, so child fragments are not
                // notified here.
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof KeyboardAwareComponent) {
                        ((KeyboardAwareComponent) fragment).onKeyboardStatePossiblyChanged(keyboard);
                    }
                }
                // The insets are fully handled here, so they are not passed on to child views.
                return WindowInsetsCompat.CONSUMED;
            });
        }
    }

    /**
     * Finds MaterialCardView and adjusts its appearance.
     * <p>
     * Adjusts also system bar appearance.
     */
    protected void adjustCommonViewAppearance() {
        View rootViewGroup = findViewById(R.id.root_view_group);
        boolean materialCardViewUsed = false;
        View containerCardView = findViewById(R.id.container_card_view);
        if (containerCardView instanceof MaterialCardView) {
            MaterialCardView materialCardView = (MaterialCardView) containerCardView;
            // The top corners are rounded with the corner radius dimension; CUT with size 0 leaves
            // the bottom corners square.
            int cornersRadius = materialCardView.getContext().getResources().getDimensionPixelSize(R.dimen.corner_radius_12dp);
            ShapeAppearanceModel model = materialCardView.getShapeAppearanceModel().toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, cornersRadius)
                .setTopLeftCorner(CornerFamily.ROUNDED, cornersRadius)
                .setBottomRightCorner(CornerFamily.CUT, 0)
                .setBottomLeftCorner(CornerFamily.CUT, 0)
                .build();
            materialCardView.setShapeAppearanceModel(model);
            materialCardViewUsed = true;
        }
        if (rootViewGroup != null) {
            Window window = this.getWindow();
            WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, rootViewGroup);
            // Night mode is read from the resource configuration that attachBaseContext aligned,
            // not from AppCompatDelegate.
            int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            boolean isNightMode = nightMode == Configuration.UI_MODE_NIGHT_YES;
            // Light bar appearance means dark icons, used in day mode so they stay visible on
            // light backgrounds.
            windowInsetsController.setAppearanceLightStatusBars(!isNightMode);
            windowInsetsController.setAppearanceLightNavigationBars(!isNightMode);
            // The status bar is transparent because the window draws edge to edge and the insets
            // listener pads the content below it.
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
            if (materialCardViewUsed) {
                // Match the navigation bar to the card background
                MaterialCardView materialCardView = (MaterialCardView) containerCardView;
                // The default colour of the card's background colour list is used, so pressed or
                // other states do not affect the bar.
                window.setNavigationBarColor(materialCardView.getCardBackgroundColor().getDefaultColor());
            } else {
                // Extract color for the navigation bar from the root view group background
                Drawable rootViewGroupBackground = rootViewGroup.getBackground();
                if (rootViewGroupBackground instanceof ColorDrawable) {
                    window.setNavigationBarColor(((ColorDrawable) rootViewGroupBackground).getColor());
                } else {
                    // Fallback when the root background is not a plain colour drawable, for
                    // example a shape, an image or no background at all.
                    window.setNavigationBarColor(ContextCompat.getColor(this, R.color.window_background_gray));
                }
            }
        }
    }

    /**
     * Hook for subclasses to adjust system bar appearance after
     * {@link BaseActivity#adjustCommonViewAppearance()} has run.
     */
    protected void updateSystemBarAppearance() {
        // NOP
    }

    private void setPreferredService() {
        ComponentName cardServiceComponent = new ComponentName(this, CardService.class);
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter != null) {
            CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
            // The preference is only set when the platform allows foreground preference for the
            // CATEGORY_OTHER category.
            if (cardEmulation != null && cardEmulation.categoryAllowsForegroundPreference(CardEmulation.CATEGORY_OTHER)) {
                try {
                    cardEmulation.setPreferredService(this, cardServiceComponent);
                } catch (IllegalArgumentException | NullPointerException | UnsupportedOperationException e) {
                    // Failures are logged rather than thrown, so onResume goes on with the
                    // remaining steps.
                    Timber.e(e);
                }
            }
        }
    }

    private void unsetPreferredService() {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter != null) {
            CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
            if (cardEmulation != null && cardEmulation.categoryAllowsForegroundPreference(CardEmulation.CATEGORY_OTHER)) {
                try {
                    // Same guards as setPreferredService, so unsetting is only attempted where
                    // setting was allowed.
                    cardEmulation.unsetPreferredService(this);
                } catch (IllegalArgumentException | UnsupportedOperationException | NullPointerException e) {
                    Timber.e(e);
                }
            }
        }
    }

    @Override public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions callbacks
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // Only fragments that currently have a view get the result forwarded.
            if (fragment != null && fragment.getView() != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }

        if (isLocationPermission(permissions)) {
            // Counted whenever the results contain a location permission, whatever the request
            // code and whether it was granted.
            preferences.incrementLocationPermissionAsked();
        }
        // Only the first result is checked, which is fine location in the order
        // askLocationPermissions uses; granting only approximate location therefore does not start
        // the provider here. An empty result array, as from a cancelled request, is skipped.
        if (RC_LOCATION_PERMISSIONS == requestCode && !locationProvider.isStarted() && (grantResults.length > 0)
            && (PackageManager.PERMISSION_GRANTED == grantResults[0])) {
            preferences.setLocationEnabled(true);
            locationProvider.start();
        }
        // One granted result turns on both push and local notifications.
        if (requestCode == RC_NOTIFICATION_PERMISSIONS && (grantResults.length > 0) && (PackageManager.PERMISSION_GRANTED == grantResults[0])) {
            preferences.setPushNotificationsEnabled(true);
            preferences.setLocalNotificationsEnabled(true);
        }
    }

    @Override protected void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches a destroyed activity.
        eventNotifier.unregister(this);
        super.onDestroy();
        // Calling this when no dialog is showing announces nothing, because dismissProgressDialog
        // checks first.
        dismissProgressDialog();
    }

    protected boolean applyWindowInsetsToRootViewGroup() {
        // Return false to keep edge-to-edge drawing without the padding listener.
        return true;
    }

    private void setTaskDescription() {
        // Sets the displayed logo image also in the "Recent Apps" screen
        CharSequence applicationNameText = localization.getString(this, R.string.application_name);
        String applicationName = applicationNameText.toString();
        // The launcher icon is decoded again on every resume and handed, with the name and colour,
        // to the Recent Apps entry.
        Bitmap iconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        @ColorInt int colorPrimary = ContextCompat.getColor(this, R.color.violet_dark);
        setTaskDescription(new ActivityManager.TaskDescription(applicationName, iconBitmap, colorPrimary));
    }

    protected ViewBinding getViewBinding() {
        // Subclasses are expected to override this; onCreate calls getRoot on the result.
        return null;
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.show();
        // The progress-start announcement is made on every call, even if the dialog was already
        // showing.
        AccessibilityUtil.announce(this, localization.getString(this, R.string.acc_all_progress_start));
    }

    public boolean isProgressDialogShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public void dismissProgressDialog() {
        // Need to know if the dialog was showing before dismissing it
        boolean dismissal = isProgressDialogShowing();
        DialogUtil.dismiss(progressDialog);
        if (dismissal) {
            AccessibilityUtil.announce(this, localization.getString(this, R.string.acc_all_progress_end));
        }
    }

    public void showSnackbar(@StringRes final int message) {
        // Resolves the text through Localization, whereas showSnackbar(View, int) uses getString
        // directly.
        showSnackbar(localization.getString(this, message));
    }

    protected void showSnackbar(CharSequence message) {
        showSnackbar(findViewById(android.R.id.content), message);
    }

    public void showSnackbar(final View view, @StringRes final int messageId) {
        showSnackbar(view, getString(messageId));
    }

    /**
     * Error style: negative background, white bold text, up to five lines, shown for LENGTH_LONG.
     */
    public void showSnackbar(final View view, final CharSequence message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.negative));

        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTypeface(ResourcesCompat.getFont(this, R.font.neris_rimi_bold));
        textView.setTextColor(ContextCompat.getColor(this, R.color.white));
        textView.setMaxLines(5);

        snackbar.show();
    }

    public void showSuccessSnackbar(@StringRes final int message) {
        showSuccessSnackbar(findViewById(android.R.id.content), message);
    }

    private void showSuccessSnackbar(final View view, @StringRes final int messageId) {
        Snackbar snackbar = Snackbar.make(view, messageId, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackground(AppCompatResources.getDrawable(this, R.drawable.shape_success_snackbar));
        // The snackbar wraps its content and, when its parent uses FrameLayout params, is centred
        // at the bottom instead of spanning the width.
        final ViewGroup.LayoutParams params = snackbarView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        snackbarView.setLayoutParams(params);

        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTypeface(ResourcesCompat.getFont(this, R.font.neris_rimi_regular));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(this, R.color.text_icon_primary_on_pastel));
        textView.setMaxLines(5);
        // 12 dp is converted to pixels with the display density, for example 36 px at density 3.0.
        int textViewPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, getResources().getDisplayMetrics());
        textView.setPadding(textViewPadding, textViewPadding, textViewPadding, textViewPadding);

        snackbar.show();
    }

    private void askLocationPermissions(boolean requestForced) {
        String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        // Forced with permission already granted: the dialog is requested again straight away.
        if (requestForced && environment.hasLocationPermissions()) {
            preferences.setPermissionsAsked(locationPermissions);
            ActivityCompat.requestPermissions(this, locationPermissions, RC_LOCATION_PERMISSIONS);
        } else if (!environment.hasLocationPermissions()) {
            // Without permission, a forced request is sent to the app details screen once
            // preferences say to direct there; closing it calls afterLocationSettingsClosed
            // through the launcher.
            if (preferences.shouldDirectToLocationSettings() && requestForced) {
                Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package: scheme with this app's package name opens this app's own details
                // page.
                Uri uri = Uri.parse("package:" + getPackageName());
                settingsIntent.setData(uri);
                locationResultLauncher.launch(settingsIntent);
            } else if (!preferences.shouldDirectToLocationSettings()) {
                preferences.setPermissionsAsked(locationPermissions);
                ActivityCompat.requestPermissions(this, locationPermissions, RC_LOCATION_PERMISSIONS);
            }
        }
    }

    private void notifyLogoutEventIfPossible() {
        if (!authStateHandler.isAuthorized()) {
            eventNotifier.post(new LogoutEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationUpdateEvent(final LocationUpdateEvent event) {
        Timber.v("%s --> %s", getClass().getSimpleName(), event.getClass().getSimpleName());
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // Only resumed BaseFragment instances receive location updates, on the main thread as
            // set by ThreadMode.MAIN.
            if (fragment instanceof BaseFragment && fragment.isResumed()) {
                ((BaseFragment) fragment).onLocationUpdateEvent(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(final UpdateEvent event) {
        // The base only logs this event.
        Timber.v("%s --> %s", getClass().getSimpleName(), event.getClass().getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGeolocationErrorEvent(final GeolocationErrorEvent event) {
        // The base only logs this event.
        Timber.v("%s --> %s", getClass().getSimpleName(), event.getClass().getSimpleName());
    }

    public void requestLocationPermissions(boolean requestForced) {
        // Only asks when the provider reports the permission missing, so a forced call with
        // permission granted does nothing here, unlike startLocationProviderOrRequestPermissions.
        if (!locationProvider.hasLocationPermission()) {
            askLocationPermissions(requestForced);
        }
    }

    public void startLocationProviderOrRequestPermissions(boolean forced) {
        // The condition reduces to no permission or forced. Example: forced with permission
        // granted asks again; not forced with permission granted starts the provider if it is
        // stopped and the user enabled location.
        if (!locationProvider.hasLocationPermission() || (forced && locationProvider.hasLocationPermission())) {
            askLocationPermissions(forced);
        } else if (!locationProvider.isStarted() && preferences.isLocationEnabled()) {
            locationProvider.start();
        }
    }

    /**
     * Only start if permission provided
     */
    public void startLocationProviderIfPossible() {
        // All three conditions must hold; this never asks for permissions.
        if (locationProvider.hasLocationPermission() && !locationProvider.isStarted() && preferences.isLocationEnabled()) {
            locationProvider.start();
        }
    }

    public void stopLocationProvider() {
        locationProvider.stop();
    }

    /**
     * Starts the in-app review flow unless one is already in progress or it may not be shown yet.
     */
    public void showInAppReviewIfPossible() {
        // No new request is made while a review info request or a review flow from an earlier call
        // is still pending.
        if (preferences.canShowInAppReview()) {
            if (reviewInfoTask == null || reviewInfoTask.isComplete()) {
                if (reviewFlowTask == null || reviewFlowTask.isComplete()) {
                    ReviewManager reviewManager;
                    if (appInfo.isDebugBuild()) {
                        // Debug builds use the fake manager, so no real review dialog is
                        // requested.
                        reviewManager = new FakeReviewManager(this);
                    } else {
                        reviewManager = ReviewManagerFactory.create(this);
                    }

                    reviewInfoTask = reviewManager.requestReviewFlow();
                    reviewInfoTask.addOnCompleteListener(request -> {
                        if (request.isSuccessful()) {
                            ReviewInfo reviewInfo = request.getResult();
                            reviewFlowTask = reviewManager.launchReviewFlow(this, reviewInfo);
                            reviewFlowTask.addOnCompleteListener(flow -> {
                                // The last review time is updated when the flow completes, whether
                                // it succeeded or failed; a failed info request does not update
                                // it.
                                preferences.updateLastInAppReviewTime();
                                Exception exception = flow.getException();
                                if (exception != null) {
                                    Timber.e(exception);
                                }
                            });
                        } else {
                            Exception exception = request.getException();
                            if (exception != null) {
                                Timber.e(exception);
                            }
                        }
                    });
                }
            }
        }
    }

    @Override public void onUserInteraction() {
        super.onUserInteraction();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Fragments are not notified once the fragment manager state has been saved, for example
        // after onSaveInstanceState.
        if (!fragmentManager.isStateSaved()) {
            List<Fragment> fragments = fragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof UserInteractionAwareComponent) {
                    ((UserInteractionAwareComponent) fragment).onUserInteraction();
                }
            }
        }
    }

    @Override public boolean isAnyDialogShown() {
        if (progressDialog != null && progressDialog.isShowing()) {
            return true;
        }
        // Only top-level fragments are checked. A DialogFragment is judged only by its own dialog,
        // even if it also implements DialogAwareComponent, because of the else-if.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                if (dialog != null && dialog.isShowing()) {
                    return true;
                }
            } else if (fragment instanceof DialogAwareComponent) {
                DialogAwareComponent dialogAware = (DialogAwareComponent) fragment;
                if (dialogAware.isAnyDialogShown()) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isLocationPermission(final String[] permissions) {
        // True if any entry is fine or coarse location; an empty array returns false.
        for (String permission : permissions) {
            if (isLocationPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    private boolean isLocationPermission(final String permission) {
        return permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) || permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Nothing in this class calls this on the activity itself, since the insets listener notifies
     * only fragments; subclasses may override it.
     */
    @Override public void onKeyboardStatePossiblyChanged(State state) {
    }
}
