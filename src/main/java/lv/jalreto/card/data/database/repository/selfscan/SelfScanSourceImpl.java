/*
 * Backs SelfScanSource with three stores: the middleware API for trips, carts, coupons and stores,
 * a Room-style database for the saved store list, and a private SharedPreferences file for the
 * ongoing trip and the continuous-scan flag. Every API call sends the headers from
 * authStateHandler. Some calls are timed through performanceTracer: the trace starts on subscribe
 * and stops with a success or fail status. updateSelfScanStores writes fetched stores into the
 * database, and the saved-store getters then read that data back.
 */
package lv.jalreto.card.data.database.repository.selfscan;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.dao.SelfScanStoreDao;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.model.selfscan.AddProductRequest;
import lv.jalreto.card.data.model.selfscan.Cart;
import lv.jalreto.card.data.model.selfscan.EditProductRequest;
import lv.jalreto.card.data.model.selfscan.EndTripResponse;
import lv.jalreto.card.data.model.selfscan.ScannerCoupon;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.data.model.selfscan.StartShoppingResponse;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.di.qualifier.AppContext;
import lv.jalreto.card.di.qualifier.LocalDatabase;
import lv.jalreto.card.performance.PerformanceTracer;
import lv.jalreto.card.ui.root.OngoingSelfScanTrip;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelfScanSourceImpl implements SelfScanSource {

    /**
     * Enum names, not ordinals, are the preference keys, so renaming a constant orphans the value
     * already saved under the old name.
     */
    private enum PrefsKey{
        ONGOING_SELF_SCAN_TRIP, CONTINUES_SCAN_ENABLED
    }

    /**
     * 1000 * 60 * 60 = 3,600,000 ms; getOngoingSelfScanTrip hides a trip once this much time has
     * passed since its last update.
     */
    static final long SELF_SCANNER_SESSION_TIMEOUT = 1000 * 60 * 60; // 1 hour
    private final PerformanceTracer performanceTracer;
    private final Environment environment;
    private final MiddlewareApiClient middlewareApiClient;
    private final Preferences preferences;
    private final Gson gson;
    private final AuthStateHandler authStateHandler;
    /**
     * Separate from the shared Preferences object; holds only the keys in PrefsKey.
     */
    private final SharedPreferences selfScanPreferences;
    private final AppDatabase appDatabase;

    @Inject
    public SelfScanSourceImpl (
            @AppContext Context ctx,
            PerformanceTracer performanceTracer,
            Environment environment,
            Preferences preferences,
            Gson gson,
            AuthStateHandler authStateHandler,
            MiddlewareApiClient middlewareApiClient,
            @LocalDatabase AppDatabase appDatabase) {
        this.performanceTracer = performanceTracer;
        this.environment = environment;
        this.preferences = preferences;
        this.gson = gson;
        this.authStateHandler = authStateHandler;
        this.middlewareApiClient = middlewareApiClient;
        this.appDatabase = appDatabase;
        // The file name is the package name plus ".self_scan". MODE_PRIVATE keeps it readable only
        // by this app.
        selfScanPreferences = ctx.getSharedPreferences(ctx.getPackageName() + ".self_scan", Context.MODE_PRIVATE);
    }

    @Override
    public Observable<StartShoppingResponse> startShopping(String storeCode) {
        // The trace starts only when the caller subscribes, not when this method runs. It stops
        // once on completion or error, and on neither if the subscription is disposed first.
        return middlewareApiClient.startShopping(authStateHandler.toHttpHeaders(), storeCode)
                .doOnSubscribe(d -> performanceTracer.startTrace(PerformanceTracer.TraceKey.SELF_SCAN_TRIP_START_TIME))
                .doOnComplete(() -> performanceTracer.stopTrace(
                    PerformanceTracer.TraceKey.SELF_SCAN_TRIP_START_TIME,
                    PerformanceTracer.createStatusAttribute(PerformanceTracer.TraceAttributeValue.SUCCESSFUL)))
                .doOnError(e -> performanceTracer.stopTrace(
                    PerformanceTracer.TraceKey.SELF_SCAN_TRIP_START_TIME,
                    PerformanceTracer.createStatusAttribute(PerformanceTracer.TraceAttributeValue.FAIL)));
    }

    @Override
    public Completable cancelShopping(String storeCode, String tripId) {
        // The server response is discarded; callers learn only whether the cancel succeeded.
        return middlewareApiClient.cancelShopping(authStateHandler.toHttpHeaders(), storeCode, tripId).ignoreElements();
    }

    @Override
    public Observable<StartShoppingResponse> getCurrentShopping(String storeCode) {
        return middlewareApiClient.getCurrentShopping(authStateHandler.toHttpHeaders(), storeCode, "0");
    }

    @Override
    public Observable<Cart> addProduct(String storeCode, String tripId, AddProductRequest addProductRequest) {

        // The request is serialized by a default-configured Gson, not the injected gson field, so
        // settings on the injected instance do not affect this body.
        okhttp3.RequestBody body = okhttp3.RequestBody.create(
                okhttp3.MediaType.parse("application/json"), new Gson().toJson(addProductRequest));

        return middlewareApiClient.addProduct(authStateHandler.toHttpHeaders(), storeCode, tripId, body)
                .doOnSubscribe(d -> performanceTracer.startTrace(PerformanceTracer.TraceKey.SELF_SCAN_PRODUCT_ADD_TIME))
                .doOnComplete(() -> performanceTracer.stopTrace(
                    PerformanceTracer.TraceKey.SELF_SCAN_PRODUCT_ADD_TIME,
                    PerformanceTracer.createStatusAttribute(PerformanceTracer.TraceAttributeValue.SUCCESSFUL)))
                .doOnError(e -> performanceTracer.stopTrace(
                    PerformanceTracer.TraceKey.SELF_SCAN_PRODUCT_ADD_TIME,
                    PerformanceTracer.createStatusAttribute(PerformanceTracer.TraceAttributeValue.FAIL)));
    }

    @Override
    public Observable<Cart> editProduct(String storeCode, String tripId, String productId, EditProductRequest editProductRequest) {
        // Same JSON body construction as addProduct, but this call is not traced.
        okhttp3.RequestBody body = okhttp3.RequestBody.create(
                okhttp3.MediaType.parse("application/json"), new Gson().toJson(editProductRequest));
        return middlewareApiClient.editProduct(authStateHandler.toHttpHeaders(), storeCode, tripId, productId, body);
    }

    @Override
    public Observable<Cart> deleteProduct(String storeCode, String tripId, String productId) {
        return middlewareApiClient.deleteProduct(authStateHandler.toHttpHeaders(), storeCode, tripId, productId);
    }

    @Override
    public Observable<JsonObject> finishShopping(String storeCode, String tripId) {
        return middlewareApiClient.finishShopping(authStateHandler.toHttpHeaders(), storeCode, tripId)
                .doOnSubscribe(d -> performanceTracer.startTrace(PerformanceTracer.TraceKey.SELF_SCAN_TRIP_END_TIME))
                .doOnComplete(() -> performanceTracer.stopTrace(
                    PerformanceTracer.TraceKey.SELF_SCAN_TRIP_END_TIME,
                    PerformanceTracer.createStatusAttribute(PerformanceTracer.TraceAttributeValue.SUCCESSFUL)))
                .doOnError(e -> performanceTracer.stopTrace(
                    PerformanceTracer.TraceKey.SELF_SCAN_TRIP_END_TIME,
                    PerformanceTracer.createStatusAttribute(PerformanceTracer.TraceAttributeValue.FAIL)));
    }

    @Override
    public Observable<List<ScannerCoupon>> getScannerCoupons(Country country, Language language) {
        return middlewareApiClient.getScannerCoupons(authStateHandler.toHttpHeaders(), country.getPreferenceKey(), language.getPreferenceKey());
    }

    @Override
    public Observable<List<SelfScanStore>> getStores(Country country, Language language) {
        // Shares its trace key with updateSelfScanStores, so both report under the same store-load
        // metric.
        return middlewareApiClient.getScannerStores(authStateHandler.toHttpHeaders(), country.getPreferenceKey(), language.getPreferenceKey())
                .doOnSubscribe(d -> performanceTracer.startTrace(PerformanceTracer.TraceKey.SELF_SCAN_STORES_LOAD_TIME))
                .doOnComplete(() -> performanceTracer.stopTrace(
                    PerformanceTracer.TraceKey.SELF_SCAN_STORES_LOAD_TIME,
                    PerformanceTracer.createStatusAttribute(PerformanceTracer.TraceAttributeValue.SUCCESSFUL)))
                .doOnError(e -> performanceTracer.stopTrace(
                    PerformanceTracer.TraceKey.SELF_SCAN_STORES_LOAD_TIME,
                    PerformanceTracer.createStatusAttribute(PerformanceTracer.TraceAttributeValue.FAIL)));
    }

    @Override
    public Observable<EndTripResponse> getFinishTripStatus(String storeCode, String tripId) {
        return middlewareApiClient.getShoppingStatus(authStateHandler.toHttpHeaders(), storeCode, tripId);
    }

    @Override
    public Completable updateSelfScanStores(Country country, Language language) {
        // Same request and tracing as getStores; the difference is that the result is written to
        // the database and not handed to the caller.
        return middlewareApiClient.getScannerStores(authStateHandler.toHttpHeaders(), country.getPreferenceKey(), language.getPreferenceKey())
                .doOnSubscribe(d -> performanceTracer.startTrace(PerformanceTracer.TraceKey.SELF_SCAN_STORES_LOAD_TIME))
                .doOnComplete(() -> performanceTracer.stopTrace(
                    PerformanceTracer.TraceKey.SELF_SCAN_STORES_LOAD_TIME,
                    PerformanceTracer.createStatusAttribute(PerformanceTracer.TraceAttributeValue.SUCCESSFUL)))
                .doOnError(e -> performanceTracer.stopTrace(
                    PerformanceTracer.TraceKey.SELF_SCAN_STORES_LOAD_TIME,
                    PerformanceTracer.createStatusAttribute(PerformanceTracer.TraceAttributeValue.FAIL)))
                .doOnNext(selfScanStores -> { // insert or update otherwise delete all remaining
                    // Runs for each emitted list on the thread that delivers the network result;
                    // an exception from the DAO turns into an error for the caller.
                    SelfScanStoreDao dao = appDatabase.selfScanStoreDao();
                    dao.deleteNotInAndUpsert(selfScanStores);
                })
                .ignoreElements();
    }

    @Override
    public Single<List<SelfScanStore>> getSavedStores() {
        SelfScanStoreDao dao = appDatabase.selfScanStoreDao();
        // Reads only what updateSelfScanStores last stored, so it is empty until that has run.
        return dao.getAll();
    }

    @Override
    public Single<SelfScanStore> getStoreByCode(String code) {
        return appDatabase.selfScanStoreDao().getByCode(code);
    }

    @Override
    public Single<List<SelfScanStore>> getFilteredSavedStores(StoreSource.StoreSort sort, String searchedName) {
        SelfScanStoreDao dao = appDatabase.selfScanStoreDao();
        // null or empty text gives a null filter, which is passed to the DAO as is.
        String filter = createSearch(searchedName);
        if (sort == null) {
            // A null sort is treated as the configured default before the branch below.
            sort = StoreSource.DEFAULT_SELF_SCAN_STORE_SORT;
        }
        if (sort == StoreSource.StoreSort.NAME_ASC) {
            return dao.getAllOrderByNameAsc(filter);
        } else if (sort == StoreSource.StoreSort.NAME_DESC) {
            return dao.getAllOrderByNameDesc(filter);
        } else {
            // Any sort other than the two name orders falls back to the filtered query with no
            // ordering chosen here.
            return dao.getAll(filter);
        }
    }

    /**
     * Wraps the text in '%' wildcards, as used by SQL LIKE, adding each side only if missing:
     * "milk" becomes "%milk%", "%milk" becomes "%milk%", "%milk%" stays the same, and null or ""
     * gives null.
     */
    private String createSearch(String name) {
        String filter = null;
        if (name != null && !name.isEmpty()) {
            StringBuilder sb = new StringBuilder(name);
            if (!name.startsWith("%")) {
                sb.insert(0, "%");
            }
            if (!name.endsWith("%")) {
                sb.insert(sb.length(), "%");
            }
            filter = sb.toString();
        }
        return filter;
    }

    @Override
    public void updateOngoingSelfScanTrip(OngoingSelfScanTrip ongoingSelfScanTrip) {
        String key = PrefsKey.ONGOING_SELF_SCAN_TRIP.name();
        if (ongoingSelfScanTrip == null) {
            // Clearing removes the key, so a later read finds no JSON and returns null.
            selfScanPreferences.edit().remove(key).apply();
        } else {
            // Stored as JSON via the injected gson, and read back with the same instance.
            String ongoingTripJson = gson.toJson(ongoingSelfScanTrip);
            selfScanPreferences.edit().putString(key, ongoingTripJson).apply();
        }
    }

    @Override
    public OngoingSelfScanTrip getOngoingSelfScanTrip() {
        String ongoingTripJson = selfScanPreferences
                .getString(PrefsKey.ONGOING_SELF_SCAN_TRIP.name(), null);
        OngoingSelfScanTrip ongoingSelfScanTrip = ongoingTripJson == null
                ? null : gson.fromJson(ongoingTripJson, OngoingSelfScanTrip.class);
        // return only nonnull and nonexpired
        if (ongoingSelfScanTrip != null
                && environment.currentTimeMillis() - ongoingSelfScanTrip.getLastUpdateTime() <= SELF_SCANNER_SESSION_TIMEOUT) {
            return ongoingSelfScanTrip;
        } else {
            return null;
        }
    }

    @Override
    public void setContinuesScan(boolean continuesScan) {
        selfScanPreferences.edit().putBoolean(PrefsKey.CONTINUES_SCAN_ENABLED.name(), continuesScan).apply();
    }

    @Override
    public void toggleContinuesScan() {
        // The current value defaults to false, so the first toggle on a fresh install stores true.
        boolean continuesScanEnable = isContinuesScanEnabled();
        selfScanPreferences.edit().putBoolean(PrefsKey.CONTINUES_SCAN_ENABLED.name(), !continuesScanEnable).apply();
    }

    @Override
    public boolean isContinuesScanEnabled() {
        // false when the key has never been written.
        return selfScanPreferences.getBoolean(PrefsKey.CONTINUES_SCAN_ENABLED.name(), false);
    }


}
