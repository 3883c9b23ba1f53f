/*
 * Binds an icon-aware settings row: the option's own icon and localized title, plus the item's
 * extra drawable as the value image. As in the default row, the item is set as the view tag on
 * each bind. The click listener attached once in the constructor reads that tag when the row is
 * tapped, so it reports the item now shown, not the one bound when the holder was created.
 */
package lv.jalreto.card.ui.profile.adapter.profilegroup.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemSettingsOptionIconAwareBinding;
import lv.jalreto.card.ui.profile.SettingsOption;

public class IconAwareSettingsOptionViewHolder extends BaseViewHolder {

	private final Localization localization;
	private final ItemSettingsOptionIconAwareBinding itemSettingsOptionIconAwareBinding;

	public IconAwareSettingsOptionViewHolder(
		final View itemView,
		final Localization localization,
		final OnSettingsOptionListItemClickListener settingsOptionListItemClickListener
	) {
		super(itemView);

		this.localization = localization;
		itemSettingsOptionIconAwareBinding = ItemSettingsOptionIconAwareBinding.bind(itemView);
		itemView.setOnClickListener(new OnSingleClickListener(view -> settingsOptionListItemClickListener.onSettingsOptionListItemClick((SettingsOptionListItem) view.getTag())));
	}

	public void updateAppearance(final IconAwareSettingsOptionListItem iconAwareSettingsOptionListItem) {
		itemView.setTag(iconAwareSettingsOptionListItem);

		final SettingsOption settingsOption = iconAwareSettingsOptionListItem.getSettingsOption();
		final Context context = itemView.getContext();
		final Drawable drawable = AppCompatResources.getDrawable(context, settingsOption.getDrawableResId());
		itemSettingsOptionIconAwareBinding.itemSettingsOptionIconImageView.setImageDrawable(drawable);

		final CharSequence title = localization.getString(context, settingsOption.getTitleResId());
		itemSettingsOptionIconAwareBinding.itemSettingsOptionTitleTextView.setText(title);

		// This second image comes from the list item rather than from SettingsOption, so the same
		// option can show different value icons in different lists.
		final Drawable valueIconDrawable = AppCompatResources.getDrawable(context, iconAwareSettingsOptionListItem.getIconDrawableResId());
		itemSettingsOptionIconAwareBinding.itemSettingsOptionValueIconImageView.setImageDrawable(valueIconDrawable);
	}
}
