/*
 * Carries the client for the active-level row of the profile list, along with the row type and
 * layout the adapter uses; the view holder reads the client's accounts from it.
 */
package lv.jalreto.card.ui.profile.adapter.activelevel;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;

public class ActiveLevelProfileListItem implements ProfileListItem {

    private final Client client;

    public ActiveLevelProfileListItem( Client client ) {
        Preconditions.checkNotNull( client );
        this.client = client;
    }

    @Override
    public Type getType() {
        return Type.ACTIVE_LEVEL;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_profile_active_level;
    }

    public Client getClient() {
        return client;
    }
}
