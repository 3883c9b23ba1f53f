/*
 * Declares the reactive operations on the client record: server patch and refresh, local reads,
 * store code, loyalty authorization and stores, email verification and AR game reminder toggling.
 * deleteAll is overridden by the implementation but not declared here, so it comes from the
 * inherited ClientDependentSource.
 */
package lv.jalreto.card.data.database.repository.client;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.model.ArGameReminder;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.LoyaltyStore;
import lv.jalreto.card.data.model.StoreCode;

import okhttp3.RequestBody;

public interface ClientSource extends ClientDependentSource {

    Observable<Client> patch(RequestBody body);

    Observable<Client> getFirst();

    Completable update();

    Single<StoreCode> getStoreCode();

    /**
     * The first argument is the card or account number sent to the server.
     */
    Observable<Boolean> authorizeLoyalty(String value, String qrCode);

    Completable downloadLoyaltyStores();

    Single<LoyaltyStore> getLoyaltyStoreByCode(String whsCode);

    Completable verifyEmail(String email);

    Completable toggleArGameReminder(ArGameReminder arGameReminder);
}
