/*
 * Pairs a widget with the client record it was created for and names the Smart-ID attention block
 * layout; the client is exposed for whoever handles the block.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.smartid;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class SmartIdAttentionBlock implements AttentionBlock {

    private final Widget widget;

    private final Client client;

    public SmartIdAttentionBlock(Widget widget, Client client) {
        this.widget = widget;
        this.client = client;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_attention_block_smart_id;
    }

    @Override
    public Widget getWidget() {
        return widget;
    }

    public Client getClient() {
        return client;
    }
}
