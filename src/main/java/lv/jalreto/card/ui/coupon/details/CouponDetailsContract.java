/*
 * Declares the presenter, view and state roles of the coupon details screen. The view forwards
 * clicks and activation events to the presenter, and the presenter drives the view through
 * display, progress, result and close calls.
 */
package lv.jalreto.card.ui.coupon.details;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.database.repository.coupon.CouponActivationEvent;
import lv.jalreto.card.data.model.Coupon;

public interface CouponDetailsContract {
    interface Presenter extends MvpStatefulPresenter<View, State> {
        void loadCoupon();

        void onBackClick();

        void onActivateClick();

        void onCouponActivationEvent(final CouponActivationEvent couponActivationEvent);
    }

    interface View extends MvpView<Presenter> {
        void setup();

        void updateCoupon(final Coupon coupon);

        void showError(final Throwable throwable);

        void showActivationSuccessMessage(final String id, final Coupon coupon);

        void showProgressDialog();

        void dismissProgressDialog();

        void showProgressBar();

        void hideProgressBar();

        void setResultOk();

        void close();

        void showUnableToActivate();

        void setCouponVisibility(final boolean visible);
    }

    /**
     * Carries only the coupon id, which the presenter reads for loading, activation and event
     * filtering.
     */
    interface State extends SavedState {
        String getCouponId();
    }
}
