/*
 * Keeps reward coupons in the local database and activates them through the middleware API.
 * activate calls the API with the country and language from preferences. It marks the coupon
 * active in the coupon DAO only after the API call completes, and posts a
 * RewardCouponActivationEvent on success or failure. A shared synchronized list records which ids
 * are being activated, from subscription until completion, error or disposal, so
 * hasOngoingActivation can be asked from other threads.
 */
package lv.jalreto.card.data.database.repository.rewards.rewardcoupon;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.model.reward.RewardCoupon;
import lv.jalreto.card.di.qualifier.LocalDatabase;
import lv.jalreto.card.eventnotifier.EventNotifier;

public class RewardCouponSourceImpl implements RewardCouponSource {

    /**
     * Holds one entry per running activation subscription; the same id appears twice if it is
     * activated twice at once, and each finish removes one entry.
     */
    private final List<Long> ongoingCouponActivations = Collections.synchronizedList(new ArrayList<>());

    private final AppDatabase appDatabase;
    private final Preferences preferences;
    private final MiddlewareApiClient middlewareApiClient;
    private final EventNotifier eventNotifier;

    @Inject
    public RewardCouponSourceImpl(@LocalDatabase AppDatabase appDatabase,
                                  Preferences preferences,
                                  MiddlewareApiClient middlewareApiClient,
                                  EventNotifier eventNotifier) {
        this.appDatabase = appDatabase;
        this.preferences = preferences;
        this.middlewareApiClient = middlewareApiClient;
        this.eventNotifier = eventNotifier;
    }

    @Override
    public Single<List<RewardCoupon>> getRewardCoupons() {
        return appDatabase.rewardCouponDao().getCoupons();
    }

    @Override
    public Completable replace(List<RewardCoupon> rewardCoupons) {
        // Wrapping the list in Single.just defers the DAO write until subscription, so nothing is
        // replaced if the Completable is never subscribed.
        return Single.just(rewardCoupons)
            .doOnSuccess(list -> appDatabase.rewardCouponDao().replace(list))
            .ignoreElement();
    }

    @Override
    public Single<RewardCoupon> getById(long couponId) {
        return appDatabase.rewardCouponDao().getById(couponId);
    }

    @Override
    public Completable activate(long id) {
        // Preferences are read inside the lambda, so the country and language are those current at
        // subscription, not at the call to activate.
        return Single.just(id)
            .flatMapObservable(
                l -> {
                    String country = preferences.getCountry();
                    String language = preferences.getLanguage();
                    return middlewareApiClient.activateRewardCoupon(country, language, l);
                }
            )
            .ignoreElements()
            .andThen(
                Single.just(id)
                    .doOnSuccess(l -> appDatabase.rewardCouponDao().activate(l))
                    .ignoreElement()
            )
            // Track the activation while it runs and notify listeners once it finishes
            .doOnSubscribe(disposable -> ongoingCouponActivations.add(id))
            .doOnComplete(() -> {
                // remove receives a boxed Long and so deletes that value, not the element at an
                // index.
                ongoingCouponActivations.remove(id);
                eventNotifier.post(new RewardCouponActivationEvent(id));
            })
            .doOnError(e -> {
                ongoingCouponActivations.remove(id);
                eventNotifier.post(new RewardCouponActivationEvent(id, e));
            })
            .doOnDispose(() -> ongoingCouponActivations.remove(id));
    }

    @Override
    public void active(long couponId) {
        // Subscribes immediately and discards both completion and errors; the outcome is still
        // delivered through the posted event.
        activate(couponId).subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public boolean hasOngoingActivation(long couponId) {
        return ongoingCouponActivations.contains(couponId);
    }
}
