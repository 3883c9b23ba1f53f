/*
 * Supplies the turkey campaign coupons entry of the home list as a HomeListItemCreator. The
 * factory holds the module and a provider of TurkeyCampaignCouponsHomeListCreatorImpl; get takes
 * the concrete creator from the provider, and the module method returns it under the
 * HomeListItemCreator type.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.turkeycampaigncoupons.TurkeyCampaignCouponsHomeListCreatorImpl;

public final class HomeListItemModule_TurkeyCampaignCouponsHomeListCreatorImplFactory implements Factory<HomeListItemCreator> {
  private final HomeListItemModule module;

  private final Provider<TurkeyCampaignCouponsHomeListCreatorImpl> turkeyCampaignCouponsHomeListCreatorImplProvider;

  private HomeListItemModule_TurkeyCampaignCouponsHomeListCreatorImplFactory(
      HomeListItemModule module,
      Provider<TurkeyCampaignCouponsHomeListCreatorImpl> turkeyCampaignCouponsHomeListCreatorImplProvider) {
    this.module = module;
    this.turkeyCampaignCouponsHomeListCreatorImplProvider = turkeyCampaignCouponsHomeListCreatorImplProvider;
  }

  @Override
  public HomeListItemCreator get() {
    // The provider is queried on every call and nothing is stored, so reuse of one instance
    // depends only on how that provider behaves.
    return turkeyCampaignCouponsHomeListCreatorImpl(module, turkeyCampaignCouponsHomeListCreatorImplProvider.get());
  }

  public static HomeListItemModule_TurkeyCampaignCouponsHomeListCreatorImplFactory create(
      HomeListItemModule module,
      Provider<TurkeyCampaignCouponsHomeListCreatorImpl> turkeyCampaignCouponsHomeListCreatorImplProvider) {
    return new HomeListItemModule_TurkeyCampaignCouponsHomeListCreatorImplFactory(module, turkeyCampaignCouponsHomeListCreatorImplProvider);
  }

  public static HomeListItemCreator turkeyCampaignCouponsHomeListCreatorImpl(
      HomeListItemModule instance,
      TurkeyCampaignCouponsHomeListCreatorImpl turkeyCampaignCouponsHomeListCreatorImpl) {
    // The static helper can also be called with an instance the caller already has; either way a
    // null from the module method ends in a NullPointerException rather than a null creator.
    return Preconditions.checkNotNullFromProvides(instance.turkeyCampaignCouponsHomeListCreatorImpl(turkeyCampaignCouponsHomeListCreatorImpl));
  }
}
