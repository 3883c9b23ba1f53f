/*
 * Dagger factory for the store list adapter presenter. Create returns one shared factory, while
 * get and both static methods each build a new presenter, so no instance is cached.
 */
package lv.jalreto.card.ui.stores.adapter;

import dagger.internal.Factory;

public final class StoresAdapterPresenter_Factory implements Factory<StoresAdapterPresenter> {
  private static final StoresAdapterPresenter_Factory INSTANCE = new StoresAdapterPresenter_Factory();

  @Override
  public StoresAdapterPresenter get() {
    return provideInstance();
  }

  public static StoresAdapterPresenter provideInstance() {
    return new StoresAdapterPresenter();
  }

  public static StoresAdapterPresenter_Factory create() {
    return INSTANCE;
  }

  public static StoresAdapterPresenter newStoresAdapterPresenter() {
    return new StoresAdapterPresenter();
  }
}
