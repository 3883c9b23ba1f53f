/*
 * Contract for a source of at most one More-screen row; an empty Maybe means that row is left out.
 */
package lv.jalreto.card.ui.more;

import io.reactivex.rxjava3.core.Maybe;

import lv.jalreto.card.ui.more.adapter.MoreListItem;

public interface MoreListItemCreator {

    Maybe<MoreListItem> create();
}
