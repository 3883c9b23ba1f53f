/*
 * Produces a ConsentsContract.Presenter by passing a ConsentsPresenter, drawn from the provider,
 * to the module's consentsContractPresenter method. The module and provider are fixed at creation.
 * Every get() repeats the lookup and the module call, and a null from the module is turned into an
 * exception.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.consents.ConsentsContract;
import lv.jalreto.card.ui.consents.ConsentsPresenter;

/**
 * Factory for ActivityModule.consentsContractPresenter: passes the ConsentsPresenter to the module
 * and returns what it gives as ConsentsContract.Presenter.
 */
public final class ActivityModule_ConsentsContractPresenterFactory implements Factory<ConsentsContract.Presenter> {
  private final ActivityModule module;

  /**
   * Each get() asks this provider again, so whether instances repeat depends on its binding.
   */
  private final Provider<ConsentsPresenter> presenterProvider;

  private ActivityModule_ConsentsContractPresenterFactory(ActivityModule module,
      Provider<ConsentsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ConsentsContract.Presenter get() {
    return consentsContractPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ConsentsContractPresenterFactory create(ActivityModule module,
      Provider<ConsentsPresenter> presenterProvider) {
    return new ActivityModule_ConsentsContractPresenterFactory(module, presenterProvider);
  }

  /**
   * Static entry point that calls the module directly; checkNotNullFromProvides throws a
   * NullPointerException on a null result.
   */
  public static ConsentsContract.Presenter consentsContractPresenter(ActivityModule instance,
      ConsentsPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.consentsContractPresenter(presenter));
  }
}
