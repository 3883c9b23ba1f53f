/*
 * Produces the MarkdownStoresContract.Presenter by obtaining a MarkdownStoresPresenter from
 * presenterProvider and passing it to ActivityModule.markdownStoresContractPresenter. The module
 * instance and provider are fixed at construction; each get call goes through provideInstance to
 * the static proxy, which performs the module call and the null check.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.ui.markdown.stores.MarkdownStoresContract;
import lv.jalreto.card.ui.markdown.stores.MarkdownStoresPresenter;

public final class ActivityModule_MarkdownStoresContractPresenterFactory implements Factory<MarkdownStoresContract.Presenter> {
  private final ActivityModule module;

  /**
   * Resolved lazily, once per get call.
   */
  private final Provider<MarkdownStoresPresenter> presenterProvider;

  public ActivityModule_MarkdownStoresContractPresenterFactory(ActivityModule module,
      Provider<MarkdownStoresPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MarkdownStoresContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static MarkdownStoresContract.Presenter provideInstance(ActivityModule module,
      Provider<MarkdownStoresPresenter> presenterProvider) {
    // The presenter is resolved before the module method runs, so an exception thrown by the
    // provider propagates here without the module being called.
    return proxyMarkdownStoresContractPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_MarkdownStoresContractPresenterFactory create(ActivityModule module,
      Provider<MarkdownStoresPresenter> presenterProvider) {
    return new ActivityModule_MarkdownStoresContractPresenterFactory(module, presenterProvider);
  }

  public static MarkdownStoresContract.Presenter proxyMarkdownStoresContractPresenter(
      ActivityModule instance, MarkdownStoresPresenter presenter) {
    return Preconditions.checkNotNull(instance.markdownStoresContractPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
