/*
 * Renders one country row. updateAppearance checks the button when the row's country is the same
 * object as the chosen one, sets the localized name and shows the rounded flag. The listener set
 * in the constructor reads the tag when the button is clicked, so it reports the country most
 * recently bound to this holder.
 */
package lv.jalreto.card.ui.appsettings.countrychange.adapter;

import android.view.View;
import android.widget.RadioButton;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemRadioButtonBinding;
import lv.jalreto.card.ui.appsettings.countrychange.CountryChangeContract;

/**
 * Binds one radio-button row with the country's flag. The row's country travels in the button's
 * tag, so one click listener serves every rebinding.
 */
public class CountryChangeViewHolder extends BaseViewHolder {

    private final ItemRadioButtonBinding itemRadioButtonBinding;
    private final Localization localization;

    public CountryChangeViewHolder(
            final View itemView,
            final Localization localization,
            final CountryChangeContract.OnCountryClickListener countryClickListener
    ) {
        super(itemView);
        itemRadioButtonBinding = ItemRadioButtonBinding.bind(itemView);
        this.localization = localization;

        // The cast assumes updateAppearance has already set a Country tag before any click can
        // reach this listener.
        itemRadioButtonBinding.radioButton.setOnClickListener(
                new OnSingleClickListener(view -> countryClickListener.onCountryClick((Country) view.getTag())));
    }

    public void updateAppearance(final CountryChangeListItem countryChangeListItem) {
        final Country country = countryChangeListItem.getCountry();

        final RadioButton radioButton = itemRadioButtonBinding.radioButton;
        // Must be set on every bind, because the click listener reads the tag instead of holding a
        // country of its own.
        radioButton.setTag(country);
        // Identity comparison, as in CountryChangeDiffUtil.areItemsTheSame.
        radioButton.setChecked(country == countryChangeListItem.getChosenCountry());
        radioButton.setText(localization.getString(radioButton.getContext(), country.getNameStringResId()));

        // The flag comes from the Country itself; the same resource is used whether or not the row
        // is checked.
        itemRadioButtonBinding.itemRadioButtonIconImageView.setImageResource(country.getFlagRoundedDrawableResId());
        // The icon is made visible on every bind, so every country row shows its flag.
        itemRadioButtonBinding.itemRadioButtonIconImageView.setVisibility(View.VISIBLE);
    }
}
