/*
 * Fills an UnfinishedShoppingFragment's fields for Dagger. It first fills the localization field
 * set through BaseFragment's injector, then the fragment's own localization, then its presenter.
 * Each field has its own Provider, read once per injectMembers call. Instances come only from
 * create, because the constructor is private.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.localization.Localization;

public final class UnfinishedShoppingFragment_MembersInjector implements MembersInjector<UnfinishedShoppingFragment> {
    private final Provider<Localization> localizationProvider;

    /**
     * Kept separate from localizationProvider even though the type is the same: this one fills the
     * field declared in UnfinishedShoppingFragment, the other the base-level field.
     */
    private final Provider<Localization> ownLocalizationProvider;

    private final Provider<UnfinishedShoppingContract.Presenter> presenterProvider;

    private UnfinishedShoppingFragment_MembersInjector(Provider<Localization> localizationProvider,
            Provider<Localization> ownLocalizationProvider,
            Provider<UnfinishedShoppingContract.Presenter> presenterProvider) {
        this.localizationProvider = localizationProvider;
        this.ownLocalizationProvider = ownLocalizationProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(UnfinishedShoppingFragment instance) {
        // The base-level field is filled first, then the fragment's own fields.
        BaseFragment_MembersInjector.injectLocalization(instance, localizationProvider.get());
        injectLocalization(instance, ownLocalizationProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<UnfinishedShoppingFragment> create(Provider<Localization> localizationProvider,
            Provider<Localization> ownLocalizationProvider,
            Provider<UnfinishedShoppingContract.Presenter> presenterProvider) {
        // The argument order must match the constructor; swapping the two Localization providers
        // compiles but fills the wrong field.
        return new UnfinishedShoppingFragment_MembersInjector(localizationProvider, ownLocalizationProvider, presenterProvider);
    }

    public static void injectLocalization(UnfinishedShoppingFragment instance, Localization localization) {
        instance.localization = localization;
    }

    public static void injectPresenter(UnfinishedShoppingFragment instance,
            UnfinishedShoppingContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
