/*
 * Dagger factory that builds MassOfferGroupSourceImpl from four providers. It holds only the
 * providers and resolves each one anew on every get().
 */
package lv.jalreto.card.data.database.repository.mass.group;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.RimiApiClient;
import lv.jalreto.card.data.database.repository.mass.group.database.MassOfferGroupDatabaseDataSource;
import lv.jalreto.card.data.database.repository.mass.offer.MassOfferSource;

public final class MassOfferGroupSourceImpl_Factory implements Factory<MassOfferGroupSourceImpl> {

    /**
     * Providers are stored, not resolved, at construction; each is resolved only when get() runs.
     */
    private final Provider<MassOfferSource> massOfferDataSourceProvider;

    private final Provider<MassOfferGroupDatabaseDataSource> localSourceProvider;

    private final Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider;

    private final Provider<Preferences> preferencesProvider;

    public MassOfferGroupSourceImpl_Factory(Provider<MassOfferSource> massOfferDataSourceProvider,
                                            Provider<MassOfferGroupDatabaseDataSource> localSourceProvider,
                                            Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider,
                                            Provider<Preferences> preferencesProvider) {
        this.massOfferDataSourceProvider = massOfferDataSourceProvider;
        this.localSourceProvider = localSourceProvider;
        this.rimiApiClientsProvider = rimiApiClientsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Does not cache. Each call builds a new MassOfferGroupSourceImpl and asks every provider for
     * its dependency again.
     */
    @Override
    public MassOfferGroupSourceImpl get() {
        return newInstance(massOfferDataSourceProvider.get(), localSourceProvider.get(), rimiApiClientsProvider.get(), preferencesProvider.get());
    }

    /**
     * Static equivalent of the constructor. It wraps the same four providers in the same order.
     */
    public static MassOfferGroupSourceImpl_Factory create(Provider<MassOfferSource> massOfferDataSourceProvider,
                                                          Provider<MassOfferGroupDatabaseDataSource> localSourceProvider,
                                                          Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider,
                                                          Provider<Preferences> preferencesProvider) {
        return new MassOfferGroupSourceImpl_Factory(massOfferDataSourceProvider, localSourceProvider, rimiApiClientsProvider, preferencesProvider);
    }

    public static MassOfferGroupSourceImpl newInstance(MassOfferSource massOfferDataSource,
                                                       MassOfferGroupDatabaseDataSource localSource,
                                                       Map<Country, RimiApiClient> rimiApiClients,
                                                       Preferences preferences) {
        return new MassOfferGroupSourceImpl(massOfferDataSource, localSource, rimiApiClients, preferences);
    }

}
