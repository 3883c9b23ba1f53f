/*
 * Adapts ProfileListItemModule.settingsProfileGroupProfileListItemCreator to Dagger's Factory
 * interface. get() requests a SettingsProfileGroupProfileListItemCreatorImpl from the held
 * provider, passes it to the module method and returns the resulting ProfileListItemCreator, which
 * is then contributed to the set. The static create method builds this factory from a module and a
 * provider. The static settingsProfileGroupProfileListItemCreator method lets a caller get the
 * checked creator directly without constructing a factory.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.ui.profile.adapter.ProfileListItemCreator;
import lv.jalreto.card.ui.profile.adapter.profilegroup.SettingsProfileGroupProfileListItemCreatorImpl;

public final class ProfileListItemModule_SettingsProfileGroupProfileListItemCreatorFactory implements Factory<ProfileListItemCreator> {
  private final ProfileListItemModule module;

  private final Provider<SettingsProfileGroupProfileListItemCreatorImpl> settingsProfileGroupProfileListItemCreatorProvider;

  public ProfileListItemModule_SettingsProfileGroupProfileListItemCreatorFactory(
      ProfileListItemModule module,
      Provider<SettingsProfileGroupProfileListItemCreatorImpl> settingsProfileGroupProfileListItemCreatorProvider) {
    this.module = module;
    this.settingsProfileGroupProfileListItemCreatorProvider = settingsProfileGroupProfileListItemCreatorProvider;
  }

  @Override
  public ProfileListItemCreator get() {
    // This method keeps no state between calls. Any single shared instance has to come from the
    // provider or from a scoping wrapper placed around this factory.
    return settingsProfileGroupProfileListItemCreator(module, settingsProfileGroupProfileListItemCreatorProvider.get());
  }

  public static ProfileListItemModule_SettingsProfileGroupProfileListItemCreatorFactory create(
      ProfileListItemModule module,
      Provider<SettingsProfileGroupProfileListItemCreatorImpl> settingsProfileGroupProfileListItemCreatorProvider) {
    return new ProfileListItemModule_SettingsProfileGroupProfileListItemCreatorFactory(module, settingsProfileGroupProfileListItemCreatorProvider);
  }

  public static ProfileListItemCreator settingsProfileGroupProfileListItemCreator(
      ProfileListItemModule instance,
      SettingsProfileGroupProfileListItemCreatorImpl settingsProfileGroupProfileListItemCreator) {
    // checkNotNullFromProvides converts a null returned by the module method into an immediate
    // NullPointerException, so no null member reaches the set.
    return Preconditions.checkNotNullFromProvides(instance.settingsProfileGroupProfileListItemCreator(settingsProfileGroupProfileListItemCreator));
  }
}
