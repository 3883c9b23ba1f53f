package lv.jalreto.card.ui.profile.adapter.profilegroup;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.profile.ProfileItem;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;

/**
 * One section of the profile screen (settings, legal or other): its profile rows under the
 * section title of its type.
 */
public class ProfileItemsProfileListItem implements ProfileListItem {

    private final Type type;
    private final List<ProfileItem> profileItems;

    /**
     * The list is stored as passed, not copied, so it is shared with the caller's ProfileItem
     * list.
     */
    public ProfileItemsProfileListItem(final Type type, final List<ProfileItem> profileItems) {
        this.type = type;
        this.profileItems = profileItems;
    }

    @Override
    public Type getType() {
        return type;
    }

    /**
     * Every section shares this layout, and so shares one view type and holder. Sections differ
     * only by type.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_profile_item_group;
    }

    public List<ProfileItem> getProfileItems() {
        return profileItems;
    }
}
