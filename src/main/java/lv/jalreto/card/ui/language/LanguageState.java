/*
 * Immutable screen state recording whether the language screen was opened from settings and
 * whether it was opened to perform a logout; the presenter branches on both flags.
 */
package lv.jalreto.card.ui.language;

public class LanguageState implements LanguageContract.State {

    private final boolean fromSettings;
    private final boolean logout;

    public LanguageState(boolean fromSettings, boolean logout) {
        this.fromSettings = fromSettings;
        this.logout = logout;
    }

    @Override
    public boolean isFromSettings() {
        return fromSettings;
    }

    @Override
    public boolean isLogout() {
        return logout;
    }

    @Override
    public void from(String string) {
        throw new UnsupportedOperationException();
    }
}
