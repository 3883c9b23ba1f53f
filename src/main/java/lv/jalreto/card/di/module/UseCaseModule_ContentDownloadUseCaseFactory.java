/*
 * Supplies a ContentDownloadUseCase to Dagger by taking a ContentDownloadUseCaseImpl from its
 * provider and passing it through the module's contentDownloadUseCase method. get delegates to
 * provideInstance, which resolves the implementation and calls proxyContentDownloadUseCase. Each
 * get asks the provider again, so instance reuse is decided by the provider's scope.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.usecase.ContentDownloadUseCase;
import lv.jalreto.card.usecase.ContentDownloadUseCaseImpl;

public final class UseCaseModule_ContentDownloadUseCaseFactory implements Factory<ContentDownloadUseCase> {
  private final UseCaseModule module;

  private final Provider<ContentDownloadUseCaseImpl> contentDownloadUseCaseProvider;

  public UseCaseModule_ContentDownloadUseCaseFactory(UseCaseModule module,
      Provider<ContentDownloadUseCaseImpl> contentDownloadUseCaseProvider) {
    this.module = module;
    this.contentDownloadUseCaseProvider = contentDownloadUseCaseProvider;
  }

  @Override
  public ContentDownloadUseCase get() {
    return provideInstance(module, contentDownloadUseCaseProvider);
  }

  public static ContentDownloadUseCase provideInstance(UseCaseModule module,
      Provider<ContentDownloadUseCaseImpl> contentDownloadUseCaseProvider) {
    return proxyContentDownloadUseCase(module, contentDownloadUseCaseProvider.get());
  }

  public static UseCaseModule_ContentDownloadUseCaseFactory create(UseCaseModule module,
      Provider<ContentDownloadUseCaseImpl> contentDownloadUseCaseProvider) {
    return new UseCaseModule_ContentDownloadUseCaseFactory(module, contentDownloadUseCaseProvider);
  }

  /**
   * A null result from the module method becomes a NullPointerException with this message rather
   * than a null binding.
   */
  public static ContentDownloadUseCase proxyContentDownloadUseCase(UseCaseModule instance,
      ContentDownloadUseCaseImpl contentDownloadUseCase) {
    return Preconditions.checkNotNull(instance.contentDownloadUseCase(contentDownloadUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
