/*
 * Offers a digital receipts attention block only to authorized users whose client record does not
 * have digital receipts enabled. The work is deferred to subscription, where the first client is
 * read with a blocking call, so the subscribing thread waits on that query.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.digitalreceipts;

import androidx.room.rxjava3.EmptyResultSetException;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;

import timber.log.Timber;

public class DigitalReceiptsAttentionBlockCreatorImpl implements AttentionBlockCreator {
    private final AuthStateHandler authStateHandler;
    private final ClientSource clientSource;

    @Inject
    public DigitalReceiptsAttentionBlockCreatorImpl(AuthStateHandler authStateHandler, ClientSource clientSource) {
        this.authStateHandler = authStateHandler;
        this.clientSource = clientSource;
    }

    @Override
    public Maybe<List<AttentionBlock>> create(Widget widget) {
        return Maybe.defer(() -> {
            if (authStateHandler.isAuthorized()) {
                try {
                    // When no client row exists, blockingFirst rethrows the source's
                    // EmptyResultSetException, which is logged and treated as no block. Any other
                    // error escapes the deferred supplier and makes the Maybe fail.
                    Client client = clientSource.getFirst().blockingFirst();
                    // The condition is inverted: enabled receipts leave nothing to offer, so the
                    // block appears only when the flag is off.
                    if (Client.isDigitalReceiptsEnabled(client)) {
                        return Maybe.empty();
                    } else {
                        return Maybe.just(Collections.singletonList(new DigitalReceiptsAttentionBlock(widget)));
                    }
                } catch (EmptyResultSetException e) {
                    Timber.e(e);
                    return Maybe.empty();
                }
            } else {
                return Maybe.empty();
            }
        });
    }
}
