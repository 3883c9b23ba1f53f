/*
 * Emits a how-to-level row holding every tier when the tier source returns at least one level, and
 * nothing otherwise. The read blocks inside Maybe.defer, so it runs on the subscribing thread at
 * each subscription.
 */
package lv.jalreto.card.ui.profile.adapter.howtolevel;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.repository.tiers.TiersSource;
import lv.jalreto.card.data.model.Level;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;
import lv.jalreto.card.ui.profile.adapter.ProfileListItemCreator;

public class HowToLevelProfileListItemCreatorImpl implements ProfileListItemCreator {

    private final TiersSource tiersSource;

    @Inject
    public HowToLevelProfileListItemCreatorImpl(TiersSource tiersSource) {
        this.tiersSource = tiersSource;
    }

    @Override
    public Maybe<ProfileListItem> create() {
        return Maybe.defer(() -> {
            List<Level> levels = tiersSource.getLevels().blockingGet();
            // A tier list of size 0 yields Maybe.empty; errors from getLevels are not caught and
            // propagate as the Maybe's error.
            return levels.size() > 0 ? Maybe.just(new HowToLevelProfileListItem(levels)) : Maybe.empty();
        });
    }

}
