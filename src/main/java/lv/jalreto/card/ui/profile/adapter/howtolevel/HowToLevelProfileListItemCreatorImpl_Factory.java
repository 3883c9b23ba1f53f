/*
 * Dagger factory that produces HowToLevelProfileListItemCreatorImpl, resolving TiersSource from
 * its provider at each get() call.
 */
package lv.jalreto.card.ui.profile.adapter.howtolevel;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.data.database.repository.tiers.TiersSource;

public final class HowToLevelProfileListItemCreatorImpl_Factory implements Factory<HowToLevelProfileListItemCreatorImpl> {
  private final Provider<TiersSource> tiersSourceProvider;

  public HowToLevelProfileListItemCreatorImpl_Factory(Provider<TiersSource> tiersSourceProvider) {
    this.tiersSourceProvider = tiersSourceProvider;
  }

  @Override
  public HowToLevelProfileListItemCreatorImpl get() {
    // The provider is asked again on every call, and a new creator is built around whatever source
    // it returns.
    return newInstance(tiersSourceProvider.get());
  }

  /**
   * Stores the provider without calling it, so no TiersSource is obtained until get().
   */
  public static HowToLevelProfileListItemCreatorImpl_Factory create(
      Provider<TiersSource> tiersSourceProvider) {
    return new HowToLevelProfileListItemCreatorImpl_Factory(tiersSourceProvider);
  }

  /**
   * Plain constructor call used by get() once the dependency has been resolved.
   */
  public static HowToLevelProfileListItemCreatorImpl newInstance(TiersSource tiersSource) {
    return new HowToLevelProfileListItemCreatorImpl(tiersSource);
  }
}
