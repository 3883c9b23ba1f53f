/*
 * Adapts ProfileListItemModule.legalProfileGroupProfileListItemCreator to Dagger's Factory
 * interface. get() pulls a LegalProfileGroupProfileListItemCreatorImpl from the stored provider,
 * passes it to the module method and returns the result typed as ProfileListItemCreator for the
 * multibound set. The static create method builds an instance from a module and a provider. The
 * static method of the same name as the module method lets a caller get a checked creator
 * directly.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.ui.profile.adapter.ProfileListItemCreator;
import lv.jalreto.card.ui.profile.adapter.profilegroup.LegalProfileGroupProfileListItemCreatorImpl;

public final class ProfileListItemModule_LegalProfileGroupProfileListItemCreatorFactory implements Factory<ProfileListItemCreator> {
  private final ProfileListItemModule module;

  private final Provider<LegalProfileGroupProfileListItemCreatorImpl> legalProfileGroupProfileListItemCreatorProvider;

  public ProfileListItemModule_LegalProfileGroupProfileListItemCreatorFactory(
      ProfileListItemModule module,
      Provider<LegalProfileGroupProfileListItemCreatorImpl> legalProfileGroupProfileListItemCreatorProvider) {
    this.module = module;
    this.legalProfileGroupProfileListItemCreatorProvider = legalProfileGroupProfileListItemCreatorProvider;
  }

  @Override
  public ProfileListItemCreator get() {
    // Nothing is kept between calls. Each get() fetches from the provider again and invokes the
    // module method again, so any reuse must come from outside this class.
    return legalProfileGroupProfileListItemCreator(module, legalProfileGroupProfileListItemCreatorProvider.get());
  }

  public static ProfileListItemModule_LegalProfileGroupProfileListItemCreatorFactory create(
      ProfileListItemModule module,
      Provider<LegalProfileGroupProfileListItemCreatorImpl> legalProfileGroupProfileListItemCreatorProvider) {
    return new ProfileListItemModule_LegalProfileGroupProfileListItemCreatorFactory(module, legalProfileGroupProfileListItemCreatorProvider);
  }

  public static ProfileListItemCreator legalProfileGroupProfileListItemCreator(
      ProfileListItemModule instance,
      LegalProfileGroupProfileListItemCreatorImpl legalProfileGroupProfileListItemCreator) {
    // checkNotNullFromProvides makes a null return from the module method fail with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.legalProfileGroupProfileListItemCreator(legalProfileGroupProfileListItemCreator));
  }
}
