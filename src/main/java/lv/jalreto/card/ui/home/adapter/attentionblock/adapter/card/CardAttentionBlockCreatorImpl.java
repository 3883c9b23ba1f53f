/*
 * AttentionBlockCreator for card attention blocks, built by Dagger with a ClientSource. create
 * returns a deferred Maybe that, as written, completes without emitting a list.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.card;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;

public class CardAttentionBlockCreatorImpl implements AttentionBlockCreator {

    private final ClientSource clientSource;

    @Inject
    public CardAttentionBlockCreatorImpl(ClientSource clientSource) {
        this.clientSource = clientSource;
    }

    @Override
    public Maybe<List<AttentionBlock>> create(Widget widget) {
        // defer builds a new Maybe for each subscriber. Here it is Maybe.empty(), so every
        // subscriber gets onComplete with no items.
        return Maybe.defer(() -> {
            return Maybe.empty();
        });
    }
}
