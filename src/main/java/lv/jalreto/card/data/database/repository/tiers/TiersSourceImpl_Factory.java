/*
 * Builds TiersSourceImpl instances for Dagger from four providers, one per constructor argument.
 * get() asks every provider for a value on each call and hands the values to newInstance. Each
 * call therefore yields a new TiersSourceImpl whose dependencies are whatever the providers return
 * at that moment. create() only wraps the providers in a factory, while newInstance() calls the
 * constructor directly without any provider.
 */
package lv.jalreto.card.data.database.repository.tiers;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.repository.client.ClientSource;

public final class TiersSourceImpl_Factory implements Factory<TiersSourceImpl> {
    private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

    private final Provider<ClientSource> clientSourceProvider;

    private final Provider<AppDatabase> appDatabaseProvider;

    private final Provider<Preferences> preferencesProvider;

    public TiersSourceImpl_Factory(
            Provider<MiddlewareApiClient> middlewareApiClientProvider,
            Provider<ClientSource> clientSourceProvider,
            Provider<AppDatabase> appDatabaseProvider,
            Provider<Preferences> preferencesProvider) {
        this.middlewareApiClientProvider = middlewareApiClientProvider;
        this.clientSourceProvider = clientSourceProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public TiersSourceImpl get() {
        // Provider values are taken in constructor-parameter order: API client, client source,
        // database, preferences.
        return newInstance(
                middlewareApiClientProvider.get(),
                clientSourceProvider.get(),
                appDatabaseProvider.get(),
                preferencesProvider.get());
    }

    public static TiersSourceImpl_Factory create(
            Provider<MiddlewareApiClient> middlewareApiClientProvider,
            Provider<ClientSource> clientSourceProvider,
            Provider<AppDatabase> appDatabaseProvider,
            Provider<Preferences> preferencesProvider) {
        return new TiersSourceImpl_Factory(
                middlewareApiClientProvider,
                clientSourceProvider,
                appDatabaseProvider,
                preferencesProvider);
    }

    /**
     * Passes its arguments straight to the constructor, so no qualifier lookup happens here; the
     * caller supplies the database instance itself.
     */
    public static TiersSourceImpl newInstance(
            MiddlewareApiClient middlewareApiClient,
            ClientSource clientSource,
            AppDatabase appDatabase,
            Preferences preferences) {
        return new TiersSourceImpl(middlewareApiClient, clientSource, appDatabase, preferences);
    }
}
