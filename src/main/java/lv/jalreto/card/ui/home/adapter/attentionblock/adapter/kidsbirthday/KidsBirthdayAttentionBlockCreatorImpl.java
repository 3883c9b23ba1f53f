/*
 * Decides whether a kids' birthday block should appear for a widget. create() does nothing until
 * it is subscribed. If the user is authorized, it blocks to read the first client and keeps each
 * kid whose birthday or name day is yesterday, today or tomorrow. It emits a one-block list only
 * when at least one kid qualifies; every other path completes empty.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.kidsbirthday;

import androidx.room.rxjava3.EmptyResultSetException;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.Kid;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;

import timber.log.Timber;

public class KidsBirthdayAttentionBlockCreatorImpl implements AttentionBlockCreator {

    private final AuthStateHandler authStateHandler;
    private final ClientSource clientSource;
    private final Environment environment;

    @Inject
    public KidsBirthdayAttentionBlockCreatorImpl(AuthStateHandler authStateHandler, ClientSource clientSource,
                                                 Environment environment) {
        this.authStateHandler = authStateHandler;
        this.clientSource = clientSource;
        this.environment = environment;
    }

    @Override
    public Maybe<List<AttentionBlock>> create(Widget widget) {
        // Because the work is deferred, authorization, the client and the current time are read
        // again on every subscription, not once when create() is called.
        return Maybe.defer(() -> {
            if (!authStateHandler.isAuthorized()) {
                return Maybe.empty();
            }
            Client client;
            try {
                // Blocks the subscribing thread until the source yields its first client. An
                // EmptyResultSetException is logged and turned into an empty result, not an error.
                client = clientSource.getFirst().blockingFirst();
            } catch (EmptyResultSetException e) {
                Timber.e(e);
                return Maybe.empty();
            }
            List<Kid> kids = getKidsWhoCelebrate(client.getKids());
            if (kids.isEmpty()) {
                return Maybe.empty();
            } else {
                return Maybe.just(Collections.singletonList(new KidsBirthdayAttentionBlock(widget, kids)));
            }
        });
    }

    /**
     * Returns a new list that keeps the input order. A null or empty input yields an empty list,
     * so a client without kids ends the same way as one with no celebrating kids.
     */
    private List<Kid> getKidsWhoCelebrate(List<Kid> kids) {
        if (kids == null || kids.isEmpty()) {
            return new ArrayList<>();
        }
        List<Kid> kidsWhoCelebrate = new ArrayList<>();
        for (Kid kid : kids) {
            if (isCelebrationDay(kid)) {
                kidsWhoCelebrate.add(kid);
            }
        }
        return kidsWhoCelebrate;
    }

    private boolean isCelebrationDay(Kid kid) {
        // A kid qualifies if either date is within one day of today.
        return isCelebrationDay(kid.getBirthDay()) || isCelebrationDay(kid.getNamedayDate());
    }

    // True if today is the day before, the day of, or the day after the given date
    private boolean isCelebrationDay(long timestampMillis) {
        // Long.MIN_VALUE marks an absent date, which never qualifies.
        if (timestampMillis == Long.MIN_VALUE) {
            return false;
        }
        Calendar shouldCelebrate = Calendar.getInstance();
        shouldCelebrate.setTimeInMillis(timestampMillis);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(environment.currentTimeMillis());
        // Only month and day are compared, so the year is ignored. The calendar steps from the day
        // before the date to the day after. Example: 10 June 2015 matches today on 9, 10 or 11
        // June of any year, and a 31 December date also reaches 1 January after the roll-over.
        shouldCelebrate.add(Calendar.DAY_OF_MONTH, -1);
        if (shouldCelebrate.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                shouldCelebrate.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)) {
            return true;
        }
        shouldCelebrate.add(Calendar.DAY_OF_MONTH, 1);
        if (shouldCelebrate.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                shouldCelebrate.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)) {
            return true;
        }
        shouldCelebrate.add(Calendar.DAY_OF_MONTH, 1);
        return shouldCelebrate.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                shouldCelebrate.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH);
    }
}
