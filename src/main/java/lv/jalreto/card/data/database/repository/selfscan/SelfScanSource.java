/*
 * Declares the self-scan data operations used by the rest of the app. Trip and cart calls take a
 * store code and usually a trip id, and return reactive streams of server responses. Store lists
 * can be fetched live, refreshed into local storage, or read back from it. The ongoing trip and
 * the continuous-scan flag are plain synchronous reads and writes of locally kept state.
 */
package lv.jalreto.card.data.database.repository.selfscan;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.model.selfscan.AddProductRequest;
import lv.jalreto.card.data.model.selfscan.Cart;
import lv.jalreto.card.data.model.selfscan.EditProductRequest;
import lv.jalreto.card.data.model.selfscan.EndTripResponse;
import lv.jalreto.card.data.model.selfscan.ScannerCoupon;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.data.model.selfscan.StartShoppingResponse;
import lv.jalreto.card.ui.root.OngoingSelfScanTrip;

public interface SelfScanSource {

    Observable<StartShoppingResponse> startShopping(String storeCode);

    Completable cancelShopping(String storeCode, String tripId);

    Observable<StartShoppingResponse> getCurrentShopping(String storeCode);

    /**
     * Each cart call (add, edit, delete) emits the updated Cart rather than just the changed line,
     * so callers can redraw the whole cart from one response.
     */
    Observable<Cart> addProduct(String storeCode, String tripId, AddProductRequest addProductRequest);

    Observable<Cart> editProduct(String storeCode, String tripId, String productId, EditProductRequest editProductRequest);

    Observable<Cart> deleteProduct(String storeCode, String tripId, String productId);

    /**
     * The result is an untyped JSON object; getFinishTripStatus is the separate call that returns
     * a typed EndTripResponse for the same store and trip.
     */
    Observable<JsonObject> finishShopping(String storeCode, String tripId);

    Observable<List<ScannerCoupon>> getScannerCoupons(Country country, Language language);

    Observable<List<SelfScanStore>> getStores(Country country, Language language);

    Observable<EndTripResponse> getFinishTripStatus(String storeCode, String tripId);

    /**
     * Completes without emitting; the refreshed stores are read afterwards through getSavedStores,
     * getStoreByCode or getFilteredSavedStores.
     */
    Completable updateSelfScanStores(Country country, Language language);

    Single<List<SelfScanStore>> getSavedStores();

    Single<SelfScanStore> getStoreByCode(String code);

    Single<List<SelfScanStore>> getFilteredSavedStores(StoreSource.StoreSort sort, String name);

    /**
     * Passing null clears the stored trip in SelfScanSourceImpl.
     */
    void updateOngoingSelfScanTrip(OngoingSelfScanTrip ongoingSelfScanTrip);

    /**
     * May return null even after a non-null update, because SelfScanSourceImpl drops trips whose
     * last update is older than its session timeout.
     */
    OngoingSelfScanTrip getOngoingSelfScanTrip();

    void setContinuesScan(boolean continuesScan);

    void toggleContinuesScan();

    boolean isContinuesScanEnabled();
}
