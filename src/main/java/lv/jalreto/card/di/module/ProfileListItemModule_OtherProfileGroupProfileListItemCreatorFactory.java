/*
 * Adapts ProfileListItemModule.otherProfileGroupProfileListItemCreator to Dagger's Factory
 * interface. get() fetches an OtherProfileGroupProfileListItemCreatorImpl from its provider and
 * passes it through the module method, which returns it as a ProfileListItemCreator for the set.
 * The static create method builds the factory. The static otherProfileGroupProfileListItemCreator
 * method lets a caller run the module call directly.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.ui.profile.adapter.ProfileListItemCreator;
import lv.jalreto.card.ui.profile.adapter.profilegroup.OtherProfileGroupProfileListItemCreatorImpl;

public final class ProfileListItemModule_OtherProfileGroupProfileListItemCreatorFactory implements Factory<ProfileListItemCreator> {
  private final ProfileListItemModule module;

  private final Provider<OtherProfileGroupProfileListItemCreatorImpl> otherProfileGroupProfileListItemCreatorProvider;

  public ProfileListItemModule_OtherProfileGroupProfileListItemCreatorFactory(
      ProfileListItemModule module,
      Provider<OtherProfileGroupProfileListItemCreatorImpl> otherProfileGroupProfileListItemCreatorProvider) {
    this.module = module;
    this.otherProfileGroupProfileListItemCreatorProvider = otherProfileGroupProfileListItemCreatorProvider;
  }

  @Override
  public ProfileListItemCreator get() {
    // The module method carries no @Singleton, so nothing in the module scopes this binding. Each
    // call returns whatever the provider supplies at that moment.
    return otherProfileGroupProfileListItemCreator(module, otherProfileGroupProfileListItemCreatorProvider.get());
  }

  public static ProfileListItemModule_OtherProfileGroupProfileListItemCreatorFactory create(
      ProfileListItemModule module,
      Provider<OtherProfileGroupProfileListItemCreatorImpl> otherProfileGroupProfileListItemCreatorProvider) {
    return new ProfileListItemModule_OtherProfileGroupProfileListItemCreatorFactory(module, otherProfileGroupProfileListItemCreatorProvider);
  }

  public static ProfileListItemCreator otherProfileGroupProfileListItemCreator(
      ProfileListItemModule instance,
      OtherProfileGroupProfileListItemCreatorImpl otherProfileGroupProfileListItemCreator) {
    // checkNotNullFromProvides rejects a null return from the module method with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.otherProfileGroupProfileListItemCreator(otherProfileGroupProfileListItemCreator));
  }
}
