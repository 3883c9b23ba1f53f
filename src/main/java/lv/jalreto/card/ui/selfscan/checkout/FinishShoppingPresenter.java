/*
 * Drives the finish-shopping screen against the self-scan data source. Both operations first check
 * authorization and send unauthorized users to the start screen. Otherwise they subscribe on the
 * io scheduler, observe on the ui scheduler and keep the subscription in a CompositeDisposable
 * that unbind clears. A completed trip with payment allowed shows success, a trip waiting for
 * payment with payment pending shows the security check, and any other combination asks the view
 * to poll again.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.data.model.selfscan.EndTripResponse;
import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public class FinishShoppingPresenter extends BasePresenter<FinishShoppingContract.View> implements FinishShoppingContract.Presenter {

    private final Schedulers schedulers;

    private final Preferences preferences;

    private final CompositeDisposable compositeDisposable;

    private final SelfScanSource scanSource;

    private final AuthStateHandler authStateHandler;

    @Inject
    protected FinishShoppingPresenter(
            Schedulers schedulers,
            Preferences preferences,
            CompositeDisposable compositeDisposable,
            SelfScanSource scanSource,
            AuthStateHandler authStateHandler
    ) {
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
        this.scanSource = scanSource;
        this.authStateHandler = authStateHandler;
    }

    @Override
    public void unbind() {
        // clear() disposes in-flight requests so their callbacks cannot reach the view after
        // unbinding. Unlike dispose(), it leaves the container usable if the presenter is bound
        // again.
        compositeDisposable.clear();
        super.unbind();
    }

    @Override
    public void checkTripStatus(String storeCode, String tripId) {
        if (!authStateHandler.isAuthorized()) {
            view().showStartScreen();
            return;
        }

        compositeDisposable.add(scanSource.getFinishTripStatus(storeCode, tripId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(response -> {
                    // The stored store code is reset on every successful status response,
                    // whichever branch follows.
                    preferences.setStoreCodeShoppingTrip("");
                    // Both status fields must match. For example, a completed trip whose payment
                    // is still pending falls through to the else branch and polls again.
                    if (response.getShoppingTripStatus() == EndTripResponse.TRIP_STATUS_COMPLETED && response.getPaymentAllowedStatus() == EndTripResponse.PAYMENT_STATUS_ALLOWED) {
                        view().showSuccessDialog();
                    } else if (response.getShoppingTripStatus() == EndTripResponse.TRIP_STATUS_WAITING_FOR_PAYMENT && response.getPaymentAllowedStatus() == EndTripResponse.PAYMENT_STATUS_PENDING) {
                        view().showSecurityCheckView();
                    } else {
                        view().checkStatus();
                    }
                }, e -> {
                    // Unauthorized errors go to the start screen and others show a connection
                    // error. Neither path calls checkStatus, so polling stops after any error.
                    if (NetworkErrorUtil.isUnauthorized(e)) {
                        view().showStartScreen();
                    } else {
                        view().showConnectionError(e);
                    }
                }));
    }


    @Override
    public void cancelCurrentShopping(StartShoppingEntity shoppingEntity, String code, String tripId) {
        if (!authStateHandler.isAuthorized()) {
            view().showStartScreen();
            return;
        }
        // Progress is hidden again on both the success path and the error path.
        view().showProgress(true);
        // When the entity is non-null, its store code and id override code and tripId.
        compositeDisposable.add(scanSource.cancelShopping(shoppingEntity != null ? shoppingEntity.getStoreCode() : code, shoppingEntity != null ? shoppingEntity.getId() : tripId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(() -> {
                    // Passing null clears the ongoing trip record before the stored store code is
                    // reset and a new trip is started.
                    scanSource.updateOngoingSelfScanTrip(null);
                    view().showProgress(false);
                    preferences.setStoreCodeShoppingTrip("");
                    view().startNewShopping();
                }, e -> {
                    view().showProgress(false);
                    if (NetworkErrorUtil.isUnauthorized(e)) {
                        view().showStartScreen();
                    } else {
                        view().showConnectionError(e);
                    }
                }));
    }

}
