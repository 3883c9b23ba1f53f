/*
 * Builds the next-level profile row for an authorized user. It reads the first stored client and
 * the tier list, wraps them in chart data set to the NEXT representation, and emits the item only
 * when that data reports itself usable. All reads block inside a deferred Maybe, so the checks run
 * again, on the subscribing thread, at every subscription.
 */
package lv.jalreto.card.ui.profile.adapter.nextlevel;

import androidx.room.rxjava3.EmptyResultSetException;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.view.chart.tier.TierChartView;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.tiers.TiersSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.CustomerLevel;
import lv.jalreto.card.data.model.Level;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;
import lv.jalreto.card.ui.profile.adapter.ProfileListItemCreator;

import timber.log.Timber;

public class NextLevelProfileListItemCreatorImpl implements ProfileListItemCreator {

    private final AuthStateHandler authStateHandler;
    private final ClientSource clientSource;
    private final TiersSource tiersSource;

    @Inject
    public NextLevelProfileListItemCreatorImpl(final AuthStateHandler authStateHandler,
                                               ClientSource clientSource,
                                               TiersSource tiersSource) {

        this.authStateHandler = authStateHandler;
        this.clientSource = clientSource;
        this.tiersSource = tiersSource;
    }

    @Override
    public Maybe<ProfileListItem> create() {
        return Maybe.defer(() -> {
            // Authorization is checked first, so no database reads happen for a user who is not
            // authorized; the result is an empty Maybe, not an error.
            if (!authStateHandler.isAuthorized()) {
                return Maybe.empty();
            }
            final Client client;
            try {
                // An empty client result is logged and mapped to an empty Maybe instead of an
                // error.
                client = clientSource.getFirst().blockingFirst();
            } catch (EmptyResultSetException emptyResultSetException) {
                Timber.e(emptyResultSetException);
                return Maybe.empty();
            }
            // Failures from the tier read are not caught here and become the Maybe's error.
            List<Level> levels = tiersSource.getLevels().blockingGet();
            // The level is passed on unchecked; whether it and the tiers can form a chart is
            // decided only by isUsable below.
            final CustomerLevel customerLevel = client.getCustomerLevel();

            TierChartView.TierChartData tierChartData = new TierChartView.TierChartData(levels,
                    customerLevel,
                    TierChartView.TierChartData.LevelRepresentation.NEXT);

            // When isUsable is false the row is left out entirely, not shown with an empty chart.
            if (tierChartData.isUsable()) {
                return Maybe.just(new NextLevelProfileListItem(tierChartData));
            } else {
                return Maybe.empty();
            }
        });
    }

}
