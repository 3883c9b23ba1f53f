/*
 * Builds the savings row for the profile list from the first client in ClientSource, and yields
 * nothing when that lookup finds no client.
 */
package lv.jalreto.card.ui.profile.adapter.savings;

import androidx.room.rxjava3.EmptyResultSetException;

import io.reactivex.rxjava3.core.Maybe;

import javax.inject.Inject;

import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;
import lv.jalreto.card.ui.profile.adapter.ProfileListItemCreator;

import timber.log.Timber;

public class SavingsProfileListItemCreatorImpl implements ProfileListItemCreator {

    private final ClientSource clientSource;

    @Inject
    public SavingsProfileListItemCreatorImpl(ClientSource clientSource) {
        this.clientSource = clientSource;
    }

    @Override
    public Maybe<ProfileListItem> create() {
        // Deferred so the client lookup runs on each subscription, on the subscribing thread, and
        // not when create is called; blockingFirst blocks that thread until the first client
        // arrives.
        return Maybe.defer(() -> {
            try {
                Client client = clientSource.
                        getFirst().blockingFirst();
                return Maybe.<ProfileListItem>just(new SavingsProfileListItem(client));
            } catch (EmptyResultSetException e) {
                Timber.e(e);
                return Maybe.empty();
            }
        });
    }
}
