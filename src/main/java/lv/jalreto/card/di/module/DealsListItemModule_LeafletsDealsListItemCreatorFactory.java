/*
 * Supplies the leaflets DealsListItemCreator contribution: get() takes a
 * LeafletsDealsListCreatorImpl from its provider and hands it to
 * DealsListItemModule.leafletsDealsListItemCreator, which returns it unchanged as a
 * DealsListItemCreator.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.deals.DealsListItemCreator;
import lv.jalreto.card.ui.deals.adapter.leaflets.LeafletsDealsListCreatorImpl;

public final class DealsListItemModule_LeafletsDealsListItemCreatorFactory implements Factory<DealsListItemCreator> {
  private final DealsListItemModule module;

  private final Provider<LeafletsDealsListCreatorImpl> leafletsDealsListCreatorProvider;

  /**
   * Private constructor; create() is the only way in from outside, storing both arguments without
   * calling them, so no creator is built until get().
   */
  private DealsListItemModule_LeafletsDealsListItemCreatorFactory(DealsListItemModule module,
      Provider<LeafletsDealsListCreatorImpl> leafletsDealsListCreatorProvider) {
    this.module = module;
    this.leafletsDealsListCreatorProvider = leafletsDealsListCreatorProvider;
  }

  @Override
  public DealsListItemCreator get() {
    return leafletsDealsListItemCreator(module, leafletsDealsListCreatorProvider.get());
  }

  public static DealsListItemModule_LeafletsDealsListItemCreatorFactory create(
      DealsListItemModule module,
      Provider<LeafletsDealsListCreatorImpl> leafletsDealsListCreatorProvider) {
    return new DealsListItemModule_LeafletsDealsListItemCreatorFactory(module, leafletsDealsListCreatorProvider);
  }

  /**
   * The module method returns its argument, so this null check fails exactly when the provider
   * itself returned null, throwing NullPointerException.
   */
  public static DealsListItemCreator leafletsDealsListItemCreator(DealsListItemModule instance,
      LeafletsDealsListCreatorImpl leafletsDealsListCreator) {
    return Preconditions.checkNotNullFromProvides(instance.leafletsDealsListItemCreator(leafletsDealsListCreator));
  }
}
