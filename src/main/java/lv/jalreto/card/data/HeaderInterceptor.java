package lv.jalreto.card.data;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Locale;

import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the app's user agent with every request, the same one the web views use.
 */
public class HeaderInterceptor implements Interceptor {

    private final Preferences preferences;
    private final AppInfo appInfo;
    private final Environment environment;

    public HeaderInterceptor(Preferences preferences, AppInfo appInfo, Environment environment) {
        this.preferences = preferences;
        this.appInfo = appInfo;
        this.environment = environment;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // Built for every request, so a change of country or language applies at once. header()
        // replaces any User-Agent set earlier in the chain.
        final String userAgent = createUserAgent(System.getProperty("http.agent"), appInfo.versionName(),
                preferences, environment);
        // Header values must be printable ASCII; a device name may not be.
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", userAgent.replaceAll("[^\\x20-\\x7E]", ""))
                .build());
    }

    /**
     * Appends the app version, the system, the device and the chosen country and language to the
     * given user agent, e.g. "Dalvik/2.1.0 CardApp/8.20.1 (Android 14; Google Pixel 7; lv-ru)".
     */
    public static String createUserAgent(String userAgent, String versionName, Preferences preferences,
            Environment environment) {
        final Country country = preferences.getCountry();
        final Language language = preferences.getLanguage();
        // Locale.ROOT keeps the output the same on every device locale. A missing country or
        // language leaves its side empty, for example "-ru", and trim drops the leading space when
        // the system agent is null.
        return String.format(Locale.ROOT, "%s CardApp/%s (Android %s; %s; %s-%s)",
                userAgent == null ? "" : userAgent, versionName, environment.getOsVersion(),
                environment.getDeviceName(), country == null ? "" : country.getPreferenceKey(),
                language == null ? "" : language.getPreferenceKey()).trim();
    }
}
