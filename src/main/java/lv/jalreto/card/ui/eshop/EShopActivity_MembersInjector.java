/*
 * Fills every injected field that EShopActivity has across its class hierarchy, one Provider per
 * field. injectMembers first sets the base-activity fields through BaseActivity_MembersInjector,
 * then the fields set by PictureChooseActivity_MembersInjector, then the activity's own
 * authStateHandler. Each provider is asked for its value at the moment of injection. Localization,
 * Environment and AuthStateHandler each appear twice because separate injectors set separate
 * fields of those types, and the second provider of each pair feeds the later field.
 */
package lv.jalreto.card.ui.eshop;

import dagger.MembersInjector;
import dagger.internal.Provider;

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

public final class EShopActivity_MembersInjector implements MembersInjector<EShopActivity> {
    /**
     * Fields match the constructor and create parameters one for one, in the same order.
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
     * Feeds the Localization field set through PictureChooseActivity_MembersInjector. Whether it
     * yields the same object as localizationProvider depends on how each provider was bound.
     */
    private final Provider<Localization> localizationProvider2;

    private final Provider<Environment> environmentProvider2;

    /**
     * Feeds EShopActivity's own authStateHandler field, not the base one filled from
     * authStateHandlerProvider.
     */
    private final Provider<AuthStateHandler> authStateHandlerProvider2;

    /**
     * Private, so instances come only from create.
     */
    private EShopActivity_MembersInjector(
            Provider<LocationProvider> locationProvider,
            Provider<Localization> localizationProvider,
            Provider<EventNotifier> eventNotifierProvider,
            Provider<Preferences> preferencesProvider,
            Provider<Environment> environmentProvider,
            Provider<PushNotifications> pushNotificationsProvider,
            Provider<AuthStateHandler> authStateHandlerProvider,
            Provider<AppInfo> appInfoProvider,
            Provider<Localization> localizationProvider2,
            Provider<Environment> environmentProvider2,
            Provider<AuthStateHandler> authStateHandlerProvider2) {
        this.locationProvider = locationProvider;
        this.localizationProvider = localizationProvider;
        this.eventNotifierProvider = eventNotifierProvider;
        this.preferencesProvider = preferencesProvider;
        this.environmentProvider = environmentProvider;
        this.pushNotificationsProvider = pushNotificationsProvider;
        this.authStateHandlerProvider = authStateHandlerProvider;
        this.appInfoProvider = appInfoProvider;
        this.localizationProvider2 = localizationProvider2;
        this.environmentProvider2 = environmentProvider2;
        this.authStateHandlerProvider2 = authStateHandlerProvider2;
    }

    @Override
    public void injectMembers(EShopActivity instance) {
        // get() runs here for each provider, so whether the activity shares instances with other
        // objects depends on each provider's scoping.
        BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
        BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
        BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
        BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
        BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
        BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
        // PictureChooseActivity_MembersInjector accepts this instance for these two fields, and
        // they are written after the base-activity fields.
        PictureChooseActivity_MembersInjector.injectLocalization(instance, localizationProvider2.get());
        PictureChooseActivity_MembersInjector.injectEnvironment(instance, environmentProvider2.get());
        // The activity's own field is set last, from the second AuthStateHandler provider.
        injectAuthStateHandler(instance, authStateHandlerProvider2.get());
    }

    /**
     * Providers are matched by position, and several share a type. Swapping localizationProvider
     * and localizationProvider2, for example, still compiles but feeds the wrong fields.
     */
    public static MembersInjector<EShopActivity> create(
            Provider<LocationProvider> locationProvider,
            Provider<Localization> localizationProvider,
            Provider<EventNotifier> eventNotifierProvider,
            Provider<Preferences> preferencesProvider,
            Provider<Environment> environmentProvider,
            Provider<PushNotifications> pushNotificationsProvider,
            Provider<AuthStateHandler> authStateHandlerProvider,
            Provider<AppInfo> appInfoProvider,
            Provider<Localization> localizationProvider2,
            Provider<Environment> environmentProvider2,
            Provider<AuthStateHandler> authStateHandlerProvider2) {
        return new EShopActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, localizationProvider2, environmentProvider2, authStateHandlerProvider2);
    }

    /**
     * Writes the package-visible field directly. It can also be called alone to set just this
     * field.
     */
    public static void injectAuthStateHandler(EShopActivity instance, AuthStateHandler authStateHandler) {
        instance.authStateHandler = authStateHandler;
    }
}
