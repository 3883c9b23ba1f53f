/*
 * Keeps locally stored shopping lists and the server in step through two queues kept in the local
 * database, one for list-level actions and one for item-level actions. Each public edit method
 * records a queue entry and then starts a push for that list. A push replays the queued entries
 * against the middleware API under one lock. An entry is removed when its call succeeds, or when
 * the server answers 404 or 403. Pull methods fetch remote lists and map them into local models,
 * reusing stored items, and they overwrite a local list only when nothing is queued for it.
 * Repeating per-list sync loops are held by list id until they are ended.
 */
package lv.jalreto.card.data.model.shoppinglist;

import androidx.room.rxjava3.EmptyResultSetException;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.dao.ShoppingListItemSyncItemDao;
import lv.jalreto.card.data.database.dao.ShoppingListSyncItemDao;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSource;
import lv.jalreto.card.data.database.repository.shoppinglist.user.ShoppingListUserDataSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.shoppinglist.ShoppingListApi;
import lv.jalreto.card.data.shoppinglist.ShoppingListItemApi;
import lv.jalreto.card.data.shoppinglist.ShoppingListItemVersion;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.di.qualifier.LocalDatabase;
import lv.jalreto.card.eventnotifier.EventNotifier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Nearly every step runs blocking DAO and network calls inside Rx callbacks, so within one push or
 * pull each write finishes before the next call starts.
 */
public class ShoppingListSynchronizationImpl implements ShoppingListSynchronization {

    private final AuthStateHandler authStateHandler;

    private final ClientSource clientSource;

    private final EventNotifier eventNotifier;

    private final ShoppingListSource shoppingListSource;

    private final MiddlewareApiClient middlewareApiClient;

    private final ShoppingListItemSource shoppingListItemSource;

    private final ShoppingListSyncItemDao shoppingListSyncItemDao;

    private final ShoppingListItemSyncItemDao shoppingListItemSyncItemDao;

    private final ShoppingListUserDataSource shoppingListUserDataSource;

    private final Schedulers schedulers;

    private final Preferences preferences;

    /**
     * Held while queues are replayed and while downloaded lists are written, so a push and a pull
     * never interleave their database changes.
     */
    private final Object syncLock;

    /**
     * Maps a list id to its running repeat loop from startContinuesSync; an entry is replaced only
     * after its old loop has been disposed.
     */
    private final Map<String, Disposable> disposableMap;

    /**
     * Turns a server list into a local model and also fills the item id list in the same order as
     * the items. Item mapping goes through createFrom, which runs blocking database reads on the
     * thread that applies this function.
     */
    private final Function<ShoppingListApi, ShoppingList> mapFunction = api -> {
        ShoppingList shoppingList = new ShoppingList();
        shoppingList.setId(api.getId());
        shoppingList.setName(api.getName());
        shoppingList.setShared(api.isShared());
        shoppingList.setAccessedRole(api.getAccessedRole());
        List<ShoppingListItem> items = createFrom(api.getListItems());
        shoppingList.setItems(items);
        List<String> ids = new ArrayList<>(items.size());
        for (ShoppingListItem item : items) {
            ids.add(item.getId());
        }
        shoppingList.setItemIds(ids);
        return shoppingList;
    };

    /**
     * Only stores the collaborators and builds the lock and the map; no sync starts until a public
     * method is called.
     */
    @Inject
    public ShoppingListSynchronizationImpl(AuthStateHandler authStateHandler,
                                           ClientSource clientSource,
                                           EventNotifier eventNotifier,
                                           ShoppingListSource shoppingListSource,
                                           MiddlewareApiClient middlewareApiClient,
                                           ShoppingListItemSource shoppingListItemSource,
                                           @LocalDatabase ShoppingListSyncItemDao shoppingListSyncItemDao,
                                           @LocalDatabase ShoppingListItemSyncItemDao shoppingListItemSyncItemDao,
                                           ShoppingListUserDataSource shoppingListUserDataSource,
                                           Schedulers schedulers,
                                           Preferences preferences) {
        this.authStateHandler = authStateHandler;
        this.clientSource = clientSource;
        this.eventNotifier = eventNotifier;
        this.shoppingListSource = shoppingListSource;
        this.middlewareApiClient = middlewareApiClient;
        this.shoppingListItemSource = shoppingListItemSource;
        this.shoppingListSyncItemDao = shoppingListSyncItemDao;
        this.shoppingListItemSyncItemDao = shoppingListItemSyncItemDao;
        this.shoppingListUserDataSource = shoppingListUserDataSource;
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.syncLock = new Object();
        this.disposableMap = new HashMap<>();
    }

