/*
 * Marks the help row of the profile list; it holds no data, only the row type and the layout
 * inflated for it.
 */
package lv.jalreto.card.ui.profile.adapter.help;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;

public class HelpProfileListItem implements ProfileListItem {

    public HelpProfileListItem() {
        // Empty.
    }

    @Override
    public Type getType() {
        return Type.HELP;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_profile_help;
    }
}
