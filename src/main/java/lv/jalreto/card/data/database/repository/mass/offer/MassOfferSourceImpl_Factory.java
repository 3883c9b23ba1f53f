/*
 * Dagger factory that builds MassOfferSourceImpl from providers for TagSource, the database
 * source, the country-to-client map and Preferences. It resolves every provider again on each
 * get().
 */
package lv.jalreto.card.data.database.repository.mass.offer;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.RimiApiClient;
import lv.jalreto.card.data.database.repository.mass.offer.database.MassOfferDatabaseDataSource;
import lv.jalreto.card.data.database.repository.mass.tag.TagSource;

public final class MassOfferSourceImpl_Factory implements Factory<MassOfferSourceImpl> {

    /**
     * Providers are stored, not resolved, at construction; each dependency is obtained only inside
     * get().
     */
    private final Provider<TagSource> tagDataSourceProvider;

    private final Provider<MassOfferDatabaseDataSource> localSourceProvider;

    private final Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider;

    private final Provider<Preferences> preferencesProvider;

    public MassOfferSourceImpl_Factory(Provider<TagSource> tagDataSourceProvider,
                                       Provider<MassOfferDatabaseDataSource> localSourceProvider,
                                       Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider,
                                       Provider<Preferences> preferencesProvider) {
        this.tagDataSourceProvider = tagDataSourceProvider;
        this.localSourceProvider = localSourceProvider;
        this.rimiApiClientsProvider = rimiApiClientsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * No instance is cached. Each call creates a new MassOfferSourceImpl and pulls fresh values
     * from all four providers.
     */
    @Override
    public MassOfferSourceImpl get() {
        return newInstance(tagDataSourceProvider.get(), localSourceProvider.get(), rimiApiClientsProvider.get(), preferencesProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static MassOfferSourceImpl_Factory create(Provider<TagSource> tagDataSourceProvider,
                                                     Provider<MassOfferDatabaseDataSource> localSourceProvider,
                                                     Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider,
                                                     Provider<Preferences> preferencesProvider) {
        return new MassOfferSourceImpl_Factory(tagDataSourceProvider, localSourceProvider, rimiApiClientsProvider, preferencesProvider);
    }

    public static MassOfferSourceImpl newInstance(TagSource tagDataSource, MassOfferDatabaseDataSource localSource,
                                                  Map<Country, RimiApiClient> rimiApiClients, Preferences preferences) {
        return new MassOfferSourceImpl(tagDataSource, localSource, rimiApiClients, preferences);
    }

}
