/*
 * Supplies the ecom DealsListItemCreator contribution: get() obtains an
 * EcomDealsListItemCreatorImpl from its provider and passes it to
 * DealsListItemModule.ecomDealsListItemCreator, which returns the same object typed as
 * DealsListItemCreator.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.deals.DealsListItemCreator;
import lv.jalreto.card.ui.deals.adapter.ecom.EcomDealsListItemCreatorImpl;

public final class DealsListItemModule_EcomDealsListItemCreatorFactory implements Factory<DealsListItemCreator> {
  private final DealsListItemModule module;

  /**
   * Provides the implementation; this factory stores no result, so each get() queries it again.
   */
  private final Provider<EcomDealsListItemCreatorImpl> ecomDealsListItemCreatorProvider;

  private DealsListItemModule_EcomDealsListItemCreatorFactory(DealsListItemModule module,
      Provider<EcomDealsListItemCreatorImpl> ecomDealsListItemCreatorProvider) {
    this.module = module;
    this.ecomDealsListItemCreatorProvider = ecomDealsListItemCreatorProvider;
  }

  @Override
  public DealsListItemCreator get() {
    return ecomDealsListItemCreator(module, ecomDealsListItemCreatorProvider.get());
  }

  public static DealsListItemModule_EcomDealsListItemCreatorFactory create(
      DealsListItemModule module,
      Provider<EcomDealsListItemCreatorImpl> ecomDealsListItemCreatorProvider) {
    return new DealsListItemModule_EcomDealsListItemCreatorFactory(module, ecomDealsListItemCreatorProvider);
  }

  /**
   * Static path used by get(); checkNotNullFromProvides throws NullPointerException on a null
   * return, so a null implementation from the provider fails here, since the module method returns
   * its argument.
   */
  public static DealsListItemCreator ecomDealsListItemCreator(DealsListItemModule instance,
      EcomDealsListItemCreatorImpl ecomDealsListItemCreator) {
    return Preconditions.checkNotNullFromProvides(instance.ecomDealsListItemCreator(ecomDealsListItemCreator));
  }
}
