/*
 * Hands out a CommunicationContract.Presenter for injection. get() obtains a
 * CommunicationPresenter from the stored provider and routes it through the module's
 * communicationPresenter method by way of the static helper below. The helper refuses a null
 * result, so callers of get() never receive null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.communication.CommunicationContract;
import lv.jalreto.card.ui.communication.CommunicationPresenter;

/**
 * Factory for ActivityModule.communicationPresenter: passes the CommunicationPresenter to the
 * module and returns what it gives as CommunicationContract.Presenter.
 */
public final class ActivityModule_CommunicationPresenterFactory implements Factory<CommunicationContract.Presenter> {
  private final ActivityModule module;

  /**
   * Queried on each get() call; sharing of the presenter is decided by how this provider is bound,
   * not by this factory.
   */
  private final Provider<CommunicationPresenter> presenterProvider;

  private ActivityModule_CommunicationPresenterFactory(ActivityModule module,
      Provider<CommunicationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CommunicationContract.Presenter get() {
    return communicationPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_CommunicationPresenterFactory create(ActivityModule module,
      Provider<CommunicationPresenter> presenterProvider) {
    return new ActivityModule_CommunicationPresenterFactory(module, presenterProvider);
  }

  /**
   * Usable without a factory instance; checkNotNullFromProvides throws a NullPointerException if
   * the module returns null.
   */
  public static CommunicationContract.Presenter communicationPresenter(ActivityModule instance,
      CommunicationPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.communicationPresenter(presenter));
  }
}
