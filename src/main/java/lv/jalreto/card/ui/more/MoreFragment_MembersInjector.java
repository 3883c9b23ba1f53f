/*
 * Performs Dagger member injection for MoreFragment. It keeps one provider for each injected value
 * and, in injectMembers, writes each value into the fragment. The base fragment's localization is
 * set first, followed by the presenter, the fragment's own localization, its preferences and its
 * analytics. The static inject methods assign the package-visible fields directly, which is why
 * those fields in MoreFragment are not private. Instances are built only through create, since the
 * constructor is private.
 */
package lv.jalreto.card.ui.more;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
    private final Provider<Analytics> analyticsProvider;
    private final Provider<Localization> localizationProvider;
    private final Provider<MoreContract.Presenter> presenterProvider;
    /**
     * This is a separate provider from localizationProvider. That one feeds the base fragment's
     * field, and this one feeds MoreFragment's own localization field.
     */
    private final Provider<Localization> supportLocalizationProvider;
    private final Provider<Preferences> supportPreferencesProvider;

    private MoreFragment_MembersInjector(Provider<Localization> localizationProvider, Provider<MoreContract.Presenter> presenterProvider, Provider<Localization> supportLocalizationProvider, Provider<Preferences> supportPreferencesProvider, Provider<Analytics> analyticsProvider) {
        this.localizationProvider = localizationProvider;
        this.presenterProvider = presenterProvider;
        this.supportLocalizationProvider = supportLocalizationProvider;
        this.supportPreferencesProvider = supportPreferencesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public void injectMembers(MoreFragment instance) {
        // The base class field is filled before the subclass fields, and each provider's get is
        // called once per injection.
        BaseFragment_MembersInjector.injectLocalization(instance, this.localizationProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
        injectLocalization(instance, this.supportLocalizationProvider.get());
        injectPreferences(instance, this.supportPreferencesProvider.get());
        injectAnalytics(instance, this.analyticsProvider.get());
    }

    /**
     * The arguments are taken in the same order as the private constructor, so swapping two
     * providers of the same type here would silently swap which field each one feeds.
     */
    public static MembersInjector<MoreFragment> create(Provider<Localization> localizationProvider, Provider<MoreContract.Presenter> presenterProvider, Provider<Localization> supportLocalizationProvider, Provider<Preferences> supportPreferencesProvider, Provider<Analytics> analyticsProvider) {
        return new MoreFragment_MembersInjector(localizationProvider, presenterProvider, supportLocalizationProvider, supportPreferencesProvider, analyticsProvider);
    }

    public static void injectPresenter(MoreFragment instance, MoreContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectLocalization(MoreFragment instance, Localization localization) {
        instance.localization = localization;
    }

    public static void injectPreferences(MoreFragment instance, Preferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectAnalytics(MoreFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
