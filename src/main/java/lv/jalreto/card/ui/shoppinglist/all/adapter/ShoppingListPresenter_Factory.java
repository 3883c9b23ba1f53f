/*
 * Supplies ShoppingListPresenter objects, which need no dependencies; create() returns one shared
 * factory, while get() and newInstance() build a new presenter on every call.
 */
package lv.jalreto.card.ui.shoppinglist.all.adapter;

import dagger.internal.Factory;

public final class ShoppingListPresenter_Factory implements Factory<ShoppingListPresenter> {
  @Override
  public ShoppingListPresenter get() {
    return newInstance();
  }

  public static ShoppingListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShoppingListPresenter newInstance() {
    return new ShoppingListPresenter();
  }

  /**
   * The JVM initializes this holder class only on first access to INSTANCE, and only once, so one
   * factory is created lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ShoppingListPresenter_Factory INSTANCE = new ShoppingListPresenter_Factory();
  }
}
