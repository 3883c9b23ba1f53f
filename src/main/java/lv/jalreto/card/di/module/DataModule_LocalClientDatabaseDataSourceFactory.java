/*
 * Assembles a ClientDatabaseDataSource from two inputs, a ClientDao and the Preferences, each
 * fetched from its own provider when get runs. Both go to
 * DataModule.localClientDatabaseDataSource, and its result is checked for null before it is
 * returned.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.database.dao.ClientDao;
import lv.jalreto.card.data.database.repository.client.database.ClientDatabaseDataSource;

/**
 * Factory for DataModule.localClientDatabaseDataSource: passes the ClientDao and the Preferences
 * to the module and returns what it gives as ClientDatabaseDataSource.
 */
public final class DataModule_LocalClientDatabaseDataSourceFactory implements Factory<ClientDatabaseDataSource> {
  private final DataModule module;

  private final Provider<ClientDao> daoProvider;

  private final Provider<Preferences> preferencesProvider;

  private DataModule_LocalClientDatabaseDataSourceFactory(DataModule module,
      Provider<ClientDao> daoProvider, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ClientDatabaseDataSource get() {
    // The DAO is fetched before the preferences because Java evaluates arguments left to right; if
    // the DAO provider throws, the preferences provider is never called.
    return localClientDatabaseDataSource(module, daoProvider.get(), preferencesProvider.get());
  }

  public static DataModule_LocalClientDatabaseDataSourceFactory create(DataModule module,
      Provider<ClientDao> daoProvider, Provider<Preferences> preferencesProvider) {
    // The DAO provider comes second and the preferences provider third, matching the constructor;
    // their types differ, so swapping them would not compile.
    return new DataModule_LocalClientDatabaseDataSourceFactory(module, daoProvider, preferencesProvider);
  }

  public static ClientDatabaseDataSource localClientDatabaseDataSource(DataModule instance,
      ClientDao dao, Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.localClientDatabaseDataSource(dao, preferences));
  }
}
