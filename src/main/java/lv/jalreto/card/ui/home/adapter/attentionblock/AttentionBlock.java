/*
 * One entry in an attention row: its source widget, whose order sorts the blocks, and its layout.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock;

import lv.jalreto.card.data.model.widget.Widget;

/**
 * AttentionBlock
 */
public interface AttentionBlock {
    int getLayoutResId();

    Widget getWidget();
}
