/*
 * Dagger factory for HelpHomeListItemCreatorImpl, which needs no dependencies. One stateless
 * factory instance is shared through a holder class that loads on first use.
 */
package lv.jalreto.card.ui.home.adapter.help;

import dagger.internal.Factory;

public final class HelpHomeListItemCreatorImpl_Factory
    implements Factory<HelpHomeListItemCreatorImpl> {
  @Override
  public HelpHomeListItemCreatorImpl get() {
    // Still builds a new creator on each call.
    return newInstance();
  }

  public static HelpHomeListItemCreatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HelpHomeListItemCreatorImpl newInstance() {
    return new HelpHomeListItemCreatorImpl();
  }

  private static final class InstanceHolder {
    static final HelpHomeListItemCreatorImpl_Factory INSTANCE = new HelpHomeListItemCreatorImpl_Factory();
  }
}
