/*
 * Adapts HomeListItemModule.homeSectionsHomeListItemCreator to the Factory interface. The module
 * and a Provider of HomeSectionsHomeListItemCreatorImpl are fixed at create time, and every get()
 * combines them to yield one HomeListItemCreator for the set.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.section.HomeSectionsHomeListItemCreatorImpl;

public final class HomeListItemModule_HomeSectionsHomeListItemCreatorFactory implements Factory<HomeListItemCreator> {
  private final HomeListItemModule module;

  private final Provider<HomeSectionsHomeListItemCreatorImpl> homeSectionsHomeListItemCreatorProvider;

  /**
   * Private, so create is the only way to obtain an instance; both arguments are stored as given.
   */
  private HomeListItemModule_HomeSectionsHomeListItemCreatorFactory(HomeListItemModule module,
      Provider<HomeSectionsHomeListItemCreatorImpl> homeSectionsHomeListItemCreatorProvider) {
    this.module = module;
    this.homeSectionsHomeListItemCreatorProvider = homeSectionsHomeListItemCreatorProvider;
  }

  @Override
  public HomeListItemCreator get() {
    // Nothing is cached, so any single shared sections creator comes from scoping applied around
    // this factory, not from the factory itself.
    return homeSectionsHomeListItemCreator(module, homeSectionsHomeListItemCreatorProvider.get());
  }

  public static HomeListItemModule_HomeSectionsHomeListItemCreatorFactory create(HomeListItemModule module,
      Provider<HomeSectionsHomeListItemCreatorImpl> homeSectionsHomeListItemCreatorProvider) {
    return new HomeListItemModule_HomeSectionsHomeListItemCreatorFactory(module, homeSectionsHomeListItemCreatorProvider);
  }

  /**
   * The null check here guarantees that get() either returns a non-null creator or throws.
   */
  public static HomeListItemCreator homeSectionsHomeListItemCreator(HomeListItemModule instance,
      HomeSectionsHomeListItemCreatorImpl homeSectionsHomeListItemCreator) {
    return Preconditions.checkNotNullFromProvides(instance.homeSectionsHomeListItemCreator(homeSectionsHomeListItemCreator));
  }
}
