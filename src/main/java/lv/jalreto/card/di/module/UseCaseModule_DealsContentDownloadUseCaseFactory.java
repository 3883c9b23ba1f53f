/*
 * Supplies DealsContentDownloadUseCase by passing a DealsContentDownloadUseCaseImpl through
 * UseCaseModule.dealsContentDownloadUseCase(), which returns it unchanged. The factory keeps no
 * instance; each get() asks the implementation Provider again, so sharing one object across
 * requests depends on the component applying the @Singleton scope around this factory.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.deals.DealsContentDownloadUseCase;
import lv.jalreto.card.ui.deals.DealsContentDownloadUseCaseImpl;

public final class UseCaseModule_DealsContentDownloadUseCaseFactory implements Factory<DealsContentDownloadUseCase> {
  private final UseCaseModule module;

  private final Provider<DealsContentDownloadUseCaseImpl> dealsContentDownloadUseCaseProvider;

  private UseCaseModule_DealsContentDownloadUseCaseFactory(UseCaseModule module,
      Provider<DealsContentDownloadUseCaseImpl> dealsContentDownloadUseCaseProvider) {
    this.module = module;
    this.dealsContentDownloadUseCaseProvider = dealsContentDownloadUseCaseProvider;
  }

  @Override
  public DealsContentDownloadUseCase get() {
    // The implementation is resolved before the module call; any failure there propagates out of
    // get().
    return dealsContentDownloadUseCase(module, dealsContentDownloadUseCaseProvider.get());
  }

  public static UseCaseModule_DealsContentDownloadUseCaseFactory create(UseCaseModule module,
      Provider<DealsContentDownloadUseCaseImpl> dealsContentDownloadUseCaseProvider) {
    return new UseCaseModule_DealsContentDownloadUseCaseFactory(module, dealsContentDownloadUseCaseProvider);
  }

  public static DealsContentDownloadUseCase dealsContentDownloadUseCase(UseCaseModule instance,
      DealsContentDownloadUseCaseImpl dealsContentDownloadUseCase) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.dealsContentDownloadUseCase(dealsContentDownloadUseCase));
  }
}
