/*
 * Immutable row model that pairs one offered Language with the currently chosen one; the view
 * holder checks the row when the two are the same instance.
 */
package lv.jalreto.card.ui.appsettings.languagechange.adapter;

import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.preferences.Language;

public class LanguageChangeListItem {

    private final Language language;
    private final Language chosenLanguage;

    public LanguageChangeListItem(
            final Language language,
            final Language chosenLanguage
    ) {
        // Both values are checked before they are stored, because the holder and the diff callback
        // read them without checking for null.
        Preconditions.checkNotNull(language);
        Preconditions.checkNotNull(chosenLanguage);

        this.language = language;
        this.chosenLanguage = chosenLanguage;
    }

    public Language getLanguage() {
        return language;
    }

    public Language getChosenLanguage() {
        return chosenLanguage;
    }
}
