/*
 * Supplies LoginPresenter instances: create always returns the one shared factory from the holder,
 * while get and newInstance build a new presenter on every call.
 */
package lv.jalreto.card.ui.dialog.login;

import dagger.internal.Factory;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  @Override
  public LoginPresenter get() {
    return newInstance();
  }

  public static LoginPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }

  /**
   * The holder class is loaded, and the shared factory built, only when create first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory();
  }
}
