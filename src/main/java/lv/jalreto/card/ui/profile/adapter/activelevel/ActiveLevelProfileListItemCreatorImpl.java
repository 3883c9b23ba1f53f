/*
 * Builds the active-level profile row from the first stored client and the tier list. It emits
 * nothing when there is no client, when the client has no customer level, or when no tiers are
 * loaded. Every read blocks inside a deferred Maybe, so the work runs on the subscribing thread
 * each time the Maybe is subscribed.
 */
package lv.jalreto.card.ui.profile.adapter.activelevel;

import androidx.room.rxjava3.EmptyResultSetException;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.tiers.TiersSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.CustomerLevel;
import lv.jalreto.card.data.model.Level;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;
import lv.jalreto.card.ui.profile.adapter.ProfileListItemCreator;

import timber.log.Timber;

public class ActiveLevelProfileListItemCreatorImpl implements ProfileListItemCreator {

    private final ClientSource clientSource;
    private final TiersSource tiersSource;

    @Inject
    public ActiveLevelProfileListItemCreatorImpl(ClientSource clientSource, TiersSource tiersSource) {
        this.clientSource = clientSource;
        this.tiersSource = tiersSource;
    }

    @Override
    public Maybe<ProfileListItem> create() {
        // Deferring moves the blocking reads from the call to create() to subscription time, and
        // repeats them on each new subscription.
        return Maybe.defer(() -> {
            final Client client;
            try {
                // blockingFirst waits for the first client. An empty result, caught as
                // EmptyResultSetException, is logged and turned into an empty Maybe rather than an
                // error.
                client = clientSource.getFirst().blockingFirst();
            } catch (EmptyResultSetException emptyResultSetException) {
                Timber.e(emptyResultSetException);
                return Maybe.empty();
            }
            // Unlike the client read, a failure here is not caught and becomes the Maybe's error.
            List<Level> levels = tiersSource.getLevels().blockingGet();
            final CustomerLevel customerLevel = client.getCustomerLevel();
            Level activeLevel = Level.getActiveLevel(customerLevel, levels);
            // Both conditions are required. For example, a client with a level but zero tiers
            // gives an empty Maybe.
            if (customerLevel != null && !levels.isEmpty()) {
                return Maybe.just(new ActiveLevelProfileListItem(client));
            } else {
                return Maybe.empty();
            }
        });
    }

}
