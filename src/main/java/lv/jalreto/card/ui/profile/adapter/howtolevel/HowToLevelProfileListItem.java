/*
 * Profile row that carries the tier list for the how-to-level section. It reports HOW_TO_LEVEL as
 * its type and item_profile_how_to_level as its layout resource.
 */
package lv.jalreto.card.ui.profile.adapter.howtolevel;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Level;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;

public class HowToLevelProfileListItem implements ProfileListItem {

    private final List<Level> levels;

    public HowToLevelProfileListItem(List<Level> levels) {
        // The list is kept by reference, not copied, so later changes to the caller's list show
        // through getLevels().
        this.levels = levels;
    }

    @Override
    public Type getType() {
        return Type.HOW_TO_LEVEL;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_profile_how_to_level;
    }

    public List<Level> getLevels() {
        return levels;
    }

}
