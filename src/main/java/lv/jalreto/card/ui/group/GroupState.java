/*
 * Holds the group screen's household member list by reference; the presenter clears, refills and
 * removes from the list returned by getHouseholdMembers, so the list passed in must be mutable.
 * Restoring from a pickled string is unsupported, because from always throws
 * UnsupportedOperationException.
 */
package lv.jalreto.card.ui.group;

import androidx.annotation.NonNull;

import java.util.List;

import lv.jalreto.card.data.model.HouseholdMember;

public class GroupState implements GroupContract.State {

    @NonNull
    private final List<HouseholdMember> householdMembers;

    public GroupState(@NonNull List<HouseholdMember> householdMembers) {
        this.householdMembers = householdMembers;
    }

    @NonNull
    @Override
    public List<HouseholdMember> getHouseholdMembers() {
        return this.householdMembers;
    }

    @Override
    public void from(@NonNull String pickledState) {
        throw new UnsupportedOperationException();
    }
}
