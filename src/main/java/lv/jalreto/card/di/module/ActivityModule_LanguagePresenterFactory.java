/*
 * Gives out a LanguageContract.Presenter by passing a LanguagePresenter from the provider to the
 * module's languagePresenter method. Each get() repeats the lookup and the module call. The static
 * helper rejects a null result from the module.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.language.LanguageContract;
import lv.jalreto.card.ui.language.LanguagePresenter;

/**
 * Factory for ActivityModule.languagePresenter: passes the LanguagePresenter to the module and
 * returns what it gives as LanguageContract.Presenter.
 */
public final class ActivityModule_LanguagePresenterFactory implements Factory<LanguageContract.Presenter> {
  private final ActivityModule module;

  /**
   * Asked on each get(); reuse of a LanguagePresenter is set by how this provider is bound.
   */
  private final Provider<LanguagePresenter> presenterProvider;

  private ActivityModule_LanguagePresenterFactory(ActivityModule module,
      Provider<LanguagePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LanguageContract.Presenter get() {
    return languagePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_LanguagePresenterFactory create(ActivityModule module,
      Provider<LanguagePresenter> presenterProvider) {
    return new ActivityModule_LanguagePresenterFactory(module, presenterProvider);
  }

  /**
   * Works without a factory; checkNotNullFromProvides throws a NullPointerException on a null
   * module result.
   */
  public static LanguageContract.Presenter languagePresenter(ActivityModule instance,
      LanguagePresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.languagePresenter(presenter));
  }
}
