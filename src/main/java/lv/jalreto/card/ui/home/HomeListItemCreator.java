/*
 * Turns a Client into at most one HomeListItem, delivered as a Maybe that may complete empty.
 */
package lv.jalreto.card.ui.home;

import io.reactivex.rxjava3.core.Maybe;

import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public interface HomeListItemCreator {

    Maybe<HomeListItem> create(Client client);

}
