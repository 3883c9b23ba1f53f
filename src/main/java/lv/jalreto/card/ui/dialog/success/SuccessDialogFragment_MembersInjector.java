/*
 * Puts the Localization dependency into SuccessDialogFragment's package-visible field. create
 * wraps a Provider, and each injectMembers call takes one value from it and passes it to the
 * static injectLocalization.
 */
package lv.jalreto.card.ui.dialog.success;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.localization.Localization;

public final class SuccessDialogFragment_MembersInjector implements MembersInjector<SuccessDialogFragment> {
    private final Provider<Localization> localizationProvider;

    private SuccessDialogFragment_MembersInjector(Provider<Localization> localizationProvider) {
        this.localizationProvider = localizationProvider;
    }

    @Override
    public void injectMembers(SuccessDialogFragment instance) {
        injectLocalization(instance, localizationProvider.get());
    }

    public static MembersInjector<SuccessDialogFragment> create(Provider<Localization> localizationProvider) {
        return new SuccessDialogFragment_MembersInjector(localizationProvider);
    }

    public static void injectLocalization(SuccessDialogFragment instance, Localization localization) {
        // Writes the field directly, so the field must stay non-private and in this package.
        instance.localization = localization;
    }
}
