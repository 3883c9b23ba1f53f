/*
 * Dagger factory for the dependency-free help creator. create hands out one shared factory, built
 * lazily by InstanceHolder on first use. get and newInstance each return a new creator.
 */
package lv.jalreto.card.ui.more.adapter.help;

import dagger.internal.Factory;

public final class HelpMoreListItemCreatorImpl_Factory implements Factory<HelpMoreListItemCreatorImpl> {
  @Override
  public HelpMoreListItemCreatorImpl get() {
    return newInstance();
  }

  public static HelpMoreListItemCreatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HelpMoreListItemCreatorImpl newInstance() {
    return new HelpMoreListItemCreatorImpl();
  }

  private static final class InstanceHolder {
    private static final HelpMoreListItemCreatorImpl_Factory INSTANCE = new HelpMoreListItemCreatorImpl_Factory();
  }
}
