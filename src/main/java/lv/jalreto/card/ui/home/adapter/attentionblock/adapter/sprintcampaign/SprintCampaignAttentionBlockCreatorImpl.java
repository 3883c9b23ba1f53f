/*
 * Builds at most one sprint-campaign attention block for a widget, from the stored client and the
 * valid campaign coupons. The work is deferred until subscription and then runs blocking reads on
 * the subscribing thread, in order: an auth check, the first client, and the coupon list sorted by
 * ascending points threshold. A failed step completes the Maybe empty instead of emitting, so the
 * caller simply gets no block.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.sprintcampaign;

import androidx.annotation.NonNull;
import androidx.room.rxjava3.EmptyResultSetException;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.turkeycampaign.TurkeyCampaignData;

import timber.log.Timber;

public class SprintCampaignAttentionBlockCreatorImpl implements AttentionBlockCreator {

    private final AuthStateHandler authStateHandler;
    private final CouponSource couponSource;
    private final ClientSource clientSource;

    @Inject
    public SprintCampaignAttentionBlockCreatorImpl(@NonNull AuthStateHandler authStateHandler,
                                                   @NonNull CouponSource couponSource,
                                                   @NonNull ClientSource clientSource) {
        this.authStateHandler = authStateHandler;
        this.couponSource = couponSource;
        this.clientSource = clientSource;
    }

    @NonNull
    @Override
    public Maybe<List<AttentionBlock>> create(Widget widget) {
        // Because of defer, each subscription reads auth, client and coupons again, rather than
        // capturing them when create is called.
        return Maybe.defer(() -> {
            if (!authStateHandler.isAuthorized()) {
                return Maybe.empty();
            }

            final Client client;
            try {
                // blockingFirst waits for the first client. When the table has no row, the
                // empty-result exception is logged and the block is skipped.
                client = clientSource.getFirst().blockingFirst();
            } catch (EmptyResultSetException e) {
                Timber.e(e);
                return Maybe.empty();
            }

            // Sorts the emitted list in place by each coupon's campaign pointsFrom, lowest first;
            // thresholds 500, 100 and 250 end up as 100, 250, 500.
            final List<Coupon> coupons = couponSource.getTurkeyCampaignAllValid()
                    .doOnSuccess(coupons1 -> Collections.sort(coupons1,
                            (coupon, t1) -> Double.compare(coupon.getTurkeyCampaign().getPointsFrom(),
                                    t1.getTurkeyCampaign().getPointsFrom()))
                    )
                    .blockingGet();

            // With no valid coupons there is nothing to show, so no block is built.
            if (coupons.isEmpty()) {
                return Maybe.empty();
            }

            final TurkeyCampaignData turkeyCampaignData = new TurkeyCampaignData(widget, coupons, client);
            final SprintCampaignAttentionBlock attentionBlock = new SprintCampaignAttentionBlock(turkeyCampaignData);
            final List<AttentionBlock> blocks = Collections.singletonList(attentionBlock);
            return Maybe.just(blocks);
        });
    }

}
