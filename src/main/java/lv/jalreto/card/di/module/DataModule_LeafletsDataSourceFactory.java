/*
 * Turns a LeafletsSourceImpl into the LeafletsSource binding. get pulls the implementation from
 * the stored provider and passes it, with the stored module, to the static leafletsDataSource,
 * which calls the module method and rejects a null result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSource;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSourceImpl;

/**
 * Factory for DataModule.leafletsDataSource: passes the LeafletsSourceImpl to the module and
 * returns what it gives as LeafletsSource.
 */
public final class DataModule_LeafletsDataSourceFactory implements Factory<LeafletsSource> {
  private final DataModule module;

  private final Provider<LeafletsSourceImpl> leafletsSourceProvider;

  private DataModule_LeafletsDataSourceFactory(DataModule module,
      Provider<LeafletsSourceImpl> leafletsSourceProvider) {
    this.module = module;
    this.leafletsSourceProvider = leafletsSourceProvider;
  }

  @Override
  public LeafletsSource get() {
    return leafletsDataSource(module, leafletsSourceProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory; it just stores both
   * arguments.
   */
  public static DataModule_LeafletsDataSourceFactory create(DataModule module,
      Provider<LeafletsSourceImpl> leafletsSourceProvider) {
    return new DataModule_LeafletsDataSourceFactory(module, leafletsSourceProvider);
  }

  /**
   * Usable without a factory instance when both the module and the implementation are already at
   * hand.
   */
  public static LeafletsSource leafletsDataSource(DataModule instance,
      LeafletsSourceImpl leafletsSource) {
    return Preconditions.checkNotNullFromProvides(instance.leafletsDataSource(leafletsSource));
  }
}
