/*
 * Holds the widget and the nearest self-scan store chosen for it, and names the layout used to
 * show them as a home-screen attention block.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.selfscan;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class SelfScanAttentionBlock implements AttentionBlock {

    private final Widget widget;

    private final SelfScanStore selfScanStore;

    public SelfScanAttentionBlock(Widget widget, SelfScanStore selfScanStore) {
        this.widget = widget;
        this.selfScanStore = selfScanStore;
    }

    @Override
    public int getLayoutResId() {
        // The view holder that binds this layout reads the store back through getSelfScanStore.
        return R.layout.item_attention_block_self_scan;
    }

    @Override
    public Widget getWidget() {
        return widget;
    }

    public SelfScanStore getSelfScanStore() {
        return selfScanStore;
    }
}
