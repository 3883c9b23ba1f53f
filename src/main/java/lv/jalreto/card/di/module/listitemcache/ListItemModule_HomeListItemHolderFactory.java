/*
 * Dagger factory for the home holder map entry that takes the holder from its provider and passes
 * it through the module method, which returns it unchanged.
 */
package lv.jalreto.card.di.module.listitemcache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ListItemModule_HomeListItemHolderFactory implements Factory<ListItemHolder<?>> {
  private final ListItemModule module;

  private final Provider<HomeListItemHolderImpl> homeListItemHolderProvider;

  private ListItemModule_HomeListItemHolderFactory(ListItemModule module,
      Provider<HomeListItemHolderImpl> homeListItemHolderProvider) {
    this.module = module;
    this.homeListItemHolderProvider = homeListItemHolderProvider;
  }

  @Override
  public ListItemHolder<?> get() {
    // Gets a holder from the provider on every call and routes it through the module.
    return homeListItemHolder(module, homeListItemHolderProvider.get());
  }

  public static ListItemModule_HomeListItemHolderFactory create(ListItemModule module,
      Provider<HomeListItemHolderImpl> homeListItemHolderProvider) {
    return new ListItemModule_HomeListItemHolderFactory(module, homeListItemHolderProvider);
  }

  public static ListItemHolder<?> homeListItemHolder(ListItemModule instance,
      HomeListItemHolderImpl homeListItemHolder) {
    // A null result from the module method throws here instead of entering the map.
    return Preconditions.checkNotNullFromProvides(instance.homeListItemHolder(homeListItemHolder));
  }
}
