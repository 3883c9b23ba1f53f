/*
 * Supplies the SyncTimeProvider binding by handing a SyncTimeProviderImpl to the module's
 * syncTimeProvider method. get first pulls the implementation from the stored provider, then
 * passes it with the module to the static helper, which calls the module and rejects a null
 * result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.data.synctime.SyncTimeProviderImpl;

public final class ApiModule_SyncTimeProviderFactory implements Factory<SyncTimeProvider> {
  private final ApiModule module;

  private final Provider<SyncTimeProviderImpl> syncTimeProvider;

  private ApiModule_SyncTimeProviderFactory(ApiModule module,
      Provider<SyncTimeProviderImpl> syncTimeProvider) {
    this.module = module;
    this.syncTimeProvider = syncTimeProvider;
  }

  @Override
  public SyncTimeProvider get() {
    // Each call asks the provider again and calls the module again; this class caches nothing
    // itself.
    return syncTimeProvider(module, syncTimeProvider.get());
  }

  public static ApiModule_SyncTimeProviderFactory create(ApiModule module,
      Provider<SyncTimeProviderImpl> syncTimeProvider) {
    return new ApiModule_SyncTimeProviderFactory(module, syncTimeProvider);
  }

  public static SyncTimeProvider syncTimeProvider(ApiModule instance,
      SyncTimeProviderImpl syncTimeProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.syncTimeProvider(syncTimeProvider));
  }
}
