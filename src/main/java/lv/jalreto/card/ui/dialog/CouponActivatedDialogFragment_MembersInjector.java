/*
 * Sets the package-private analytics field of CouponActivatedDialogFragment from a Provider.
 * Instances come only from create, since the constructor is private.
 */
package lv.jalreto.card.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;

public final class CouponActivatedDialogFragment_MembersInjector implements MembersInjector<CouponActivatedDialogFragment> {
  private final Provider<Analytics> analyticsProvider;

  private CouponActivatedDialogFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(CouponActivatedDialogFragment instance) {
    // Calls the provider on every injection rather than holding a value, so the provider decides
    // whether instances are shared.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<CouponActivatedDialogFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new CouponActivatedDialogFragment_MembersInjector(analyticsProvider);
  }

  public static void injectAnalytics(CouponActivatedDialogFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
