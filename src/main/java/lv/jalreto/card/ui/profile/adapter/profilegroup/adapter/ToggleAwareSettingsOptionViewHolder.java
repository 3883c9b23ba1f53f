/*
 * Binds a settings row that shows an icon, a localized title and an on/off toggle image for a
 * toggle-aware settings list item. The constructor attaches one click listener to the toggle
 * button. updateAppearance fills the row and stores the current item as the button's tag, so a
 * click reports whichever item was bound last rather than one captured when the holder was
 * created.
 */
package lv.jalreto.card.ui.profile.adapter.profilegroup.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.content.res.AppCompatResources;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemSettingsOptionToggleAwareBinding;
import lv.jalreto.card.ui.profile.SettingsOption;

public class ToggleAwareSettingsOptionViewHolder extends BaseViewHolder {

    private final Localization localization;
    /**
     * Created once from itemView in the constructor and reused on every rebind, so the views are
     * not looked up again for each item.
     */
    private final ItemSettingsOptionToggleAwareBinding itemSettingsOptionToggleAwareBinding;

    public ToggleAwareSettingsOptionViewHolder(View itemView,
                                               Localization localization,
                                               OnSettingsOptionListItemClickListener settingsOptionListItemClickListener) {
        super(itemView);
        this.localization = localization;

        itemSettingsOptionToggleAwareBinding = ItemSettingsOptionToggleAwareBinding.bind(itemView);

        // The item is read from the tag at click time because the holder is recycled across items;
        // until updateAppearance has run, the tag holds no item.
        itemSettingsOptionToggleAwareBinding.itemSettingsOptionToggleImageButton.setOnClickListener(new OnSingleClickListener(
                view -> settingsOptionListItemClickListener.onSettingsOptionListItemClick((SettingsOptionListItem) view.getTag())));
    }

    public void updateAppearance(ToggleAwareSettingsOptionListItem toggleAwareSettingsOptionListItem) {
        SettingsOption settingsOption = toggleAwareSettingsOptionListItem.getSettingsOption();
        final Context context = itemView.getContext();

        final Drawable iconDrawable = AppCompatResources.getDrawable(context, settingsOption.getDrawableResId());
        itemSettingsOptionToggleAwareBinding.itemSettingsOptionIconImageView.setImageDrawable(iconDrawable);

        final CharSequence title = localization.getString(context, settingsOption.getTitleResId());
        itemSettingsOptionToggleAwareBinding.itemSettingsOptionTitleTextView.setText(title);

        // The toggle image is the only visual sign of the state: true selects the on drawable and
        // false the off drawable.
        final Drawable toggleDrawable = AppCompatResources.getDrawable(
                context,
                toggleAwareSettingsOptionListItem.isOn() ? R.drawable.vector_toggle_on : R.drawable.vector_toggle_off);
        ImageButton itemSettingsOptionToggleImageButton = itemSettingsOptionToggleAwareBinding.itemSettingsOptionToggleImageButton;
        itemSettingsOptionToggleImageButton.setImageDrawable(toggleDrawable);
        // Overwrites the previous item's tag so the listener set in the constructor follows each
        // rebinding.
        itemSettingsOptionToggleImageButton.setTag(toggleAwareSettingsOptionListItem);
    }
}
