/*
 * Holds one language's translated texts as single strings and string arrays, each keyed by name.
 * Both maps stay null until their setters are called, and the getters return the stored maps
 * themselves.
 */
package lv.jalreto.card.common.localization;

import java.util.Map;

/**
 * The texts of one language from a translations file, by key.
 */
public class LocalizationItem {

    private Map<String, String> strings;
    private Map<String, String[]> stringArrays;

    public Map<String, String> getStrings() {
        return strings;
    }

    public void setStrings(final Map<String, String> strings) {
        this.strings = strings;
    }

    public Map<String, String[]> getStringArrays() {
        return stringArrays;
    }

    public void setStringArrays(final Map<String, String[]> stringArrays) {
        this.stringArrays = stringArrays;
    }
}
