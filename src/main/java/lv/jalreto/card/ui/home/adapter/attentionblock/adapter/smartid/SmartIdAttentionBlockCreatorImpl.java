/*
 * Decides on each subscription whether to offer a Smart-ID attention block. For an authorized user
 * it reads the first client record and emits a one-element list with a block for that client, but
 * only when the client's Smart-ID is not yet linked. In every other case the Maybe completes
 * empty.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.smartid;

import androidx.room.rxjava3.EmptyResultSetException;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;

import timber.log.Timber;

public class SmartIdAttentionBlockCreatorImpl implements AttentionBlockCreator {

    private final AuthStateHandler authStateHandler;

    private final ClientSource clientSource;

    @Inject
    public SmartIdAttentionBlockCreatorImpl(
            AuthStateHandler authStateHandler,
            ClientSource clientSource
    ) {
        this.authStateHandler = authStateHandler;
        this.clientSource = clientSource;
    }

    @Override
    public Maybe<List<AttentionBlock>> create(Widget widget) {
        return Maybe.defer(() -> {
            // Authorized only
            if (!authStateHandler.isAuthorized()) {
                return Maybe.empty();
            }

            // Check if already linked
            Client client;
            try {
                // Blocks the subscribing thread until the client source emits. An empty result is
                // logged and treated as no block, while any other error becomes the Maybe's error.
                client = clientSource.getFirst().blockingFirst();
            } catch (EmptyResultSetException e) {
                Timber.e(e);
                return Maybe.empty();
            }
            if (client.isSmartIdLinked()) {
                return Maybe.empty();
            }

            // List.of gives an unmodifiable list.
            return Maybe.just(List.of(new SmartIdAttentionBlock(widget, client)));
        });
    }
}
