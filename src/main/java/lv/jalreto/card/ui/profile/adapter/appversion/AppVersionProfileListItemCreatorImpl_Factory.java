/*
 * Dagger factory for the dependency-free app-version creator. It shares one stateless factory
 * instance and builds a new creator on each get().
 */
package lv.jalreto.card.ui.profile.adapter.appversion;

import dagger.internal.Factory;

public final class AppVersionProfileListItemCreatorImpl_Factory implements Factory<AppVersionProfileListItemCreatorImpl> {
  @Override
  public AppVersionProfileListItemCreatorImpl get() {
    return newInstance();
  }

  public static AppVersionProfileListItemCreatorImpl_Factory create() {
    // Returns the lazily created shared instance from InstanceHolder instead of allocating a new
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static AppVersionProfileListItemCreatorImpl newInstance() {
    return new AppVersionProfileListItemCreatorImpl();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE on first access to this nested class,
   * thread-safely, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AppVersionProfileListItemCreatorImpl_Factory INSTANCE = new AppVersionProfileListItemCreatorImpl_Factory();
  }
}
