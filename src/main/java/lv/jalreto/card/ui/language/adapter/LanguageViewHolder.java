/*
 * Renders one language row and turns clicks on it into language selections. The click listener is
 * set once per holder. updateAppearance runs on every bind and stores the current Language in the
 * row's tag, so a click reports whichever language is bound at that moment, not the one present
 * when the holder was created.
 */
package lv.jalreto.card.ui.language.adapter;

import android.text.Spannable;
import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemLanguageBinding;
import lv.jalreto.card.ui.language.LanguageContract;

public class LanguageViewHolder extends BaseViewHolder {

    private final ItemLanguageBinding languageBinding;
    private final Localization localization;

    public LanguageViewHolder(
            View itemView,
            Localization localization,
            LanguageContract.OnLanguageClickListener languageClickListener
    ) {
        super(itemView);

        Preconditions.checkNotNull(localization);
        Preconditions.checkNotNull(languageClickListener);

        languageBinding = ItemLanguageBinding.bind(itemView);
        this.localization = localization;

        // The language is read from the view tag when the click happens, which lets one listener
        // keep working as the holder is recycled for other positions.
        itemView.setOnClickListener(new OnSingleClickListener(
                view -> languageClickListener.onLanguageClick((Language) view.getTag())
        ));
    }

    public void updateAppearance(Language language) {
        // The tag must be set here on every bind, because the click listener above depends on it.
        itemView.setTag(language);

        // The display name is fetched through Localization using the language's own name resource.
        // It is then passed, together with the language, to AccessibilityUtil to build the
        // Spannable shown in the row.
        Spannable spannable = AccessibilityUtil.createLocaleSpannable(
                language,
                localization.getString(itemView.getContext(), language.getNameStringResId())
        );
        languageBinding.itemLanguageNameTextView.setText(spannable);
    }

}
