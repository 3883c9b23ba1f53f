/*
 * Supplies the help element of the HomeListItemCreator set, taking a HelpHomeListItemCreatorImpl
 * from its provider and passing it through HomeListItemModule.helpListItemCreator.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.help.HelpHomeListItemCreatorImpl;

/**
 * The module declares no scope for this binding and this class caches nothing, so every get() asks
 * the provider again.
 */
public final class HomeListItemModule_HelpListItemCreatorFactory implements Factory<HomeListItemCreator> {
  private final HomeListItemModule module;

  private final Provider<HelpHomeListItemCreatorImpl> helpHomeListItemCreatorProvider;

  private HomeListItemModule_HelpListItemCreatorFactory(HomeListItemModule module,
      Provider<HelpHomeListItemCreatorImpl> helpHomeListItemCreatorProvider) {
    this.module = module;
    this.helpHomeListItemCreatorProvider = helpHomeListItemCreatorProvider;
  }

  @Override
  public HomeListItemCreator get() {
    // The provider call happens before the module call, so a failure while building the help
    // creator surfaces here.
    return helpListItemCreator(module, helpHomeListItemCreatorProvider.get());
  }

  public static HomeListItemModule_HelpListItemCreatorFactory create(HomeListItemModule module,
      Provider<HelpHomeListItemCreatorImpl> helpHomeListItemCreatorProvider) {
    return new HomeListItemModule_HelpListItemCreatorFactory(module, helpHomeListItemCreatorProvider);
  }

  public static HomeListItemCreator helpListItemCreator(HomeListItemModule instance,
      HelpHomeListItemCreatorImpl helpHomeListItemCreator) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.helpListItemCreator(helpHomeListItemCreator));
  }
}
