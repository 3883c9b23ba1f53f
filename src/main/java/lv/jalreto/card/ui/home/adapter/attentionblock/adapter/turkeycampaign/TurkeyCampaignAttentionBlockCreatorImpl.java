/*
 * Builds at most one turkey-campaign attention block for a widget. It follows the same deferred,
 * blocking sequence as the sprint-campaign creator and differs only in the block class that wraps
 * the data. The steps are an authorization check, the first stored client, and the valid campaign
 * coupons sorted by pointsFrom ascending, ending in one block inside a single-element list. Each
 * failed step completes the Maybe empty.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.turkeycampaign;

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

import timber.log.Timber;

public class TurkeyCampaignAttentionBlockCreatorImpl implements AttentionBlockCreator {

    private final AuthStateHandler authStateHandler;
    private final CouponSource couponSource;
    private final ClientSource clientSource;

    @Inject
    public TurkeyCampaignAttentionBlockCreatorImpl(@NonNull AuthStateHandler authStateHandler,
                                                   @NonNull CouponSource couponSource,
                                                   @NonNull ClientSource clientSource) {
        this.authStateHandler = authStateHandler;
        this.couponSource = couponSource;
        this.clientSource = clientSource;
    }

    @NonNull
    @Override
    public Maybe<List<AttentionBlock>> create(Widget widget) {
        // Runs at subscription time on the subscribing thread, and the blocking reads below hold
        // that thread until they return.
        return Maybe.defer(() -> {
            if (!authStateHandler.isAuthorized()) {
                return Maybe.empty();
            }

            final Client client;
            try {
                // An empty client table surfaces as EmptyResultSetException. It is logged and
                // treated as not eligible.
                client = clientSource.getFirst().blockingFirst();
            } catch (EmptyResultSetException e) {
                Timber.e(e);
                return Maybe.empty();
            }

            // Double.compare orders coupons by threshold, so coupons with pointsFrom 300 and 50
            // are listed as 50, then 300.
            final List<Coupon> coupons = couponSource.getTurkeyCampaignAllValid()
                    .doOnSuccess(coupons1 -> Collections.sort(coupons1,
                            (coupon, t1) -> Double.compare(coupon.getTurkeyCampaign().getPointsFrom(),
                                    t1.getTurkeyCampaign().getPointsFrom()))
                    )
                    .blockingGet();

            // An empty coupon list yields no block, not an empty list.
            if (coupons.isEmpty()) {
                return Maybe.empty();
            }

            final TurkeyCampaignData turkeyCampaignData = new TurkeyCampaignData(widget, coupons, client);
            final TurkeyCampaignAttentionBlock attentionBlock = new TurkeyCampaignAttentionBlock(turkeyCampaignData);
            // singletonList is immutable and holds exactly the one block.
            final List<AttentionBlock> blocks = Collections.singletonList(attentionBlock);
            return Maybe.just(blocks);
        });
    }

}
