/*
 * Supplies the @Inject Localization field of OptionsBottomSheetDialog. injectMembers takes a value
 * from the provider on each call and writes it through injectLocalization, which works because the
 * field is package-private in this package. create is the only way to build an injector, since the
 * constructor is private.
 */
package lv.jalreto.card.ui.dialog.options;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.localization.Localization;

public final class OptionsBottomSheetDialog_MembersInjector implements MembersInjector<OptionsBottomSheetDialog> {
    private final Provider<Localization> localizationProvider;

    private OptionsBottomSheetDialog_MembersInjector(Provider<Localization> localizationProvider) {
        this.localizationProvider = localizationProvider;
    }

    @Override
    public void injectMembers(OptionsBottomSheetDialog instance) {
        injectLocalization(instance, localizationProvider.get());
    }

    public static MembersInjector<OptionsBottomSheetDialog> create(Provider<Localization> localizationProvider) {
        return new OptionsBottomSheetDialog_MembersInjector(localizationProvider);
    }

    public static void injectLocalization(OptionsBottomSheetDialog instance, Localization localization) {
        instance.localization = localization;
    }
}
