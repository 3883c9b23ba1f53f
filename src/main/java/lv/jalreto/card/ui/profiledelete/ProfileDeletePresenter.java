/*
 * Drives the profile deletion screen. loadClient sets up the view and fetches the stored client on
 * the io scheduler, then delivers the client or an error on the ui scheduler. onConfirmClick sends
 * the delete request with the current auth headers inside a progress dialog, and on success asks
 * for the COMPLETED_DELETION dialog. Every subscription goes into one CompositeDisposable, which
 * unbind clears.
 */
package lv.jalreto.card.ui.profiledelete;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public class ProfileDeletePresenter
        extends BasePresenter<ProfileDeleteContract.View>
        implements ProfileDeleteContract.Presenter {

    private final AuthStateHandler authStateHandler;
    private final ClientSource clientDataSource;
    private final MiddlewareApiClient middlewareApiClient;
    private final Schedulers schedulers;
    private final CompositeDisposable compositeDisposable;

    @Inject
    protected ProfileDeletePresenter(AuthStateHandler authStateHandler,
                                     ClientSource clientSource,
                                     MiddlewareApiClient middlewareApiClient,
                                     Schedulers schedulers,
                                     CompositeDisposable compositeDisposable) {
        this.authStateHandler = authStateHandler;
        this.clientDataSource = clientSource;
        this.middlewareApiClient = middlewareApiClient;
        this.schedulers = schedulers;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void loadClient() {
        // setup runs before the fetch starts, so the listeners and title exist even if the load
        // fails.
        view().setup();

        compositeDisposable.add(clientDataSource.getFirst()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(client -> view().setClient(client),
                        throwable -> view().showError(throwable)));
    }

    @Override
    public void onDeleteProfileClick() {
        view().showConfirmationDialog(ProfileDeleteContract.Step.CONFIRMATION);
    }

    @Override
    public void onConfirmClick() {
        compositeDisposable.add(middlewareApiClient.deleteClient(authStateHandler.toHttpHeaders())
                .ignoreElement()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> view().showProgressDialog())
                .doFinally(() -> view().dismissProgressDialog())
                .subscribe(() -> view().showConfirmationDialog(ProfileDeleteContract.Step.COMPLETED_DELETION),
                        throwable -> view().showError(throwable)));
    }

    @Override
    public void onCloseCLick() {
        view().close();
    }

    @Override
    public void unbind() {
        // Clearing before super.unbind lets a request cut off here still run doFinally's
        // dismissProgressDialog while the view is bound. Unlike dispose, clear keeps the container
        // usable for a later bind.
        compositeDisposable.clear();
        super.unbind();
    }
}
