/*
 * Fills the fragment's injected fields from providers. The dependency graph calls create once and
 * then injectMembers for each fragment instance. injectMembers first sets the localization field
 * declared by BaseFragment, through BaseFragment_MembersInjector, and then sets the presenter,
 * analytics and the fragment's own localization field, each from its own get() call. The static
 * inject methods assign package-visible fields directly, which is why this class sits in the
 * fragment's package.
 */
package lv.jalreto.card.ui.shoppinglist.all;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.localization.Localization;

public final class ShoppingListsFragment_MembersInjector implements MembersInjector<ShoppingListsFragment> {

    /**
     * Feeds the localization field in BaseFragment, which is separate from the fragment's own
     * field that localizationProvider feeds.
     */
    private final Provider<Localization> baseLocalizationProvider;

    private final Provider<ShoppingListsContract.Presenter> presenterProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<Localization> localizationProvider;


    /**
     * Private, so instances are made only through create.
     */
    private ShoppingListsFragment_MembersInjector(
        Provider<Localization> baseLocalizationProvider,
        Provider<ShoppingListsContract.Presenter> presenterProvider,
        Provider<Analytics> analyticsProvider,
        Provider<Localization> localizationProvider) {

        this.baseLocalizationProvider = baseLocalizationProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.localizationProvider = localizationProvider;
    }


    @Override
    public void injectMembers(ShoppingListsFragment instance) {
        // The base-class field is set first. Whether the two Localization get() calls return the
        // same object depends on how those providers are scoped.
        BaseFragment_MembersInjector.injectLocalization(instance, baseLocalizationProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectLocalization(instance, localizationProvider.get());
    }


    public static MembersInjector<ShoppingListsFragment> create(
        Provider<Localization> baseLocalizationProvider,
        Provider<ShoppingListsContract.Presenter> presenterProvider,
        Provider<Analytics> analyticsProvider,
        Provider<Localization> localizationProvider) {

        return new ShoppingListsFragment_MembersInjector(
            baseLocalizationProvider,
            presenterProvider,
            analyticsProvider,
            localizationProvider);
    }


    public static void injectPresenter(
        ShoppingListsFragment instance,
        ShoppingListsContract.Presenter presenter) {

        // Assigns the package-visible @Inject field directly, with no reflection.
        instance.presenter = presenter;
    }


    public static void injectAnalytics(
        ShoppingListsFragment instance,
        Analytics analytics) {

        instance.analytics = analytics;
    }


    public static void injectLocalization(
        ShoppingListsFragment instance,
        Localization localization) {

        instance.localization = localization;
    }


}
