/*
 * Asks the self-scan source for the status of a finished shopping trip and turns the answer into
 * exactly one navigation call on the view. checkTripStatus first checks authorization, then
 * subscribes on the io scheduler and delivers the result on the ui scheduler. The subscription is
 * kept in the shared CompositeDisposable, which unbind clears before detaching the view. Clearing
 * disposes pending requests, so late responses do not reach a detached view.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.data.model.selfscan.EndTripResponse;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public class SecurityCheckPresenter extends BasePresenter<SecurityCheckContract.View> implements SecurityCheckContract.Presenter {

    private final Schedulers schedulers;
    private final CompositeDisposable compositeDisposable;
    private final SelfScanSource scanSource;
    private final AuthStateHandler authStateHandler;

    @Inject
    protected SecurityCheckPresenter(Schedulers schedulers,
                                     CompositeDisposable compositeDisposable,
                                     SelfScanSource scanSource,
                                     AuthStateHandler authStateHandler) {
        this.schedulers = schedulers;
        this.compositeDisposable = compositeDisposable;
        this.scanSource = scanSource;
        this.authStateHandler = authStateHandler;
    }

    @Override
    public void unbind() {
        // clear() disposes every held subscription but leaves the composite usable, so a presenter
        // that is bound again can add new requests.
        compositeDisposable.clear();
        super.unbind();
    }

    @Override
    public void checkTripStatus(String storeCode, String tripId) {
        // Without authorization no request is made and the view is sent straight to the start
        // screen.
        if (!authStateHandler.isAuthorized()) {
            view().showStartScreen();
            return;
        }
        compositeDisposable.add(scanSource.getFinishTripStatus(storeCode, tripId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(response -> {
                    // Status pairs map as follows. Completed with payment allowed shows the
                    // success dialog. Waiting for payment with payment allowed returns to finish
                    // shopping. Waiting for payment with payment pending asks the view to check
                    // again. Any other pair, for example completed with payment pending, routes
                    // back.
                    if (response.getShoppingTripStatus() == EndTripResponse.TRIP_STATUS_COMPLETED && response.getPaymentAllowedStatus() == EndTripResponse.PAYMENT_STATUS_ALLOWED) {
                        view().showSuccessDialog();
                    } else if (response.getShoppingTripStatus() == EndTripResponse.TRIP_STATUS_WAITING_FOR_PAYMENT && response.getPaymentAllowedStatus() == EndTripResponse.PAYMENT_STATUS_ALLOWED) {
                        view().routeBackToFinishShopping();
                    } else if (response.getShoppingTripStatus() == EndTripResponse.TRIP_STATUS_WAITING_FOR_PAYMENT && response.getPaymentAllowedStatus() == EndTripResponse.PAYMENT_STATUS_PENDING) {
                        view().checkStatus();
                    } else {
                        view().routeBack();
                    }

                }, throwable -> {
                    // An unauthorized error sends the user to the start screen; any other error is
                    // shown to the user.
                    if (NetworkErrorUtil.isUnauthorized(throwable)) {
                        view().showStartScreen();
                    } else {
                        view().showConnectionError(throwable);
                    }
                }));
    }
}
