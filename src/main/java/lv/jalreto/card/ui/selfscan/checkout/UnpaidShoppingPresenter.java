/*
 * Presenter for the unpaid-shopping screen. Back clicks close the view. Cancellation checks
 * authorization, then cancels the trip through SelfScanSource on the io scheduler and reports back
 * on the ui scheduler. All subscriptions go into one CompositeDisposable that unbind clears.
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
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public class UnpaidShoppingPresenter extends BasePresenter<UnpaidShoppingContract.View> implements UnpaidShoppingContract.Presenter {

    private final Schedulers schedulers;
    private final Preferences preferences;
    private final CompositeDisposable compositeDisposable;
    private final SelfScanSource scanSource;
    private final AuthStateHandler authStateHandler;

    @Inject
    public UnpaidShoppingPresenter(Schedulers schedulers, Preferences preferences,
                                   CompositeDisposable compositeDisposable, SelfScanSource selfScanSource, AuthStateHandler authStateHandler) {
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
        this.scanSource = selfScanSource;
        this.authStateHandler = authStateHandler;
    }

    @Override
    public void cancelCurrentShopping(String storeCode, String id) {
        // Without authorization no request is sent, and the view goes to the start screen.
        if (!authStateHandler.isAuthorized()) {
            view().showStartScreen();
        } else {
            view().showProgress(true);
            // Each call subscribes its own cancel request. On success the ongoing trip is set to
            // null and the saved store code is overwritten with an empty string before the view
            // starts new shopping. Errors always hide progress. An unauthorized error leads to the
            // start screen, an IOException shows a connection message, and other errors show
            // nothing further.
            compositeDisposable.add(scanSource.cancelShopping(storeCode, id)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(() -> {
                        scanSource.updateOngoingSelfScanTrip(null);
                        view().showProgress(false);
                        preferences.setStoreCodeShoppingTrip("");
                        view().startNewShopping();
                    }, e -> {
                        view().showProgress(false);
                        if (NetworkErrorUtil.isUnauthorized(e)) {
                            view().showStartScreen();
                        } else if (e instanceof IOException) {
                            view().showConnectionError(e);
                        }
                    }));
        }
    }

    @Override
    public void onBackClick() {
        view().close();
    }

    @Override
    public void unbind() {
        // Clearing before super.unbind disposes pending requests, so their callbacks cannot call
        // view() after the view is detached. It also leaves the container usable for a later bind.
        compositeDisposable.clear();
        super.unbind();
    }
}
