/*
 * Fills the injected fields of a ReportActivity from fourteen providers. injectMembers writes the
 * BaseActivity fields first, then the PictureChooseActivity fields, then the four fields
 * ReportActivity declares itself, calling get on each provider once per injection. Several types
 * appear more than once because each class in the hierarchy has its own field for them: three
 * Localization providers, two for Preferences and two for Environment. Instances are obtained only
 * through create, whose parameter order must match the constructor's.
 */
package lv.jalreto.card.ui.report;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.activity.PictureChooseActivity_MembersInjector;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {

    /**
     * One provider per injected field, in the order injectMembers uses them; same-typed providers
     * are not interchangeable since each feeds a different class's field.
     */
    private final Provider<LocationProvider> locationProvider;
    private final Provider<Localization> localizationProvider;
    private final Provider<EventNotifier> eventNotifierProvider;
    private final Provider<Preferences> preferencesProvider;
    private final Provider<Environment> environmentProvider;
    private final Provider<PushNotifications> pushNotificationsProvider;
    private final Provider<AuthStateHandler> authStateHandlerProvider;
    private final Provider<AppInfo> appInfoProvider;
    /**
     * Feeds the Localization field set through PictureChooseActivity_MembersInjector, separate
     * from the BaseActivity one above and the ReportActivity one below.
     */
    private final Provider<Localization> pictureChooseLocalizationProvider;
    /**
     * Feeds the Environment field set through PictureChooseActivity_MembersInjector.
     */
    private final Provider<Environment> reportEnvironmentProvider;
    /**
     * Feeds the localization field declared in ReportActivity.
     */
    private final Provider<Localization> localizationProvider2;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<ReportContract.Presenter> presenterProvider;
    /**
     * Feeds the preferences field declared in ReportActivity, separate from the BaseActivity one.
     */
    private final Provider<Preferences> preferencesProvider2;

    /**
     * Private so that create is the only way to build one; it stores the providers without calling
     * them.
     */
    private ReportActivity_MembersInjector(
                    Provider<LocationProvider> locationProvider,
                    Provider<Localization> localizationProvider,
                    Provider<EventNotifier> eventNotifierProvider,
                    Provider<Preferences> preferencesProvider,
                    Provider<Environment> environmentProvider,
                    Provider<PushNotifications> pushNotificationsProvider,
                    Provider<AuthStateHandler> authStateHandlerProvider,
                    Provider<AppInfo> appInfoProvider,
                    Provider<Localization> pictureChooseLocalizationProvider,
                    Provider<Environment> reportEnvironmentProvider,
                    Provider<Localization> localizationProvider2,
                    Provider<Analytics> analyticsProvider,
                    Provider<ReportContract.Presenter> presenterProvider,
                    Provider<Preferences> preferencesProvider2) {
        this.locationProvider = locationProvider;
        this.localizationProvider = localizationProvider;
        this.eventNotifierProvider = eventNotifierProvider;
        this.preferencesProvider = preferencesProvider;
        this.environmentProvider = environmentProvider;
        this.pushNotificationsProvider = pushNotificationsProvider;
        this.authStateHandlerProvider = authStateHandlerProvider;
        this.appInfoProvider = appInfoProvider;
        this.pictureChooseLocalizationProvider = pictureChooseLocalizationProvider;
        this.reportEnvironmentProvider = reportEnvironmentProvider;
        this.localizationProvider2 = localizationProvider2;
        this.analyticsProvider = analyticsProvider;
        this.presenterProvider = presenterProvider;
        this.preferencesProvider2 = preferencesProvider2;
    }

    @Override
    public void injectMembers(ReportActivity instance) {
        // Superclass fields are set before subclass fields, so values are filled from the top of
        // the hierarchy down.
        BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
        BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
        BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
        BaseActivity_MembersInjector.injectPushNotifications(
                        instance, pushNotificationsProvider.get());
        BaseActivity_MembersInjector.injectAuthStateHandler(
                        instance, authStateHandlerProvider.get());
        BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
        PictureChooseActivity_MembersInjector.injectLocalization(
                        instance, pictureChooseLocalizationProvider.get());
        PictureChooseActivity_MembersInjector.injectEnvironment(
                        instance, reportEnvironmentProvider.get());
        // These four assign the package-private fields declared in ReportActivity itself.
        injectLocalization(instance, localizationProvider2.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectPreferences(instance, preferencesProvider2.get());
    }

    /**
     * Arguments are positional: swapping two providers of the same type still compiles but sends
     * the value into the wrong class's field.
     */
    public static MembersInjector<ReportActivity> create(
                    Provider<LocationProvider> locationProvider,
                    Provider<Localization> localizationProvider,
                    Provider<EventNotifier> eventNotifierProvider,
                    Provider<Preferences> preferencesProvider,
                    Provider<Environment> environmentProvider,
                    Provider<PushNotifications> pushNotificationsProvider,
                    Provider<AuthStateHandler> authStateHandlerProvider,
                    Provider<AppInfo> appInfoProvider,
                    Provider<Localization> pictureChooseLocalizationProvider,
                    Provider<Environment> reportEnvironmentProvider,
                    Provider<Localization> localizationProvider2,
                    Provider<Analytics> analyticsProvider,
                    Provider<ReportContract.Presenter> presenterProvider,
                    Provider<Preferences> preferencesProvider2) {
        return new ReportActivity_MembersInjector(
                        locationProvider,
                        localizationProvider,
                        eventNotifierProvider,
                        preferencesProvider,
                        environmentProvider,
                        pushNotificationsProvider,
                        authStateHandlerProvider,
                        appInfoProvider,
                        pictureChooseLocalizationProvider,
                        reportEnvironmentProvider,
                        localizationProvider2,
                        analyticsProvider,
                        presenterProvider,
                        preferencesProvider2);
    }

    /**
     * Writes the field directly, which works because the injector sits in the same package as
     * ReportActivity and the field is package-private; the three methods below do the same.
     */
    public static void injectLocalization(ReportActivity instance, Localization localization) {
        instance.localization = localization;
    }

    public static void injectAnalytics(ReportActivity instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectPresenter(ReportActivity instance, ReportContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPreferences(ReportActivity instance, Preferences preferences) {
        instance.preferences = preferences;
    }
}
