/*
 * Supplies the AppInfo binding by calling the module's appInfo method, which takes no
 * dependencies. get and the static helper both end in that module call, with a null check on the
 * result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.jalreto.card.app.info.AppInfo;

public final class AppModule_AppInfoFactory implements Factory<AppInfo> {
  private final AppModule module;

  private AppModule_AppInfoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppInfo get() {
    return appInfo(module);
  }

  public static AppModule_AppInfoFactory create(AppModule module) {
    return new AppModule_AppInfoFactory(module);
  }

  public static AppInfo appInfo(AppModule instance) {
    // A null returned by appInfo makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.appInfo());
  }
}
