/*
 * Serves translated strings from JSON files in the app's files directory: one file per country
 * plus a default file per country. Bundled assets seed these files, and the middleware API
 * refreshes the country files. A lookup parses the current country's file into a LocalizationItem
 * for the current language and caches it under the country and language keys. If the key is
 * missing, it falls back to the default file and then to the caller's resource value. update sets
 * the country and language for later lookups, and a download rewrites the country files and
 * empties the primary cache so they are parsed again.
 */
package lv.jalreto.card.common.localization;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.common.util.IOUtil;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.di.qualifier.AppContext;
import lv.jalreto.card.eventnotifier.EventNotifier;

import timber.log.Timber;

public class LocalizationImpl implements Localization {

    /**
     * Both patterns are filled with a country preference key: FILE_NAME names the downloaded
     * translations and FILE_NAME_DEFAULT the fallback set.
     */
    private static final String FILE_NAME = "%s.json";
    private static final String FILE_NAME_DEFAULT = "default_%s.json";

    private final Schedulers schedulers;
    private final MiddlewareApiClient middlewareApiClient;
    private final Preferences preferences;

    private List<File> files;
    private List<File> defaultFiles;
    /**
     * Parsed items keyed by country key plus language key. The maps are synchronized because the
     * download step clears items on a background scheduler while lookups read it.
     */
    private final Map<String, LocalizationItem> items;
    private final Map<String, LocalizationItem> defaultItems;

    private Country country;
    private Language language;

    private Content content;
    private final EventNotifier eventNotifier;

    @Inject
    public LocalizationImpl(@AppContext Context context,
                            MiddlewareApiClient middlewareApiClient,
                            Preferences preferences,
                            Schedulers schedulers,
                            EventNotifier eventNotifier) {
        this.schedulers = schedulers;
        this.middlewareApiClient = middlewareApiClient;
        this.preferences = preferences;
        this.eventNotifier = eventNotifier;

        content = Content.DEFAULT;

        items = Collections.synchronizedMap(new HashMap<>());
        defaultItems = Collections.synchronizedMap(new HashMap<>());

        // Preferences may hold no choice yet; LV is then used for both country and language.
        final Country country = preferences.getCountry();
        final Language language = preferences.getLanguage();
        update(country != null ? country : Country.LV, language != null ? language : Language.LV);

        createFiles(context);
    }

    private void createFiles(final Context context) {
        File filesDirectory = context.getFilesDir();

        // Files are listed as LV, LT, EE, and get scans them from the last entry back.
        files = new ArrayList<>();
        files.add(new File(filesDirectory, String.format(FILE_NAME, Country.LV.getPreferenceKey())));
        files.add(new File(filesDirectory, String.format(FILE_NAME, Country.LT.getPreferenceKey())));
        files.add(new File(filesDirectory, String.format(FILE_NAME, Country.EE.getPreferenceKey())));

        defaultFiles = new ArrayList<>();
        defaultFiles.add(new File(filesDirectory, String.format(FILE_NAME_DEFAULT, Country.LV.getPreferenceKey())));
        defaultFiles.add(new File(filesDirectory, String.format(FILE_NAME_DEFAULT, Country.LT.getPreferenceKey())));
        defaultFiles.add(new File(filesDirectory, String.format(FILE_NAME_DEFAULT, Country.EE.getPreferenceKey())));

        copyTranslations(context, files);
        copyTranslations(context, defaultFiles);
    }

