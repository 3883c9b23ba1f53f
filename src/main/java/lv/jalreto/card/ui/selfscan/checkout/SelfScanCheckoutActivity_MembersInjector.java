/*
 * Fills the dependency fields of a SelfScanCheckoutActivity for Dagger, level by level. The
 * activity's dependencies are spread over three levels: fields filled through the BaseActivity
 * injector, fields filled through the PictureChooseActivity injector, and the activity's own
 * fields. Each field has its own Provider, and each Provider is read once per injectMembers call.
 * A caller obtains an injector through create and then calls injectMembers on an activity
 * instance. The static inject methods can also set a single own field on their own.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.activity.PictureChooseActivity_MembersInjector;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

/**
 * Stores one Provider for each field it fills; nothing else is kept between calls.
 */
public final class SelfScanCheckoutActivity_MembersInjector implements MembersInjector<SelfScanCheckoutActivity> {
    /**
     * The first eight providers feed the BaseActivity-level fields.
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
     * These two feed PictureChooseActivity-level fields; they are separate from
     * localizationProvider and environmentProvider even though the types match.
     */
    private final Provider<Localization> pictureChooseLocalizationProvider;

    private final Provider<Environment> pictureChooseEnvironmentProvider;

    /**
     * The eight providers from here on feed the fields that SelfScanCheckoutActivity itself
     * declares.
     */
    private final Provider<Environment> selfScanEnvironmentProvider;

    private final Provider<Preferences> selfScanPreferencesProvider;

    private final Provider<ClientSource> clientDataSourceProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    private final Provider<Schedulers> schedulersProvider;

    private final Provider<EventNotifier> selfScanEventNotifierProvider;

    private final Provider<Localization> selfScanLocalizationProvider;

    private final Provider<AssetSource> assetSourceProvider;

    /**
     * Private, so create is the only way in; each argument is stored unchanged, with no null
     * check.
     */
    private SelfScanCheckoutActivity_MembersInjector(Provider<LocationProvider> locationProvider,
            Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
            Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
            Provider<PushNotifications> pushNotificationsProvider, Provider<AuthStateHandler> authStateHandlerProvider,
            Provider<AppInfo> appInfoProvider, Provider<Localization> pictureChooseLocalizationProvider,
            Provider<Environment> pictureChooseEnvironmentProvider, Provider<Environment> selfScanEnvironmentProvider,
            Provider<Preferences> selfScanPreferencesProvider, Provider<ClientSource> clientDataSourceProvider,
            Provider<CompositeDisposable> compositeDisposableProvider, Provider<Schedulers> schedulersProvider,
            Provider<EventNotifier> selfScanEventNotifierProvider,
            Provider<Localization> selfScanLocalizationProvider, Provider<AssetSource> assetSourceProvider) {
        this.locationProvider = locationProvider;
        this.localizationProvider = localizationProvider;
        this.eventNotifierProvider = eventNotifierProvider;
        this.preferencesProvider = preferencesProvider;
        this.environmentProvider = environmentProvider;
        this.pushNotificationsProvider = pushNotificationsProvider;
        this.authStateHandlerProvider = authStateHandlerProvider;
        this.appInfoProvider = appInfoProvider;
        this.pictureChooseLocalizationProvider = pictureChooseLocalizationProvider;
        this.pictureChooseEnvironmentProvider = pictureChooseEnvironmentProvider;
        this.selfScanEnvironmentProvider = selfScanEnvironmentProvider;
        this.selfScanPreferencesProvider = selfScanPreferencesProvider;
        this.clientDataSourceProvider = clientDataSourceProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.schedulersProvider = schedulersProvider;
        this.selfScanEventNotifierProvider = selfScanEventNotifierProvider;
        this.selfScanLocalizationProvider = selfScanLocalizationProvider;
        this.assetSourceProvider = assetSourceProvider;
    }

