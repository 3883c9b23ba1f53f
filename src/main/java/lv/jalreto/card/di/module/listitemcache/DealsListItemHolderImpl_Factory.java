/*
 * Supplies DealsListItemHolderImpl instances to the dependency graph, taking the creator set from
 * its provider on each get() call. The static create wraps a provider into a factory, and
 * newInstance builds a holder directly from a given set.
 */
package lv.jalreto.card.di.module.listitemcache;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import lv.jalreto.card.ui.deals.DealsListItemCreator;

public final class DealsListItemHolderImpl_Factory implements Factory<DealsListItemHolderImpl> {
  private final Provider<Set<DealsListItemCreator>> dealsListItemCreatorsProvider;

  public DealsListItemHolderImpl_Factory(
      Provider<Set<DealsListItemCreator>> dealsListItemCreatorsProvider) {
    this.dealsListItemCreatorsProvider = dealsListItemCreatorsProvider;
  }

  @Override
  public DealsListItemHolderImpl get() {
    // Each call builds a new holder with its own empty cache and search map; any sharing depends
    // on how callers scope this factory.
    return newInstance(dealsListItemCreatorsProvider.get());
  }

  public static DealsListItemHolderImpl_Factory create(
      Provider<Set<DealsListItemCreator>> dealsListItemCreatorsProvider) {
    return new DealsListItemHolderImpl_Factory(dealsListItemCreatorsProvider);
  }

  public static DealsListItemHolderImpl newInstance(
      Set<DealsListItemCreator> dealsListItemCreators) {
    return new DealsListItemHolderImpl(dealsListItemCreators);
  }
}
