/*
 * Wraps one Client as a profile-list row of the savings type, tied to the item_profile_savings
 * layout; the view holder later reads that client back through getClient.
 */
package lv.jalreto.card.ui.profile.adapter.savings;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;

public class SavingsProfileListItem implements ProfileListItem {

    private final Client client;

    public SavingsProfileListItem(Client client) {
        this.client = client;
    }

    @Override
    public Type getType() {
        return Type.SAVINGS;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_profile_savings;
    }

    public Client getClient() {
        return client;
    }
}
