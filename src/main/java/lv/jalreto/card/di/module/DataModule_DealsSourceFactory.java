/*
 * Exposes a DealsSourceImpl as the DealsSource interface by calling DataModule.dealsSource with an
 * implementation taken from the provider on every get. The factory only stores the module and
 * provider, and the static method holds the module call and the null check.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.deals.DealsSource;
import lv.jalreto.card.data.database.repository.deals.DealsSourceImpl;

/**
 * Factory for DataModule.dealsSource: passes the DealsSourceImpl to the module and returns what it
 * gives as DealsSource.
 */
public final class DataModule_DealsSourceFactory implements Factory<DealsSource> {
  private final DataModule module;

  /**
   * Asked for an implementation only when get runs.
   */
  private final Provider<DealsSourceImpl> dealsSourceProvider;

  private DataModule_DealsSourceFactory(DataModule module,
      Provider<DealsSourceImpl> dealsSourceProvider) {
    this.module = module;
    this.dealsSourceProvider = dealsSourceProvider;
  }

  @Override
  public DealsSource get() {
    return dealsSource(module, dealsSourceProvider.get());
  }

  public static DataModule_DealsSourceFactory create(DataModule module,
      Provider<DealsSourceImpl> dealsSourceProvider) {
    return new DataModule_DealsSourceFactory(module, dealsSourceProvider);
  }

  public static DealsSource dealsSource(DataModule instance, DealsSourceImpl dealsSource) {
    // A null from dealsSource triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.dealsSource(dealsSource));
  }
}
