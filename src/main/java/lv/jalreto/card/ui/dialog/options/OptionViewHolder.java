/*
 * Binds one option row. The click listener is attached once when the holder is created, while each
 * bind stores the option as the view's tag, sets its localized title and colours it by selection.
 */
package lv.jalreto.card.ui.dialog.options;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.databinding.ItemOptionBinding;

public class OptionViewHolder extends BaseViewHolder {
    private final Localization localization;

    private final ItemOptionBinding optionBinding;

    public OptionViewHolder(final View itemView, final Localization localization, final View.OnClickListener itemClickListener) {
        super(itemView);
        Preconditions.checkNotNull(localization);
        Preconditions.checkNotNull(itemClickListener);
        this.localization = localization;
        optionBinding = ItemOptionBinding.bind(itemView);
        itemView.setOnClickListener(itemClickListener);
    }

    public void updateAppearance(final Option option, final Option selectedOption) {
        // The dialog's click listener reads this tag to learn which option was tapped. Setting it
        // on every bind keeps a recycled row reporting its current option.
        itemView.setTag(option);
        final Context context = itemView.getContext();
        final TextView itemOptionNameTextView = optionBinding.itemOptionNameTextView;
        itemOptionNameTextView.setText(localization.getString(context, option.getTitleStringResId()));
        // Selection is checked with ==, so a row is highlighted only when it holds the same object
        // returned as the selected option; a null selection leaves every row in the primary
        // colour.
        int textColor = ContextCompat.getColor(context, option == selectedOption ? R.color.option_selected : R.color.text_icon_primary);
        itemOptionNameTextView.setTextColor(textColor);
    }
}
