/*
 * Drives the coupon details screen: it loads a coupon by the id in state, falls back to refreshing
 * offers when the local read fails, and activates coupons on request. Work runs on the io
 * scheduler, and results arrive on the ui scheduler. Every subscription goes into one
 * CompositeDisposable that unbind clears. A successful activation, whether reported by
 * activeCoupon's Completable or by a forwarded CouponActivationEvent, sets an OK result and
 * reloads the coupon.
 */
package lv.jalreto.card.ui.coupon.details;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.coupon.CouponActivationEvent;
import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.data.database.repository.offer.OfferSource;
import lv.jalreto.card.data.model.Coupon;

import timber.log.Timber;

public class CouponDetailsPresenter extends BaseStatefulPresenter<CouponDetailsContract.View, CouponDetailsContract.State> implements CouponDetailsContract.Presenter {

    private final Analytics analytics;
    private final CompositeDisposable compositeDisposable;
    private final Schedulers schedulers;
    private final CouponSource couponSource;
    private final OfferSource offerDataSource;

    @Inject
    public CouponDetailsPresenter(Analytics analytics, final OfferSource offerDataSource, final CouponSource couponSource,
                                  final CompositeDisposable compositeDisposable, final Schedulers schedulers) {
        this.analytics = analytics;
        this.offerDataSource = offerDataSource;
        this.couponSource = couponSource;
        this.compositeDisposable = compositeDisposable;
        this.schedulers = schedulers;
    }

    @Override
    public void bind(final CouponDetailsContract.View view) {
        super.bind(view);

        // setup runs right after the view is attached, so listeners exist before loadCoupon
        // delivers data.
        view().setup();
    }

    @Override
    public void loadCoupon() {
        final String couponId = state().getCouponId();
        // Hides the content first, so stale or empty fields are not shown while the read runs.
        view().setCouponVisibility(false);

        // Single.defer means nothing in the fallback runs unless the first read fails. The
        // fallback refreshes offers, then reads the coupon again, and shows the progress dialog
        // only during that retry.
        final Single<Coupon> updateOperation = Single.defer(() -> offerDataSource.update()
                .andThen(Single.defer(() -> couponSource.getById(couponId)))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> view().showProgressDialog())
                .doFinally(() -> view().dismissProgressDialog())
        );

        compositeDisposable.add(couponSource.getById(couponId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeWith(updateOperation)
                .subscribe(
                        coupon -> {
                            view().setCouponVisibility(true);
                            view().updateCoupon(coupon);
                            // An activation still in flight keeps the progress dialog up;
                            // onCouponActivationEvent dismisses it when the result arrives.
                            if (couponSource.hasOngoingActivation(couponId)) {
                                view().showProgressDialog();
                            }
                        },
                        throwable -> {
                            // A coupon that cannot be loaded even after the refresh is logged and
                            // the screen closes.
                            view().setCouponVisibility(true);
                            Timber.e(throwable);
                            view().close();
                        }
                ));
    }

    @Override
    public void onBackClick() {
        view().close();
    }

    @Override
    public void onActivateClick() {
        final String couponId = state().getCouponId();

        compositeDisposable.add(couponSource.getById(couponId)
                .flatMapMaybe(coupon -> {
                    // An activated coupon yields an empty Maybe, so neither handler runs and the
                    // click does nothing.
                    if (coupon.isActivated()) {
                        return Maybe.empty();
                    }

                    return Maybe.just(coupon.getId());
                })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::activeCoupon, throwable -> view().showError(throwable))
        );
    }

    @Override
    public void onCouponActivationEvent(final CouponActivationEvent couponActivationEvent) {
        // Events for other coupons are ignored, since every details screen receives all activation
        // events.
        if (!couponActivationEvent.getId().equals(state().getCouponId())) {
            return;
        }

        view().dismissProgressDialog();

        // A null throwable means success. The result is marked OK and the coupon reloaded so the
        // activated label shows before the dialog appears.
        if (couponActivationEvent.getThrowable() == null) {
            view().setResultOk();
            loadCoupon();
            view().showActivationSuccessMessage(couponActivationEvent.getId(), couponActivationEvent.getCoupon());
        } else {
            view().showUnableToActivate();
        }
    }

    @Override
    public void unbind() {
        // clear disposes pending work but keeps the container usable, so the same presenter can be
        // bound again.
        compositeDisposable.clear();

        super.unbind();
    }

    /**
     * Logs the activation with the coupon id as the "id" parameter before starting the request.
     */
    private void activeCoupon(final String couponId) {
        final Map<String, String> params = new HashMap<>();
        params.put("id", couponId);
        analytics.logEvent(Analytics.Event.COUPON_DETAILS_ACTIVATE, params);

        compositeDisposable.add(couponSource.activate(couponId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> view().showProgressBar())
                .doFinally(() -> view().hideProgressBar())
                .subscribe(
                        () -> {
                            view().setResultOk();
                            loadCoupon();
                        },
                        throwable -> view().showError(throwable)
                ));
    }
}
