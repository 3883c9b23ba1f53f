/*
 * Exposes an ArGameSourceImpl as the ArGameSource interface: get obtains the implementation from
 * its provider and returns whatever DataModule.arGameSource gives back for it. Nothing is stored
 * between calls, and create is the sole way to build the factory.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.database.repository.argame.ArGameSourceImpl;

/**
 * Factory for DataModule.arGameSource: passes the ArGameSourceImpl to the module and returns what
 * it gives as ArGameSource.
 */
public final class DataModule_ArGameSourceFactory implements Factory<ArGameSource> {
  private final DataModule module;

  /**
   * Resolved lazily, once per get.
   */
  private final Provider<ArGameSourceImpl> arGameSourceProvider;

  private DataModule_ArGameSourceFactory(DataModule module,
      Provider<ArGameSourceImpl> arGameSourceProvider) {
    this.module = module;
    this.arGameSourceProvider = arGameSourceProvider;
  }

  @Override
  public ArGameSource get() {
    // Provider first; its result is the module method's only argument.
    return arGameSource(module, arGameSourceProvider.get());
  }

  public static DataModule_ArGameSourceFactory create(DataModule module,
      Provider<ArGameSourceImpl> arGameSourceProvider) {
    return new DataModule_ArGameSourceFactory(module, arGameSourceProvider);
  }

  public static ArGameSource arGameSource(DataModule instance, ArGameSourceImpl arGameSource) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.arGameSource(arGameSource));
  }
}
