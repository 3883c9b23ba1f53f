/*
 * Adapts HomeListItemModule.arGameHomeListItemCreator to the Factory interface, pairing the module
 * with a Provider of ArGameHomeListItemCreatorImpl passed in through create.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.argame.ArGameHomeListItemCreatorImpl;

public final class HomeListItemModule_ArGameHomeListItemCreatorFactory implements Factory<HomeListItemCreator> {
  private final HomeListItemModule module;

  private final Provider<ArGameHomeListItemCreatorImpl> arGameHomeListItemCreatorProvider;

  /**
   * Private, so create is the only way to obtain an instance from outside the class.
   */
  private HomeListItemModule_ArGameHomeListItemCreatorFactory(HomeListItemModule module,
      Provider<ArGameHomeListItemCreatorImpl> arGameHomeListItemCreatorProvider) {
    this.module = module;
    this.arGameHomeListItemCreatorProvider = arGameHomeListItemCreatorProvider;
  }

  @Override
  public HomeListItemCreator get() {
    // Each call pulls from the provider; nothing here caches, so whether the same
    // ArGameHomeListItemCreatorImpl comes back depends on the provider.
    return arGameHomeListItemCreator(module, arGameHomeListItemCreatorProvider.get());
  }

  public static HomeListItemModule_ArGameHomeListItemCreatorFactory create(HomeListItemModule module,
      Provider<ArGameHomeListItemCreatorImpl> arGameHomeListItemCreatorProvider) {
    return new HomeListItemModule_ArGameHomeListItemCreatorFactory(module, arGameHomeListItemCreatorProvider);
  }

  /**
   * Static, so the provision can run without a factory instance, given a module and an
   * already-built implementation.
   */
  public static HomeListItemCreator arGameHomeListItemCreator(HomeListItemModule instance,
      ArGameHomeListItemCreatorImpl arGameHomeListItemCreator) {
    return Preconditions.checkNotNullFromProvides(instance.arGameHomeListItemCreator(arGameHomeListItemCreator));
  }
}
