/*
 * Binds one theme row to a radio button with a localized title and a hidden icon. The click
 * listener is set once, in the constructor, and reads the theme from the button's tag at click
 * time. updateAppearance rewrites that tag on every bind, so a recycled holder reports the theme
 * of the row it currently shows.
 */
package lv.jalreto.card.ui.appsettings.themechange.adapter;

import android.view.View;
import android.widget.RadioButton;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemRadioButtonBinding;
import lv.jalreto.card.ui.appsettings.themechange.ThemeChangeContract;
import lv.jalreto.card.ui.more.theme.Theme;

public class ThemeChangeViewHolder extends BaseViewHolder {
    private final ItemRadioButtonBinding itemRadioButtonBinding;
    private final Localization localization;

    public ThemeChangeViewHolder(
            final View itemView,
            final Localization localization,
            final ThemeChangeContract.OnThemeClickListener themeClickListener
    ) {
        super(itemView);

        this.itemRadioButtonBinding = ItemRadioButtonBinding.bind(itemView);
        this.localization = localization;

        // Reading the tag when clicked, instead of capturing a theme here, keeps clicks correct
        // after recycling. The cast depends on updateAppearance having set the tag before any
        // click.
        itemRadioButtonBinding.radioButton.setOnClickListener(
                new OnSingleClickListener(view -> themeClickListener.onThemeClick((Theme) view.getTag()))
        );
    }

    public void updateAppearance(final ThemeChangeListItem themeChangeListItem) {
        final Theme theme = themeChangeListItem.getTheme();
        final Theme chosenTheme = themeChangeListItem.getChosenTheme();

        final RadioButton radioButton = itemRadioButtonBinding.radioButton;
        radioButton.setTag(theme);
        // Set on every bind because a recycled button keeps the checked state of its previous row.
        radioButton.setChecked(theme == chosenTheme);
        radioButton.setText(
                localization.getString(
                        radioButton.getContext(),
                        theme.getTitleResStringId()
                )
        );

        // The layout's icon is hidden for every theme row.
        itemRadioButtonBinding.itemRadioButtonIconImageView.setVisibility(View.GONE);
    }
}
