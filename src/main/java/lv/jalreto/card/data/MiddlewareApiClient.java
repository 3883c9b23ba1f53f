/*
 * Declares the Retrofit contract for the app's backend API: each method maps one HTTP call to a
 * path relative to the service's base URL, and Retrofit generates the implementation. Calls that
 * take a header map get their headers from the caller on every request, while catalogue calls such
 * as widgets, assets, banners and translations take only path values. Results come back as RxJava
 * Observable, Single or Completable, except download, which returns a Retrofit Call. The constants
 * at the top name the first path segments of the self-scan routes and gather them into one list.
 */
package lv.jalreto.card.data;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import lv.jalreto.card.data.model.Asset;
import lv.jalreto.card.data.model.Campaign;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.HouseholdMember;
import lv.jalreto.card.data.model.LandingPage;
import lv.jalreto.card.data.model.LoyaltyStore;
import lv.jalreto.card.data.model.MarkdownOffer;
import lv.jalreto.card.data.model.MarkdownOffers;
import lv.jalreto.card.data.model.NewsBanner;
import lv.jalreto.card.data.model.Offer;
import lv.jalreto.card.data.model.OffersResponse;
import lv.jalreto.card.data.model.PetSpecies;
import lv.jalreto.card.data.model.PopupBanner;
import lv.jalreto.card.data.model.StartAnimation;
import lv.jalreto.card.data.model.Transaction;
import lv.jalreto.card.data.model.Version;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.data.model.ar.ArGameStatus;
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.data.model.deal.DealBadge;
import lv.jalreto.card.data.model.deal.DealCategory;
import lv.jalreto.card.data.model.deal.DealResponse;
import lv.jalreto.card.data.model.game.Game;
import lv.jalreto.card.data.model.order.Order;
import lv.jalreto.card.data.model.selfscan.Cart;
import lv.jalreto.card.data.model.selfscan.EndTripResponse;
import lv.jalreto.card.data.model.selfscan.ScannerCoupon;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.data.model.selfscan.StartShoppingResponse;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.data.shoppinglist.ShoppingListApi;
import lv.jalreto.card.data.shoppinglist.ShoppingListUser;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface MiddlewareApiClient {

    /**
     * These three strings are the first path segments of the self-scan endpoints below. The
     * annotations spell them out again as literals, so a change here must be repeated in those
     * annotations.
     */
    String ENDPOINT_PATH_SHOPPING_TRIPS = "shoppingTrips";
    String ENDPOINT_PATH_SCANNER_STORES = "scannerStores";
    String ENDPOINT_PATH_SCANNER_COUPONS = "scannerCoupons";
    /**
     * Arrays.asList returns a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException. As an interface field it is one shared instance for every
     * caller.
     */
    List<String> SELF_SCAN_ENDPOINT_PARTS = Arrays.asList(ENDPOINT_PATH_SHOPPING_TRIPS,
            ENDPOINT_PATH_SCANNER_STORES, ENDPOINT_PATH_SCANNER_COUPONS);


    /**
     * Retrofit URL-encodes both values into the path, so a country or language holding a slash
     * cannot add a path level.
     */
    @GET("scannerStores/{country}/{language}")
    Observable<List<SelfScanStore>> getScannerStores(@HeaderMap Map<String, String> headerMap,
                                                     @Path("country") String country,
                                                     @Path("language") String language);

    /**
     * The POST has no body and is addressed only by storeCode. The trip calls that follow address
     * a trip by the same storeCode plus an id.
     */
    @POST("shoppingTrips/{storeCode}")
    Observable<StartShoppingResponse> startShopping(@HeaderMap Map<String, String> headerMap, @Path("storeCode") String storeCode);

    /**
     * Fetches the trip's status as an EndTripResponse, addressed by store and trip id like the
     * other trip calls.
     */
    @GET("shoppingTrips/{storeCode}/{id}/statuses")
    Observable<EndTripResponse> getShoppingStatus(@HeaderMap Map<String, String> headerMap,
                                                  @Path("storeCode") String storeCode,
                                                  @Path("id") String id);

    /**
     * A body-less PUT that returns the server's reply as a raw JsonObject, which the caller must
     * read field by field.
     */
    @PUT("shoppingTrips/{storeCode}/{id}/finish")
    Observable<JsonObject> finishShopping(@HeaderMap Map<String, String> headerMap,
                                          @Path("storeCode") String storeCode,
                                          @Path("id") String id);


    /**
     * Cancelling uses DELETE on the trip itself and returns the same StartShoppingResponse type
     * that startShopping returns.
     */
    @DELETE("shoppingTrips/{storeCode}/{id}")
    Observable<StartShoppingResponse> cancelShopping(@HeaderMap Map<String, String> headerMap,
                                                     @Path("storeCode") String storeCode,
                                                     @Path("id") String id);


    @GET("shoppingTrips/{storeCode}/{id}")
    Observable<StartShoppingResponse> getCurrentShopping(@HeaderMap Map<String, String> headerMap,
                                                         @Path("storeCode") String storeCode,
                                                         @Path("id") String id);


    /**
     * The caller builds the request body, including its media type, because Retrofit sends a
     * RequestBody as it is. Each item call returns a Cart.
     */
    @PUT("shoppingTrips/{storeCode}/{id}/items")
    Observable<Cart> addProduct(@HeaderMap Map<String, String> headerMap,
                                @Path("storeCode") String storeCode,
                                @Path("id") String id,
                                @Body RequestBody payload);

    /**
     * Removes one cart line, addressed by its itemId inside the trip.
     */
    @DELETE("shoppingTrips/{storeCode}/{id}/items/{itemId}")
    Observable<Cart> deleteProduct(@HeaderMap Map<String, String> headerMap,
                                   @Path("storeCode") String storeCode,
                                   @Path("id") String id,
                                   @Path("itemId") String itemId);

    /**
     * PATCH on the same item path as deleteProduct, with a caller-built body holding the changes.
     */
    @PATCH("shoppingTrips/{storeCode}/{id}/items/{itemId}")
    Observable<Cart> editProduct(@HeaderMap Map<String, String> headerMap,
                                 @Path("storeCode") String storeCode,
                                 @Path("id") String id,
                                 @Path("itemId") String itemId,
                                 @Body RequestBody payload);

    @GET("scannerCoupons/{country}/{language}")
    Observable<List<ScannerCoupon>> getScannerCoupons(@HeaderMap Map<String, String> headerMap,
                                                      @Path("country") String country,
                                                      @Path("language") String language);

    /**
     * Each household call passes the caller's header map. Posting and deleting return a
     * Completable, so only success or failure reaches the subscriber.
     */
    @GET("householdMembers")
    Single<List<HouseholdMember>> getHouseholdMembers(@HeaderMap Map<String, String> headerMap);

    /**
     * This overload takes no storeCode and yields MarkdownOffers elements. The storeCode overload
     * below yields MarkdownOffer elements, so the two overloads return different types.
     */
    @GET("markdownOffers")
    Single<List<MarkdownOffers>> getMarkdownOffers(@HeaderMap Map<String, String> headerMap);

    @GET("appVersion")
    Single<Version> getVersion(@Query("os") String os, @Query("country") String country);

    /**
     * Like assets, startup animation and news banners, the widgets call takes only the country and
     * sends no header map.
     */
    @GET("widgets/{country}")
    Single<List<Widget>> getWidgets(@Path("country") String country);

    @GET("markdownOffers/{storeCode}")
    Single<List<MarkdownOffer>> getMarkdownOffers(@HeaderMap Map<String, String> headerMap,
                                                  @Path("storeCode") String storeCode);

    @GET("assets/{country}")
    Single<List<Asset>> getAssets(@Path("country") String country);

    @GET("startupAnimation/{country}")
    Single<StartAnimation> getStartupAnimation(@Path("country") String country);


    @POST("householdMembers")
    Completable postHouseholdMembers(@HeaderMap Map<String, String> headerMap,
                                     @Body RequestBody payload);

    /**
     * Deletes one household member, addressed by id. Any reply body is dropped by the Completable.
     */
    @DELETE("householdMembers/{id}")
    Completable deleteHouseHoldMember(@HeaderMap Map<String, String> headerMap,
                                      @Path("id") String id);

    /**
     * PATCH and GET on the same client resource both return the Client as an Observable.
     */
    @PATCH("client")
    Observable<Client> patchClient(@HeaderMap Map<String, String> headerMap,
                                   @Body RequestBody payload);

    @GET("client")
    Observable<Client> getClient(@HeaderMap Map<String, String> headerMap);

    /**
     * Both client sub-resources are updated with PUT and a caller-built body, and report only
     * completion.
     */
    @PUT("client/arGameReminder")
    Completable putArGameReminder(@HeaderMap Map<String, String> headerMap,
                                  @Body RequestBody payload);

    @PUT("client/verify")
    Completable verifyEmail(@HeaderMap Map<String, String> headerMap,
                            @Body RequestBody payload);

    /**
     * A null storeCode is left out of the query, so the request then carries only country and
     * language.
     */
    @GET("personalOffers/{country}/{language}")
    Single<List<Offer>> getPersonalOffers(@HeaderMap Map<String, String> headerMap,
                                          @Path("country") String country,
                                          @Path("language") String language,
                                          @Query("storeCode") String storeCode);

    /**
     * Returns the reply as a raw JsonObject rather than a model, so the caller reads the fields it
     * needs.
     */
    @POST("authLoyalty")
    Observable<JsonObject> authorizeLoyalty(@HeaderMap Map<String, String> headerMap,
                                            @Body RequestBody payload);

    @GET("loyaltyStores")
    Single<List<LoyaltyStore>> getLoyaltyStores(@HeaderMap Map<String, String> headerMap);

    @GET("newsBanners/{country}")
    Single<List<NewsBanner>> getNewsBanner(@Path("country") String country);

    /**
     * Enable and disable are separate PUT paths that take the same kind of caller-built body.
     */
    @PUT("notifications/enable")
    Single<JsonObject> enableNotifications(@HeaderMap Map<String, String> headerMap,
                                           @Body RequestBody payload);

    @PUT("notifications/disable")
    Single<JsonObject> disableNotifications(@HeaderMap Map<String, String> headerMap,
                                            @Body RequestBody payload);

    @POST("notifications/trackingUrl")
    Single<JsonObject> postTrackingUrl(@HeaderMap Map<String, String> headerMap,
                                       @Body RequestBody requestBody);

    @GET("transactions")
    Observable<List<Transaction>> getTransactions(@HeaderMap Map<String, String> headerMap);

    /**
     * Two overloads send PUT to the same URL: this one carries a caller-built payload, the next
     * one does not. Both return the resulting ArGameStatus.
     */
    @PUT("arGame/{country}/tasks/{taskId}/complete")
    Single<ArGameStatus> completeArTask(@HeaderMap Map<String, String> headerMap,
                                        @Path("country") String country,
                                        @Path("taskId") String taskId,
                                        @Body RequestBody payload);

    @PUT("arGame/{country}/tasks/{taskId}/complete")
    Single<ArGameStatus> completeArTask(@HeaderMap Map<String, String> headerMap,
                                        @Path("country") String country,
                                        @Path("taskId") String taskId);

    /**
     * Reads the game for a country without headers, unlike completing a task.
     */
    @GET("arGame/{country}")
    Single<ArGame> getArGame(@Path("country") String country);

    /**
     * The coupon id travels as the last path segment before /activate.
     */
    @PUT("coupons/{country}/{language}/{id}/activate")
    Observable<JsonObject> activateCoupon(@HeaderMap Map<String, String> headerMap,
                                          @Path("country") String country,
                                          @Path("language") String language,
                                          @Path("id") String couponId);

    @GET("orders/{country}")
    Observable<List<Order>> getOrders(@HeaderMap Map<String, String> headerMap,
                                      @Path("country") String country);

    /**
     * Form encoding sends locationId as a locationId=<number> field in the request body, while the
     * country goes in the path.
     */
    @FormUrlEncoded
    @POST("orders/{country}")
    Observable<JsonObject> postOrder(@HeaderMap Map<String, String> headerMap,
                                     @Path("country") String country,
                                     @Field("locationId") int locationId);

    /**
     * Deleting the client is a PUT to client/delete rather than an HTTP DELETE.
     */
    @PUT("client/delete")
    Single<JsonObject> deleteClient(@HeaderMap Map<String, String> headerMap);

    @GET("campaign/{country}/{language}")
    Single<Campaign> getCampaign(@Path("country") String country, @Path("language") String language);

    /**
     * Each map entry becomes a form part named by its key. Each MultipartBody.Part in the array is
     * added with the name and headers it was built with, so files must be created as full parts.
     */
    @Multipart
    @POST("complaints/new")
    Observable<JsonObject> postComplaints(@HeaderMap Map<String, String> headerMap,
                                          @PartMap Map<String, RequestBody> body,
                                          @Part MultipartBody.Part[] files);

    @GET("petSpecies/{country}/{language}")
    Observable<List<PetSpecies>> getPetSpecies(@HeaderMap Map<String, String> headerMap,
                                               @Path("country") String country,
                                               @Path("language") String language);

    @GET("popupBanners/{country}/{language}")
    Observable<List<PopupBanner>> getPopupBanners(@Path("country") String country, @Path("language") String language);

    /**
     * The fixed type=android query is part of the path template. The no-store Cache-Control header
     * tells an HTTP cache on the client not to keep the response.
     */
    @GET("translations/{country}?type=android")
    @Headers("Cache-Control: no-store")
    Observable<String> getTranslations(@Path("country") String country);

    @GET("offers/{country}/{language}")
    Observable<OffersResponse> getOffers(@HeaderMap Map<String, String> headerMap,
                                         @Path("country") String country,
                                         @Path("language") String language);

    /**
     * Landing pages and popup banners are read without a header map, by country and language only.
     */
    @GET("landingPages/{country}/{language}")
    Observable<List<LandingPage>> getLandingPages(@Path("country") String country, @Path("language") String language);

    @GET("clientGames/{country}")
    Observable<List<Game>> getGames(@HeaderMap Map<String, String> headerMap,
                                    @Path("country") String country);

    /**
     * The int gameId is turned to text and placed in the path.
     */
    @PUT("clientGames/{country}/{id}/redeem")
    Completable redeemGame(@HeaderMap Map<String, String> headerMap,
                           @Path("country") String country,
                           @Path("id") int gameId);

    @GET("productBadges/{country}")
    Single<List<DealBadge>> getDealBadges(@Path("country") String country);

    @GET("productCategories/{country}")
    Single<List<DealCategory>> getDealCategories(@Path("country") String country);

    /**
     * Each element of the three lists becomes its own repeated parameter under the bracketed name,
     * so an empty list adds none. Retrofit throws IllegalArgumentException if requestMap is null
     * or holds a null key or value.
     */
    @GET("deals/{country}")
    Single<DealResponse> getDeals(@HeaderMap Map<String, String> headerMap,
                                  @Path("country") String country,
                                  @Query("types[]") List<String> types,
                                  @Query("productCategoryId[]") List<String> categories,
                                  @Query("productBadgeId[]") List<String> badges,
                                  @QueryMap Map<String, String> requestMap);

    /**
     * Fetches a single deal by id within a country.
     */
    @GET("deals/{country}/{id}")
    Single<Deal> getDeal(@HeaderMap Map<String, String> headerMap,
                         @Path("country") String country,
                         @Path("id") String dealId);

    @GET("promotions/{country}")
    Single<List<AppPromotion>> getAppPromotions(@HeaderMap Map<String, String> headerMap,
                                                @Path("country") String country);

    /**
     * The 0 is fixed in the path. Every shopping-list call also sends the caller's clientsId as a
     * query parameter.
     */
    @GET("shoppingLists/findAll/0")
    Single<List<ShoppingListApi>> findAll(@HeaderMap Map<String, String> headerMap,
                                          @Query("clientsId") String clientsId);

    @GET("shoppingLists/find/{listId}")
    Single<ShoppingListApi> find(@HeaderMap Map<String, String> headerMap,
                                 @Path("listId") String listId,
                                 @Query("clientsId") String clientsId);

    @GET("shoppingLists/shares/{listId}")
    Single<List<ShoppingListUser>> getShares(@HeaderMap Map<String, String> headerMap,
                                             @Path("listId") String listId,
                                             @Query("clientsId") String clientsId);

    /**
     * Metadata updates, list creation and item create-or-edit all POST a caller-built body and
     * report only completion.
     */
    @POST("shoppingLists/updateMeta")
    Completable updateMeta(@HeaderMap Map<String, String> headerMap,
                           @Query("clientsId") String clientsId,
                           @Body RequestBody payload);

    @POST("shoppingLists/create")
    Completable create(@HeaderMap Map<String, String> headerMap,
                       @Query("clientsId") String clientsId,
                       @Body RequestBody payload);

    @POST("shoppingLists/createOrEditItem/{listId}")
    Completable createOrEditItem(@HeaderMap Map<String, String> headerMap,
                                 @Path("listId") String listId,
                                 @Query("clientsId") String clientsId,
                                 @Body RequestBody payload);

    /**
     * Unlike the other list writes, sharing returns the ShoppingListUser from the reply.
     */
    @POST("shoppingLists/share/{listId}")
    Single<ShoppingListUser> share(@HeaderMap Map<String, String> headerMap,
                                   @Path("listId") String listId,
                                   @Query("clientsId") String clientsId,
                                   @Body RequestBody payload);

    @POST("shoppingLists/unshare/{listId}")
    Completable unshare(@HeaderMap Map<String, String> headerMap,
                        @Path("listId") String listId,
                        @Query("clientsId") String clientsId);

    @GET
    @Streaming
    Call<ResponseBody> download(@HeaderMap Map<String, String> headerMap,
                                @Url String fileUrl);

    @POST("shoppingLists/reorderItems")
    Completable reorderItems(@HeaderMap Map<String, String> headerMap,
                             @Query("clientsId") String clientsId,
                             @Body RequestBody payload);

    /**
     * The purchased state travels as a path segment in text form, not as a body.
     */
    @POST("shoppingLists/purchase/{listId}/{entryId}/{purchased}")
    Completable purchase(@HeaderMap Map<String, String> headerMap,
                         @Path("listId") String listId,
                         @Path("entryId") String entryId,
                         @Path("purchased") String purchased,
                         @Query("clientsId") String clientsId);

    /**
     * Deleting an item, a whole list or a subscription uses POST, not HTTP DELETE.
     */
    @POST("shoppingLists/deleteListItem/{listId}/{entryId}")
    Completable deleteListItem(@HeaderMap Map<String, String> headerMap,
                               @Path("listId") String listId,
                               @Path("entryId") String entryId,
                               @Query("clientsId") String clientsId);

    @POST("shoppingLists/deleteList/{listId}")
    Completable deleteList(@HeaderMap Map<String, String> headerMap,
                           @Path("listId") String listId,
                           @Query("clientsId") String clientsId);

    @POST("shoppingLists/unsubscribe/{listId}")
    Completable unsubscribe(@HeaderMap Map<String, String> headerMap,
                            @Path("listId") String listId,
                            @Query("clientsId") String clientsId);

    /**
     * Resolves a share key to the shared list and returns that list.
     */
    @GET("shoppingLists/rsjwofnrnxifhrnuv/{shareKey}")
    Single<ShoppingListApi> acceptInvitation(@HeaderMap Map<String, String> headerMap,
                                             @Path("shareKey") String shareKey,
                                             @Query("clientsId") String clientsId);

    /**
     * Removes one shared user from a list, named by that user's shareKey.
     */
    @POST("shoppingLists/unshareUser/{listId}/{shareKey}")
    Completable unshareUser(@HeaderMap Map<String, String> headerMap,
                            @Path("listId") String listId,
                            @Path("shareKey") String shareKey,
                            @Query("clientsId") String clientsId);
}
