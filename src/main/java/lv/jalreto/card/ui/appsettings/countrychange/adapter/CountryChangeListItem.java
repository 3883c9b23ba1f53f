package lv.jalreto.card.ui.appsettings.countrychange.adapter;

import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.preferences.Country;

/**
 * One row of the country picker: the row's country and the country currently chosen, so the row
 * can work out its own checked state.
 */
public class CountryChangeListItem {

    private final Country country;
    private final Country chosenCountry;

    public CountryChangeListItem(final Country country, final Country chosenCountry) {
        // Both values must be non-null. The view holder compares them and reads the country's name
        // and flag.
        Preconditions.checkNotNull(country);
        Preconditions.checkNotNull(chosenCountry);
        this.country = country;
        this.chosenCountry = chosenCountry;
    }

    public Country getCountry() {
        return country;
    }

    public Country getChosenCountry() {
        return chosenCountry;
    }
}
