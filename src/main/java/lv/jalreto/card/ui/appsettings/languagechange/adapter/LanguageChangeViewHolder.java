/*
 * Binds one radio-button row of the language list and forwards its clicks. The click listener is
 * attached once, in the constructor. It reads the row's Language from the button tag, which
 * updateAppearance sets on every bind, so the same listener stays correct after the holder is
 * recycled for another language.
 */
package lv.jalreto.card.ui.appsettings.languagechange.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemRadioButtonBinding;
import lv.jalreto.card.ui.appsettings.languagechange.LanguageChangeContract;

public class LanguageChangeViewHolder extends BaseViewHolder {

    private final ItemRadioButtonBinding itemRadioButtonBinding;
    private final Localization localization;

    public LanguageChangeViewHolder(
            @NonNull View itemView,
            Localization localization,
            LanguageChangeContract.OnLanguageClickListener languageClickListener
    ) {
        super(itemView);
        itemRadioButtonBinding = ItemRadioButtonBinding.bind(itemView);
        this.localization = localization;

        itemRadioButtonBinding.radioButton.setOnClickListener(
                new OnSingleClickListener(view -> {
                    // The Language comes from the tag rather than from a captured item, because
                    // the holder is rebound to different items over its life.
                    Language language = (Language) view.getTag();
                    languageClickListener.onLanguageClick(language);
                })
        );
    }

    public void updateAppearance(LanguageChangeListItem languageChangeListItem) {
        Language language = languageChangeListItem.getLanguage();
        Language chosenLanguage = languageChangeListItem.getChosenLanguage();

        RadioButton radioButton = itemRadioButtonBinding.radioButton;

        radioButton.setTag(language);
        // Checked only when this row's Language is the chosen instance. For example, with rows for
        // two languages and the first one chosen, only the first row is checked.
        radioButton.setChecked(language == chosenLanguage);
        radioButton.setText(localization.getString(
                radioButton.getContext(),
                language.getNameStringResId()
        ));

        // The icon in the shared layout is hidden on every language row.
        itemRadioButtonBinding.itemRadioButtonIconImageView.setVisibility(View.GONE);
    }
}
