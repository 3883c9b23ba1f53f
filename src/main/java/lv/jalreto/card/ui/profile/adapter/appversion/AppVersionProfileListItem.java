/*
 * Marks the app-version row of the profile list; it carries no data, only the row type and the
 * layout the adapter inflates for it.
 */
package lv.jalreto.card.ui.profile.adapter.appversion;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;

public class AppVersionProfileListItem implements ProfileListItem {

    public AppVersionProfileListItem() {
        // Empty.
    }

    @Override
    public Type getType() {
        return Type.APP_VERSION;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_profile_version;
    }
}
