/*
 * Shows one profile menu row, made of an icon and a localized title, and reports clicks to the
 * supplied listener as ProfileItem values. The bound item is stored in the view's tag, which is
 * how the click handler knows which item was tapped.
 */
package lv.jalreto.card.ui.profile.adapter.profilegroup.adapter;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemProfileBinding;
import lv.jalreto.card.ui.profile.ProfileContract;
import lv.jalreto.card.ui.profile.ProfileItem;

public class ProfileItemViewHolder extends BaseViewHolder {

    private final ItemProfileBinding itemProfileBinding;
    private final Localization localization;

    public ProfileItemViewHolder(View itemView, Localization localization, ProfileContract.OnProfileItemClickListener profileItemClickListener) {
        super(itemView);

        itemProfileBinding = ItemProfileBinding.bind(itemView);

        this.localization = localization;

        // The listener is attached only once but reads the tag at click time, so a recycled holder
        // reports whichever item was bound last. Before the first bind the tag is null.
        itemView.setOnClickListener(new OnSingleClickListener(v -> profileItemClickListener.onProfileItemClick((ProfileItem) v.getTag())));
    }

    public void updateAppearance(ProfileItem item) {
        itemView.setTag(item);

        itemProfileBinding.itemProfileIconImageView.setImageDrawable(AppCompatResources.getDrawable(itemView.getContext(), item.getDrawableResId()));
        itemProfileBinding.itemProfileTitleTextView.setText(localization.getString(itemView.getContext(), item.getTitleResId()));
    }

}
