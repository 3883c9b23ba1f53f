/*
 * Retrofit contract for a second content API whose calls take no headers and no user data beyond a
 * language. Stores, store types, recipe categories, partner offers and brochures come back as
 * RxJava streams, and terms and policy come back as raw JSON objects. downloadMarker fetches
 * whatever full URL it is given and streams the body, so the caller must read and close it.
 */
package lv.jalreto.card.data;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.model.Leaflet;
import lv.jalreto.card.data.model.Promotion;
import lv.jalreto.card.data.model.Recipe;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.data.model.store.StoreType;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RimiApiClient {

    @GET("api/v1/shops")
    Observable<List<Store>> getStores();

    @GET("api/v1/shopTypes")
    Observable<List<StoreType>> getStoreTypes();

    @GET("api/v1/recipes/categories")
    Single<List<Recipe>> getRecipes();

    @GET("api/v1/terms")
    Single<JsonObject> getTerms();

    @GET("api/v1/{language}/partnerOffers")
    Observable<List<Promotion>> getPromotions(@Path("language") String language);

    @GET("api/v1/brochures")
    Observable<List<Leaflet>> getLeaflets();

    @GET("api/v1/policy")
    Single<JsonObject> getPrivacy();

    @Streaming
    @GET
    Call<ResponseBody> downloadMarker(@Url String fileUrl);
}
