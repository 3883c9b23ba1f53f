/*
 * Fills the injected fields of NotificationsActivity from eleven providers. The first eight feed
 * the fields inherited from BaseActivity through BaseActivity_MembersInjector, the last three set
 * this activity's own presenter, localization and environment. A provider's get is called once per
 * injectMembers call, so each field receives whatever its provider returns at that moment.
 * Instances come only from create, which passes the providers in the same order the constructor
 * stores them.
 */
package lv.jalreto.card.ui.notifications;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
    private final Provider<LocationProvider> locationProvider;

    private final Provider<Localization> localizationProvider;

    private final Provider<EventNotifier> eventNotifierProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<Environment> environmentProvider;

    private final Provider<PushNotifications> pushNotificationsProvider;

    private final Provider<AuthStateHandler> authStateHandlerProvider;

    private final Provider<AppInfo> appInfoProvider;

    private final Provider<NotificationsContract.Presenter> presenterProvider;

    /**
     * Localization and Environment each have two providers: the first pair feeds the BaseActivity
     * fields, this second pair feeds the fields declared in NotificationsActivity, so whether both
     * fields hold the same object depends on what the providers return.
     */
    private final Provider<Localization> localizationProvider2;

    private final Provider<Environment> environmentProvider2;

    private NotificationsActivity_MembersInjector(Provider<LocationProvider> locationProvider,
            Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
            Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
            Provider<PushNotifications> pushNotificationsProvider,
            Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
            Provider<NotificationsContract.Presenter> presenterProvider,
            Provider<Localization> localizationProvider2, Provider<Environment> environmentProvider2) {
        this.locationProvider = locationProvider;
        this.localizationProvider = localizationProvider;
        this.eventNotifierProvider = eventNotifierProvider;
        this.preferencesProvider = preferencesProvider;
        this.environmentProvider = environmentProvider;
        this.pushNotificationsProvider = pushNotificationsProvider;
        this.authStateHandlerProvider = authStateHandlerProvider;
        this.appInfoProvider = appInfoProvider;
        this.presenterProvider = presenterProvider;
        this.localizationProvider2 = localizationProvider2;
        this.environmentProvider2 = environmentProvider2;
    }

    @Override
    public void injectMembers(NotificationsActivity instance) {
        // Inherited fields are filled before the activity's own, each from a fresh get on its
        // provider.
        BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
        BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
        BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
        BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
        BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
        BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
        // The last three calls fill presenter, localization and environment, the fields
        // NotificationsActivity reads in onCreate, setup and its click handlers.
        injectPresenter(instance, presenterProvider.get());
        injectLocalization(instance, localizationProvider2.get());
        injectEnvironment(instance, environmentProvider2.get());
    }

    /**
     * Argument order must match the constructor's: two pairs of parameters share the types
     * Provider<Localization> and Provider<Environment>, so swapping within a pair would still
     * compile but route each value to the other class's field.
     */
    public static MembersInjector<NotificationsActivity> create(
            Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
            Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
            Provider<Environment> environmentProvider,
            Provider<PushNotifications> pushNotificationsProvider,
            Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
            Provider<NotificationsContract.Presenter> presenterProvider,
            Provider<Localization> localizationProvider2, Provider<Environment> environmentProvider2) {
        return new NotificationsActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, localizationProvider2, environmentProvider2);
    }

    /**
     * Writes the field directly, which works because NotificationsActivity declares presenter,
     * localization and environment without private and this class is in the same package; the
     * other two static methods do the same for their fields.
     */
    public static void injectPresenter(NotificationsActivity instance,
            NotificationsContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectLocalization(NotificationsActivity instance,
            Localization localization) {
        instance.localization = localization;
    }

    public static void injectEnvironment(NotificationsActivity instance, Environment environment) {
        instance.environment = environment;
    }
}
