/*
 * Value object for one card-style attention block on the home list. It holds the client whose
 * accounts are shown, together with its widget, and it names the layout used to render it.
 * CardAttentionBlockViewHolder reads the client from it.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.card;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class CardAttentionBlock implements AttentionBlock {

    private final Client client;
    private final Widget widget;

    public CardAttentionBlock(Client client, Widget widget) {
        this.client = client;
        this.widget = widget;
    }

    @Override
    public Widget getWidget() {
        return widget;
    }

    public Client getClient() {
        return client;
    }

    /**
     * The adapter uses this layout id to inflate the row that CardAttentionBlockViewHolder binds.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_attention_block_card;
    }
}
