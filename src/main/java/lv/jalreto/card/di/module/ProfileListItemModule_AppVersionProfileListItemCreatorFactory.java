/*
 * Adapts ProfileListItemModule.appVersionProfileListItemCreator to Dagger's Factory interface.
 * get() obtains an AppVersionProfileListItemCreatorImpl from its provider and hands it to the
 * module method, which returns it as a ProfileListItemCreator. The static create and
 * appVersionProfileListItemCreator methods give a component a way to build this factory or to call
 * the module method without one.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.ui.profile.adapter.ProfileListItemCreator;
import lv.jalreto.card.ui.profile.adapter.appversion.AppVersionProfileListItemCreatorImpl;

public final class ProfileListItemModule_AppVersionProfileListItemCreatorFactory implements Factory<ProfileListItemCreator> {
  private final ProfileListItemModule module;

  private final Provider<AppVersionProfileListItemCreatorImpl> appVersionProfileListItemCreatorProvider;

  public ProfileListItemModule_AppVersionProfileListItemCreatorFactory(
      ProfileListItemModule module,
      Provider<AppVersionProfileListItemCreatorImpl> appVersionProfileListItemCreatorProvider) {
    this.module = module;
    this.appVersionProfileListItemCreatorProvider = appVersionProfileListItemCreatorProvider;
  }

  @Override
  public ProfileListItemCreator get() {
    // This method neither stores nor caches anything. Each call asks the provider again and runs
    // the module method again.
    return appVersionProfileListItemCreator(module, appVersionProfileListItemCreatorProvider.get());
  }

  public static ProfileListItemModule_AppVersionProfileListItemCreatorFactory create(
      ProfileListItemModule module,
      Provider<AppVersionProfileListItemCreatorImpl> appVersionProfileListItemCreatorProvider) {
    return new ProfileListItemModule_AppVersionProfileListItemCreatorFactory(module, appVersionProfileListItemCreatorProvider);
  }

  public static ProfileListItemCreator appVersionProfileListItemCreator(
      ProfileListItemModule instance,
      AppVersionProfileListItemCreatorImpl appVersionProfileListItemCreator) {
    // checkNotNullFromProvides turns a null from the module method into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.appVersionProfileListItemCreator(appVersionProfileListItemCreator));
  }
}
