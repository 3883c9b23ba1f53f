/*
 * Supplies the TiersSource binding for the object graph. get() pulls a TiersSourceImpl from the
 * held provider and routes it through DataModule.tiersSource, so the interface type that consumers
 * inject is backed by whatever that module method returns.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.data.database.repository.tiers.TiersSource;
import lv.jalreto.card.data.database.repository.tiers.TiersSourceImpl;

public final class DataModule_TiersSourceFactory implements Factory<TiersSource> {
  private final DataModule module;

  private final Provider<TiersSourceImpl> tiersSourceProvider;

  public DataModule_TiersSourceFactory(
      DataModule module, Provider<TiersSourceImpl> tiersSourceProvider) {
    this.module = module;
    this.tiersSourceProvider = tiersSourceProvider;
  }

  @Override
  public TiersSource get() {
    return tiersSource(module, tiersSourceProvider.get());
  }

  public static DataModule_TiersSourceFactory create(
      DataModule module, Provider<TiersSourceImpl> tiersSourceProvider) {
    return new DataModule_TiersSourceFactory(module, tiersSourceProvider);
  }

  public static TiersSource tiersSource(DataModule instance, TiersSourceImpl tiersSource) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // right away, so an injected TiersSource is never null.
    return Preconditions.checkNotNullFromProvides(instance.tiersSource(tiersSource));
  }
}
