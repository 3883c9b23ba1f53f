/*
 * Provides SentryRemoteLogging instances, taking the AppInfo from its provider each time get() is
 * called; create wraps a provider, and newInstance builds a logger directly from a given AppInfo.
 */
package lv.jalreto.card.logging;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.app.info.AppInfo;

public final class SentryRemoteLogging_Factory implements Factory<SentryRemoteLogging> {
  private final Provider<AppInfo> appInfoProvider;

  public SentryRemoteLogging_Factory(Provider<AppInfo> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public SentryRemoteLogging get() {
    // Each call constructs a new logger; init is not called here.
    return newInstance(appInfoProvider.get());
  }

  public static SentryRemoteLogging_Factory create(Provider<AppInfo> appInfoProvider) {
    return new SentryRemoteLogging_Factory(appInfoProvider);
  }

  public static SentryRemoteLogging newInstance(AppInfo appInfo) {
    return new SentryRemoteLogging(appInfo);
  }
}
