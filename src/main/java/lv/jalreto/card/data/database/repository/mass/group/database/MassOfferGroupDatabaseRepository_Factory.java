/*
 * Dagger factory that creates a new MassOfferGroupDatabaseRepository on each get(). The DAO is
 * taken from its provider at that moment, not when the factory is constructed.
 */
package lv.jalreto.card.data.database.repository.mass.group.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.data.database.dao.MassOfferGroupDao;

public final class MassOfferGroupDatabaseRepository_Factory implements Factory<MassOfferGroupDatabaseRepository> {

    private final Provider<MassOfferGroupDao> daoProvider;

    public MassOfferGroupDatabaseRepository_Factory(Provider<MassOfferGroupDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public MassOfferGroupDatabaseRepository get() {
        return newInstance(daoProvider.get());
    }

    public static MassOfferGroupDatabaseRepository_Factory create(Provider<MassOfferGroupDao> daoProvider) {
        return new MassOfferGroupDatabaseRepository_Factory(daoProvider);
    }

    /**
     * Used by get(); it also builds a repository directly from an existing DAO without going
     * through a provider.
     */
    public static MassOfferGroupDatabaseRepository newInstance(MassOfferGroupDao dao) {
        return new MassOfferGroupDatabaseRepository(dao);
    }

}
