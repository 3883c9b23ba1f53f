/*
 * Dagger factory that builds a new IntroFragmentPresenter on each get().
 */
package lv.jalreto.card.ui.intro;

import dagger.internal.Factory;

public final class IntroFragmentPresenter_Factory implements Factory<IntroFragmentPresenter> {
  @Override
  public IntroFragmentPresenter get() {
    return newInstance();
  }

  public static IntroFragmentPresenter_Factory create() {
    // Every caller shares one factory, created lazily the first time InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a new presenter on each call; the factory itself holds no state.
   */
  public static IntroFragmentPresenter newInstance() {
    return new IntroFragmentPresenter();
  }

  private static final class InstanceHolder {
    static final IntroFragmentPresenter_Factory INSTANCE = new IntroFragmentPresenter_Factory();
  }
}
