/*
 * Turns one widget into a list of attention blocks; an empty Maybe adds no blocks for that widget.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import lv.jalreto.card.data.model.widget.Widget;

/**
 * AttentionBlock creator From {@link Widget}
 */
public interface AttentionBlockCreator {
    Maybe<List<AttentionBlock>> create(Widget widget);
}
