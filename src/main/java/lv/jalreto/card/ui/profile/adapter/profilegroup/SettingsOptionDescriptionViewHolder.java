/*
 * Binds a description entry by looking up the option's description string through Localization,
 * using the view's context, and putting it in the single text view.
 */
package lv.jalreto.card.ui.profile.adapter.profilegroup;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.databinding.ItemSettingsOptionDescriptionBinding;
import lv.jalreto.card.ui.profile.SettingsOption;

public class SettingsOptionDescriptionViewHolder extends BaseViewHolder {

	private final ItemSettingsOptionDescriptionBinding settingsOptionDescriptionBinding;
	private final Localization localization;

	public SettingsOptionDescriptionViewHolder(
		final View itemView,
		final Localization localization
	) {
		super(itemView);

		this.localization = localization;
		settingsOptionDescriptionBinding = ItemSettingsOptionDescriptionBinding.bind(itemView);
	}

	public void updateAppearance(final SettingsOptionDescriptionProfileListItem settingsOptionDescriptionProfileListItem) {
		final SettingsOption settingsOption = settingsOptionDescriptionProfileListItem.getSettingsOption();
		// Unlike the group title, the description id gets no zero check, so each option placed
		// here is expected to supply a description string id.
		final CharSequence description = localization.getString(itemView.getContext(), settingsOption.getDescriptionStringResId());
		settingsOptionDescriptionBinding.itemSettingsOptionDescriptionTextView.setText(description);
	}
}
