/*
 * Factory that creates the promotions list creator with its six dependencies. create stores one
 * Provider for each dependency. Each get call then reads every Provider again and hands the values
 * to newInstance, which calls the injectable constructor. Because of that, get returns a new
 * creator each time, and the dependencies are whatever the Providers return at that moment.
 */
package lv.jalreto.card.ui.home.adapter.apppromotions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.database.repository.apppromotion.AppPromotionSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.location.LocationProvider;

/**
 * Holds providers rather than resolved objects, so the dependencies are not looked up until get is
 * called.
 */
public final class AppPromotionsHomeListCreatorImpl_Factory implements Factory<AppPromotionsHomeListCreatorImpl> {

    private final Provider<Preferences> preferencesProvider;

    private final Provider<AppPromotionSource> appPromotionSourceProvider;

    private final Provider<ClientSource> clientSourceProvider;

    private final Provider<StoreSource> storeSourceProvider;

    /**
     * Unlike its siblings, this field's name has no "Provider" suffix. It holds the Provider of
     * the LocationProvider.
     */
    private final Provider<LocationProvider> locationProvider;

    private final Provider<AuthStateHandler> authStateHandlerProvider;

    /**
     * Private, so instances come only through the static create method.
     */
    private AppPromotionsHomeListCreatorImpl_Factory(
            Provider<Preferences> preferencesProvider,
            Provider<AppPromotionSource> appPromotionSourceProvider,
            Provider<ClientSource> clientSourceProvider,
            Provider<StoreSource> storeSourceProvider,
            Provider<LocationProvider> locationProvider,
            Provider<AuthStateHandler> authStateHandlerProvider
    ) {
        this.preferencesProvider = preferencesProvider;
        this.appPromotionSourceProvider = appPromotionSourceProvider;
        this.clientSourceProvider = clientSourceProvider;
        this.storeSourceProvider = storeSourceProvider;
        this.locationProvider = locationProvider;
        this.authStateHandlerProvider = authStateHandlerProvider;
    }

    /**
     * Resolves all six providers on every call, in constructor parameter order, and never caches
     * the result.
     */
    @Override
    public AppPromotionsHomeListCreatorImpl get() {
        return newInstance(
                preferencesProvider.get(),
                appPromotionSourceProvider.get(),
                clientSourceProvider.get(),
                storeSourceProvider.get(),
                locationProvider.get(),
                authStateHandlerProvider.get()
        );
    }

    /**
     * Only wraps the given providers and does not call them, so building the factory has no side
     * effects on the dependencies.
     */
    public static AppPromotionsHomeListCreatorImpl_Factory create(
            Provider<Preferences> preferencesProvider,
            Provider<AppPromotionSource> appPromotionSourceProvider,
            Provider<ClientSource> clientSourceProvider,
            Provider<StoreSource> storeSourceProvider,
            Provider<LocationProvider> locationProvider,
            Provider<AuthStateHandler> authStateHandlerProvider
    ) {
        return new AppPromotionsHomeListCreatorImpl_Factory(
                preferencesProvider,
                appPromotionSourceProvider,
                clientSourceProvider,
                storeSourceProvider,
                locationProvider,
                authStateHandlerProvider
        );
    }

    /**
     * Direct construction path that skips the providers. It is used by get and can also be called
     * with ready-made dependencies.
     */
    public static AppPromotionsHomeListCreatorImpl newInstance(
            Preferences preferences,
            AppPromotionSource appPromotionSource,
            ClientSource clientSource,
            StoreSource storeSource,
            LocationProvider locationProvider,
            AuthStateHandler authStateHandler
    ) {
        return new AppPromotionsHomeListCreatorImpl(
                preferences,
                appPromotionSource,
                clientSource,
                storeSource,
                locationProvider,
                authStateHandler
        );
    }
}
