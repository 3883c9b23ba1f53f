/*
 * Presenter for the consents screen: it loads the client's consents HTML into the view and, when
 * the user accepts with the checkbox ticked, patches the client with both acceptance flags, then
 * sets RESULT_OK and closes. Requests run on the io scheduler, report on the ui scheduler and are
 * held in one CompositeDisposable that unbind clears.
 */
package lv.jalreto.card.ui.consents;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConsentsPresenter extends BasePresenter<ConsentsContract.View>
        implements ConsentsContract.Presenter {

    private final Schedulers schedulers;
    private final CompositeDisposable compositeDisposable;
    private final ClientSource clientSource;

    @Inject
    public ConsentsPresenter(final ClientSource clientSource,
                             Schedulers schedulers,
                             final CompositeDisposable compositeDisposable) {

        this.schedulers = schedulers;
        this.compositeDisposable = compositeDisposable;
        this.clientSource = clientSource;

    }

    @Override
    public void bind(ConsentsContract.View view) {
        super.bind(view);
        view().setup();
    }

    @Override
    public void onAcceptClick() {

        // With the box unticked no request is made and the view only shows a message.
        if (view().isConsentsAccepted()) {

            // Both flags are always sent as true, giving
            // {"acceptedPrivacyPolicy":true,"acceptedTermsAndConditions":true}.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("acceptedPrivacyPolicy", true);
            jsonObject.addProperty("acceptedTermsAndConditions", true);
            RequestBody body = RequestBody.create(jsonObject.toString(),
                    MediaType.parse("application/json"));
            compositeDisposable.add(
                    clientSource.patch(body)
                            .ignoreElements()
                            .subscribeOn(schedulers.io())
                            .observeOn(schedulers.ui())
                            .doOnSubscribe(disposable -> view().showProgressDialog())
                            .doFinally(() -> view().dismissProgressDialog())
                            .subscribe(() -> {
                                        // The result is set before close so the caller receives
                                        // RESULT_OK when the screen finishes.
                                        view().setResultOk();
                                        view().close();
                                    },
                                    throwable -> view().showError(throwable)
                            )
            );

        } else {
            view().showConsentsErrorMessage();
        }
    }

    @Override
    public void loadConsentsHtml() {
        compositeDisposable.add(
                clientSource.getFirst()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(client -> {
                            // The raw consents HTML goes straight to the view, which wraps it in
                            // its own template.
                            view().showConsentsHtml(client.getConsentsHtml());
                        }, throwable -> view().showError(throwable))
        );
    }

    @Override
    public void unbind() {
        // Clearing before super.unbind stops pending requests before the base class lets go of the
        // view.
        compositeDisposable.clear();
        super.unbind();
    }
}
