/*
 * Drives the account screen: it shows the stored client, sends edited email, last name and phone
 * to the client source as a JSON patch, and requests email verification. Each request runs on the
 * io scheduler, reports on the ui scheduler and is held in one CompositeDisposable that unbind
 * clears. Every handler goes through view(), so the view must be bound first. A failed save whose
 * error body carries the email-change message becomes a verification prompt instead of an error.
 */
package lv.jalreto.card.ui.account;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.IOException;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.common.util.IOUtil;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.model.Phone;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class AccountPresenter extends BasePresenter<AccountContract.View>
        implements AccountContract.Presenter {

    private final Analytics analytics;
    private final ClientSource clientSource;
    private final Schedulers schedulers;
    /**
     * Holds every running subscription; unbind clears it rather than disposing it, so the same
     * instance still accepts work after a later bind.
     */
    private final CompositeDisposable compositeDisposable;

    @Inject
    public AccountPresenter(Analytics analytics,
                            ClientSource clientSource,
                            Schedulers schedulers,
                            CompositeDisposable compositeDisposable) {
        this.analytics = analytics;
        this.clientSource = clientSource;
        this.schedulers = schedulers;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void bind(AccountContract.View view) {
        // super.bind has to run first so that view() already returns this view when setup is
        // called.
        super.bind(view);
        view()
                .setup();
    }

    @Override
    public void loadClient() {
        // Reads the client on the io scheduler and hands it to the view on the ui scheduler.
        compositeDisposable.add(clientSource
                .getFirst()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(client -> view()
                        .updateAppearance(client)));
    }

    @Override
    public void onCloseClick() {
        view()
                .close();
    }

    @Override
    public void onDeleteProfileClick() {
        view()
                .openDeleteProfileView();
    }

    @Override
    public void onSaveClick(AccountInputValues accountInputValues) {
        // firstOrError turns the patch stream into a single result, the first client emitted, or
        // an error if it completes empty. doOnSubscribe sits below subscribeOn, so the progress
        // indicator turns on in the thread that calls subscribe; doFinally turns it off after
        // success, failure or disposal.
        compositeDisposable.add(Single
                .just(accountInputValues)
                .map(values -> {
                    // The body is built inside the chain, so it runs on the io scheduler and any
                    // exception here, such as from a null phone, reaches the error handler below.
                    // The result is {"email":..,"lastName":..,"phone":{"prefix":..,"number":..}};
                    // the char 'p' joined to "refix" gives the key "prefix".
                    Phone phone = values.getPhone();
                    JsonObject phoneJSON = new JsonObject();
                    phoneJSON.addProperty('p' + "refix", phone.getPrefix());
                    phoneJSON.addProperty(
                            "number",
                            phone.getNumber());

                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("email", values.getEmail());
                    jsonObject.addProperty("lastName", values.getLastName());
                    jsonObject.add("p" + "hone", phoneJSON);

                    return RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
                })
                .flatMap(body -> clientSource
                        .patch(body)
                        .firstOrError())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> view()
                        .updateProgressAppearance(true))
                .doFinally(() -> view()
                        .updateProgressAppearance(false))
                .subscribe(client -> {
                    // Order matters: the view shows the updated client, records an OK result for
                    // its caller and only then closes.
                    view()
                            .updateAppearance(client);
                    view()
                            .setResultOk();
                    view()
                            .close();
                }, throwable -> {
                    // The email-change response is not logged; any other failure is logged and
                    // shown as an error.
                    if (isValidEmailChangeError(throwable)) {
                        view()
                                .showEmailVerificationMessage();
                    } else {
                        Timber.e(throwable);
                        view()
                                .showError(throwable);
                    }
                }));
    }

    @Override
    public void onPhonePrefixClick() {
        view()
                .showPhonePrefixOptions();
    }

    @Override
    public void onEmailVerificationClick() {
        // Logged on every tap, before the request and whatever its outcome.
        analytics.logEvent(Analytics.Event.MY_ACCOUNT_EMAIL_VERIFICATION);
        // Loads the client, then asks for verification of its stored email; success opens the
        // verification dialog.
        compositeDisposable.add(clientSource
                .getFirst()
                .flatMapCompletable(client -> clientSource.verifyEmail(client.getEmail()))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> view()
                        .updateProgressAppearance(true))
                .doFinally(() -> view()
                        .updateProgressAppearance(false))
                .subscribe(() -> view()
                        .showEmailVerificationDialog(), throwable -> view()
                        .showError(throwable)));
    }

    @Override
    public void unbind() {
        // Clearing before super.unbind cancels pending requests while the view is still bound, so
        // none of their callbacks reach view() afterwards.
        compositeDisposable.clear();
        super.unbind();
    }

    /**
     * True only when the failure wraps an HTTP error whose body is a JSON object with a primitive
     * "message" equal, ignoring case, to the email-change key. Example:
     * {"message":"LOYALTY.API.ERRORS.VALID_EML_CHANGE"} gives true; a JSON array, a missing or
     * object "message", or unparseable text gives false.
     */
    private boolean isValidEmailChangeError(Throwable throwable) {
        HttpException httpException = NetworkErrorUtil.getHttpException(throwable);
        if (httpException == null) {
            return false;
        }

        Response response = httpException.response();
        if (response == null) {
            return false;
        }

        ResponseBody responseBody = response.errorBody();
        if (responseBody == null) {
            return false;
        }

        try {
            // string() consumes the error body and the finally block closes it, so the body can be
            // read only once, here.
            JsonElement jsonElement = JsonParser.parseString(responseBody.string());
            if (!jsonElement.isJsonObject()) {
                return false;
            }

            JsonObject jsonObject = jsonElement.getAsJsonObject();
            JsonElement messageJsonElement = jsonObject.get("message");
            if (messageJsonElement == null || !messageJsonElement.isJsonPrimitive()) {
                return false;
            }

            String message = messageJsonElement.getAsString();
            return message != null &&
                    message.equalsIgnoreCase("loyalty.api.errors.VALID_EML_CHANGE");
        } catch (IOException | JsonParseException exception) {
            Timber.e(exception);
            return false;
        } finally {
            // Runs on every path once the body exists, including the early returns inside the try.
            IOUtil.closeQuietly(responseBody);
        }
    }
}
