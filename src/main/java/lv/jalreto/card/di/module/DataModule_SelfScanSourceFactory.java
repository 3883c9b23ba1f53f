/*
 * Supplies a SelfScanSource by fetching a SelfScanSourceImpl from its provider and giving it to
 * DataModule.selfScanSource, rejecting a null answer.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSourceImpl;

/**
 * Factory for DataModule.selfScanSource: passes the SelfScanSourceImpl to the module and returns
 * what it gives as SelfScanSource.
 */
public final class DataModule_SelfScanSourceFactory implements Factory<SelfScanSource> {
  /**
   * Set by create and used by every get, so all SelfScanSource objects from this factory come
   * through one module.
   */
  private final DataModule module;

  private final Provider<SelfScanSourceImpl> selfScanSourceProvider;

  private DataModule_SelfScanSourceFactory(DataModule module,
      Provider<SelfScanSourceImpl> selfScanSourceProvider) {
    this.module = module;
    this.selfScanSourceProvider = selfScanSourceProvider;
  }

  @Override
  public SelfScanSource get() {
    // No result is kept between calls; the provider decides whether repeated calls share an
    // implementation.
    return selfScanSource(module, selfScanSourceProvider.get());
  }

  public static DataModule_SelfScanSourceFactory create(DataModule module,
      Provider<SelfScanSourceImpl> selfScanSourceProvider) {
    return new DataModule_SelfScanSourceFactory(module, selfScanSourceProvider);
  }

  public static SelfScanSource selfScanSource(DataModule instance,
      SelfScanSourceImpl selfScanSource) {
    // Throws a NullPointerException instead of returning a null SelfScanSource.
    return Preconditions.checkNotNullFromProvides(instance.selfScanSource(selfScanSource));
  }
}
