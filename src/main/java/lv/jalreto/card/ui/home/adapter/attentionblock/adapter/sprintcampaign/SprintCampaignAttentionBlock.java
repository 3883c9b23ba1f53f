/*
 * Holds the campaign data for one sprint-campaign card on the home screen and names the layout
 * that renders it. SprintCampaignAttentionBlockViewHolder reads the data back through
 * getTurkeyCampaignData when it binds the card.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.sprintcampaign;

import androidx.annotation.NonNull;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.turkeycampaign.TurkeyCampaignData;

public class SprintCampaignAttentionBlock implements AttentionBlock {

    private final TurkeyCampaignData turkeyCampaignData;

    public SprintCampaignAttentionBlock(@NonNull TurkeyCampaignData turkeyCampaignData) {
        this.turkeyCampaignData = turkeyCampaignData;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_sprint_campaign_attention_block;
    }

    @Override
    public Widget getWidget() {
        // The widget is taken from the wrapped data, so the block and its data always report the
        // same widget.
        return turkeyCampaignData.getWidget();
    }

    public TurkeyCampaignData getTurkeyCampaignData() {
        return turkeyCampaignData;
    }

}
