/*
 * Binds one profile group row. It resolves the group type's section title through the
 * localization, hides the title view when there is no title, and fills a nested list with one row
 * per profile item. Every nested row gets the same localization and the given click listener, so
 * clicks in any group reach that one listener.
 */
package lv.jalreto.card.ui.profile.adapter.profilegroup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.databinding.ItemProfileItemGroupBinding;
import lv.jalreto.card.ui.profile.ProfileContract;
import lv.jalreto.card.ui.profile.ProfileItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.ProfileItemViewHolder;

/**
 * A profile section: the section title and a nested list of profile rows.
 */
public class ProfileItemsViewHolder extends BaseViewHolder {

    private final ItemProfileItemGroupBinding profileItemGroupBinding;
    private final Localization localization;
    private final ProfileContract.OnProfileItemClickListener profileItemClickListener;

    public ProfileItemsViewHolder(View itemView, Localization localization,
                                  ProfileContract.OnProfileItemClickListener profileItemClickListener) {
        super(itemView);
        profileItemGroupBinding = ItemProfileItemGroupBinding.bind(itemView);
        this.localization = localization;
        this.profileItemClickListener = profileItemClickListener;
    }

    public void updateAppearance(ProfileItemsProfileListItem profileItemsProfileListItem) {
        final int sectionTitleStringResId = profileItemsProfileListItem.getType().getSectionTitleStringResId();
        final TextView sectionTextView = profileItemGroupBinding.itemProfileItemSectionTextView;
        // A title id of 0 clears the text with null rather than trying to resolve resource 0.
        sectionTextView.setText(sectionTitleStringResId == 0 ? null : localization.getString(itemView.getContext(), sectionTitleStringResId));
        // Visibility follows the resulting text, so both a zero id and a title that resolves to an
        // empty string hide the view.
        sectionTextView.setVisibility(sectionTextView.getText().length() == 0 ? View.GONE : View.VISIBLE);

        // Captured in a final local so the nested adapter keeps this bind's list.
        final List<ProfileItem> profileItems = profileItemsProfileListItem.getProfileItems();
        // A new adapter is set on every bind, so a recycled group holder rebuilds its nested rows
        // from scratch instead of reusing the previous group's adapter.
        profileItemGroupBinding.itemProfileItemGroupRecyclerView.setAdapter(new RecyclerView.Adapter<ProfileItemViewHolder>() {
            @NonNull
            @Override
            public ProfileItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false);
                return new ProfileItemViewHolder(view, localization, profileItemClickListener);
            }

            @Override
            public void onBindViewHolder(@NonNull ProfileItemViewHolder holder, int position) {
                holder.updateAppearance(profileItems.get(position));
            }

            @Override
            public int getItemCount() {
                return profileItems.size();
            }
        });
    }
}
