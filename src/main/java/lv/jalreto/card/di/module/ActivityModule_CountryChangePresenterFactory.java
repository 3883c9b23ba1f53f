/*
 * Supplies a CountryChangeContract.Presenter. get() takes a CountryChangePresenter from the stored
 * provider and gives it, with the module, to the static countryChangePresenter method. That method
 * calls the module's provides method and rejects a null result. The module and provider stay the
 * same for the factory's lifetime, set once through create.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.appsettings.countrychange.CountryChangeContract;
import lv.jalreto.card.ui.appsettings.countrychange.CountryChangePresenter;

/**
 * Factory for ActivityModule.countryChangePresenter: passes the CountryChangePresenter to the
 * module and returns what it gives as CountryChangeContract.Presenter.
 */
public final class ActivityModule_CountryChangePresenterFactory implements Factory<CountryChangeContract.Presenter> {
  private final ActivityModule module;

  /**
   * Consulted anew per get(); whether presenters are shared between calls depends on this
   * provider's binding.
   */
  private final Provider<CountryChangePresenter> presenterProvider;

  private ActivityModule_CountryChangePresenterFactory(ActivityModule module,
      Provider<CountryChangePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CountryChangeContract.Presenter get() {
    return countryChangePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_CountryChangePresenterFactory create(ActivityModule module,
      Provider<CountryChangePresenter> presenterProvider) {
    return new ActivityModule_CountryChangePresenterFactory(module, presenterProvider);
  }

  /**
   * Can be invoked without a factory; checkNotNullFromProvides throws a NullPointerException if
   * the module yields null.
   */
  public static CountryChangeContract.Presenter countryChangePresenter(ActivityModule instance,
      CountryChangePresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.countryChangePresenter(presenter));
  }
}
