/*
 * Produces the leaflets creator; the class and its static method carry the name of
 * HomeListItemModule.homeListItemCreator, which returns a LeafletsHomeListCreatorImpl as a
 * HomeListItemCreator.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.leaflets.LeafletsHomeListCreatorImpl;

public final class HomeListItemModule_HomeListItemCreatorFactory implements Factory<HomeListItemCreator> {
  private final HomeListItemModule module;

  /**
   * The provider of the concrete leaflets creator; only get() reads it.
   */
  private final Provider<LeafletsHomeListCreatorImpl> leafletsHomeListCreatorProvider;

  private HomeListItemModule_HomeListItemCreatorFactory(HomeListItemModule module,
      Provider<LeafletsHomeListCreatorImpl> leafletsHomeListCreatorProvider) {
    this.module = module;
    this.leafletsHomeListCreatorProvider = leafletsHomeListCreatorProvider;
  }

  @Override
  public HomeListItemCreator get() {
    // Each call fetches from the provider and delegates to the module, with no caching in between.
    return homeListItemCreator(module, leafletsHomeListCreatorProvider.get());
  }

  public static HomeListItemModule_HomeListItemCreatorFactory create(HomeListItemModule module,
      Provider<LeafletsHomeListCreatorImpl> leafletsHomeListCreatorProvider) {
    return new HomeListItemModule_HomeListItemCreatorFactory(module, leafletsHomeListCreatorProvider);
  }

  /**
   * Static form of the same provision, usable without a factory instance; it rejects a null result
   * with a NullPointerException.
   */
  public static HomeListItemCreator homeListItemCreator(HomeListItemModule instance,
      LeafletsHomeListCreatorImpl leafletsHomeListCreator) {
    return Preconditions.checkNotNullFromProvides(instance.homeListItemCreator(leafletsHomeListCreator));
  }
}
