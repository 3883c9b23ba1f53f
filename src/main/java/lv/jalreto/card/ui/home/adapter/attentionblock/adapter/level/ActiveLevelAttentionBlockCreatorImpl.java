/*
 * Builds at most one active-level attention block for a widget, and only for an authorized user
 * whose stored client has a customer level. Every check and both blocking reads run inside
 * Maybe.defer, so they happen on subscription, on the subscribing thread, and run again for each
 * subscriber. The client's level and the tier list feed a TierChartData in ACTIVE representation
 * for the TIERS widget type. The block is emitted only when that data reports itself usable, and
 * every other path completes empty.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.level;

import androidx.room.rxjava3.EmptyResultSetException;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.view.chart.tier.TierChartView;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.tiers.TiersSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.CustomerLevel;
import lv.jalreto.card.data.model.Level;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;

import timber.log.Timber;

public class ActiveLevelAttentionBlockCreatorImpl implements AttentionBlockCreator {

    private final AuthStateHandler authStateHandler;
    private final ClientSource clientSource;
    private final TiersSource tiersSource;

    @Inject
    public ActiveLevelAttentionBlockCreatorImpl(
            AuthStateHandler authStateHandler,
            ClientSource clientSource,
            TiersSource tiersSource) {
        this.authStateHandler = authStateHandler;
        this.clientSource = clientSource;
        this.tiersSource = tiersSource;
    }

    @Override
    public Maybe<List<AttentionBlock>> create(Widget widget) {
        return Maybe.defer(() -> {
            if (!authStateHandler.isAuthorized()) {
                return Maybe.empty();
            }

            Client client;
            try {
                // Blocks until the client query emits. An EmptyResultSetException means there is
                // no stored client and ends in an empty result, while any other exception thrown
                // here becomes the Maybe's error.
                client = clientSource.getFirst().blockingFirst();
            } catch (EmptyResultSetException exception) {
                Timber.e(exception);

                return Maybe.empty();
            }

            CustomerLevel customerLevel = client.getCustomerLevel();
            if (customerLevel == null) {
                return Maybe.empty();
            }

            // Blocks on the tier list, and an error here also surfaces as the Maybe's error.
            List<Level> levels = tiersSource.getLevels().blockingGet();
            TierChartView.TierChartData tierChartData = new TierChartView.TierChartData(
                    levels,
                    customerLevel,
                    TierChartView.TierChartData.LevelRepresentation.ACTIVE,
                    Widget.Type.TIERS);

            if (tierChartData.isUsable()) {
                return Maybe.just(Collections.singletonList(new ActiveLevelAttentionBlock(widget, tierChartData)));
            } else {
                return Maybe.empty();
            }
        });
    }
}
