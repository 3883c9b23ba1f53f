/*
 * Builds and drives the web screen: it decides how to load content, refreshes the login token
 * before an authorized page load, and turns offer JSON from the page into shopping-list entries.
 * bind() loads the saved HTML when there is no URL, and otherwise loads the URL, first running a
 * blocking token refresh on the io scheduler when the user is authorized. tryToAddToShoppingList()
 * parses the JSON and keeps it in lastJson. The later dialog callbacks read their items from
 * lastJson, so it must run before them. Every Rx subscription goes into the shared
 * compositeDisposable, and every result is observed on the ui scheduler.
 */
package lv.jalreto.card.ui.web;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.tokenrefreshhandler.TokenRefreshHandler;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

import timber.log.Timber;

public class WebPresenter extends BaseStatefulPresenter<WebContract.View, WebContract.State> implements WebContract.Presenter {
    private final AuthStateHandler authStateHandler;
    private final TokenRefreshHandler tokenRefreshHandler;
    private final ShoppingListSource shoppingListSource;
    private final ShoppingListUseCase shoppingListUseCase;
    private final Schedulers schedulers;
    private final CompositeDisposable compositeDisposable;
    /**
     * Last offer object accepted by tryToAddToShoppingList. onConfirmAddingOffer and
     * onShoppingListClick read their items from it, so they depend on that call having stored an
     * object first.
     */
    private JsonObject lastJson;

