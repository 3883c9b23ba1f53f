/*
 * Wraps HomeListItemModule.couponsHomeListCreatorImpl as a Factory, fetching a
 * CouponsHomeListCreatorImpl from its provider on each get() and returning the module's result as
 * a HomeListItemCreator.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.coupons.CouponsHomeListCreatorImpl;

public final class HomeListItemModule_CouponsHomeListCreatorImplFactory implements Factory<HomeListItemCreator> {
  private final HomeListItemModule module;

  private final Provider<CouponsHomeListCreatorImpl> couponsHomeListCreatorProvider;

  private HomeListItemModule_CouponsHomeListCreatorImplFactory(HomeListItemModule module,
      Provider<CouponsHomeListCreatorImpl> couponsHomeListCreatorProvider) {
    this.module = module;
    this.couponsHomeListCreatorProvider = couponsHomeListCreatorProvider;
  }

  @Override
  public HomeListItemCreator get() {
    // The provider is asked again on every call; any reuse of one coupons creator comes from
    // scoping applied outside this class.
    return couponsHomeListCreatorImpl(module, couponsHomeListCreatorProvider.get());
  }

  public static HomeListItemModule_CouponsHomeListCreatorImplFactory create(HomeListItemModule module,
      Provider<CouponsHomeListCreatorImpl> couponsHomeListCreatorProvider) {
    return new HomeListItemModule_CouponsHomeListCreatorImplFactory(module, couponsHomeListCreatorProvider);
  }

  public static HomeListItemCreator couponsHomeListCreatorImpl(HomeListItemModule instance,
      CouponsHomeListCreatorImpl couponsHomeListCreator) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.couponsHomeListCreatorImpl(couponsHomeListCreator));
  }
}
