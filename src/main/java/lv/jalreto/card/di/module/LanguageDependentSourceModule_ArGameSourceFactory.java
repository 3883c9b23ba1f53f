/*
 * Contributes the ArGameSource to the LanguageDependentSource set. create stores the module and a
 * provider of ArGameSource; get takes a source from that provider and passes it through the
 * module's arGameSource method.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;

public final class LanguageDependentSourceModule_ArGameSourceFactory implements Factory<LanguageDependentSource> {
  private final LanguageDependentSourceModule module;

  private final Provider<ArGameSource> arGameSourceProvider;

  private LanguageDependentSourceModule_ArGameSourceFactory(LanguageDependentSourceModule module,
      Provider<ArGameSource> arGameSourceProvider) {
    this.module = module;
    this.arGameSourceProvider = arGameSourceProvider;
  }

  @Override
  public LanguageDependentSource get() {
    // Nothing is cached here, so each call draws from the provider and runs the module method
    // again.
    return arGameSource(module, arGameSourceProvider.get());
  }

  public static LanguageDependentSourceModule_ArGameSourceFactory create(
      LanguageDependentSourceModule module, Provider<ArGameSource> arGameSourceProvider) {
    return new LanguageDependentSourceModule_ArGameSourceFactory(module, arGameSourceProvider);
  }

  public static LanguageDependentSource arGameSource(LanguageDependentSourceModule instance,
      ArGameSource arGameSource) {
    // A null from the module method causes a NullPointerException here instead of a null entry in
    // the set.
    return Preconditions.checkNotNullFromProvides(instance.arGameSource(arGameSource));
  }
}
