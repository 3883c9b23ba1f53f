/*
 * Holds the attention row of the home list: the client, a campaign that may be null, and the
 * blocks built from widgets, sorted by widget order. It reports the ATTENTION_BLOCK type and the
 * item_home_attention_block layout.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Campaign;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class AttentionBlockHomeListItem implements HomeListItem {
    private final List<AttentionBlock> attentionBlocks;
    private final Client client;
    private final Campaign campaign;

    /**
     * Values are stored as given; AttentionBlockHomeListItemCreatorImpl builds this only with a
     * non-null client and a non-empty block list.
     */
    public AttentionBlockHomeListItem(Client client, Campaign campaign, List<AttentionBlock> attentionBlocks) {
        this.client = client;
        this.campaign = campaign;
        this.attentionBlocks = attentionBlocks;
    }

    @Override
    public Type getType() {
        return Type.ATTENTION_BLOCK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_attention_block;
    }

    public List<AttentionBlock> getAttentionBlocks() {
        return attentionBlocks;
    }

    public Client getClient() {
        return client;
    }

    public Campaign getCampaign() {
        return campaign;
    }
}
