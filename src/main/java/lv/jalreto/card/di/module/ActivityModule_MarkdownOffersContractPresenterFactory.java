/*
 * Turns a MarkdownOffersPresenter into the MarkdownOffersContract.Presenter binding by passing it
 * through ActivityModule.markdownOffersContractPresenter. Construction through create only
 * captures the module and the provider, and get later runs provideInstance, which resolves the
 * provider and then calls the static proxy.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.ui.markdown.offers.MarkdownOffersContract;
import lv.jalreto.card.ui.markdown.offers.MarkdownOffersPresenter;

public final class ActivityModule_MarkdownOffersContractPresenterFactory implements Factory<MarkdownOffersContract.Presenter> {
  private final ActivityModule module;

  private final Provider<MarkdownOffersPresenter> presenterProvider;

  public ActivityModule_MarkdownOffersContractPresenterFactory(ActivityModule module,
      Provider<MarkdownOffersPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MarkdownOffersContract.Presenter get() {
    // No result is cached, so every get call resolves the provider anew.
    return provideInstance(module, presenterProvider);
  }

  public static MarkdownOffersContract.Presenter provideInstance(ActivityModule module,
      Provider<MarkdownOffersPresenter> presenterProvider) {
    return proxyMarkdownOffersContractPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_MarkdownOffersContractPresenterFactory create(
      ActivityModule module, Provider<MarkdownOffersPresenter> presenterProvider) {
    return new ActivityModule_MarkdownOffersContractPresenterFactory(module, presenterProvider);
  }

  public static MarkdownOffersContract.Presenter proxyMarkdownOffersContractPresenter(
      ActivityModule instance, MarkdownOffersPresenter presenter) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.markdownOffersContractPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