    @Override
    public Completable createShoppingList(String shoppingListId, String shoppingListName) {
        // Completes once the queue entry is inserted; the network push that sync starts is
        // subscribed separately and is not awaited here.
        return Completable.fromAction(() -> {
            ShoppingListSyncItem shoppingListSyncItem = new ShoppingListSyncItem();
            shoppingListSyncItem.setShoppingListId(shoppingListId);
            shoppingListSyncItem.setSyncAction(ShoppingListSyncAction.CREATE);
            Map<String, String> payload = new HashMap<>();
            payload.put("id", shoppingListId);
            payload.put("name", shoppingListName);
            // Can be null when there is no client id or no stored client; createRequestBody then
            // sends it as a JSON null.
            payload.put("ownerName", getOwnerName());
            shoppingListSyncItem.setPayload(payload);
            shoppingListSyncItemDao.insert(shoppingListSyncItem);
            sync(shoppingListId);
        });
    }

    @Override
    public Completable renameShoppingList(String shoppingListId, String shoppingListName) {
        return Completable.fromAction(() -> {
            ShoppingListSyncItem shoppingListSyncItem = new ShoppingListSyncItem();
            shoppingListSyncItem.setShoppingListId(shoppingListId);
            shoppingListSyncItem.setSyncAction(ShoppingListSyncAction.RENAME);
            Map<String, String> payload = new HashMap<>();
            payload.put("id", shoppingListId);
            payload.put("name", shoppingListName);
            shoppingListSyncItem.setPayload(payload);
            shoppingListSyncItemDao.insert(shoppingListSyncItem);
            sync(shoppingListId);
        });
    }

    @Override
    public Completable reorderShoppingList(String shoppingListId) {
        // Builds an order snapshot from the items as they are stored now, so the queued entry
        // records positions at the time of the call rather than at the time of sending.
        return shoppingListSource
            .getById(shoppingListId)
            .doOnSuccess(shoppingList -> {
                List<ShoppingListItem> items = shoppingList.getItems();
                // An empty list queues nothing and starts no push.
                if (items.isEmpty()) {
                    return;
                }
                JsonObject payload = new JsonObject();
                payload.addProperty("id", shoppingList.getId());
                JsonArray listItems = new JsonArray();
                for (ShoppingListItem item : items) {
                    JsonObject listItem = new JsonObject();
                    listItem.addProperty("entryId", item.getId());
                    listItem.addProperty("itemOrder", item.getPosition());
                    listItems.add(listItem);
                }
                payload.add("listItems", listItems);
                ShoppingListSyncItem shoppingListSyncItem = new ShoppingListSyncItem();
                shoppingListSyncItem.setShoppingListId(shoppingListId);
                shoppingListSyncItem.setSyncAction(ShoppingListSyncAction.REORDER);
                // The payload map holds only strings, so the nested JSON with its item array is
                // kept as one serialized string under "json" and parsed back when sent.
                Map<String, String> map = new HashMap<>();
                map.put("json", payload.toString());
                shoppingListSyncItem.setPayload(map);
                shoppingListSyncItemDao.insert(shoppingListSyncItem);
                sync(shoppingListId);
            })
            .ignoreElement();
    }

    @Override
    public Completable deleteShoppingList(String shoppingListId) {
        // A delete carries no payload; the server call needs only the list id.
        return Completable.fromAction(() -> {
            ShoppingListSyncItem shoppingListSyncItem = new ShoppingListSyncItem();
            shoppingListSyncItem.setShoppingListId(shoppingListId);
            shoppingListSyncItem.setSyncAction(ShoppingListSyncAction.DELETE);
            shoppingListSyncItemDao.insert(shoppingListSyncItem);
            sync(shoppingListId);
        });
    }

    @Override
    public Completable createShoppingListItem(String shoppingListId, String shoppingListItemId) {
        return Completable.fromAction(() -> {
            // create reads the item from the local store now, so the queued body is a snapshot of
            // its name and quantity at this moment.
            ShoppingListItemSyncItem shoppingListItemSyncItem = create(shoppingListId, shoppingListItemId, ShoppingListItemSyncAction.CREATE);
            shoppingListItemSyncItemDao.insert(shoppingListItemSyncItem);
            sync(shoppingListId);
        });
    }

