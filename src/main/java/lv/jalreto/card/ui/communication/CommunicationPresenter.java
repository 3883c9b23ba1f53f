/*
 * Presenter for the communication preferences screen: it loads the stored client into the view and
 * sends the user's chosen options to the server as a JSON patch. Both requests run on the io
 * scheduler, deliver results on the ui scheduler and are added to one shared CompositeDisposable,
 * which unbind clears. bind must come first, since every method reaches the view through view().
 */
package lv.jalreto.card.ui.communication;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class CommunicationPresenter extends BasePresenter<CommunicationContract.View>
        implements CommunicationContract.Presenter {

    private final Schedulers schedulers;
    private final CompositeDisposable compositeDisposable;
    private final ClientSource clientSource;

    @Inject
    public CommunicationPresenter(final ClientSource clientSource,
                                  Schedulers schedulers,
                                  final CompositeDisposable compositeDisposable) {

        this.schedulers = schedulers;
        this.compositeDisposable = compositeDisposable;
        this.clientSource = clientSource;

    }

    @Override
    public void bind(CommunicationContract.View view) {
        // The base class stores the view first, so view() is set before setup runs on it.
        super.bind(view);
        view().setup();
    }

    @Override
    public void loadClient() {
        // Errors are only logged; the view keeps whatever it showed before.
        compositeDisposable.add(
                clientSource.getFirst()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(client -> view().updateAppearance(client), Timber::e)
        );
    }

    @Override
    public void onCloseClick() {
        view().close();
    }

    @Override
    public void onSaveClick(Map<CommunicationOption, Boolean> communicationOptions) {
        compositeDisposable.add(
                Single.just(communicationOptions)
                        .map(map -> {
                            JsonObject jsonObject = new JsonObject();
                            for (Map.Entry<CommunicationOption, Boolean> entry : communicationOptions.entrySet()) {
                                jsonObject.addProperty(entry.getKey().getRemoteKey(), entry.getValue());
                            }
                            return RequestBody.create(jsonObject.toString(),
                                    MediaType.parse("application/json"));
                        })
                        .flatMap(body -> clientSource.patch(body)
                                .firstOrError())
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .doOnSubscribe(disposable -> view().updateProgressAppearance(true))
                        .doFinally(() -> view().updateProgressAppearance(false))
                        .subscribe(client -> {
                            view().updateAppearance(client);
                            view().showSuccessDialog();
                        }, throwable -> {
                            Timber.e(throwable);
                            view().showError(throwable);
                        })
        );
    }

    @Override
    public void unbind() {
        // clear disposes pending streams but keeps the container usable for a later bind, and it
        // runs before super.unbind so disposal finishes before the base class lets go of the view.
        compositeDisposable.clear();
        super.unbind();
    }
}
