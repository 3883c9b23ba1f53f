/*
 * Returns a TransactionsContact.Presenter. A TransactionsPresenter from the provider is passed to
 * the module's transactionsPresenter method, and the result is handed back only if it is non-null.
 * Every get() repeats this.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.transactions.TransactionsContact;
import lv.jalreto.card.ui.transactions.TransactionsPresenter;

/**
 * Factory for ActivityModule.transactionsPresenter: passes the TransactionsPresenter to the module
 * and returns what it gives as TransactionsContact.Presenter.
 */
public final class ActivityModule_TransactionsPresenterFactory implements Factory<TransactionsContact.Presenter> {
  /**
   * The same module serves every call; it is set in the constructor and never reassigned.
   */
  private final ActivityModule module;

  private final Provider<TransactionsPresenter> presenterProvider;

  private ActivityModule_TransactionsPresenterFactory(ActivityModule module,
      Provider<TransactionsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TransactionsContact.Presenter get() {
    return transactionsPresenter(module, presenterProvider.get());
  }

  /**
   * No argument checks here; a null module or provider fails with a NullPointerException inside
   * get().
   */
  public static ActivityModule_TransactionsPresenterFactory create(ActivityModule module,
      Provider<TransactionsPresenter> presenterProvider) {
    return new ActivityModule_TransactionsPresenterFactory(module, presenterProvider);
  }

  public static TransactionsContact.Presenter transactionsPresenter(ActivityModule instance,
      TransactionsPresenter presenter) {
    // A null from the module ends here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.transactionsPresenter(presenter));
  }
}