    private void copyTranslations(Context context, List<File> files) {
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            if (!file.exists()) {
                try {
                    InputStream inputStream = context.getAssets().open(String.format("translations/%s", file.getName()));
                    IOUtil.write(inputStream, file);
                } catch (IOException ignored) { }
            }
        }
    }

    @Override
    public void update(final Country country, final Language language) {
        this.language = language;
        this.country = country;
    }

    @Override
    public void download() {
        // Runs the refresh on the io scheduler and delivers on the UI scheduler; errors are only
        // logged.
        downloadCompletable()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(Functions.EMPTY_ACTION, t -> Timber.e(t));
    }

    @Override
    public Completable downloadCompletable() {
        // Refresh at most once per hour
        final Predicate<File> predicate = file -> {
            final long lastUpdateTime = preferences.getLastUpdateTimeLocalization();
            final long difference = System.currentTimeMillis() - lastUpdateTime;

            // Passes when no time is stored (0 or less, as after a geolocation error), when the
            // clock reads earlier than the stored time, or when at least 3,600,000 ms have passed.
            // For example, a check 1,800,000 ms after the last update blocks. The file argument is
            // ignored, so either all files pass or none do.
            return lastUpdateTime <= 0
                    || difference <= 0
                    || difference >= 3600000L;
        };

        // Each of the three country files becomes one API request, and the response bodies are
        // gathered into one list. An error from any request fails the whole Completable.
        return Observable.just(files)
                .flatMapIterable(list -> list)
                .filter(predicate)
                .flatMap(file -> {
                    // The part of the file name before the first dot, which is the country
                    // preference key, selects the translations to fetch.
                    final String country = getCountry(file);

                    return middlewareApiClient.getTranslations(country)
                        .doOnNext(content -> {
                            // A geolocation error body is not written, so the file keeps its
                            // previous translations.
                            if (!containsGeolocationError(content)) {
                                new FileSaveConsumer(file).accept(content);
                            }
                        })
                        .doOnNext(content -> {
                            if (containsGeolocationError(content)) {
                                // Resetting the stored time to 0 makes the predicate pass again,
                                // so the next download retries at once.
                                preferences.setLastUpdateTimeLocalization(0);
                                eventNotifier.post(new GeolocationErrorEvent());
                            }
                        });
                })
                .toList()
                .doOnSuccess(contents -> {
                    // If any response was a geolocation error, the cache and the stored time are
                    // left as they are.
                    for (String content : contents) {
                        if (containsGeolocationError(content)) {
                            return;
                        }
                    }

                    // test(null) works because the predicate ignores its argument. It re-checks
                    // staleness before clearing the primary cache, so the next lookup re-parses
                    // the new files. defaultItems stays, since default files are never downloaded.
                    if (predicate.test(null)) {
                        items.clear();
                        preferences.setLastUpdateTimeLocalization(System.currentTimeMillis());
                    }
                })
                .ignoreElement();
    }

    /**
     * Writes the content to "<name>.temp" beside the target, deletes the target and renames the
     * temp file into its place. A failed write therefore leaves the old file as it was. Each
     * failing step throws an IOException, which fails the download.
     */
    private static class FileSaveConsumer implements Consumer<String> {

        private final File file;

        FileSaveConsumer(final File file) {
            this.file = file;
        }

        @Override
        public void accept(final String content) throws Exception {
            // Creating new directories if needed
            final File parent = new File(file.getParent());

            if (!parent.exists() && !parent.mkdirs()) {
                throw new IOException(String.format("Unable to create directory for %s", file.getPath()));
            }

            // Creating or getting existing temporary file
            final File temporary = new File(file.getParent(), String.format("%s%s", file.getName(), ".temp"));

            if (temporary.exists()) {
                if (!temporary.delete()) {
                    throw new IOException(String.format("Unable to delete temporary file at %s", file.getPath()));
                }
            }

            // Writing content to temporary file
            IOUtil.write(temporary, content);

            // Deleting previous file if exists
            if (file.exists()) {
                if (!file.delete()) {
                    throw new IOException(String.format("Unable to delete file: %s", file.getPath()));
                }
            }

            // Renaming temporary file
            if (!temporary.renameTo(file)) {
                throw new IOException(String.format("Unable to rename file from %s to %s", temporary.getPath(), file.getPath()));
            }
        }
    }

    @Override
    public CharSequence format(Context context, int resId, final Object... args) {
        if (content == Content.RESOURCES) {
            return context.getString(resId, args);
        } else if (content == Content.KEYS) {
            return context.getResources().getResourceEntryName(resId);
        } else {
            return format(context.getResources().getResourceEntryName(resId), context.getString(resId), args);
        }
    }

    @Override
    public CharSequence getString(Context context, int resId) {
        if (content == Content.RESOURCES) {
            return context.getString(resId);
        } else if (content == Content.KEYS) {
            return context.getResources().getResourceEntryName(resId);
        } else {
            return getString(context.getResources().getResourceEntryName(resId), context.getString(resId), true);
        }
    }

    @Override
    public CharSequence getString(String key, String defaultValue) {
        // RESOURCES returns defaultValue only when it is not null. For example, ("title", null) in
        // RESOURCES mode still reads the translation files.
        if (content == Content.RESOURCES && defaultValue != null) {
            return defaultValue;
        } else if (content == Content.KEYS) {
            return key;
        } else {
            return getString(key, defaultValue, country, language, true);
        }
    }

    @Override
    public CharSequence[] getStringArray(Context context, int resId) {
        if (content == Content.RESOURCES) {
            return context.getResources().getStringArray(resId);
        } else if (content == Content.KEYS) {
            final String key = context.getResources().getResourceEntryName(resId);
            final String[] resources = context.getResources().getStringArray(resId);
            // In KEYS mode, the translated array is looked up only for its length. A 12-entry
            // array under key "months" gives the labels "months[0]" through "months[11]".
            final CharSequence[] defaultValues = getStringArray(context.getResources().getResourceEntryName(resId), resources, country, language);
            final CharSequence[] array = new CharSequence[defaultValues.length];

            for (int i = 0; i < defaultValues.length; i++) {
                array[i] = String.format(Locale.getDefault(), "%s[%d]", key, i);
            }

            return array;
        } else {
            return getStringArray(context.getResources().getResourceEntryName(resId), context.getResources().getStringArray(resId), country, language);
        }
    }

    @Override
    public void setContent(final Content content) {
        this.content = content;
    }

    @Override
    public Content getContent() {
        return content;
    }

    /**
     * Returns true only for a JSON object whose "error" field is the string "geolocation", such as
     * {"error":"geolocation"}. Null, invalid JSON and any other shape give false.
     */
    private boolean containsGeolocationError(String content) {
        if (content == null) {
            return false;
        }

        try {
            final JsonElement element = JsonParser.parseString(content);

            if (element.isJsonObject()) {
                final JsonObject object = element.getAsJsonObject();
                if (object.has("error") && object.get("error").isJsonPrimitive()) {
                    final JsonPrimitive primitive = object.get("error").getAsJsonPrimitive();
                    if (primitive.isString()) {
                        return primitive.getAsString().equals("geolocation");
                    }
                }
            }
        } catch (Exception ignored) { }

        return false;
    }

    private CharSequence getString(String key, String defaultValue, boolean fromHtml) {
        return getString(key, defaultValue, country, language, fromHtml);
    }

    /**
     * Lookup order is the current country's file, then the default file for the same country and
     * language, then defaultValue. The default file is consulted only when a primary item exists
     * but lacks the key.
     */
    private CharSequence getString(String key, String defaultValue, Country country, Language language, boolean fromHtml) {
        LocalizationItem item = get(country, language);

        if (item != null) {
            String string = item.getStrings().get(key);

            if (string == null) {
                item = getFromDefault(country, language);
                // getFromDefault returns null when no default file can be parsed.
                string = item == null ? null : item.getStrings().get(key);
            }

            if (string != null) {
                // With fromHtml, CDATA markers are stripped and the HTML becomes styled text.
                // Without it, the raw string is returned for use as a format pattern.
                if (fromHtml)
                    return TextUtil.fromHtml(removeCData(string));
                else
                    return string;
            }
        }

        if (fromHtml) {
            // A null defaultValue reaches fromHtml as "" because removeCData returns "" for empty
            // input.
            return TextUtil.fromHtml(removeCData(defaultValue));
        } else {
            return defaultValue;
        }
    }

    private CharSequence format(String key, String defaultValue, Object... args) {
        String format = getString(key, defaultValue, false).toString();

        try {
            // Formatting uses the selected language's locale, so numbers follow its conventions. A
            // bad pattern or an argument mismatch is logged, and "" is returned.
            final String formatted = language == null
                    ? String.format(format, args)
                    : String.format(new Locale(language.getPreferenceKey()), format, args);

            return TextUtil.fromHtml(formatted);

        } catch (Exception e) {
            Timber.e(e);
        }

        return "";
    }

    /**
     * Same order as getString. The result always passes through toSpannedArray, so a null
     * defaultValue gives an empty array.
     */
    private CharSequence[] getStringArray(String key, String[] defaultValue, Country country, Language language) {
        LocalizationItem item = get(country, language);

        if (item != null) {
            String[] stringArray = item.getStringArrays().get(key);

            if (stringArray == null) {
                item = getFromDefault(country, language);
                stringArray = item == null ? null : item.getStringArrays().get(key);
            }

            if (stringArray != null) {
                return toSpannedArray(stringArray);
            }
        }

        return toSpannedArray(defaultValue);
    }

    private String removeCData(String text) {
        if (TextUtils.isEmpty(text))
            return "";

        // For example, "<![CDATA[<b>Hi</b>]]>" becomes "<b>Hi</b>".
        return text.replace("<![CDATA[", "").replace("]]>", "");
    }

    private CharSequence[] toSpannedArray(final String[] array) {
        if (array != null) {
            final CharSequence[] spannedArray = new CharSequence[array.length];

            for (int i = 0; i < array.length; i++) {
                final String item = array[i];

                // Entries that were not strings in the JSON stay null at the same index.
                if (item != null) {
                    spannedArray[i] = TextUtil.fromHtml(removeCData(item));
                }
            }

            return spannedArray;
        }

        return new CharSequence[0];
    }

    private LocalizationItem get(Country country, Language language) {
        return get(country, language, items, files, FILE_NAME);
    }

    private LocalizationItem getFromDefault(Country country, Language language) {
        return get(country, language, defaultItems, defaultFiles, FILE_NAME_DEFAULT);
    }

    /**
     * On a cache miss, scans for the file named by the pattern with the country key; key "x" gives
     * "x.json" or "default_x.json". A country with no listed file, or a file that is missing or
     * unreadable, yields null and nothing is cached.
     */
    private LocalizationItem get(Country country, Language language, Map<String, LocalizationItem> items, List<File> files, String fileNameFormat) {
        String itemsKey = createCacheKey(country, language);
        LocalizationItem item = items.get(itemsKey);

        if (item == null) {
            for (int i = files.size() - 1; i >= 0; i--) {
                File file = files.get(i);
                String fileName = String.format(fileNameFormat, country.getPreferenceKey());

                if (TextUtils.equals(file.getName(), fileName) && file.exists() && file.canRead()) {
                    item = parse(file, language);
                    // The parse result is cached even when null. Because a null entry reads as a
                    // miss, that file is parsed again on the next lookup.
                    items.put(itemsKey, item);
                    return item;
                }
            }
        }

        return item;
    }

    private String createCacheKey(Country country, Language language) {
        // The two keys are joined with no separator.
        return String.format("%s%s", country.getPreferenceKey(), language.getPreferenceKey());
    }

    private String getCountry(final File file) {
        if (file == null) {
            return null;
        }

        return file.getName().split("\\.")[0];
    }

    private LocalizationItem parse(final File file, final Language language) {
        final FileReader fileReader;

        try {
            fileReader = new FileReader(file);
        } catch (FileNotFoundException e) {
            Timber.e(e);
            return null;
        }

        final JsonReader jsonReader = new JsonReader(fileReader);

        try {
            final JsonElement json = JsonParser.parseReader(jsonReader);

            // Expected shape is a top-level object keyed by language preference key, each mapping
            // keys to a string or to an array of strings. Any other shape, or a missing language,
            // gives null.
            if (json == null || json.isJsonNull() || !json.isJsonObject()) {
                return null;
            }

            final JsonElement langJOE = json.getAsJsonObject().get(language.getPreferenceKey());

            if (langJOE == null || langJOE.isJsonNull() || !langJOE.isJsonObject()) {
                return null;
            }

            final Map<String, String> strings = new ArrayMap<>();
            final Map<String, String[]> stringArrays = new ArrayMap<>();

            final JsonObject lang = langJOE.getAsJsonObject();

            for (String key : lang.keySet()) {
                final JsonElement valueJOE = lang.get(key);

                if (valueJOE == null || valueJOE.isJsonNull()) {
                    continue;
                }

                if (valueJOE.isJsonPrimitive()) {
                    final JsonPrimitive valuePrimitive = valueJOE.getAsJsonPrimitive();

                    // Numbers and booleans are dropped; only string values are kept.
                    if (valuePrimitive.isString()) {
                        // "%@" placeholders become "%s" so the strings work with String.format.
                        final String value = valuePrimitive.getAsString().replace("%@", "%s");
                        strings.put(key, value);
                    }

                } else if (valueJOE.isJsonArray()) {
                    final JsonArray value = valueJOE.getAsJsonArray();
                    final String[] stringArray = new String[value.size()];

                    for (int i = 0; i < value.size(); i++) {
                        final JsonElement valueItemJOE = value.get(i);

                        if (valueItemJOE.isJsonPrimitive()) {
                            final JsonPrimitive valuePrimitive = valueItemJOE.getAsJsonPrimitive();

                            if (valuePrimitive.isString()) {
                                stringArray[i] = valuePrimitive.getAsString().replace("%@", "%s");
                            }
                        }
                    }

                    stringArrays.put(key, stringArray);
                }
            }

            final LocalizationItem item = new LocalizationItem();
            item.setStrings(strings);
            item.setStringArrays(stringArrays);

            return item;

        } catch (JsonParseException e) {
            Timber.e(e);
            return null;
        }
    }

}