    @Override
    public Completable editShoppingListItem(String shoppingListId, String shoppingListItemId) {
        return Completable.fromAction(() -> {
            ShoppingListItemSyncItem shoppingListItemSyncItem = create(shoppingListId, shoppingListItemId, ShoppingListItemSyncAction.EDIT);
            shoppingListItemSyncItemDao.insert(shoppingListItemSyncItem);
            sync(shoppingListId);
        });
    }

    @Override
    public Completable completeShoppingListItem(String shoppingListId, String shoppingListItemId, boolean completed) {
        return Completable.fromAction(() -> {
            ShoppingListItemSyncItem shoppingListItemSyncItem = new ShoppingListItemSyncItem();
            shoppingListItemSyncItem.setShoppingListId(shoppingListId);
            shoppingListItemSyncItem.setShoppingListItemId(shoppingListItemId);
            shoppingListItemSyncItem.setSyncAction(ShoppingListItemSyncAction.COMPLETE);
            Map<String, String> payload = new HashMap<>();
            // The server receives the flag as the string "1" or "0", so completed=true yields
            // purchased="1".
            payload.put("purchased", String.valueOf(completed ? 1 : 0));
            payload.put("entryId", shoppingListItemId);
            shoppingListItemSyncItem.setPayload(payload);
            shoppingListItemSyncItemDao.insert(shoppingListItemSyncItem);
            sync(shoppingListId);
        });
    }

    @Override
    public Completable deleteShoppingListItem(String shoppingListId, String shoppingListItemId) {
        return Completable.fromAction(() -> {
            ShoppingListItemSyncItem shoppingListItemSyncItem = new ShoppingListItemSyncItem();
            shoppingListItemSyncItem.setShoppingListId(shoppingListId);
            shoppingListItemSyncItem.setShoppingListItemId(shoppingListItemId);
            shoppingListItemSyncItem.setSyncAction(ShoppingListItemSyncAction.DELETE);
            Map<String, String> payload = new HashMap<>();
            // Only the entry id is needed to delete the item on the server.
            payload.put("entryId", shoppingListItemId);
            shoppingListItemSyncItem.setPayload(payload);
            shoppingListItemSyncItemDao.insert(shoppingListItemSyncItem);
            sync(shoppingListId);
        });
    }

    @Override
    public void startContinuesSync(String shoppingListId) {
        // A live loop for the same list is kept as it is, so a repeated call does not start a
        // second loop.
        Disposable disposable = disposableMap.get(shoppingListId);
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        // Clears a disposed entry left in the map before the new loop is stored.
        endContinuesSync(shoppingListId);
        // Push pending changes, then pull the list; repeat every 10 seconds until disposed
        Disposable newDisposable = createSynchronizationCompletable(shoppingListId)
            .andThen(Completable.defer(() -> downloadShoppingList(shoppingListId)))
            .doOnError(throwable -> Timber.e(throwable))
            .onErrorComplete()
            .subscribeOn(schedulers.io())
            .delay(10000, TimeUnit.MILLISECONDS)
            .repeat()
            .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
        disposableMap.put(shoppingListId, newDisposable);
    }

