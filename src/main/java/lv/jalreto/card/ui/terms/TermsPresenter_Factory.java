/*
 * Dagger factory for TermsPresenter: create returns one shared factory, held lazily by
 * InstanceHolder, while get and newInstance build a new presenter on every call.
 */
package lv.jalreto.card.ui.terms;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsPresenter_Factory implements Factory<TermsPresenter> {
  @Override
  public TermsPresenter get() {
    return newInstance();
  }

  public static TermsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TermsPresenter newInstance() {
    return new TermsPresenter();
  }

  private static final class InstanceHolder {
    private static final TermsPresenter_Factory INSTANCE = new TermsPresenter_Factory();
  }
}
