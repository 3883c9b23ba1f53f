/*
 * Adapts ProfileListItemModule.savingsProfileListItemCreator to Dagger's Factory interface. get()
 * draws a SavingsProfileListItemCreatorImpl from the stored provider, hands it to the module
 * method and returns the outcome as a ProfileListItemCreator. The static create method constructs
 * the factory. The static savingsProfileListItemCreator method performs the module call and null
 * check without an instance.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.ui.profile.adapter.ProfileListItemCreator;
import lv.jalreto.card.ui.profile.adapter.savings.SavingsProfileListItemCreatorImpl;

public final class ProfileListItemModule_SavingsProfileListItemCreatorFactory implements Factory<ProfileListItemCreator> {
  private final ProfileListItemModule module;

  private final Provider<SavingsProfileListItemCreatorImpl> savingsProfileListItemCreatorProvider;

  public ProfileListItemModule_SavingsProfileListItemCreatorFactory(
      ProfileListItemModule module,
      Provider<SavingsProfileListItemCreatorImpl> savingsProfileListItemCreatorProvider) {
    this.module = module;
    this.savingsProfileListItemCreatorProvider = savingsProfileListItemCreatorProvider;
  }

  @Override
  public ProfileListItemCreator get() {
    // Each call fetches from the provider and calls the module method again. Nothing is cached
    // here.
    return savingsProfileListItemCreator(module, savingsProfileListItemCreatorProvider.get());
  }

  public static ProfileListItemModule_SavingsProfileListItemCreatorFactory create(
      ProfileListItemModule module,
      Provider<SavingsProfileListItemCreatorImpl> savingsProfileListItemCreatorProvider) {
    return new ProfileListItemModule_SavingsProfileListItemCreatorFactory(module, savingsProfileListItemCreatorProvider);
  }

  public static ProfileListItemCreator savingsProfileListItemCreator(
      ProfileListItemModule instance,
      SavingsProfileListItemCreatorImpl savingsProfileListItemCreator) {
    // A null return from the module method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.savingsProfileListItemCreator(savingsProfileListItemCreator));
  }
}
