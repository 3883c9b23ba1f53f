/*
 * Presenter for the waiting-for-payment checkout screen: it asks the self-scan source for a trip's
 * finish status and chooses the next screen on the view. checkTripStatus checks authorization
 * first. It then runs the request on the io scheduler and handles the result on the ui scheduler.
 * The subscription is kept in the injected CompositeDisposable, which unbind clears before the
 * view is detached.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.IOException;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.data.model.selfscan.EndTripResponse;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public class WaitingPaymentPresenter extends BasePresenter<WaitingPaymentContract.View> implements WaitingPaymentContract.Presenter {
    private final Schedulers schedulers;
    private final Preferences preferences;
    private final CompositeDisposable compositeDisposable;
    private final SelfScanSource scanSource;
    private final AuthStateHandler authStateHandler;

    @Inject
    public WaitingPaymentPresenter(Schedulers schedulers,
                                   Preferences preferences,
                                   CompositeDisposable compositeDisposable,
                                   SelfScanSource scanSource,
                                   AuthStateHandler authStateHandler) {
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
        this.scanSource = scanSource;
        this.authStateHandler = authStateHandler;
    }

    @Override
    public void unbind() {
        // Clearing before super.unbind disposes pending status requests while the view is still
        // attached, so no callback reaches view() afterwards. clear, unlike dispose, leaves the
        // container usable for subscriptions added after a later bind.
        compositeDisposable.clear();
        super.unbind();
    }

        @Override
        public void checkTripStatus(String storeCode, String shoppingTripId) {
            // An unauthorized user goes straight to the start screen and no request is made.
            if (!authStateHandler.isAuthorized()) {
                view().showStartScreen();
                return;
            }
            // Adding the subscription to the container lets unbind cancel an in-flight request.
            compositeDisposable.add(scanSource.getFinishTripStatus(storeCode, shoppingTripId)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(response -> {
                        // The stored store code for the shopping trip is reset on every successful
                        // response, before any branch is chosen.
                        preferences.setStoreCodeShoppingTrip("");
                        // Trip status and payment permission decide which screen follows
                        if (response.getShoppingTripStatus() == EndTripResponse.TRIP_STATUS_COMPLETED
                                && response.getPaymentAllowedStatus() == EndTripResponse.PAYMENT_STATUS_ALLOWED) {
                            view().showSuccessDialog();
                        } else if (response.getShoppingTripStatus() == EndTripResponse.TRIP_STATUS_WAITING_FOR_PAYMENT
                                && response.getPaymentAllowedStatus() == EndTripResponse.PAYMENT_STATUS_PENDING) {
                            view().showSecurityCheckView();
                        } else {
                            // Any other pair ends up here. For example, a completed trip whose
                            // payment status is not allowed does not show the success dialog.
                            view().checkStatus();
                        }
                    }, throwable -> {
                        // Unauthorized errors go back to the start screen; any other error is
                        // shown to the user.
                        if (NetworkErrorUtil.isUnauthorized(throwable)) {
                            // The unauthorized check comes first, so an unauthorized error never
                            // reaches the connection-error branches.
                            view().showStartScreen();
                        } else if (throwable instanceof IOException) {
                            view().showConnectionError(throwable);
                        } else {
                            view().showConnectionError(throwable);
                        }
                    }));
    }
}
