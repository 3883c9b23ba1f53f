/*
 * Answers feature questions mostly from the country and language in Preferences, read on every
 * call, so a change there shows on the next query. Barcode scanning is an in-memory switch, and
 * several answers are fixed.
 */
package lv.jalreto.card.app.features;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;

public class FeaturesImpl implements Features {

    private final Preferences preferences;
    /**
     * Held only in this instance and never persisted; each new instance starts at true.
     */
    private boolean barcodeScanningAvailable = true;

    @Inject public FeaturesImpl(Preferences preferences) {this.preferences = preferences;}

    @Override public boolean isPetClubAvailable() {
        return preferences.getCountry() == Country.LV;
    }

    @Override public void setBarcodeScanningAvailable(boolean enabled) {
        barcodeScanningAvailable = enabled;
    }

    @Override public boolean isBarcodeScanningAvailable() {
        return barcodeScanningAvailable;
    }

    @Override public boolean isRecipesAvailable() {
        // LV always gets recipes; any other country gets them only when the language is LT or ET.
        // For example, EE with ET gives true, and EE with any other language gives false.
        if (preferences.getCountry() == Country.LV) {
            return true;
        } else {
            Language language = preferences.getLanguage();
            return language == Language.LT || language == Language.ET;
        }
    }

    @Override public boolean isClubsAvailable() {
        Country country = preferences.getCountry();
        return country == Country.LV || country == Country.LT;
    }

    @SuppressWarnings("ConstantConditions")
    @Override public boolean isArGameRemindersAvailable() {
        // Compares two equal literals, so this is always true.
        return "gms".equals("gms");
    }

    @Override public boolean isAutoPickSelfScanStoreAvailable() {
        return true;
    }

    @Override public LeafletsPlacement getLeafletsPlacement() {
        // Only EE places leaflets on HOME; every other country, or no country, gets DEALS.
        if (preferences.getCountry() == Country.EE) {
            return LeafletsPlacement.HOME;
        } else {
            return LeafletsPlacement.DEALS;
        }
    }

    @Override public boolean isMonthlySavingsAvailable() {
        return false;
    }
}
