/*
 * Handles the screen for a self-scan trip that was left open: the user can go back, cancel the
 * trip or finish it. Both actions first check authorization and send the user to the start screen
 * if that fails. Otherwise they show progress, run the SelfScanSource request on the io scheduler
 * and deliver the result on the ui scheduler. Every subscription is held in the shared
 * CompositeDisposable, which unbind clears so no callback reaches a detached view. Finishing also
 * keeps its own disposable so that repeated taps are dropped while a request is running.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public class UnfinishedShoppingPresenter extends BasePresenter<UnfinishedShoppingContract.View> implements UnfinishedShoppingContract.Presenter {

    private final Schedulers schedulers;
    private final Preferences preferences;
    private final CompositeDisposable compositeDisposable;
    private final SelfScanSource scanSource;
    private final AuthStateHandler authStateHandler;
    /**
     * Subscription of the latest finish request, null until the first finish call.
     * finishCurrentShopping reads it to ignore taps while it is still active. It is also added to
     * compositeDisposable, so unbind disposes it too.
     */
    private Disposable finishCurrentShoppingDisposable;

    @Inject
    public UnfinishedShoppingPresenter(Schedulers schedulers, Preferences preferences,
                                       CompositeDisposable compositeDisposable, SelfScanSource selfScanSource, AuthStateHandler authStateHandler) {
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
        this.scanSource = selfScanSource;
        this.authStateHandler = authStateHandler;
    }

    @Override
    public void onBackClick() {
        view().close();
    }

    @Override
    public void cancelCurrentShopping(StartShoppingEntity startShoppingEntity) {
        if (!authStateHandler.isAuthorized()) {
            view().showStartScreen();
        } else {
            view().showProgress(true);
            // The request uses the entity's store code and trip id. On success the ongoing trip is
            // set to null and the saved store code is overwritten with an empty string before the
            // view starts new shopping. On failure progress is always hidden. An unauthorized
            // error leads to the start screen, an IOException shows a connection message, and any
            // other error does nothing beyond hiding progress.
            compositeDisposable.add(scanSource.cancelShopping(startShoppingEntity.getStoreCode(), startShoppingEntity.getId())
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
    public void finishCurrentShopping(StartShoppingEntity startShoppingEntity) {

        if (!authStateHandler.isAuthorized()) {
            view().showStartScreen();
        } else {
            // If a finish request is still subscribed and not disposed, return without touching
            // the view. A second tap then neither shows progress again nor sends a second request.
            if (finishCurrentShoppingDisposable != null && !finishCurrentShoppingDisposable.isDisposed()) {
                return;
            }

            view().showProgress(true);
            // The field is assigned before it is added to compositeDisposable, so the guard above
            // sees the live subscription. Success hides progress, clears the saved store code and
            // routes to the finish screen. Errors are handled the same way as in
            // cancelCurrentShopping.
            finishCurrentShoppingDisposable = scanSource.finishShopping(startShoppingEntity.getStoreCode(), startShoppingEntity.getId())
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe((finishShoppingEntity) -> {
                        view().showProgress(false);
                        preferences.setStoreCodeShoppingTrip("");
                        view().showFinishShopping();
                    }, e -> {
                        view().showProgress(false);
                        if (NetworkErrorUtil.isUnauthorized(e)) {
                            view().showStartScreen();
                        } else if (e instanceof IOException) {
                            view().showConnectionError(e);
                        }
                    });
            compositeDisposable.add(finishCurrentShoppingDisposable);
        }
    }

    @Override
    public void unbind() {
        // clear rather than dispose: it disposes every pending request but keeps the container
        // usable, so the same presenter can be bound again and subscribe anew.
        compositeDisposable.clear();
        super.unbind();
    }
}
