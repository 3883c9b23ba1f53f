/*
 * Adapts ProfileListItemModule.activeLevelProfileListItemCreator to Dagger's Factory interface.
 * Each get() fetches an ActiveLevelProfileListItemCreatorImpl from the held provider, passes it
 * through the module method and returns the result typed as ProfileListItemCreator for the set
 * multibinding. The static create method builds this factory. The static
 * activeLevelProfileListItemCreator method lets a caller invoke the module directly without an
 * instance.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.ui.profile.adapter.ProfileListItemCreator;
import lv.jalreto.card.ui.profile.adapter.activelevel.ActiveLevelProfileListItemCreatorImpl;

public final class ProfileListItemModule_ActiveLevelProfileListItemCreatorFactory implements Factory<ProfileListItemCreator> {
  private final ProfileListItemModule module;

  private final Provider<ActiveLevelProfileListItemCreatorImpl> activeLevelProfileListItemCreatorProvider;

  public ProfileListItemModule_ActiveLevelProfileListItemCreatorFactory(
      ProfileListItemModule module,
      Provider<ActiveLevelProfileListItemCreatorImpl> activeLevelProfileListItemCreatorProvider) {
    this.module = module;
    this.activeLevelProfileListItemCreatorProvider = activeLevelProfileListItemCreatorProvider;
  }

  @Override
  public ProfileListItemCreator get() {
    // Both steps run on every call. Any reuse of one instance has to come from the provider or
    // from a scoping wrapper around this factory.
    return activeLevelProfileListItemCreator(module, activeLevelProfileListItemCreatorProvider.get());
  }

  public static ProfileListItemModule_ActiveLevelProfileListItemCreatorFactory create(
      ProfileListItemModule module,
      Provider<ActiveLevelProfileListItemCreatorImpl> activeLevelProfileListItemCreatorProvider) {
    return new ProfileListItemModule_ActiveLevelProfileListItemCreatorFactory(module, activeLevelProfileListItemCreatorProvider);
  }

  public static ProfileListItemCreator activeLevelProfileListItemCreator(
      ProfileListItemModule instance,
      ActiveLevelProfileListItemCreatorImpl activeLevelProfileListItemCreator) {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.activeLevelProfileListItemCreator(activeLevelProfileListItemCreator));
  }
}
