/*
 * Sets the single localization field of a BaseFragment from a Dagger provider. create stores the
 * provider, and injectMembers asks it for a value and writes it through the static
 * injectLocalization, which can also be called directly.
 */
package lv.jalreto.card.common.base;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.localization.Localization;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Localization> localizationProvider;

  private BaseFragment_MembersInjector(Provider<Localization> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<Localization> localizationProvider) {
    return new BaseFragment_MembersInjector(localizationProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is asked on every call, and the field is overwritten even if it was already
    // set.
    injectLocalization(instance, localizationProvider.get());
  }

  public static void injectLocalization(BaseFragment instance, Localization localization) {
    instance.localization = localization;
  }
}
