/*
 * Fills the fragment's three @Inject fields: localization, presenter and analytics. create wraps
 * the three providers. injectMembers resolves each provider once per call and assigns the value
 * through the matching static setter, in that order. The setters write the fields directly, which
 * works because those fields are package-private and this class is in the same package.
 */
package lv.jalreto.card.ui.shoppinglist.inviteaccept;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.localization.Localization;

public final class ShoppingListInviteAcceptDialogFragment_MembersInjector implements MembersInjector<ShoppingListInviteAcceptDialogFragment> {
    private final Provider<Localization> localizationProvider;

    private final Provider<ShoppingListInviteAcceptContract.Presenter> presenterProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * The constructor is private, so instances come only from create.
     */
    private ShoppingListInviteAcceptDialogFragment_MembersInjector(Provider<Localization> localizationProvider,
            Provider<ShoppingListInviteAcceptContract.Presenter> presenterProvider,
            Provider<Analytics> analyticsProvider) {
        this.localizationProvider = localizationProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public void injectMembers(ShoppingListInviteAcceptDialogFragment instance) {
        // Each call fetches fresh values from the providers. Calling it again on the same fragment
        // replaces the earlier field values.
        injectLocalization(instance, localizationProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static MembersInjector<ShoppingListInviteAcceptDialogFragment> create(
            Provider<Localization> localizationProvider,
            Provider<ShoppingListInviteAcceptContract.Presenter> presenterProvider,
            Provider<Analytics> analyticsProvider) {
        return new ShoppingListInviteAcceptDialogFragment_MembersInjector(localizationProvider, presenterProvider, analyticsProvider);
    }

    /**
     * Each static setter assigns one field on its own, so a single dependency can be set without
     * resolving the other two.
     */
    public static void injectLocalization(
            ShoppingListInviteAcceptDialogFragment instance, Localization localization) {
        instance.localization = localization;
    }

    public static void injectPresenter(ShoppingListInviteAcceptDialogFragment instance,
            ShoppingListInviteAcceptContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(ShoppingListInviteAcceptDialogFragment instance,
            Analytics analytics) {
        instance.analytics = analytics;
    }
}
