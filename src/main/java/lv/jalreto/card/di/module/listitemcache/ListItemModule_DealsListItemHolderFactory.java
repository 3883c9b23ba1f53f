/*
 * Adapts the module's dealsListItemHolder method into a factory: on each get() it takes a
 * DealsListItemHolderImpl from the provider and passes it through the module, exposing the result
 * as a ListItemHolder of any item type. The module and the provider are fixed at construction.
 */
package lv.jalreto.card.di.module.listitemcache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListItemModule_DealsListItemHolderFactory implements Factory<ListItemHolder<?>> {
  private final ListItemModule module;

  private final Provider<DealsListItemHolderImpl> dealsListItemHolderProvider;

  public ListItemModule_DealsListItemHolderFactory(ListItemModule module,
      Provider<DealsListItemHolderImpl> dealsListItemHolderProvider) {
    this.module = module;
    this.dealsListItemHolderProvider = dealsListItemHolderProvider;
  }

  @Override
  public ListItemHolder<?> get() {
    return dealsListItemHolder(module, dealsListItemHolderProvider.get());
  }

  public static ListItemModule_DealsListItemHolderFactory create(ListItemModule module,
      Provider<DealsListItemHolderImpl> dealsListItemHolderProvider) {
    return new ListItemModule_DealsListItemHolderFactory(module, dealsListItemHolderProvider);
  }

  public static ListItemHolder<?> dealsListItemHolder(ListItemModule instance,
      DealsListItemHolderImpl dealsListItemHolder) {
    // Throws NullPointerException when the module method returns null, so callers never receive a
    // null holder.
    return Preconditions.checkNotNullFromProvides(instance.dealsListItemHolder(dealsListItemHolder));
  }
}