    @Inject
    public WebPresenter(AuthStateHandler authStateHandler,
                        TokenRefreshHandler tokenRefreshHandler,
                        ShoppingListSource shoppingListSource,
                        ShoppingListUseCase shoppingListUseCase,
                        Schedulers schedulers,
                        CompositeDisposable compositeDisposable) {
        this.authStateHandler = authStateHandler;
        this.tokenRefreshHandler = tokenRefreshHandler;
        this.shoppingListSource = shoppingListSource;
        this.shoppingListUseCase = shoppingListUseCase;
        this.schedulers = schedulers;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void bind(WebContract.View view) {
        // The base bind must run first so that view() and state() below return the bound view and
        // its state.
        super.bind(view);
        view().setup();
        String url = state().getUrl();
        String html = state().getHtml();
        // A null URL means the state carries inline HTML instead of an address, so no token
        // refresh is needed.
        if (url == null) {
            view().loadHtml(html);
        } else if (authStateHandler.isAuthorized()) {
            // The dialog is closed in doFinally, so it goes away after success and after error
            // alike.
            view().showProgressDialog();
            compositeDisposable.add(Completable.fromAction(() -> {
                // Records whether another refresh was already running; if so, this load uses that
                // result instead of starting a second refresh.
                boolean isWaited = false;
                // Polls every 100 ms on the io thread until the running refresh ends or the thread
                // is interrupted.
                while (tokenRefreshHandler.isRefreshing() && !Thread.currentThread().isInterrupted()) {
                    isWaited = true;
                    try {
                        Timber.d("Waiting for refresh for web view");
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        // An interrupt stops the wait early, and the authorization check below
                        // still runs.
                        break;
                    }
                }
                if (!authStateHandler.isAuthorized()) {
                    throw new IllegalStateException("Not authorized for refreshing");
                }
                // Only refreshes when nobody else did. The handler reports failure through
                // getException rather than by throwing, so the exception is rethrown here to reach
                // the error callback.
                if (!isWaited) {
                    tokenRefreshHandler.refresh();
                    Exception exception = tokenRefreshHandler.getException();
                    if (exception != null) {
                        throw exception;
                    }
                }
            })
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .doFinally(() -> view().dismissProgressDialog())
                    .subscribe(() -> view().loadUrl(url),
                            e -> {
                                // A lost session sends the user to the start view. Any other
                                // failure is shown, but the page is still loaded with the current
                                // token.
                                if (!authStateHandler.isAuthorized() || NetworkErrorUtil.isUnauthorized(e)) {
                                    view().showStartView();
                                } else {
                                    view().showError(e);
                                    view().loadUrl(url);
                                }
                            }));
        } else {
            view().loadUrl(url);
        }
    }

    @Override
    public void onPageStarted(String url) {
        // Keeps the URL of the page being opened, so a rebind or reload returns to it.
        state().setUrl(url);
    }

    @Override
    public String getUrl() {
        return state().getUrl();
    }

    @Override
    public void onPageFinished() {
        // No action required
    }

    @Override
    public void onReloadClick() {
        view().hideErrorLayout();
        // Reloads from the stored URL, which onPageStarted keeps up to date with the last page
        // opened.
        view().loadUrl(state().getUrl());
    }

    @Override
    public void tryToAddToShoppingList(String json) {
        // Requests from unauthorized users, JSON that does not parse and JSON that is not an
        // object are all dropped without feedback.
        if (authStateHandler.isAuthorized()) {
            try {
                JsonElement element = new JsonParser().parse(json);
                if (element.isJsonObject()) {
                    // Kept for the dialog callbacks, which get only a list id and read the items
                    // from here.
                    lastJson = element.getAsJsonObject();
                    JsonObject jsonObject = element.getAsJsonObject();
                    String title = getTitle(jsonObject);
                    List<String> items = getItems(jsonObject);
                    compositeDisposable.add(shoppingListSource.getAll()
                            .subscribeOn(schedulers.io())
                            .observeOn(schedulers.ui())
                            .subscribe(shoppingLists -> {
                                // With no existing lists there is nothing to choose from, so the
                                // flow goes straight to creating a new list.
                                if (shoppingLists.size() == 0) {
                                    onCreateNewList(title, items);
                                } else {
                                    view().showShoppingListChooseDialog(title, items);
                                }
                            }, e -> view().showError(e)));
                }
            } catch (JsonParseException ignore) {
                // Nothing to do
            }
        }
    }

    @Override
    public void onConfirmAddingOffer(String shoppingListId) {
        // Adds without the duplicate check in onShoppingListClick; this is the path taken after
        // the user confirms in the already-added dialog.
        addToShoppingList(shoppingListId, getItems(lastJson));
    }

    @Override
    public void onShoppingListClick(String shoppingListId) {
        List<String> items = getItems(lastJson);
        // One check per item. concatArray runs them one after another, and the chain becomes true
        // if any item is already on the list. For example, results [false, true] leave [true]
        // after the filter, so the size is 1 and the dialog is shown. With no items, the list is
        // empty, the result is false and nothing is added.
        Single<Boolean>[] singles = new Single[items.size()];
        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i);
            singles[i] = shoppingListUseCase.isAlreadyAdded(shoppingListId, item);
        }
        compositeDisposable.add(Single.concatArray(singles)
                .filter(b -> (b))
                .toList()
                .map(list -> list.size() > 0)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(b -> {
                        if (b) {
                            view().showAlreadyAddedDialog(shoppingListId);
                        } else {
                            addToShoppingList(shoppingListId, items);
                        }
                }, e -> view().showError(e)));
    }

    @Override
    public void onCreateNewList(String title, List<String> items) {
        view().showCreateDialog(title, items);
    }

    @Override
    public void onShoppingListCreated(String shoppingListId) {
        view().showAddedToShoppingListMessage(shoppingListId);
    }

    /**
     * Adds the items one after another through concatArray. The success message appears only after
     * every add completes, and the first failure stops the rest and shows that error.
     */
    private void addToShoppingList(String shoppingListId, List<String> items) {
        Completable[] completables = new Completable[items.size()];
        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i);
            completables[i] = shoppingListUseCase.addToShoppingList(shoppingListId, item);
        }
        compositeDisposable.add(Completable.concatArray(completables)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(() -> view().showAddedToShoppingListMessage(shoppingListId),
                        e -> view().showError(e)));
    }

    /**
     * Returns null when the object or its "title" is missing or the title is not a primitive. A
     * number is returned as its string form.
     */
    private String getTitle(JsonObject jsonObject) {
        String result = null;
        if (jsonObject != null) {
            JsonElement title = jsonObject.get("title");
            if (title != null && title.isJsonPrimitive()) {
                result = title.getAsString();
            }
        }
        return result;
    }

    /**
     * Returns an empty list when "items" is missing or is not an array.
     */
    private List<String> getItems(JsonObject jsonObject) {
        List<String> items = new ArrayList<>();
        if (jsonObject.has("items")) {
            JsonElement itemsElement = jsonObject.get("items");
            if (itemsElement.isJsonArray()) {
                JsonArray itemsArray = itemsElement.getAsJsonArray();
                // Walks the array backwards so that removing index i does not shift the elements
                // still to be visited. As a result the list is in reverse order: ["a", " b ", ""]
                // gives ["b", "a"], because blank entries are dropped after trimming.
                for (int i = itemsArray.size() - 1; i >= 0; i--) {
                    JsonElement jsonElement = itemsArray.get(i);
                    if (jsonElement.isJsonPrimitive()) {
                        String item = jsonElement.getAsString().trim();
                        if (!item.isEmpty()) {
                            items.add(item);
                        }
                    } else {
                        // Removes nested objects and arrays from the JSON array itself, so the
                        // stored lastJson changes as it is read.
                        itemsArray.remove(i);
                    }
                }
            }
        }
        return items;
    }
}
