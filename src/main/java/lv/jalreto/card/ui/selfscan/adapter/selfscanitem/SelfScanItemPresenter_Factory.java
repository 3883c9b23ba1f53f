/*
 * Supplies SelfScanItemPresenter instances to Dagger. create() returns one shared factory, while
 * get() and newInstance() build a new presenter on each call, since the presenter's constructor
 * takes no dependencies.
 */
package lv.jalreto.card.ui.selfscan.adapter.selfscanitem;

import dagger.internal.Factory;

public final class SelfScanItemPresenter_Factory implements Factory<SelfScanItemPresenter> {
  @Override
  public SelfScanItemPresenter get() {
    return newInstance();
  }

  public static SelfScanItemPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelfScanItemPresenter newInstance() {
    return new SelfScanItemPresenter();
  }

  /**
   * The nested holder class builds the shared factory lazily, the first time create() reads it.
   */
  private static final class InstanceHolder {
    static final SelfScanItemPresenter_Factory INSTANCE = new SelfScanItemPresenter_Factory();
  }
}
