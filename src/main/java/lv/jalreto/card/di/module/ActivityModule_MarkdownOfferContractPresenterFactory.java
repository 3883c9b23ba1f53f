/*
 * Supplies the MarkdownOfferContract.Presenter by handing a MarkdownOfferPresenter from
 * presenterProvider to ActivityModule.markdownOfferContractPresenter. get, provideInstance and the
 * proxy method form one chain: resolve the dependency, call the module method, reject a null
 * result. create and the constructor only store the module and provider; nothing is resolved until
 * get runs.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.ui.markdown.offer.MarkdownOfferContract;
import lv.jalreto.card.ui.markdown.offer.MarkdownOfferPresenter;

public final class ActivityModule_MarkdownOfferContractPresenterFactory implements Factory<MarkdownOfferContract.Presenter> {
  private final ActivityModule module;

  private final Provider<MarkdownOfferPresenter> presenterProvider;

  public ActivityModule_MarkdownOfferContractPresenterFactory(ActivityModule module,
      Provider<MarkdownOfferPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MarkdownOfferContract.Presenter get() {
    // The provider is consulted on every call and nothing is cached here, so any reuse of
    // instances must come from the provider or the module.
    return provideInstance(module, presenterProvider);
  }

  public static MarkdownOfferContract.Presenter provideInstance(ActivityModule module,
      Provider<MarkdownOfferPresenter> presenterProvider) {
    return proxyMarkdownOfferContractPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_MarkdownOfferContractPresenterFactory create(
      ActivityModule module, Provider<MarkdownOfferPresenter> presenterProvider) {
    return new ActivityModule_MarkdownOfferContractPresenterFactory(module, presenterProvider);
  }

  public static MarkdownOfferContract.Presenter proxyMarkdownOfferContractPresenter(
      ActivityModule instance, MarkdownOfferPresenter presenter) {
    return Preconditions.checkNotNull(instance.markdownOfferContractPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
