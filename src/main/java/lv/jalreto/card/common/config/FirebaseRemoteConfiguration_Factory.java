/*
 * Dagger factory for FirebaseRemoteConfiguration. create() keeps the two providers, and every
 * get() asks both of them for a dependency and builds a new instance through newInstance.
 */
package lv.jalreto.card.common.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.app.info.AppInfo;

public final class FirebaseRemoteConfiguration_Factory implements Factory<FirebaseRemoteConfiguration> {
  /**
   * Each provider is queried on every get() call. Whether it returns a shared or a new object
   * depends on the binding behind it.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<AppInfo> appInfoProvider;

  private FirebaseRemoteConfiguration_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<AppInfo> appInfoProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public FirebaseRemoteConfiguration get() {
    // Each call builds a new FirebaseRemoteConfiguration; this factory does no caching.
    return newInstance(firebaseRemoteConfigProvider.get(), appInfoProvider.get());
  }

  public static FirebaseRemoteConfiguration_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<AppInfo> appInfoProvider) {
    return new FirebaseRemoteConfiguration_Factory(
        firebaseRemoteConfigProvider, appInfoProvider);
  }

  /**
   * Static so that generated components can construct the class directly when they already hold
   * the dependencies.
   */
  public static FirebaseRemoteConfiguration newInstance(FirebaseRemoteConfig firebaseRemoteConfig,
      AppInfo appInfo) {
    return new FirebaseRemoteConfiguration(firebaseRemoteConfig, appInfo);
  }
}
