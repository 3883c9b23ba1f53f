/*
 * Retrofit interface for the shopping list service, where each method maps to one HTTP call
 * relative to the Retrofit base URL. Every call sends the caller's client id as the clientsId
 * query parameter. Reads return Single values parsed into shopping list, user or category models.
 * Writes mostly return Completable, which completes on a successful response and ignores the body.
 * Nothing is sent until the returned Single or Completable is subscribed.
 */
package lv.jalreto.card.data.shoppinglist;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.model.shoppinglist.ShoppingListCategory;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShoppingListApiClient {

    /**
     * The path segment after findAll is fixed at 0.
     */
    @GET("findAll/0")
    Single<List<ShoppingListApi>> findAll(@Query("clientsId") String clientId);

    /**
     * The share key is placed in the path, and the service answers with a single list.
     */
    @GET("rsjwofnrnxifhrnuv/{shareKey}")
    Single<ShoppingListApi> acceptInvitation(@Path("shareKey") String shareKey,
                                             @Query("clientsId") String clientId);

    /**
     * The body is a prebuilt OkHttp RequestBody, so the caller picks both its content and its
     * media type.
     */
    @POST("create")
    Completable create(@Query("clientsId") String clientId,
                       @Body RequestBody body);

    @GET("find/{listId}")
    Single<ShoppingListApi> find(@Path("listId") String listId,
                                 @Query("clientsId") String clientId);

    @POST("createOrEditItem/{listId}")
    Completable createOrEditItem(@Path("listId") String listId,
                                 @Query("clientsId") String clientId,
                                 @Body RequestBody body);

    @POST("deleteList/{listId}")
    Completable deleteList(@Path("listId") String listId,
                           @Query("clientsId") String clientId);

    @POST("deleteListItem/{listId}/{entryId}")
    Completable deleteListItem(@Path("listId") String listId,
                               @Path("entryId") String entryId,
                               @Query("clientsId") String clientId);

    @GET("shares/{listId}")
    Single<List<ShoppingListUser>> getShares(@Path("listId") String listId,
                                             @Query("clientsId") String clientId);

    /**
     * The purchased flag travels as a path segment string, not as a query parameter.
     */
    @POST("purchase/{listId}/{entryId}/{purchased}")
    Completable purchase(@Path("listId") String listId,
                         @Path("entryId") String entryId,
                         @Path("purchased") String purchased,
                         @Query("clientsId") String clientId);

    @POST("reorderItems")
    Completable reorderItems(@Query("clientsId") String clientId,
                             @Body RequestBody body);

    /**
     * Unlike the other write calls, this one returns the resulting shopping list user.
     */
    @POST("share/{listId}")
    Single<ShoppingListUser> share(@Path("listId") String listId,
                                   @Query("clientsId") String clientId,
                                   @Body RequestBody body);

    @POST("unshare/{listId}")
    Completable unshare(@Path("listId") String listId,
                        @Query("clientsId") String clientId);

    @POST("unshareUser/{listId}/{shareKey}")
    Completable unshareUser(@Path("listId") String listId,
                            @Path("shareKey") String shareKey,
                            @Query("clientsId") String clientId);

    @POST("unsubscribe/{listId}")
    Completable unsubscribe(@Path("listId") String listId,
                            @Query("clientsId") String clientId);

    @POST("updateMeta")
    Completable updateMeta(@Query("clientsId") String clientId,
                           @Body RequestBody body);

    /**
     * The parameter is named clientsId here but maps to the same query key as in the other calls.
     */
    @GET("getCategories")
    Single<List<ShoppingListCategory>> getCategories(@Query("clientsId") String clientsId);

}
