/*
 * Supplies PrivacyPresenter objects: create returns one shared factory held in a lazily
 * initialized holder class, while get and newInstance build a new presenter on every call.
 */
package lv.jalreto.card.ui.privacy;

import dagger.internal.Factory;

public final class PrivacyPresenter_Factory implements Factory<PrivacyPresenter> {
  @Override
  public PrivacyPresenter get() {
    return newInstance();
  }

  public static PrivacyPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyPresenter newInstance() {
    return new PrivacyPresenter();
  }

  private static final class InstanceHolder {
    private static final PrivacyPresenter_Factory INSTANCE = new PrivacyPresenter_Factory();
  }
}
