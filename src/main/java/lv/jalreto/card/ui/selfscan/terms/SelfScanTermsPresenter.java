/*
 * Handles the terms screen's two buttons. Accept sends a PATCH through ClientSource and, on
 * success, opens the store choice and closes the screen. Not-now only closes the screen. The
 * request runs on the io scheduler and delivers its result on the ui scheduler. Its subscription
 * lives in a CompositeDisposable that unbind clears.
 */
package lv.jalreto.card.ui.selfscan.terms;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Accepting the self-scan terms sets the client's mobileScanCustomer flag on the server.
 */
public class SelfScanTermsPresenter extends BasePresenter<SelfScanTermsContract.View> implements SelfScanTermsContract.Presenter {

    private final CompositeDisposable compositeDisposable;
    private final ClientSource clientDataSource;
    private final Schedulers schedulers;

    @Inject
    public SelfScanTermsPresenter(CompositeDisposable compositeDisposable, ClientSource clientDataSource, Schedulers schedulers) {
        this.compositeDisposable = compositeDisposable;
        this.clientDataSource = clientDataSource;
        this.schedulers = schedulers;
    }

    @Override
    public void onAcceptClick() {
        JsonObject object = new JsonObject();
        object.addProperty("mobileScanCustomer", true);
        // The body is the one-field JSON object with mobileScanCustomer set to true, sent as
        // application/json.
        RequestBody requestBody = RequestBody.create(object.toString(), MediaType.parse("application/json"));

        // firstOrError takes the first client the patch stream emits and turns an empty completion
        // into an error. Progress shows from subscription, and doFinally hides it after success,
        // error or disposal.
        compositeDisposable.add(
                clientDataSource.patch(requestBody)
                        .firstOrError()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .doOnSubscribe(disposable -> view().showProgress(true))
                        .doFinally(() -> view().showProgress(false))
                        .subscribe(
                                client -> {
                                    // Opens the store choice, then closes the terms so they are
                                    // not left underneath.
                                    view().showSelfScanStores();
                                    view().close();
                                },
                                throwable -> {
                                    Timber.e(throwable);
                                    view().showError(throwable);
                                }
                        )
        );
    }

    @Override
    public void onNotNowClick() {
        view().close();
    }

    @Override
    public void unbind() {
        // Clearing before super.unbind disposes an unfinished patch, so its callbacks never call
        // view() after unbinding. Unlike dispose, clear leaves the container usable for a later
        // bind.
        compositeDisposable.clear();
        super.unbind();
    }
}
