/*
 * Sets the @Inject fields of QRScanFragment from Dagger providers, with one get per field each
 * time members are injected. The Localization field of the base fragment is filled first through
 * the base fragment's injector, then the presenter, analytics, localization and preferences fields
 * of the fragment itself. The static inject methods write the package-private fields directly,
 * which is why they must stay in the fragment's package.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;

@SuppressWarnings("UnusedDeclaration")
public final class QRScanFragment_MembersInjector implements MembersInjector<QRScanFragment> {
	/**
	 * Feeds the Localization field declared in the base fragment; it is queried separately from
	 * localizationProvider, once for each of the two fields.
	 */
	private final Provider<Localization> baseLocalizationProvider;
	private final Provider<QRScanContract.Presenter> presenterProvider;
	private final Provider<Analytics> analyticsProvider;
	private final Provider<Localization> localizationProvider;
	private final Provider<Preferences> preferencesProvider;

	private QRScanFragment_MembersInjector(
			Provider<Localization> baseLocalizationProvider,
			Provider<QRScanContract.Presenter> presenterProvider,
			Provider<Analytics> analyticsProvider,
			Provider<Localization> localizationProvider,
			Provider<Preferences> preferencesProvider) {
		this.baseLocalizationProvider = baseLocalizationProvider;
		this.presenterProvider = presenterProvider;
		this.analyticsProvider = analyticsProvider;
		this.localizationProvider = localizationProvider;
		this.preferencesProvider = preferencesProvider;
	}

	@Override
	public void injectMembers(QRScanFragment instance) {
		BaseFragment_MembersInjector.injectLocalization(instance, baseLocalizationProvider.get());
		// Order matters only for side effects of the providers; each field is written exactly once
		// per call.
		injectPresenter(instance, presenterProvider.get());
		injectAnalytics(instance, analyticsProvider.get());
		injectLocalization(instance, localizationProvider.get());
		injectPreferences(instance, preferencesProvider.get());
	}

	/**
	 * The only way to obtain an injector, since the constructor is private; arguments follow the
	 * constructor's order.
	 */
	public static MembersInjector<QRScanFragment> create(
			Provider<Localization> baseLocalizationProvider,
			Provider<QRScanContract.Presenter> presenterProvider,
			Provider<Analytics> analyticsProvider,
			Provider<Localization> localizationProvider,
			Provider<Preferences> preferencesProvider) {
		return new QRScanFragment_MembersInjector(
				baseLocalizationProvider,
				presenterProvider,
				analyticsProvider,
				localizationProvider,
				preferencesProvider);
	}

	/**
	 * Each setter assigns the value as given and does no checks, so a null argument leaves the
	 * field null.
	 */
	public static void injectPresenter(QRScanFragment instance, QRScanContract.Presenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectAnalytics(QRScanFragment instance, Analytics analytics) {
		instance.analytics = analytics;
	}

	public static void injectLocalization(QRScanFragment instance, Localization localization) {
		instance.localization = localization;
	}

	public static void injectPreferences(QRScanFragment instance, Preferences preferences) {
		instance.preferences = preferences;
	}
}
