/*
 * Supplies the help row to the home list with no conditions attached.
 */
package lv.jalreto.card.ui.home.adapter.help;

import io.reactivex.rxjava3.core.Maybe;

import javax.inject.Inject;

import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class HelpHomeListItemCreatorImpl implements HomeListItemCreator {

    @Inject
    public HelpHomeListItemCreatorImpl() {

    }

    @Override
    public Maybe<HomeListItem> create(Client client) {
        // Defer builds a fresh HelpHomeListItem on each subscription, so the Maybe always emits
        // exactly one item.
        return Maybe.defer(() -> Maybe.just(new HelpHomeListItem()));
    }
}
