/*
 * Declares application-wide bindings: the application Context under @AppContext, two encryptors, a
 * notification SharedPreferences file, and interface-to-implementation bindings for services such
 * as downloading, localization and preferences. The Context given to the constructor feeds every
 * method that takes an @AppContext Context. The default encryptor also depends on the Preferences
 * binding declared at the end, so removing that binding breaks the encryptor as well. Every method
 * except context() is marked @Singleton, so the component keeps one instance per binding;
 * context() is unscoped but always returns the same stored object.
 */
package lv.jalreto.card.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Provides;

import javax.inject.Singleton;

import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.app.features.FeaturesImpl;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.app.info.AppInfoImpl;
import lv.jalreto.card.common.downloader.Downloader;
import lv.jalreto.card.common.downloader.DownloaderImpl;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.environment.EnvironmentImpl;
import lv.jalreto.card.common.geodecoder.LocationGeocoder;
import lv.jalreto.card.common.geodecoder.LocationGeocoderImpl;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.localization.LocalizationImpl;
import lv.jalreto.card.common.preferences.DefaultPreferences;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.security.Encryptor;
import lv.jalreto.card.common.security.EncryptorImpl;
import lv.jalreto.card.common.security.legacy.KeyStoreEncryptor;
import lv.jalreto.card.di.qualifier.AppContext;
import lv.jalreto.card.di.qualifier.DefaultEncryptor;
import lv.jalreto.card.di.qualifier.LegacyEncryptor;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.eventnotifier.EventNotifierImpl;
import lv.jalreto.card.pushnotifications.NotificationSharedPreferences;

@dagger.Module
public class AppModule {

	private final Context ctx;

	public AppModule(final Context ctx) {
		this.ctx = ctx;
	}

	@Provides
	@AppContext
	Context context() {
		return ctx;
	}

	// --- Encryptors ---

	@Provides
	@Singleton
	@DefaultEncryptor
	Encryptor encryptor(@AppContext Context ctx, Preferences preferences) {
		// Both encryptors share the Encryptor type, so the qualifier is what tells them apart;
		// without it there would be two bindings for one key. This one also needs Preferences,
		// while the legacy one uses only the context.
		return new EncryptorImpl(ctx, preferences);
	}

	@Provides
	@Singleton
	@LegacyEncryptor
	Encryptor legacyEncryptor(@AppContext Context ctx) {
		return new KeyStoreEncryptor(ctx);
	}

	@Provides
	@Singleton
	AppInfo appInfo() {
		return new AppInfoImpl();
	}

	@Provides
	@Singleton
	EventNotifier eventNotifier() {
		return new EventNotifierImpl();
	}

	@Provides
	@Singleton
	@NotificationSharedPreferences
	SharedPreferences notificationSharedPreferences(@AppContext final Context ctx) {
		// The file name is the package name plus ".notifications"; for a package a.b it is
		// "a.b.notifications". MODE_PRIVATE limits access to this app.
		return ctx.getSharedPreferences(String.format("%s.notifications", ctx.getPackageName()), Context.MODE_PRIVATE);
	}

	@Provides
	@Singleton
	Downloader downloader(DownloaderImpl downloader) {
		// This and the methods below return their argument unchanged, binding an interface to a
		// class Dagger builds itself, so each implementation needs an injectable constructor.
		return downloader;
	}

	@Provides
	@Singleton
	protected Environment environment(EnvironmentImpl environment) {
		// Being protected, this method and features can be overridden by a subclass of the module.
		return environment;
	}

	@Provides
	@Singleton
	protected Features features(FeaturesImpl features) {
		return features;
	}

	@Provides
	@Singleton
	Localization localization(LocalizationImpl localization) {
		return localization;
	}

	@Provides
	@Singleton
	LocationGeocoder locationGeocoder(LocationGeocoderImpl locationGeocoder) {
		return locationGeocoder;
	}

	@Provides
	@Singleton
	Preferences preferences(DefaultPreferences defaultPreferences) {
		return defaultPreferences;
	}
}
