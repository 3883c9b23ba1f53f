/*
 * Holds the data for the account row of the profile list: a client and a campaign, plus the row
 * type and layout the adapter uses to build it.
 */
package lv.jalreto.card.ui.profile.adapter.account;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.data.model.Campaign;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;

public class AccountProfileListItem implements ProfileListItem {

    private final Client client;
    private final Campaign campaign;

    public AccountProfileListItem( Client client, Campaign campaign ) {
        Preconditions.checkNotNull( client );
        this.client = client;
        // Campaign is not checked and may be null; the view holder then hides the stickers count
        // and title.
        this.campaign = campaign;
    }

    @Override
    public Type getType() {
        return Type.ACCOUNT;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_profile_account;
    }

    public Client getClient() {
        return client;
    }

    public Campaign getCampaign() {
        return campaign;
    }
}
