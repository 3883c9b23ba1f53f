/*
 * Shows household members, one row each, from a private copy of the given list. Each view holder
 * is built with the localization and the invite click listener, so delete taps on a row reach that
 * listener. setHouseholdMembers replaces the copy. The caller must then send RecyclerView the
 * matching change notifications, since this class sends none.
 */
package lv.jalreto.card.ui.group.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.data.model.HouseholdMember;
import lv.jalreto.card.ui.group.GroupContract;

/**
 * Adapter for the household members; delete taps go to the invite click listener.
 */
public class HouseholdRecyclerViewAdapter extends RecyclerView.Adapter<HouseholdMemberViewHolder> {

    /**
     * Passed to every view holder for its texts.
     */
    private final Localization localization;
    private final GroupContract.OnInviteClickListener inviteClickListener;
    /**
     * Always a copy made by this class, never the caller's list.
     */
    private List<HouseholdMember> householdMembers;

    public HouseholdRecyclerViewAdapter(List<HouseholdMember> householdMembers, Localization localization,
                                        GroupContract.OnInviteClickListener inviteClickListener) {
        // The copy means later changes to the caller's list do not reach the rows until
        // setHouseholdMembers is called.
        this.householdMembers = new ArrayList<>(householdMembers);
        this.localization = localization;
        this.inviteClickListener = inviteClickListener;
    }

    public List<HouseholdMember> getHouseholdMembers() {
        // This is the internal copy, so changing it in place alters what is bound next without any
        // notification; callers should treat it as read-only.
        return householdMembers;
    }

    /**
     * Keeps a copy, so a list changed in place later still diffs against what is shown; the
     * caller dispatches the updates.
     */
    public void setHouseholdMembers(List<HouseholdMember> householdMembers) {
        this.householdMembers = new ArrayList<>(householdMembers);
    }

    @NonNull
    @Override
    public HouseholdMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_household_member, parent, false);
        // Each new holder gets the same localization and listener; only the bound member differs.
        return new HouseholdMemberViewHolder(view, localization, inviteClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull HouseholdMemberViewHolder holder, int position) {
        // The position indexes the current copy, which must match what RecyclerView was last told.
        holder.updateAppearance(householdMembers.get(position));
    }

    @Override
    public int getItemCount() {
        // Counted from the copy, so it follows setHouseholdMembers at once, before any notify
        // call.
        return householdMembers.size();
    }
}
