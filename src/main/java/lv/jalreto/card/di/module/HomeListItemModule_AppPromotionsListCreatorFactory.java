/*
 * Supplies the app-promotions element of the HomeListItemCreator set by asking its provider for an
 * AppPromotionsHomeListCreatorImpl and passing it through
 * HomeListItemModule.appPromotionsListCreator. The factory keeps no instance of its own, so every
 * get() goes back to the provider.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.apppromotions.AppPromotionsHomeListCreatorImpl;

public final class HomeListItemModule_AppPromotionsListCreatorFactory implements Factory<HomeListItemCreator> {
  private final HomeListItemModule module;

  private final Provider<AppPromotionsHomeListCreatorImpl> appPromotionsHomeListCreatorProvider;

  private HomeListItemModule_AppPromotionsListCreatorFactory(HomeListItemModule module,
      Provider<AppPromotionsHomeListCreatorImpl> appPromotionsHomeListCreatorProvider) {
    this.module = module;
    this.appPromotionsHomeListCreatorProvider = appPromotionsHomeListCreatorProvider;
  }

  @Override
  public HomeListItemCreator get() {
    // The dependency is resolved first, then handed to the module, which only widens it to the
    // interface.
    return appPromotionsListCreator(module, appPromotionsHomeListCreatorProvider.get());
  }

  public static HomeListItemModule_AppPromotionsListCreatorFactory create(HomeListItemModule module,
      Provider<AppPromotionsHomeListCreatorImpl> appPromotionsHomeListCreatorProvider) {
    return new HomeListItemModule_AppPromotionsListCreatorFactory(module, appPromotionsHomeListCreatorProvider);
  }

  public static HomeListItemCreator appPromotionsListCreator(HomeListItemModule instance,
      AppPromotionsHomeListCreatorImpl appPromotionsHomeListCreator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never enters the set.
    return Preconditions.checkNotNullFromProvides(instance.appPromotionsListCreator(appPromotionsHomeListCreator));
  }
}
