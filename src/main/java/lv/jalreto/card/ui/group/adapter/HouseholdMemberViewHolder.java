/*
 * Binds one household member row: the name, a status label, and a delete button that passes the
 * bound member to the invite click listener. The constructor wires that click once, and
 * updateAppearance stores the current member in the button's tag, so the shared listener acts on
 * whichever member the recycled row shows at click time.
 */
package lv.jalreto.card.ui.group.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.HouseholdMember;
import lv.jalreto.card.databinding.ItemHouseholdMemberBinding;
import lv.jalreto.card.ui.group.GroupContract;

public class HouseholdMemberViewHolder extends BaseViewHolder {

    private final ItemHouseholdMemberBinding itemGroupBinding;
    private final Localization localization;


    public HouseholdMemberViewHolder(View itemView, Localization localization, GroupContract.OnInviteClickListener inviteClickListener) {
        super(itemView);
        this.localization = localization;
        itemGroupBinding = ItemHouseholdMemberBinding.bind(itemView);
        itemGroupBinding.itemHouseholdMemberDeleteImageButton.setOnClickListener(
                new OnSingleClickListener(view -> {
                    // The member is read from the tag set in updateAppearance rather than captured
                    // here, because this one listener serves every member the row is later bound
                    // to.
                    HouseholdMember invite = (HouseholdMember) view.getTag();
                    inviteClickListener.onDeleteInviteClick(invite);
                })
        );
    }

    public void updateAppearance(HouseholdMember householdMember) {
        ImageButton deleteImageButton = itemGroupBinding.itemHouseholdMemberDeleteImageButton;
        deleteImageButton.setTag(householdMember);
        // Owners get no delete action; INVISIBLE hides the button but keeps its space in the
        // layout.
        deleteImageButton.setVisibility(householdMember.isOwner() ? View.INVISIBLE : View.VISIBLE);

        HouseholdMember.Status householdMemberStatus = createHouseholdMember(householdMember);
        TextView nameTextView = itemGroupBinding.itemHouseholdMemberNameTextView;
        nameTextView.setText(householdMember.getName());
        // Only a status that parses to PENDING gets the quaternary text colour; a missing or
        // unknown status is drawn in primary like an active member.
        nameTextView.setTextColor(ContextCompat.getColor(itemView.getContext(),
                householdMemberStatus == HouseholdMember.Status.PENDING ? R.color.text_icon_quaternary : R.color.text_icon_primary));

        TextView statusTextView = itemGroupBinding.itemHouseholdMemberStatusTextView;

        // The owner label takes precedence over any status. For others, a null or unrecognised
        // status shows the member label, and "PENDING" shows the string resource that
        // Status.PENDING supplies.
        if (householdMember.isOwner()) {
            statusTextView.setText(localization.getString(itemView.getContext(), R.string.more_account_group_status_owner));
        } else {
            if (householdMemberStatus == null) {
                statusTextView.setText(localization.getString(itemView.getContext(), R.string.more_account_group_status_member));
            } else {
                statusTextView.setText(localization.getString(itemView.getContext(), householdMemberStatus.getNameStringResId()));
            }
        }
    }

    /**
     * Maps the raw status string to the enum by exact constant name. Null, or a name that matches
     * no constant, yields null instead of an exception, so callers must handle null.
     */
    private HouseholdMember.Status createHouseholdMember(HouseholdMember householdMember) {
        String householdMemberStatus = householdMember.getStatus();
        if (householdMemberStatus == null) {
            return null;
        }
        try {
            return HouseholdMember.Status.valueOf(householdMemberStatus);
        } catch (IllegalArgumentException ignored) {
        }
        return null;
    }
}
