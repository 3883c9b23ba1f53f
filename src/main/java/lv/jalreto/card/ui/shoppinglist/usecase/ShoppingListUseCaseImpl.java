/*
 * Coordinates shopping-list changes. Each edit is written to the local list, item or
 * recommendation sources first, and the matching ShoppingListSynchronization call is chained after
 * it with andThen, so the remote step only starts once the local write has completed. Sharing
 * calls go the other way: they call MiddlewareApiClient with auth headers and the stored client
 * id, then reload the list's users. Recommendations, keyed by name and language, are seeded from
 * bundled assets by prepopulateRecommendations and touched on every addToShoppingList. Several
 * steps block the subscribing thread with blockingGet or blockingAwait.
 */
package lv.jalreto.card.ui.shoppinglist.usecase;

import android.net.Uri;

import androidx.room.rxjava3.EmptyResultSetException;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSource;
import lv.jalreto.card.data.database.repository.shoppinglist.recommendation.RecommendationSource;
import lv.jalreto.card.data.model.shoppinglist.Recommendation;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListItem;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListSynchronization;
import lv.jalreto.card.data.shoppinglist.ShoppingListUser;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.shoppinglist.adapter.ShoppingListItemAdapterItem;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShoppingListUseCaseImpl implements ShoppingListUseCase {

    /**
     * Supplies the HTTP auth headers for middleware calls; unshareUser, unsubscribe and unshare
     * treat an empty map as a reason to do nothing.
     */
    private final AuthStateHandler authStateHandler;
    private final ShoppingListSynchronization shoppingListSynchronization;
    private final MiddlewareApiClient middlewareApiClient;
    private final ShoppingListSource shoppingListSource;
    private final ShoppingListItemSource shoppingListItemSource;
    private final ShoppingListInitialRecommendationProvider shoppingListInitialRecommendationProvider;
    private final RecommendationSource recommendationSource;
    /**
     * Gives the current language, the client id sent to the middleware, and the three flags that
     * guard prepopulateRecommendations.
     */
    private final Preferences preferences;
    /**
     * Source of the current time, used for recommendation last-usage and creation timestamps.
     */
    private final Environment environment;

    @Inject
    public ShoppingListUseCaseImpl(final AuthStateHandler authStateHandler,
                                   final ShoppingListSynchronization shoppingListSynchronization,
                                   final MiddlewareApiClient middlewareApiClient,
                                   final ShoppingListSource shoppingListSource,
                                   final ShoppingListItemSource shoppingListItemSource,
                                   final ShoppingListInitialRecommendationProvider
                                               shoppingListInitialRecommendationProvider,
                                   final RecommendationSource recommendationSource,
                                   final Preferences preferences,
                                   final Environment environment) {
        this.authStateHandler = authStateHandler;
        this.shoppingListSynchronization = shoppingListSynchronization;
        this.middlewareApiClient = middlewareApiClient;
        this.shoppingListSource = shoppingListSource;
        this.shoppingListItemSource = shoppingListItemSource;
        this.shoppingListInitialRecommendationProvider =
                shoppingListInitialRecommendationProvider;
        this.recommendationSource = recommendationSource;
        this.preferences = preferences;
        this.environment = environment;
    }

    @Override
    public Completable addToShoppingList(String shoppingListId, String itemName)
            throws IllegalArgumentException {
        // Trimming here means both the list lookup and the recommendation lookup use the trimmed
        // name, so "  Milk " and "Milk" match the same entry.
        String name = itemName.trim();

        if (name.isEmpty()) {
            throw new IllegalArgumentException("Name is empty after trimming");
        }

        // The timestamp is taken when the method is called, not when the Completable is
        // subscribed.
        long timeNow = environment.currentTimeMillis();

        // If the name exists in recommendations, update its last usage time,
        // otherwise save it there
        Completable completable = recommendationSource.existsByName(name, preferences.getLanguage())
                        .flatMap(exists -> recommendationSource.updateLastUsageTime(
                                exists.getId(), timeNow).toSingleDefault(exists))
                        .onErrorResumeWith(upsertRecommendation(name))
                        .ignoreElement();

        // The recommendation step is chained after the list change, so it runs only if the item
        // change completed without error.
        return shoppingListSource.getById(shoppingListId)
                .flatMapCompletable(shoppingList -> {
                    ShoppingListItem shoppingListItem = null;

                    for (ShoppingListItem item: shoppingList.getItems()) {
                        // Exact, case-sensitive comparison, unlike isAlreadyAdded; with "Milk"
                        // already in the list, adding "milk" creates a second item.
                        if (item.getName() != null
                                && item.getName().equals(name)) {
                            shoppingListItem = item;
                            break;
                        }
                    }

                    if (shoppingListItem == null) {
                        // does not exist yet in the list
                        return shoppingListItemSource.createWithName(name)
                                .flatMapCompletable(item -> shoppingListSource.addItem(shoppingListId,
                                        item.getId())
                                        .andThen(shoppingListSynchronization.createShoppingListItem(shoppingListId, item.getId()))
                                        .andThen(shoppingListSynchronization.reorderShoppingList(shoppingListId)));
                    } else if (shoppingListItem.getId() != null && shoppingListItem.isCompleted()) {
                        // Item exists, but it's completed, so just uncomplete it
                        return toggleCompletion(shoppingListId, shoppingListItem.getId(), false);
                    } else if (shoppingListItem.getId() != null) {
                        // Item exists and is not completed, add quantity
                        return addQuantity(shoppingListId, shoppingListItem.getId());
                    }

                    // Reached only when the matching item has a null id, in which case the list is
                    // left unchanged.
                    return Completable.complete();
                })
                .andThen(completable);
    }

    /**
     * Returns true only for a non-completed item whose name equals name ignoring case; name is
     * compared untrimmed, and a completed "Milk" gives false.
     */
    @Override
    public Single<Boolean> isAlreadyAdded(String shoppingListId, String name) {
        return shoppingListSource.getById(shoppingListId)
                .map(shoppingList -> {
                    List<ShoppingListItem> items = shoppingList.getItems();

                    for (int i = 0; i < items.size(); i++) {
                        ShoppingListItem item = items.get(i);
                        String itemName = item.getName();

                        if (itemName != null && !item.isCompleted()) {
                            if (itemName.equalsIgnoreCase(name)) {
                                return true;
                            }
                        }
                    }

                    return false;
                });
    }

    @Override
    public Completable prepopulateRecommendations() {
        // All three flags must be set to skip; if any one is missing, every language is
        // reprocessed, so older installs pick up category and normalized-name data.
        if (preferences.isRecommendationsPrepopulated()
                && preferences.isRecommendationsMigrated()
                && preferences.wasRecommendationsNormalizedNameAdded()) {
            return Completable.complete();
        }

        final long timeNow = environment.currentTimeMillis();

        // For each Language value, the bundled list is loaded, blank or null names are dropped,
        // names are trimmed, and each name is matched against the stored recommendations for that
        // language.
        return Single.just(Arrays.asList(Language.values()))
                .flattenAsObservable(languages -> languages)
                .flatMapSingle(language -> Single.just(shoppingListInitialRecommendationProvider
                        .getRecommendations(language))
                        .flattenAsObservable(recommendations -> recommendations)
                        .filter(item -> item.getName() != null
                                && !item.getName().trim().isEmpty())
                        .flatMapSingle(item -> {
                            String name = item.getName().trim();
                            // Synchronous database read that blocks the subscribing thread; null
                            // means no stored row for this name and language.
                            Recommendation recommendation =
                                    getRecommendationByName(name, language);

                            if (recommendation == null) {
                                // New rows get the same timestamp for every language and item,
                                // taken when the method was called.
                                recommendation = recommendationSource.newRecommendation(
                                        name, timeNow);
                                recommendation.setLanguage(language.getPreferenceKey());
                                recommendation.setCategoryId(item.getCategoryId());
                            } else if (recommendation.getCategoryId() == null) {
                                recommendation.setCategoryId(item.getCategoryId());
                                recommendation.setNormalizedName(TextUtil.normalize(name));
                            } else if (recommendation.getNormalizedName() == null) {
                                recommendation.setNormalizedName(TextUtil.normalize(name));
                            }

                            return Single.just(recommendation);
                        }).toList()
                )
                .toList()
                .map(lists -> {
                    List<Recommendation> out = new ArrayList<>();
                    for (List<Recommendation> item : lists) {
                        out.addAll(item);
                    }
                    return out;
                })
                .flatMapCompletable(recommendations ->
                        recommendationSource.upsert(recommendations))
                .doOnComplete(() -> {
                    preferences.setRecommendationsPrepopulated();
                    preferences.setRecommendationsMigrated();
                    preferences.setRecommendationsNormalizedNameAdded();
                })
                .onErrorComplete();
    }

    @Override
    public Completable downloadShoppingLists() {
        return shoppingListSynchronization.downloadShoppingLists();
    }

    @Override
    public Completable deleteShoppingListItem(
            final String shoppingListId, final ShoppingListItem shoppingListItem) {
        // The Completable is built here but runs only after the item row is deleted: first the
        // item row, then its reference in the list, then the remote delete.
        Completable removeItem = shoppingListSource
                .removeItem(shoppingListId, shoppingListItem.getId());

        return shoppingListItemSource.deleteById(shoppingListItem.getId())
                .andThen(removeItem)
                .andThen(shoppingListSynchronization.deleteShoppingListItem(
                        shoppingListId, shoppingListItem.getId()));
    }

    @Override
    public Single<String> createShoppingList(final String name) {
        // The remote create runs inside doOnSuccess and blocks, so the id reaches subscribers only
        // after the sync finishes; a sync error turns into an error on the Single even though the
        // list already exists locally.
        return shoppingListSource.createShoppingList(name)
                .doOnSuccess(s -> shoppingListSynchronization.createShoppingList(s, name)
                                .blockingAwait());
    }

    @Override
    public Completable editShoppingList(String listId, String name) {
        return shoppingListSource.editName(listId, name)
                .andThen(shoppingListSynchronization.renameShoppingList(listId, name));
    }

    @Override
    public Completable reorder(String shoppingListId,
                               final List<Object> items) {
        // Only ShoppingListItemAdapterItem entries get positions; other adapter rows are skipped
        // and use no position number.
        List<Completable> out = new ArrayList<>();
        // Starts at -1 and is incremented before use, so the first item gets 0; for [header, A,
        // header, B], A gets 0 and B gets 1.
        int order = -1;

        for (Object item : items) {
            if (item instanceof ShoppingListItemAdapterItem) {
                order += 1;
                ShoppingListItem shoppingListItem = ((ShoppingListItemAdapterItem) item)
                        .getShoppingListItem();
                out.add(shoppingListItemSource.updatePosition(shoppingListItem.getId(), order));
            }
        }

        // concatArray runs the position updates one after another; with no items it completes at
        // once and the list order is still pushed.
        return Completable.concatArray(out.toArray(new Completable[]{}))
                .andThen(shoppingListSynchronization.reorderShoppingList(shoppingListId));
    }

    @Override
    public Completable toggleCompletion(String shoppingListId,
                                        final String shoppingListItemId, final boolean complete) {
        return shoppingListItemSource.toggleCompletion(shoppingListItemId, complete)
                .andThen(shoppingListSynchronization.completeShoppingListItem(
                        shoppingListId, shoppingListItemId, complete));
    }

    @Override
    public Completable addQuantity(final String shoppingListId, final String shoppingListItemId) {
        // The fetched item is not used; the lookup only sits between the local change and the
        // sync, so a failed lookup stops the sync from running.
        return shoppingListItemSource.addQuantity(shoppingListItemId)
                .andThen(shoppingListItemSource.getById(shoppingListItemId))
                .flatMapCompletable(res -> shoppingListSynchronization.editShoppingListItem(
                        shoppingListId, shoppingListItemId));
    }

    @Override
    public Completable removeQuantity(String shoppingListId, String shoppingListItemId) {
        // Same order as addQuantity: local change, item lookup, then remote edit.
        return shoppingListItemSource.removeQuantity(shoppingListItemId)
                .andThen(shoppingListItemSource.getById(shoppingListItemId))
                .flatMapCompletable(res -> shoppingListSynchronization.editShoppingListItem(
                        shoppingListId, shoppingListItemId));
    }

    @Override
    public Completable deleteShoppingList(String shoppingListId) {
        return shoppingListSource.deleteById(shoppingListId)
                .andThen(shoppingListSynchronization.deleteShoppingList(shoppingListId));
    }

    @Override
    public Completable editShoppingListItem(String shoppingListId, String shoppingListItemId, String newName) {
        return shoppingListItemSource.getById(shoppingListItemId)
                .flatMapCompletable(shoppingListItem -> {
                    // The name is stored as given, with no trimming or empty check, unlike
                    // addToShoppingList.
                    shoppingListItem.setName(newName);
                    return shoppingListItemSource.upsert(shoppingListItem)
                            .andThen(shoppingListSynchronization.editShoppingListItem(
                                    shoppingListId, shoppingListItemId));
                });
    }

    @Override
    public Single<String> share(final String shoppingListId, final String nickname,
                                final String role) {
        String clientId = preferences.getClientId();

        // The request body is a JSON object with the two string fields nickname and role.
        final JsonObject body = new JsonObject();
        body.addProperty("nickname", nickname);
        body.addProperty("role", role);

        RequestBody requestBody = RequestBody.create(
                MediaType.get("application/json"), body.toString());

        // Unlike the other sharing calls, there is no empty-headers check here, so the request is
        // sent as is.
        return middlewareApiClient.share(authStateHandler.toHttpHeaders(), shoppingListId, clientId,
                        requestBody)
                .flatMap(new Function<ShoppingListUser, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(
                            ShoppingListUser shoppingListUser) throws Exception {
                        // The list's users are reloaded first; the share URL from the server
                        // response is emitted after that completes.
                        return shoppingListSynchronization
                                .downloadShoppingListUsers(shoppingListId)
                                .toSingleDefault(shoppingListUser.getShareUrl());
                    }
                });
    }

    @Override
    public Completable unshareUser(final String shoppingListId, final String shareKey) {
        Map<String, String> headers = authStateHandler.toHttpHeaders();

        // With no auth headers, nothing is sent and the caller sees plain completion.
        if (headers.isEmpty()) {
            return Completable.complete();
        }

        String clientId = preferences.getClientId();

        return middlewareApiClient.unshareUser(headers, shoppingListId, shareKey, clientId)
                .andThen(shoppingListSynchronization.downloadShoppingListUsers(shoppingListId));
    }

    @Override
    public Completable unsubscribe(final String shoppingListId) {
        Map<String, String> headers = authStateHandler.toHttpHeaders();

        // Same empty-headers short-circuit as unshareUser.
        if (headers.isEmpty()) {
            return Completable.complete();
        }

        String clientId = preferences.getClientId();

        return middlewareApiClient.unsubscribe(headers, shoppingListId, clientId)
                .andThen(shoppingListSynchronization.downloadShoppingListUsers(shoppingListId));
    }

    @Override
    public Single<String> acceptInvitation(String invitationUrl) {
        // Path segment 1 is taken as the list id: for a path /x/abc the segments are [x, abc], so
        // abc is sent. A URL with fewer than two segments throws at call time, before any Single
        // is returned.
        List<String> parts = Uri.parse(invitationUrl).getPathSegments();

        return middlewareApiClient.acceptInvitation(authStateHandler.toHttpHeaders(),
                parts.get(1), preferences.getClientId())
               .map(shoppingList -> {
                   ShoppingList model = shoppingListSynchronization.map(shoppingList);

                   // Both writes block inside map; the items are stored before the list that
                   // refers to them.
                   shoppingListItemSource.upsert(model.getItems()).blockingAwait();
                   shoppingListSource.upsert(Collections.singletonList(model)).blockingAwait();

                   return model.getId();
               });
    }

    @Override
    public Completable unshare(final String shoppingListId) {
        Map<String, String> headers = authStateHandler.toHttpHeaders();

        // Same empty-headers short-circuit as unshareUser.
        if (headers.isEmpty()) {
            return Completable.complete();
        }

        String clientId = preferences.getClientId();

        return middlewareApiClient.unshare(headers, shoppingListId, clientId)
                .andThen(shoppingListSynchronization.downloadShoppingListUsers(shoppingListId));
    }

    /**
     * Gives the Completable upsert the Single<Recommendation> type that onErrorResumeWith needs;
     * the empty Recommendation it emits is discarded by ignoreElement.
     */
    private Single<Recommendation> upsertRecommendation(String name) {
        return recommendationSource.upsertRecommendation(name)
                .toSingleDefault(new Recommendation());
    }

    /**
     * Turns a missing row into null. Only EmptyResultSetException is caught, so other database
     * errors still propagate to the caller.
     */
    private Recommendation getRecommendationByName(String name, Language language) {
        try {
            return recommendationSource.existsByName(name, language).blockingGet();
        } catch (EmptyResultSetException e) {
            return null;
        }
    }
}
