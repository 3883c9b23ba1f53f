/*
 * Wraps the campaign data for one turkey-campaign card and names the layout that renders it.
 * TurkeyCampaignAttentionBlockViewHolder reads the data back when it binds the card.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.turkeycampaign;

import androidx.annotation.NonNull;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class TurkeyCampaignAttentionBlock implements AttentionBlock {

    private final TurkeyCampaignData turkeyCampaignData;

    public TurkeyCampaignAttentionBlock(@NonNull TurkeyCampaignData turkeyCampaignData) {
        this.turkeyCampaignData = turkeyCampaignData;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_attention_block_turkey_campaign;
    }

    @Override
    public Widget getWidget() {
        // The widget is taken from the wrapped data rather than stored separately, so the two
        // never differ.
        return turkeyCampaignData.getWidget();
    }

    public TurkeyCampaignData getTurkeyCampaignData() {
        return turkeyCampaignData;
    }

}
