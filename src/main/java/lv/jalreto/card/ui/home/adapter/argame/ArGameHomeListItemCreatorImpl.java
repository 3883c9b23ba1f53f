/*
 * Builds the optional AR game row for the home list. On subscription it reads the current game
 * from ArGameSource and emits one ArGameHomeListItem, or completes empty when there is no current
 * game; the client argument is not used.
 */
package lv.jalreto.card.ui.home.adapter.argame;

import io.reactivex.rxjava3.core.Maybe;

import javax.inject.Inject;

import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

/**
 * ArGame HomeListItem creator
 */
public class ArGameHomeListItemCreatorImpl implements HomeListItemCreator {

    private final ArGameSource arGameSource;

    @Inject
    public ArGameHomeListItemCreatorImpl(final ArGameSource arGameSource) {
        this.arGameSource = arGameSource;
    }

    @Override
    public Maybe<HomeListItem> create(final Client client) {
        // defer postpones the source read until subscription, so each subscriber gets a fresh
        // lookup instead of one taken when create is called.
        return Maybe.defer(() -> {
            // blockingGet waits on the subscribing thread and returns null when the source
            // completes without a value, which is the case handled below.
            final ArGame arGame = arGameSource.getCurrent().blockingGet();
            if (arGame == null) {
                return Maybe.empty();
            }
            return Maybe.just(new ArGameHomeListItem(arGame));
        });
    }
}