    @Override
    public void injectMembers(SelfScanCheckoutActivity instance) {
        // The order is base level first, then the PictureChooseActivity level, then the activity's
        // own fields. Localization and Environment are each requested three times, and Preferences
        // and EventNotifier twice, once per level. So the same type may land in several fields
        // through separate get() calls.
        BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
        BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
        BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
        BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
        BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
        BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
        PictureChooseActivity_MembersInjector.injectLocalization(instance, pictureChooseLocalizationProvider.get());
        PictureChooseActivity_MembersInjector.injectEnvironment(instance, pictureChooseEnvironmentProvider.get());
        // These unqualified calls resolve to this class's static setters, which write the
        // activity's own fields rather than the inherited ones of the same name.
        injectEnvironment(instance, selfScanEnvironmentProvider.get());
        injectPreferences(instance, selfScanPreferencesProvider.get());
        injectClientDataSource(instance, clientDataSourceProvider.get());
        injectCompositeDisposable(instance, compositeDisposableProvider.get());
        injectSchedulers(instance, schedulersProvider.get());
        injectEventNotifier(instance, selfScanEventNotifierProvider.get());
        injectLocalization(instance, selfScanLocalizationProvider.get());
        injectAssetSource(instance, assetSourceProvider.get());
    }

    /**
     * Arguments must keep exactly this order. Several are the same type (three Localization, three
     * Environment, two Preferences, two EventNotifier), so swapping two of them still compiles but
     * fills the wrong level's field.
     */
    public static MembersInjector<SelfScanCheckoutActivity> create(Provider<LocationProvider> locationProvider,
            Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
            Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
            Provider<PushNotifications> pushNotificationsProvider, Provider<AuthStateHandler> authStateHandlerProvider,
            Provider<AppInfo> appInfoProvider, Provider<Localization> pictureChooseLocalizationProvider,
            Provider<Environment> pictureChooseEnvironmentProvider, Provider<Environment> selfScanEnvironmentProvider,
            Provider<Preferences> selfScanPreferencesProvider, Provider<ClientSource> clientDataSourceProvider,
            Provider<CompositeDisposable> compositeDisposableProvider, Provider<Schedulers> schedulersProvider,
            Provider<EventNotifier> selfScanEventNotifierProvider,
            Provider<Localization> selfScanLocalizationProvider, Provider<AssetSource> assetSourceProvider) {
        return new SelfScanCheckoutActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, pictureChooseLocalizationProvider, pictureChooseEnvironmentProvider, selfScanEnvironmentProvider, selfScanPreferencesProvider, clientDataSourceProvider, compositeDisposableProvider, schedulersProvider, selfScanEventNotifierProvider, selfScanLocalizationProvider, assetSourceProvider);
    }

    /**
     * Each static setter assigns a field of the activity directly, so the activity must expose
     * these fields at package level or wider.
     */
    public static void injectEnvironment(SelfScanCheckoutActivity instance, Environment environment) {
        instance.environment = environment;
    }

    public static void injectPreferences(SelfScanCheckoutActivity instance, Preferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectClientDataSource(SelfScanCheckoutActivity instance, ClientSource clientDataSource) {
        instance.clientDataSource = clientDataSource;
    }

    /**
     * Sets the activity's CompositeDisposable field to whatever the provider returned.
     */
    public static void injectCompositeDisposable(SelfScanCheckoutActivity instance,
            CompositeDisposable compositeDisposable) {
        instance.compositeDisposable = compositeDisposable;
    }

    public static void injectSchedulers(SelfScanCheckoutActivity instance, Schedulers schedulers) {
        instance.schedulers = schedulers;
    }

    public static void injectEventNotifier(SelfScanCheckoutActivity instance, EventNotifier eventNotifier) {
        instance.eventNotifier = eventNotifier;
    }

    public static void injectLocalization(SelfScanCheckoutActivity instance, Localization localization) {
        instance.localization = localization;
    }

    /**
     * Last own field written by injectMembers; a null value is stored as is.
     */
    public static void injectAssetSource(SelfScanCheckoutActivity instance, AssetSource assetSource) {
        instance.assetSource = assetSource;
    }
}
