/*
 * Produces deals list items as a Maybe, which may complete with no list.
 */
package lv.jalreto.card.ui.deals;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import lv.jalreto.card.ui.deals.adapter.DealsListItem;

public interface DealsListItemCreator {
    Maybe<List<DealsListItem>> create();
}
