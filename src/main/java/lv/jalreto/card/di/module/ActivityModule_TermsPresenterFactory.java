/*
 * Produces TermsContract.Presenter by feeding a TermsPresenter from the provider into the module's
 * termsPresenter method and returning its non-null result. Each get() repeats the lookup and the
 * module call.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.terms.TermsContract;
import lv.jalreto.card.ui.terms.TermsPresenter;

/**
 * Factory for ActivityModule.termsPresenter: passes the TermsPresenter to the module and returns
 * what it gives as TermsContract.Presenter.
 */
public final class ActivityModule_TermsPresenterFactory implements Factory<TermsContract.Presenter> {
  private final ActivityModule module;

  /**
   * Supplies the concrete presenter, queried fresh for each get().
   */
  private final Provider<TermsPresenter> presenterProvider;

  private ActivityModule_TermsPresenterFactory(ActivityModule module,
      Provider<TermsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TermsContract.Presenter get() {
    return termsPresenter(module, presenterProvider.get());
  }

  /**
   * The constructor is private, so instances come only from this method.
   */
  public static ActivityModule_TermsPresenterFactory create(ActivityModule module,
      Provider<TermsPresenter> presenterProvider) {
    return new ActivityModule_TermsPresenterFactory(module, presenterProvider);
  }

  public static TermsContract.Presenter termsPresenter(ActivityModule instance,
      TermsPresenter presenter) {
    // Rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.termsPresenter(presenter));
  }
}
