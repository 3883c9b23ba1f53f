/*
 * Supplies StoresAdapterContract.Presenter from a StoresAdapterPresenter via
 * ActivityModule.storesAdapterPresenter. The chain is get to provideInstance to
 * proxyStoresAdapterPresenter: the first two only forward the stored module and provider, and the
 * last calls the module method and checks its result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.ui.stores.adapter.StoresAdapterContract;
import lv.jalreto.card.ui.stores.adapter.StoresAdapterPresenter;

public final class ActivityModule_StoresAdapterPresenterFactory implements Factory<StoresAdapterContract.Presenter> {
  private final ActivityModule module;

  private final Provider<StoresAdapterPresenter> presenterProvider;

  public ActivityModule_StoresAdapterPresenterFactory(ActivityModule module,
      Provider<StoresAdapterPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StoresAdapterContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static StoresAdapterContract.Presenter provideInstance(ActivityModule module,
      Provider<StoresAdapterPresenter> presenterProvider) {
    return proxyStoresAdapterPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_StoresAdapterPresenterFactory create(ActivityModule module,
      Provider<StoresAdapterPresenter> presenterProvider) {
    // create and the public constructor are interchangeable; neither touches the provider, so
    // building the factory resolves no dependency.
    return new ActivityModule_StoresAdapterPresenterFactory(module, presenterProvider);
  }

  public static StoresAdapterContract.Presenter proxyStoresAdapterPresenter(ActivityModule instance,
      StoresAdapterPresenter presenter) {
    // A null from storesAdapterPresenter becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.storesAdapterPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
