/*
 * Keeps the client record in step between the middleware API, the local database and Preferences.
 * Network calls take their auth headers from AuthStateHandler. authorizeLoyalty,
 * downloadLoyaltyStores, verifyEmail and toggleArGameReminder skip the server when those headers
 * are empty. Server data is stored through the shared upsert consumer, which rewrites the stored
 * row and the client id and loyalty card values in Preferences. getFirst rebuilds a client from
 * the local row plus the stored accounts and kids. patch, update and deleteAll post a
 * ClientUpdateEvent when they complete.
 */
package lv.jalreto.card.data.database.repository.client;

import androidx.room.rxjava3.EmptyResultSetException;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.repository.account.AccountSource;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.database.repository.client.database.ClientDatabaseDataSource;
import lv.jalreto.card.data.database.repository.kid.KidSource;
import lv.jalreto.card.data.database.repository.pet.PetSource;
import lv.jalreto.card.data.model.ArGameReminder;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.LoyaltyStore;
import lv.jalreto.card.data.model.StoreCode;
import lv.jalreto.card.data.updateevent.ClientUpdateEvent;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.di.qualifier.LocalDatabase;
import lv.jalreto.card.eventnotifier.EventNotifier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ClientSourceImpl implements ClientSource {

    private final AppDatabase appDatabase;
    private final ArGameSource arGameSource;
    private final AuthStateHandler authStateHandler;
    private final PetSource petSource;
    private final Preferences preferences;
    private final ClientDatabaseDataSource localDataSource;
    private final AccountSource accountDataSource;
    private final MiddlewareApiClient middlewareApiClient;
    private final KidSource kidDataSource;
    private final EventNotifier eventNotifier;
    /**
     * Replaces the stored client with one from the server. Preferences are nulled first, so if a
     * later step throws they stay cleared rather than naming the old client. deleteNotIn runs
     * before the local read, so the carried-over customer level can only come from a stored row
     * with the same id. If that read fails with EmptyResultSetException, the server's level is
     * kept. update and toggleArGameReminder both use this consumer.
     */
    private final Consumer<Client> upsert = new Consumer<Client>() {
        @Override
        public void accept(Client client) {
            preferences.setClientId(null);
            preferences.setLoyaltyCardNumber(null);
            preferences.setLoyaltyCardToken(null);
            preferences.setCheckInLoyaltyCardToken(null);
            arGameSource.updateStatus(client.getArGameStatus());
            localDataSource.deleteNotIn(Collections.singletonList(client.getId()));
            try {
                // blockingFirst holds the calling thread until getFirst has attached accounts and
                // kids.
                Client localClient = getFirst().blockingFirst();
                client.setCustomerLevel(localClient.getCustomerLevel());
            } catch (EmptyResultSetException ignored) {
            }
            localDataSource.upsert(client);
            preferences.setClientId(client.getId());
            preferences.setLoyaltyCardNumber(client.getCardOrAccountNumber());
            preferences.setLoyaltyCardToken(client.getLoyaltyCardToken());
            preferences.setCheckInLoyaltyCardToken(client.getCheckInLoyaltyCardToken());
            // Only this path saves the QR whitelist; patch does not.
            preferences.saveQrUrlWhitelist(client.getQrUrlWhitelist());
        }
    };

    @Inject
    public ClientSourceImpl(@LocalDatabase AppDatabase appDatabase,
                            ArGameSource arGameSource,
                            AuthStateHandler authStateHandler,
                            PetSource petSource,
                            AccountSource accountDataSource,
                            KidSource kidDataSource,
                            Preferences preferences,
                            @LocalDatabase ClientDatabaseDataSource localDataSource,
                            MiddlewareApiClient middlewareApiClient,
                            EventNotifier eventNotifier) {
        this.appDatabase = appDatabase;
        this.arGameSource = arGameSource;
        this.authStateHandler = authStateHandler;
        this.petSource = petSource;
        this.accountDataSource = accountDataSource;
        this.kidDataSource = kidDataSource;
        this.preferences = preferences;
        this.localDataSource = localDataSource;
        this.middlewareApiClient = middlewareApiClient;
        this.eventNotifier = eventNotifier;
    }

    /**
     * Stores the returned client directly. Unlike update, it does not clear Preferences, remove
     * other rows, keep the local customer level or save accounts, kids, pets and the QR whitelist.
     * The event is posted once on completion, not for each emitted client and not on error.
     */
    @Override
    public Observable<Client> patch(RequestBody body) {
        return middlewareApiClient.patchClient(authStateHandler.toHttpHeaders(), body)
                .map(client -> {
                    localDataSource.upsert(client);
                    preferences.setClientId(client.getId());
                    preferences.setLoyaltyCardNumber(client.getCardOrAccountNumber());
                    preferences.setLoyaltyCardToken(client.getLoyaltyCardToken());
                    preferences.setCheckInLoyaltyCardToken(client.getCheckInLoyaltyCardToken());
                    return client;
                })
                .doOnComplete(() -> eventNotifier.post(new ClientUpdateEvent()));
    }

    /**
     * Reads the local row on subscription, then attaches the stored accounts and kids. Because
     * each step is a flatMap, a client is emitted for each list that accountDataSource.getAll and
     * then kidDataSource.getAll emit. The result completes only when they do.
     */
    @Override
    public Observable<Client> getFirst() {
        return Observable.fromCallable(localDataSource::getFirst)
                .flatMap(client ->
                        accountDataSource.getAll()
                                .doOnNext(client::setAccounts)
                                .map(accounts -> client))
                .flatMap(client ->
                        kidDataSource.getAll()
                                .doOnNext(client::setKids)
                                .map(kids -> client));
    }

    /**
     * Deferred so the reads, deletes and Preferences clearing happen on subscription, not when
     * deleteAll is called. The list read before deleting is emitted only to be dropped by
     * ignoreElements, so callers see just completion or an error.
     */
    @Override
    public Completable deleteAll() {
        return Observable
                .defer(() -> {
                    List<Client> clients = localDataSource.getAll();
                    localDataSource.deleteAll();
                    preferences.setClientId(null);
                    preferences.setLoyaltyCardNumber(null);
                    preferences.setLoyaltyCardToken(null);
                    preferences.setCheckInLoyaltyCardToken(null);
                    return Observable.just(clients);
                })
                .ignoreElements()
                .doOnComplete(() -> eventNotifier.post(new ClientUpdateEvent()));
    }

    /**
     * defer makes the auth headers be read at subscription time. The fetched client is written by
     * upsert, then its accounts, kids and pets are saved in that order, each step re-emitting the
     * same client. Any failure stops the chain, and then no ClientUpdateEvent is posted.
     */
    @Override
    public Completable update() {
        return Observable
                .defer(() -> middlewareApiClient.getClient(authStateHandler.toHttpHeaders())
                        .doOnNext(upsert)
                        .flatMap(client -> accountDataSource.upsert(client.getAccounts()).map(accounts -> client))
                        .flatMap(client -> kidDataSource.upsert(client.getKids()).map(kids -> client))
                        .flatMap(client -> petSource.replace(client.getPets()).toSingleDefault(client).toObservable())
                )
                .ignoreElements()
                .doOnComplete(() -> eventNotifier.post(new ClientUpdateEvent()));
    }

    /**
     * A null or empty store code falls back to the default with the flag true: storeCode "" with
     * default "A1" gives StoreCode("A1", true), while "B2" gives StoreCode("B2", false). Any error
     * from getFirst or the mapping becomes StoreCode("", false). singleOrError comes after that,
     * so an empty or multi-item getFirst still ends in an error.
     */
    @Override
    public Single<StoreCode> getStoreCode() {
        return getFirst()
                .map(client -> {
                    String storeCode = client.getStoreCode();
                    if (storeCode == null || storeCode.isEmpty()) {
                        return new StoreCode(client.getDefaultStoreCode(), true);
                    } else {
                        return new StoreCode(storeCode, false);
                    }
                })
                .onErrorReturnItem(new StoreCode("", false))
                .singleOrError();
    }

    @Override
    public Observable<Boolean> authorizeLoyalty(String cardNumber, String qrCode) {
        Map<String, String> headers = authStateHandler.toHttpHeaders();
        // Without auth headers the answer is false and no request is made.
        if (headers.isEmpty()) {
            return Observable.just(false);
        }
        JsonObject postData = new JsonObject();
        postData.addProperty("cardOrAccountNumber", cardNumber);
        postData.addProperty("qrCode", qrCode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), postData.toString());

        return middlewareApiClient.authorizeLoyalty(headers, requestBody)
                .map(response -> {
                    JsonElement statusElement = response.get("status");
                    // Success means a primitive "status" equal to 0: status 0 gives true, while 1
                    // or a missing field gives false. A non-numeric string makes getAsInt throw,
                    // so the observable errors.
                    return statusElement != null && statusElement.isJsonPrimitive() && statusElement.getAsInt() == 0;
                });
    }

    /**
     * Without auth headers this completes without touching the server or the stored stores.
     * Otherwise the fetched list goes to the DAO's deleteNotInAndUpsert before completion, so a
     * DAO failure surfaces as an error.
     */
    @Override
    public Completable downloadLoyaltyStores() {
        Map<String, String> headers = authStateHandler.toHttpHeaders();
        if (headers.isEmpty()) {
            return Completable.complete();
        }
        return middlewareApiClient.getLoyaltyStores(headers)
                .doOnSuccess(stores -> appDatabase.loyaltyStoreDao().deleteNotInAndUpsert(stores))
                .ignoreElement();
    }

    /**
     * Reads only the local table filled by downloadLoyaltyStores; no request is made.
     */
    @Override
    public Single<LoyaltyStore> getLoyaltyStoreByCode(String storeCode) {
        return appDatabase.loyaltyStoreDao().getByCode(storeCode);
    }

    /**
     * Completes without a request when there are no auth headers; otherwise the server call's
     * completion or error is passed through.
     */
    @Override
    public Completable verifyEmail(String email) {
        Map<String, String> headers = authStateHandler.toHttpHeaders();
        if (headers.isEmpty()) {
            return Completable.complete();
        }

        JsonObject postData = new JsonObject();
        postData.addProperty("email", email);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), postData.toString());
        return middlewareApiClient.verifyEmail(headers, requestBody);

    }

    /**
     * Both early returns complete without a request or a local change. Only isEnabled is read from
     * the argument. The new reminder carries the stored language key and the opposite flag, so a
     * passed reminder with enabled true yields a body with enabled false.
     */
    @Override
    public Completable toggleArGameReminder(ArGameReminder arGameReminder) {
        Map<String, String> headers = authStateHandler.toHttpHeaders();
        if (headers.isEmpty()) {
            return Completable.complete();
        }

        Language language = preferences.getLanguage();
        if (language == null) {
            return Completable.complete();
        }

        ArGameReminder newArGameReminder = new ArGameReminder();
        newArGameReminder.setLanguage(language.getPreferenceKey());
        newArGameReminder.setEnabled(!arGameReminder.isEnabled());

        // Runs only after the server call succeeds, through andThen, and reads the client at that
        // moment because of defer. The current AR game status is copied onto the client first,
        // since upsert passes client.getArGameStatus() to arGameSource.updateStatus. No
        // ClientUpdateEvent is posted on this path.
        Completable local = Single.defer(() -> getFirst().singleOrError())
                .doOnSuccess(client -> {
                    client.setArGameStatus(arGameSource.getStatus());
                    client.setArGameReminder(newArGameReminder);
                })
                .doOnSuccess(upsert)
                .ignoreElement();

        // The mapper ignores its argument and builds the JSON from newArGameReminder.
        return Single.just(arGameReminder)
                .map(new Function<ArGameReminder, RequestBody>() {
                    @Override
                    public RequestBody apply(ArGameReminder arGameReminder) throws Throwable {
                        JsonObject postData = new JsonObject();
                        postData.addProperty("language", newArGameReminder.getLanguage());
                        postData.addProperty("enabled", newArGameReminder.isEnabled());
                        MediaType mediaType = MediaType.parse("application/json");
                        return RequestBody.create(postData.toString(), mediaType);
                    }
                })
                .flatMapCompletable(body -> middlewareApiClient.putArGameReminder(headers, body))
                .andThen(local);
    }
}
