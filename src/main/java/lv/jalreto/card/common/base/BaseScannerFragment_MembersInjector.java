/*
 * Injects the one Localization dependency into a BaseScannerFragment, using the base-fragment
 * helper, because that is the only field set for this type.
 */
package lv.jalreto.card.common.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.jalreto.card.common.localization.Localization;

public final class BaseScannerFragment_MembersInjector implements MembersInjector<BaseScannerFragment> {
    private final Provider<Localization> localizationProvider;

    public BaseScannerFragment_MembersInjector(final Provider<Localization> localizationProvider) {
        this.localizationProvider = localizationProvider;
    }

    public static MembersInjector<BaseScannerFragment> create(final Provider<Localization> localizationProvider) {
        return new BaseScannerFragment_MembersInjector(localizationProvider);
    }

    @Override
    public void injectMembers(final BaseScannerFragment instance) {
        // The provider is queried on each injection, so a new instance per fragment depends on how
        // Localization is scoped.
        BaseFragment_MembersInjector.injectLocalization(instance, this.localizationProvider.get());
    }
}
