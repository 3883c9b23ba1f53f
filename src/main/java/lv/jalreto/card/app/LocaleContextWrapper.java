/*
 * Builds a context whose resources use a chosen language and a font scale of 1, and along the way
 * updates the process default locale and the app's Localization.
 */
package lv.jalreto.card.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;

public final class LocaleContextWrapper {

    private LocaleContextWrapper() {
    }

    /**
     * Wraps the context with the given language applied and the font scale fixed to 1.
     */
    public static ContextWrapper wrap(final Context context, final Localization localization, final String language,
                                      final String country) {
        final Resources resources = context.getResources();
        // This is the resources' own configuration object, so the locale calls below change it in
        // place; only the font scale is applied to a copy.
        final Configuration configuration = resources.getConfiguration();

        if (!TextUtils.isEmpty(language)) {
            final Locale locale = new Locale(language);
            configuration.setLayoutDirection(locale);
            configuration.setLocale(locale);
            Locale.setDefault(locale);
            // Throws if country is null, or if either string, once upper-cased, matches no Country
            // or Language constant.
            localization.update(Country.valueOf(country.toUpperCase()), Language.valueOf(language.toUpperCase()));
        }

        final Configuration config = new Configuration(configuration);
        config.fontScale = 1.f;
        final Context  localeContext = context.createConfigurationContext(config);

        return new ContextWrapper(localeContext);
    }
}
