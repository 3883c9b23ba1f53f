/*
 * Binds a default settings row: an icon, a title and an optional value text. The item is stored as
 * the view's tag on every bind, and the click listener attached once in the constructor reads that
 * tag, so a recycled view reports the item it currently shows. SmartIdSettingsOptionListItem
 * changes only the title. Only the THEME option gets a value, taken from preferences.
 */
package lv.jalreto.card.ui.profile.adapter.profilegroup.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemSettingsOptionBinding;
import lv.jalreto.card.ui.more.theme.Theme;
import lv.jalreto.card.ui.profile.SettingsOption;

public class DefaultSettingsOptionViewHolder extends BaseViewHolder {

	private final ItemSettingsOptionBinding itemSettingsOptionBinding;
	private final Localization localization;
	private final Preferences preferences;

	public DefaultSettingsOptionViewHolder(
		final View itemView,
		final Localization localization,
		final Preferences preferences,
		final OnSettingsOptionListItemClickListener settingsOptionListItemClickListener
	) {
		super(itemView);

		itemSettingsOptionBinding = ItemSettingsOptionBinding.bind(itemView);
		this.localization = localization;
		this.preferences = preferences;
		// The listener is created once per holder and looks up the item at click time from the tag
		// that updateAppearance sets, instead of capturing one bound item.
		itemView.setOnClickListener(new OnSingleClickListener(view -> settingsOptionListItemClickListener.onSettingsOptionListItemClick((SettingsOptionListItem) view.getTag())));
	}

	public void updateAppearance(final DefaultSettingsOptionListItem defaultSettingsOptionListItem) {
		itemView.setTag(defaultSettingsOptionListItem);

		final SettingsOption settingsOption = defaultSettingsOptionListItem.getSettingsOption();
		final Context context = itemView.getContext();
		final Drawable drawable = AppCompatResources.getDrawable(context, settingsOption.getDrawableResId());
		itemSettingsOptionBinding.itemSettingsOptionIconImageView.setImageDrawable(drawable);

		final TextView itemSettingsOptionTitleTextView = itemSettingsOptionBinding.itemSettingsOptionTitleTextView;

		// SmartIdSettingsOptionListItem ignores the option's title resource. When the client's
		// isSmartIdLinked is true the row shows the unlink title, and otherwise it shows the link
		// title.
		if (defaultSettingsOptionListItem instanceof SmartIdSettingsOptionListItem) {
			final SmartIdSettingsOptionListItem smartIdSettingsOptionListItem = (SmartIdSettingsOptionListItem) defaultSettingsOptionListItem;
			final boolean smartIdLinked = smartIdSettingsOptionListItem.getClient().isSmartIdLinked();

			if (smartIdLinked) {
				itemSettingsOptionTitleTextView.setText(localization.getString(context, R.string.more_setting_account_smartid_unlink));
			} else {
				itemSettingsOptionTitleTextView.setText(localization.getString(context, R.string.more_setting_account_smartid_link));
			}
		} else {
			itemSettingsOptionTitleTextView.setText(localization.getString(context, settingsOption.getTitleResId()));
		}
		final CharSequence value = getValue(settingsOption);
		final TextView itemSettingsOptionValueTextView = itemSettingsOptionBinding.itemSettingsOptionValueTextView;
		itemSettingsOptionValueTextView.setText(value);
		// INVISIBLE, unlike GONE, keeps the value view's space in the row even when the value is
		// empty, as it is for every option but THEME.
		itemSettingsOptionValueTextView.setVisibility(itemSettingsOptionValueTextView.getText().length() == 0 ? View.INVISIBLE : View.VISIBLE);
	}

	/**
	 * Returns the value text. For THEME it is the localized title of the theme read from
	 * preferences on each bind, and for all other options it is null.
	 */
	private CharSequence getValue(final SettingsOption settingsOption) {
		if (settingsOption == SettingsOption.THEME) {
			final Theme theme = preferences.getTheme();
			return localization.getString(itemView.getContext(), theme.getTitleResStringId());
		}

		return null;
	}
}