    @Override
    public void endContinuesSync(String shoppingListId) {
        // Removing before disposing means a later startContinuesSync finds no entry and starts
        // fresh.
        Disposable disposable = disposableMap.remove(shoppingListId);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void endAnyContinuesSync() {
        // Iterates over a copy of the keys because endContinuesSync removes entries from the map
        // during the loop.
        for (String shoppingListId : new ArrayList<>(disposableMap.keySet())) {
            endContinuesSync(shoppingListId);
        }
    }

    @Override
    public void sync(String shoppingListId) {
        // Subscribes on the single scheduler, so pushes started by sync and syncAll run one after
        // another. Failures are only logged, and their queue entries stay for the next pass.
        createSynchronizationCompletable(shoppingListId)
            .subscribeOn(schedulers.single())
            .subscribe(Functions.EMPTY_ACTION, throwable -> Timber.e(throwable));
    }

    @Override
    public void syncAll() {
        createSynchronizationCompletable()
            .subscribeOn(schedulers.single())
            .subscribe(Functions.EMPTY_ACTION, throwable -> Timber.e(throwable));
    }

    @Override
    public Completable downloadShoppingLists() {
        // Without a client id or auth headers the download is skipped and reports success, so
        // callers cannot tell a skipped pull from a finished one.
        String clientId = preferences.getClientId();
        if (clientId == null) {
            return Completable.complete();
        }
        Map<String, String> headers = authStateHandler.toHttpHeaders();
        if (headers.isEmpty()) {
            return Completable.complete();
        }
        return middlewareApiClient
            .findAll(headers, clientId)
            .flattenAsObservable(shoppingLists -> shoppingLists)
            .map(mapFunction)
            .toList()
            .doOnSuccess(shoppingLists -> {
                synchronized (syncLock) {
                    deleteShoppingListNotOnRemote(shoppingLists);
                    updateShoppingLists(shoppingLists);
                }
                // Posted after the lock is released, whether or not anything changed.
                eventNotifier.post(new ShoppingListUpdateEvent());
            })
            .ignoreElement();
    }

    private Completable downloadShoppingList(String shoppingListId) {
        String clientId = preferences.getClientId();
        if (clientId == null) {
            return Completable.complete();
        }
        Map<String, String> headers = authStateHandler.toHttpHeaders();
        if (headers.isEmpty()) {
            return Completable.complete();
        }
        // Pulls a single list for the repeat loop; the list is written only when it has no queued
        // list or item actions.
        return middlewareApiClient
            .find(headers, shoppingListId, clientId)
            .map(mapFunction)
            .doOnSuccess(shoppingList -> {
                synchronized (syncLock) {
                    if (isShoppingListEligibleForUpsert(shoppingList.getId())) {
                        shoppingListItemSource.upsert(shoppingList.getItems()).blockingAwait();
                        shoppingListSource.upsert(Collections.singletonList(shoppingList)).blockingAwait();
                    }
                }
                // The event is posted even when the upsert was skipped because changes are still
                // pending.
                eventNotifier.post(new ShoppingListUpdateEvent());
            })
            .ignoreElement();
    }

    @Override
    public Completable downloadShoppingListUsers(String shoppingListId) {
        String clientId = preferences.getClientId();
        if (clientId == null) {
            return Completable.complete();
        }
        Map<String, String> headers = authStateHandler.toHttpHeaders();
        if (headers.isEmpty()) {
            return Completable.complete();
        }
        // The stored users of this list are replaced as a whole by the server's share list.
        return middlewareApiClient
            .getShares(headers, shoppingListId, clientId)
            .doOnSuccess(sharesUsers -> shoppingListUserDataSource.replace(sharesUsers, shoppingListId).blockingAwait())
            .ignoreElement();
    }

    @Override
    public ShoppingList map(ShoppingListApi shoppingListApi) throws Throwable {
        // Exposes the same mapping the pulls use, including its blocking lookups of stored items.
        return mapFunction.apply(shoppingListApi);
    }

    @Override
    public void delete(String shoppingListId) {
        // Removes the list, both of its queues and its users, in that order. It is used both for
        // lists missing on the server and after a 404 or 403 during a push.
        shoppingListSource.deleteById(shoppingListId).blockingAwait();
        shoppingListSyncItemDao.deleteByShoppingListId(shoppingListId).blockingAwait();
        shoppingListItemSyncItemDao.deleteByShoppingListId(shoppingListId).blockingAwait();
        shoppingListUserDataSource.deleteByShoppingListId(shoppingListId).blockingAwait();
    }

    private String getOwnerName() {
        String clientId = preferences.getClientId();
        if (clientId == null) {
            return null;
        }
        // blockingFirst waits for the first client that the source emits.
        Client client = clientSource.getFirst().blockingFirst();
        if (client == null) {
            return null;
        }
        return client.getFirstName();
    }

    /**
     * Fills two lists in one pass. The first holds the ids of all remote items, which are kept
     * locally. The second holds the items of eligible lists, which are written.
     */
    private void updateShoppingLists(List<ShoppingList> remoteShoppingLists) {
        List<String> shoppingListItemIds = new ArrayList<>();
        List<ShoppingListItem> shoppingListItems = new ArrayList<>();
        // Walks from the end so that removing the entry at index does not shift any entry still to
        // be visited.
        for (int index = remoteShoppingLists.size() - 1; index >= 0; index--) {
            ShoppingList remoteShoppingList = remoteShoppingLists.get(index);
            boolean eligible = isShoppingListEligibleForUpsert(remoteShoppingList.getId());
            if (!eligible) {
                // A list with pending changes is left out of the list upsert. Its item ids are
                // still collected below, but its items are not upserted.
                remoteShoppingLists.remove(index);
            }
            for (ShoppingListItem shoppingListItem : remoteShoppingList.getItems()) {
                if (eligible) {
                    shoppingListItems.add(shoppingListItem);
                }
                // Ids are gathered for ineligible lists too, so their local items survive the
                // delete below. For example, a remote list with pending edits and items a and b
                // keeps a and b locally but does not overwrite them.
                shoppingListItemIds.add(shoppingListItem.getId());
            }
        }
        // The check covers the item queue of every list, so one pending item action anywhere skips
        // this cleanup for all lists.
        if (!hasUnsentItemSyncItems()) {
            shoppingListItemSource.deleteNotIn(shoppingListItemIds).blockingAwait();
        }
        shoppingListItemSource.upsert(shoppingListItems).blockingAwait();
        // At this point the argument list has lost its ineligible entries, and that change is
        // visible to the caller.
        shoppingListSource.upsert(remoteShoppingLists).blockingAwait();
    }

    private void deleteShoppingListNotOnRemote(List<ShoppingList> remoteShoppingLists) {
        // A local list that is absent on the server is kept only while list-level actions are
        // queued for it, such as a CREATE that has not been sent yet. Queued item actions alone do
        // not keep it.
        List<ShoppingList> localShoppingLists = shoppingListSource
            .getAll()
            .blockingGet();
        List<String> ids = new ArrayList<>();
        for (ShoppingList localShoppingList : localShoppingLists) {
            String id = localShoppingList.getId();
            if (contains(localShoppingList, remoteShoppingLists)) {
                continue;
            }
            if (!hasUnsentSyncItems(id)) {
                ids.add(id);
            }
        }
        // Ids are collected first and deleted afterwards, so the loop above never sees a store it
        // is changing.
        for (String id : ids) {
            delete(id);
        }
    }

    /**
     * Matches by id with a linear scan, so the cost grows with local lists times remote lists.
     */
    private boolean contains(ShoppingList localShoppingList, List<ShoppingList> remoteShoppingLists) {
        boolean found = false;
        for (ShoppingList remoteShoppingList : remoteShoppingLists) {
            if (remoteShoppingList.getId().equals(localShoppingList.getId())) {
                found = true;
                break;
            }
        }
        return found;
    }

    // A list may be overwritten from remote only when no local changes are pending for it
    private boolean isShoppingListEligibleForUpsert(String shoppingListId) {
        // Counts both queues for this one list; a single entry in either queue blocks the
        // overwrite.
        return shoppingListSyncItemDao.getCountByShoppingListId(shoppingListId).blockingGet() == 0
            && shoppingListItemSyncItemDao.getCountByShoppingListId(shoppingListId).blockingGet() == 0;
    }

    private boolean hasUnsentSyncItems(String shoppingListId) {
        // Only the list-level queue is counted here.
        return shoppingListSyncItemDao.getCountByShoppingListId(shoppingListId).blockingGet() > 0;
    }

    /**
     * Counts item actions across all lists, not only one.
     */
    private boolean hasUnsentItemSyncItems() {
        return shoppingListItemSyncItemDao
            .getCount()
            .blockingGet() > 0;
    }

    private ShoppingListItemSyncItem create(String shoppingListId, String shoppingListItemId, ShoppingListItemSyncAction syncAction) {
        // blockingGet fails if the item is not stored yet, so the item has to be saved locally
        // before its create or edit is queued.
        ShoppingListItem shoppingListItem = shoppingListItemSource
            .getById(shoppingListItemId)
            .blockingGet();
        JsonObject current = new JsonObject();
        current.addProperty("name", shoppingListItem.getName());
        current.addProperty("quantity", shoppingListItem.getQuantity());
        JsonObject payload = new JsonObject();
        payload.add("current", current);
        ShoppingListItemSyncItem shoppingListItemSyncItem = new ShoppingListItemSyncItem();
        shoppingListItemSyncItem.setShoppingListId(shoppingListId);
        shoppingListItemSyncItem.setShoppingListItemId(shoppingListItemId);
        shoppingListItemSyncItem.setSyncAction(syncAction);
        // The resulting body has the form {"current":{"name":…,"quantity":…},"entryId":…} and is
        // stored as a string under "json", like the reorder payload.
        payload.addProperty("entryId", shoppingListItem.getId());
        Map<String, String> map = new HashMap<>();
        map.put("json", payload.toString());
        shoppingListItemSyncItem.setPayload(map);
        return shoppingListItemSyncItem;
    }

    private Completable createSynchronizationCompletable(String shoppingListId) {
        // The work runs in doOnSuccess, so nothing happens until subscription, and the lock is
        // held for the whole run of network calls.
        return Single
            .just(shoppingListId)
            .doOnSuccess(id -> {
                synchronized (syncLock) {
                    syncShoppingList(id);
                }
            })
            .ignoreElement();
    }

    private Completable createSynchronizationCompletable() {
        return Completable.fromAction(() -> {
            synchronized (syncLock) {
                // A list with several queued entries is visited once per entry. After the first
                // visit has cleared its queue, the later visits find only what remains.
                List<ShoppingListSyncItem> shoppingListSyncItems = shoppingListSyncItemDao.getAll().blockingGet();
                for (ShoppingListSyncItem shoppingListSyncItem : shoppingListSyncItems) {
                    syncShoppingList(shoppingListSyncItem.getShoppingListId());
                }
                // The item queue is read only after all list entries have been processed, so the
                // second loop covers lists that have item actions but no list actions.
                List<ShoppingListItemSyncItem> shoppingListItemSyncItems = shoppingListItemSyncItemDao.getAll().blockingGet();
                for (ShoppingListItemSyncItem shoppingListItemSyncItem : shoppingListItemSyncItems) {
                    syncShoppingList(shoppingListItemSyncItem.getShoppingListId());
                }
            }
        });
    }

    private void syncShoppingList(String shoppingListId) {
        // Without a client id or auth headers the queues are left as they are for a later pass.
        String clientId = preferences.getClientId();
        if (clientId == null) {
            return;
        }
        Map<String, String> headers = authStateHandler.toHttpHeaders();
        if (headers.isEmpty()) {
            return;
        }
        List<ShoppingListSyncItem> shoppingListSyncItems = shoppingListSyncItemDao
            .getByShoppingListId(shoppingListId)
            .blockingGet();
        // With no list-level entries only the item queue is flushed, which is the usual path after
        // an item edit.
        if (shoppingListSyncItems.isEmpty()) {
            syncShoppingListItem(shoppingListId);
            return;
        }
        // Entries are handled in the order the DAO returns them. After each successful list call,
        // its entry is removed before the item queue is flushed, so item actions for a newly
        // created list are sent only after the list exists on the server.
        for (ShoppingListSyncItem shoppingListSyncItem : shoppingListSyncItems) {
            ShoppingListSyncAction syncAction = shoppingListSyncItem.getSyncAction();
            switch (syncAction) {
                case CREATE: {
                    RequestBody requestBody = createRequestBody(shoppingListSyncItem.getPayload());
                    try {
                        middlewareApiClient.create(headers, clientId, requestBody).blockingAwait();
                    } catch (HttpException exception) {
                        if (isUnavailable(exception)) {
                            // A 404 or 403 drops this list's local data and both queues, and the
                            // loop moves on to its next snapshot entry. Any other HTTP error is
                            // rethrown, leaving this entry and the later ones queued.
                            delete(shoppingListId);
                            continue;
                        }
                        throw exception;
                    }
                    shoppingListSyncItemDao.delete(shoppingListSyncItem);
                    syncShoppingListItem(shoppingListId);
                    break;
                }
                case RENAME: {
                    RequestBody requestBody = createRequestBody(shoppingListSyncItem.getPayload());
                    try {
                        middlewareApiClient.updateMeta(headers, clientId, requestBody).blockingAwait();
                    } catch (HttpException exception) {
                        if (isUnavailable(exception)) {
                            delete(shoppingListId);
                            continue;
                        }
                        throw exception;
                    }
                    shoppingListSyncItemDao.delete(shoppingListSyncItem);
                    syncShoppingListItem(shoppingListId);
                    break;
                }
                case REORDER: {
                    // The stored string is parsed and serialized again, so the body sent is the
                    // same JSON that reorderShoppingList built.
                    JsonElement jsonElement = JsonParser.parseString(shoppingListSyncItem.getPayload().get("json"));
                    RequestBody requestBody = RequestBody.create(MediaType.get("application/json"), jsonElement.toString());
                    try {
                        middlewareApiClient.reorderItems(headers, clientId, requestBody).blockingAwait();
                    } catch (HttpException exception) {
                        if (isUnavailable(exception)) {
                            delete(shoppingListId);
                            continue;
                        }
                        throw exception;
                    }
                    shoppingListSyncItemDao.delete(shoppingListSyncItem);
                    syncShoppingListItem(shoppingListId);
                    break;
                }
                case DELETE: {
                    // Queued item actions are flushed before the delete. The local list is then
                    // removed before the remote call, so the list disappears locally even if the
                    // request fails, while the queued delete stays for a later attempt.
                    syncShoppingListItem(shoppingListId);
                    shoppingListSource.deleteById(shoppingListId).blockingAwait();
                    try {
                        middlewareApiClient.deleteList(headers, shoppingListId, clientId).blockingAwait();
                    } catch (HttpException exception) {
                        if (isUnavailable(exception)) {
                            // The list is gone on the server, so the remaining local data and
                            // queue are dropped before moving on.
                            delete(shoppingListId);
                            continue;
                        }
                        throw exception;
                    }
                    // After a successful remote delete, all remaining local data and queue entries
                    // for the list are removed.
                    delete(shoppingListId);
                    shoppingListSyncItemDao.delete(shoppingListSyncItem);
                    break;
                }
                default:
                    // Reached only for an action value that has no case above, and it ends the
                    // whole pass.
                    throw new IllegalStateException("Unknown sync action: " + syncAction.name());
            }
        }
    }

    private void syncShoppingListItem(String shoppingListId) {
        String clientId = preferences.getClientId();
        if (clientId == null) {
            return;
        }
        Map<String, String> headers = authStateHandler.toHttpHeaders();
        if (headers.isEmpty()) {
            return;
        }
        // Unlike the list queue, a 404 or 403 here drops only the failing entry and keeps the
        // list, and the break leaves the switch, not the loop.
        List<ShoppingListItemSyncItem> shoppingListItemSyncItems = shoppingListItemSyncItemDao
            .getByShoppingListId(shoppingListId)
            .blockingGet();
        for (ShoppingListItemSyncItem shoppingListItemSyncItem : shoppingListItemSyncItems) {
            ShoppingListItemSyncAction syncAction = shoppingListItemSyncItem.getSyncAction();
            switch (syncAction) {
                case CREATE:
                case EDIT: {
                    // CREATE and EDIT send the same stored body to one endpoint, so the server
                    // call is decided by the entry id inside the body.
                    JsonElement jsonElement = JsonParser.parseString(shoppingListItemSyncItem.getPayload().get("json"));
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    RequestBody requestBody = RequestBody.create(MediaType.get("application/json"), jsonObject.toString());
                    try {
                        middlewareApiClient.createOrEditItem(headers, shoppingListId, clientId, requestBody).blockingAwait();
                    } catch (HttpException exception) {
                        if (isUnavailable(exception)) {
                            shoppingListItemSyncItemDao.delete(shoppingListItemSyncItem);
                            break;
                        }
                        throw exception;
                    }
                    shoppingListItemSyncItemDao.delete(shoppingListItemSyncItem);
                    break;
                }
                case DELETE: {
                    // The entry id is read from the payload, not from the item store, so the
                    // delete still works after the item has been removed locally.
                    String entryId = shoppingListItemSyncItem.getPayload().get("entryId");
                    try {
                        middlewareApiClient.deleteListItem(headers, shoppingListId, entryId, clientId).blockingAwait();
                    } catch (HttpException exception) {
                        if (isUnavailable(exception)) {
                            shoppingListItemSyncItemDao.delete(shoppingListItemSyncItem);
                            break;
                        }
                        throw exception;
                    }
                    shoppingListItemSyncItemDao.delete(shoppingListItemSyncItem);
                    break;
                }
                case COMPLETE: {
                    Map<String, String> payload = shoppingListItemSyncItem.getPayload();
                    // Passed as the stored "1" or "0" string without conversion.
                    String purchased = payload.get("purchased");
                    String entryId = payload.get("entryId");
                    try {
                        middlewareApiClient.purchase(headers, shoppingListId, entryId, purchased, clientId).blockingAwait();
                    } catch (HttpException exception) {
                        if (isUnavailable(exception)) {
                            shoppingListItemSyncItemDao.delete(shoppingListItemSyncItem);
                            break;
                        }
                        throw exception;
                    }
                    shoppingListItemSyncItemDao.delete(shoppingListItemSyncItem);
                    break;
                }
                default:
                    throw new IllegalStateException("Unknown sync action: " + syncAction.name());
            }
        }
    }

    /**
     * Copies a flat string map into a JSON object. For example, {"id":"x","name":"Milk"} becomes
     * the same object as JSON text, and a null value becomes a JSON null.
     */
    private RequestBody createRequestBody(Map<String, String> payload) {
        JsonObject jsonObject = new JsonObject();
        for (Map.Entry<String, String> entry : payload.entrySet()) {
            jsonObject.addProperty(entry.getKey(), entry.getValue());
        }
        return RequestBody.create(MediaType.get("application/json"), jsonObject.toString());
    }

    private List<ShoppingListItem> createFrom(List<ShoppingListItemApi> shoppingListItemsApi) {
        List<ShoppingListItem> shoppingLisItems = new ArrayList<>();
        if (shoppingListItemsApi != null) {
            // The pattern has no zone field, so parsing uses the device's default time zone. One
            // formatter is shared by the whole loop.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
            for (ShoppingListItemApi shoppingListItemApi : shoppingListItemsApi) {
                ShoppingListItem shoppingListItem;
                try {
                    // Reusing the stored item keeps its local-only fields. The
                    // EmptyResultSetException branch creates a fresh item whose id is the server
                    // entry id.
                    shoppingListItem = shoppingListItemSource
                        .getById(shoppingListItemApi.getEntryId())
                        .blockingGet();
                } catch (EmptyResultSetException exception) {
                    shoppingListItem = new ShoppingListItem();
                    shoppingListItem.setId(shoppingListItemApi.getEntryId());
                }
                shoppingListItem.setEntryId(shoppingListItemApi.getEntryId());
                shoppingListItem.setPosition(shoppingListItemApi.getItemOrder());
                shoppingListItem.setDeleted(shoppingListItemApi.isDeleted());
                shoppingListItem.setItemCategory(shoppingListItemApi.getItemCategory());
                ShoppingListItemVersion shoppingListItemVersion = shoppingListItemApi.getCurrent();
                shoppingListItem.setName(shoppingListItemVersion.getName());
                shoppingListItem.setQuantity(shoppingListItemVersion.getQuantity());
                // An unparseable or null-parsed timestamp becomes 0 instead of failing the whole
                // mapping.
                long timestamp;
                try {
                    Date modificationDate = simpleDateFormat.parse(shoppingListItemVersion.getTimestamp());
                    if (modificationDate != null) {
                        timestamp = modificationDate.getTime();
                    } else {
                        timestamp = 0L;
                    }
                } catch (ParseException exception) {
                    Timber.e(exception);
                    timestamp = 0L;
                }
                boolean completed = shoppingListItemApi.isPurchased();
                shoppingListItem.setCompleted(completed);
                // A purchased item gets the parsed time as its completed time. For example, a
                // purchased item with time T has completedTime set to T, and creationTime is then
                // left alone when T is not 0.
                if (completed) {
                    shoppingListItem.setCompletedTime(timestamp);
                }
                // A non-purchased item keeps whatever completed time it already had, so
                // creationTime is overwritten only while that value is 0. A purchased item whose
                // timestamp failed to parse gets completedTime 0 and creationTime 0.
                if (shoppingListItem.getCompletedTime() == 0) {
                    shoppingListItem.setCreationTime(timestamp);
                }
                shoppingLisItems.add(shoppingListItem);
            }
        }
        return shoppingLisItems;
    }

    // The list or item no longer exists or is no longer accessible on the server
    private boolean isUnavailable(HttpException exception) {
        // Any other status, such as 500, returns false, so the caller rethrows and the entry stays
        // queued.
        int code = exception.code();
        return code == HttpURLConnection.HTTP_NOT_FOUND || code == HttpURLConnection.HTTP_FORBIDDEN;
    }
}
