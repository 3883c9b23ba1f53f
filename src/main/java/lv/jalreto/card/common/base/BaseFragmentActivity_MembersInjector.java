/*
 * Fills the dependency fields of a BaseFragmentActivity from seven Dagger providers. Injection is
 * split across two static helper sets: the base-activity helpers set the seven shared fields, then
 * the picture-chooser helpers set their own localization and environment fields. Each get() runs
 * only when injectMembers is called, so a provider's binding must be ready by then. Localization
 * and environment are each requested twice, so an unscoped binding can put different instances
 * into the two sets of fields.
 */
package lv.jalreto.card.common.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.jalreto.card.common.activity.PictureChooseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

/**
 * Holds one provider per injected dependency, and keeps them for the life of the component that
 * built it.
 */
public final class BaseFragmentActivity_MembersInjector implements MembersInjector<BaseFragmentActivity> {
    private final Provider<LocationProvider> locationProvider;
    private final Provider<Localization> localizationProvider;
    private final Provider<EventNotifier> eventNotifierProvider;
    private final Provider<Preferences> preferencesProvider;
    private final Provider<Environment> environmentProvider;
    private final Provider<PushNotifications> pushNotificationsProvider;
    private final Provider<AuthStateHandler> authStateHandlerProvider;

    public BaseFragmentActivity_MembersInjector(final Provider<LocationProvider> locationProvider, final Provider<Localization> localizationProvider, final Provider<EventNotifier> eventNotifierProvider, final Provider<Preferences> preferencesProvider, final Provider<Environment> environmentProvider, final Provider<PushNotifications> pushNotificationsProvider, final Provider<AuthStateHandler> authStateHandlerProvider) {
        this.locationProvider = locationProvider;
        this.localizationProvider = localizationProvider;
        this.eventNotifierProvider = eventNotifierProvider;
        this.preferencesProvider = preferencesProvider;
        this.environmentProvider = environmentProvider;
        this.pushNotificationsProvider = pushNotificationsProvider;
        this.authStateHandlerProvider = authStateHandlerProvider;
    }

    /**
     * Factory the Dagger component uses. It takes the providers in the same order as the
     * constructor, so swapping two arguments of the same type would inject the wrong object
     * without any error.
     */
    public static MembersInjector<BaseFragmentActivity> create(final Provider<LocationProvider> locationProvider, final Provider<Localization> localizationProvider, final Provider<EventNotifier> eventNotifierProvider, final Provider<Preferences> preferencesProvider, final Provider<Environment> environmentProvider, final Provider<PushNotifications> pushNotificationsProvider, final Provider<AuthStateHandler> authStateHandlerProvider) {
        return new BaseFragmentActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider);
    }

    /**
     * The base-activity fields are set first and the picture-chooser fields after. The two groups
     * write separate fields, so their order does not matter.
     */
    @Override
    public void injectMembers(final BaseFragmentActivity instance) {
        BaseActivity_MembersInjector.injectLocationProvider(instance, this.locationProvider.get());
        BaseActivity_MembersInjector.injectLocalization(instance, this.localizationProvider.get());
        BaseActivity_MembersInjector.injectEventNotifier(instance, this.eventNotifierProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, this.preferencesProvider.get());
        BaseActivity_MembersInjector.injectEnvironment(instance, this.environmentProvider.get());
        BaseActivity_MembersInjector.injectPushNotifications(instance, this.pushNotificationsProvider.get());
        BaseActivity_MembersInjector.injectAuthStateHandler(instance, this.authStateHandlerProvider.get());
        // These calls repeat localization and environment for the picture-chooser level. They call
        // get() again rather than reuse the values fetched above.
        PictureChooseActivity_MembersInjector.injectLocalization(instance, this.localizationProvider.get());
        PictureChooseActivity_MembersInjector.injectEnvironment(instance, this.environmentProvider.get());
    }
}
