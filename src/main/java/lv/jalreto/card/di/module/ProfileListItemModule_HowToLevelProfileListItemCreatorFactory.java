/*
 * Adapts ProfileListItemModule.howToLevelProfileListItemCreator to Dagger's Factory interface.
 * get() asks its provider for a HowToLevelProfileListItemCreatorImpl and routes it through the
 * module method, which yields the ProfileListItemCreator added to the set. The static create
 * method constructs this factory. The static howToLevelProfileListItemCreator method performs the
 * module call and null check on its own.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.ui.profile.adapter.ProfileListItemCreator;
import lv.jalreto.card.ui.profile.adapter.howtolevel.HowToLevelProfileListItemCreatorImpl;

public final class ProfileListItemModule_HowToLevelProfileListItemCreatorFactory implements Factory<ProfileListItemCreator> {
  private final ProfileListItemModule module;

  private final Provider<HowToLevelProfileListItemCreatorImpl> howToLevelProfileListItemCreatorProvider;

  public ProfileListItemModule_HowToLevelProfileListItemCreatorFactory(
      ProfileListItemModule module,
      Provider<HowToLevelProfileListItemCreatorImpl> howToLevelProfileListItemCreatorProvider) {
    this.module = module;
    this.howToLevelProfileListItemCreatorProvider = howToLevelProfileListItemCreatorProvider;
  }

  @Override
  public ProfileListItemCreator get() {
    // The provider is consulted on every call. Whether two calls return the same creator therefore
    // depends on the provider and on any scoping applied around this factory.
    return howToLevelProfileListItemCreator(module, howToLevelProfileListItemCreatorProvider.get());
  }

  public static ProfileListItemModule_HowToLevelProfileListItemCreatorFactory create(
      ProfileListItemModule module,
      Provider<HowToLevelProfileListItemCreatorImpl> howToLevelProfileListItemCreatorProvider) {
    return new ProfileListItemModule_HowToLevelProfileListItemCreatorFactory(module, howToLevelProfileListItemCreatorProvider);
  }

  public static ProfileListItemCreator howToLevelProfileListItemCreator(
      ProfileListItemModule instance,
      HowToLevelProfileListItemCreatorImpl howToLevelProfileListItemCreator) {
    // A null from the module method makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.howToLevelProfileListItemCreator(howToLevelProfileListItemCreator));
  }
}
