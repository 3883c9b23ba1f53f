/*
 * Supplies HomeContentDownloadUseCase by routing a HomeContentDownloadUseCaseImpl through
 * UseCaseModule.homeContentDownloadUseCase(), which hands back the same object. Nothing is cached
 * here: every get() resolves the implementation Provider again, so a single shared use case relies
 * on the component applying the module's @Singleton scope around this factory.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.HomeContentDownloadUseCase;
import lv.jalreto.card.ui.home.HomeContentDownloadUseCaseImpl;

public final class UseCaseModule_HomeContentDownloadUseCaseFactory implements Factory<HomeContentDownloadUseCase> {
  private final UseCaseModule module;

  /**
   * Resolved only inside get(), so creating this factory does not construct the implementation.
   */
  private final Provider<HomeContentDownloadUseCaseImpl> homeContentDownloadUseCaseProvider;

  private UseCaseModule_HomeContentDownloadUseCaseFactory(UseCaseModule module,
      Provider<HomeContentDownloadUseCaseImpl> homeContentDownloadUseCaseProvider) {
    this.module = module;
    this.homeContentDownloadUseCaseProvider = homeContentDownloadUseCaseProvider;
  }

  @Override
  public HomeContentDownloadUseCase get() {
    return homeContentDownloadUseCase(module, homeContentDownloadUseCaseProvider.get());
  }

  public static UseCaseModule_HomeContentDownloadUseCaseFactory create(UseCaseModule module,
      Provider<HomeContentDownloadUseCaseImpl> homeContentDownloadUseCaseProvider) {
    return new UseCaseModule_HomeContentDownloadUseCaseFactory(module, homeContentDownloadUseCaseProvider);
  }

  public static HomeContentDownloadUseCase homeContentDownloadUseCase(UseCaseModule instance,
      HomeContentDownloadUseCaseImpl homeContentDownloadUseCase) {
    // Null results are rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.homeContentDownloadUseCase(homeContentDownloadUseCase));
  }
}
