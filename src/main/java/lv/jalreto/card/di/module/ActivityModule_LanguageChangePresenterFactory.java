/*
 * Supplies a LanguageChangeContract.Presenter for injection. get() obtains a
 * LanguageChangePresenter from the stored provider and gives it, with the module, to the static
 * languageChangePresenter method. That method returns what the module's provides method returns,
 * throwing if it is null. Module and provider are set once in create and never change.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.appsettings.languagechange.LanguageChangeContract;
import lv.jalreto.card.ui.appsettings.languagechange.LanguageChangePresenter;

/**
 * Factory for ActivityModule.languageChangePresenter: passes the LanguageChangePresenter to the
 * module and returns what it gives as LanguageChangeContract.Presenter.
 */
public final class ActivityModule_LanguageChangePresenterFactory implements Factory<LanguageChangeContract.Presenter> {
  private final ActivityModule module;

  /**
   * Queried anew per get(); whether the same presenter comes back depends on this provider's
   * binding.
   */
  private final Provider<LanguageChangePresenter> presenterProvider;

  private ActivityModule_LanguageChangePresenterFactory(ActivityModule module,
      Provider<LanguageChangePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LanguageChangeContract.Presenter get() {
    return languageChangePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_LanguageChangePresenterFactory create(ActivityModule module,
      Provider<LanguageChangePresenter> presenterProvider) {
    return new ActivityModule_LanguageChangePresenterFactory(module, presenterProvider);
  }

  /**
   * Static helper that calls the module; checkNotNullFromProvides throws a NullPointerException if
   * the module returns null.
   */
  public static LanguageChangeContract.Presenter languageChangePresenter(ActivityModule instance,
      LanguageChangePresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.languageChangePresenter(presenter));
  }
}
