/*
 * Drives a shopping list screen by turning view events into repository and use-case calls that run
 * on the io scheduler, then handing the results to the view on the ui scheduler. Most changes to
 * data end by calling createShoppingListItems, which rebuilds the ordered adapter rows for the
 * list id held in state() when the chain is built. Each keystroke starts two queries: one for an
 * inline completion and one for a suggestion search. Each of these queries is kept in its own
 * field, so a newer keystroke cancels the older one. Every subscription goes into the injected
 * CompositeDisposable, which is cleared on unbind. Continuous synchronization follows the selected
 * list: it starts on resume and on a list swap, and it stops on pause.
 */
package lv.jalreto.card.ui.shoppinglist;

import android.content.Context;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSource;
import lv.jalreto.card.data.database.repository.shoppinglist.recommendation.RecommendationSource;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListItem;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListSynchronization;
import lv.jalreto.card.ui.dialog.howto.AssetKey;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.selfscan.SelfScanInfo;
import lv.jalreto.card.ui.shoppinglist.adapter.ShoppingListItemAdapterItem;
import lv.jalreto.card.ui.shoppinglist.adapter.SuggestionsDataHolder;
import lv.jalreto.card.ui.shoppinglist.dialog.more.ShoppingListMoreItem;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

import timber.log.Timber;

/**
 * The current list id, the placement, the invitation URL and the chosen-list flag are read from
 * and written to the contract State, so every query below depends on what state() holds at the
 * moment it is called.
 */
public class ShoppingListPresenter
        extends BaseStatefulPresenter<ShoppingListContract.View, ShoppingListContract.State>
        implements ShoppingListContract.Presenter {

    private final AssetSource assetSource;
    private final Localization localization;
    private final ShoppingListUseCase shoppingListUseCase;
    private final RecommendationSource recommendationSource;
    private final ShoppingListSource shoppingListSource;
    private final ShoppingListItemSource shoppingListItemSource;
    private final Schedulers schedulers;
    private final Preferences preferences;
    private final Analytics analytics;
    /**
     * Holds every subscription this presenter starts. Calling remove on it also disposes the
     * removed subscription, which is how older requests are cancelled below.
     */
    private final CompositeDisposable compositeDisposable;
    private ShoppingListSynchronization shoppingListSynchronization;
    private Context ctx;

    /**
     * Holds the latest visibility refresh started by updateUiDependingOnShoppingListItems. Several
     * methods overwrite it, so only the most recent one can be cancelled by name.
     */
    private Disposable uiUpdateDueItemsDisposable;
    private Disposable uiUpdateDisposable;
    /**
     * Holds the inline-completion query and the suggestion query started by the latest keystroke
     * or focus change. They are kept apart so each can be cancelled without the other.
     */
    private Disposable recommendationsSpanDisposable;
    private Disposable recommendationsSearchDisposable;

    /**
     * Holds the length of the previous text passed to afterTextChanged. Comparing against it tells
     * forward typing apart from deleting.
     */
    private int lastLength;
    /**
     * Holds the text replayed into afterTextChanged after a quantity, completion or delete change,
     * so the open suggestion panel is refreshed.
     */
    private String lastSearchedText;

    /**
     * Becomes true once downloadShoppingLists finishes, whether it succeeds or fails.
     * loadShoppingList reads it to decide whether to turn off the all-lists prompt.
     */
    private boolean downloadedShoppingLists;

    /**
     * All collaborators come from injection. The CompositeDisposable is shared by every
     * subscription this presenter starts.
     */
    @Inject
    public ShoppingListPresenter(final AssetSource assetSource,
                                 final Localization localization,
                                 final Context ctx,
                                 final ShoppingListSynchronization shoppingListSynchronization,
                                 final Analytics analytics,
                                 final ShoppingListUseCase shoppingListUseCase,
                                 final RecommendationSource recommendationSource,
                                 final ShoppingListSource shoppingListSource,
                                 final ShoppingListItemSource shoppingListItemSource,
                                 final Schedulers schedulers,
                                 final Preferences preferences,
                                 final CompositeDisposable compositeDisposable) {
        downloadedShoppingLists = false;
        this.assetSource = assetSource;
        this.localization = localization;
        this.ctx = ctx;
        this.shoppingListSynchronization = shoppingListSynchronization;
        this.analytics = analytics;
        this.shoppingListUseCase = shoppingListUseCase;
        this.recommendationSource = recommendationSource;
        this.shoppingListSource = shoppingListSource;
        this.shoppingListItemSource = shoppingListItemSource;
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void bind(final ShoppingListContract.View view) {
        // super.bind runs first so that view() returns the new view. A pending invitation in state
        // is shown again on each bind for as long as the URL stays set.
        super.bind(view);
        view().setup();
        if (state().getInvitationUrl() != null) {
            view().showInvitationDialog(state().getInvitationUrl());
        }
    }

    @Override
    public void loadShoppingList() {
        loadShoppingList(false);
    }

    @Override
    public void loadShoppingList(boolean recommendationsVisible) {
        // Zips the list count with the rebuilt rows. subscribeOn sits after zipWith, so both
        // sources run on io and the combined result reaches the ui thread as one value.
        Single<ShoppingListInfo> shoppingListInfoSingle = shoppingListSource.getShoppingListCount()
                .zipWith(createShoppingListItems(),
                        (shoppingListCount, items) -> new ShoppingListInfo(items, shoppingListCount))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui());
        compositeDisposable.add(shoppingListInfoSingle
                .subscribe(shoppingListInfo -> {
                    // Opens the overview of all lists once, and only when there is more than one
                    // list, the prompt flag is set, the placement is NORMAL and the
                    // recommendations are hidden. Example: 3 lists with the flag on gives one
                    // automatic opening, then the flag is cleared so later loads stay on this
                    // list.
                    if (shoppingListInfo.getShoppingListCount() > 1
                            && preferences.promptAllShoppingLists()
                            && state().getPlacement() == ShoppingListContract.Placement.NORMAL
                            && !recommendationsVisible) {
                        openAllShoppingLists();
                        preferences.setPromptAllShoppingLists(false);
                    } else if (shoppingListInfo.getShoppingListCount() <= 1
                            && downloadedShoppingLists) {
                        preferences.setPromptAllShoppingLists(false);
                    }

                    view().notifyDataChanged(shoppingListInfo.getItems(), recommendationsVisible, shoppingListInfo.getShoppingListCount());
                    view().updateAddButtonVisibility();
                    // After the rows are delivered, the list is re-read to update empty-state
                    // visibility, editing rights and the add button.
                    uiUpdateDueItemsDisposable = updateUiDependingOnShoppingListItems()
                            .subscribe();
                    compositeDisposable.add(uiUpdateDueItemsDisposable);
                }));
    }

    @Override
    public void onHowToUseClick() {
        openHowToUseDialog();
        view().hideMoreDialog();
    }

    @Override
    public void onAddItemWithName(final String name) {
        // The chain runs in this order: the use case adds the item on io, visibility is refreshed,
        // then the rows are rebuilt on io and delivered on ui. Errors inside the chain go to
        // Timber. Only an IllegalArgumentException thrown while the chain is being built is caught
        // here.
        try {
            final Disposable disposable = shoppingListUseCase.addToShoppingList(state().getShoppingListId(), name)
                    .subscribeOn(schedulers.io())
                    .andThen(updateUiDependingOnShoppingListItems())
                    .andThen(createShoppingListItems()
                            .subscribeOn(schedulers.io()).observeOn(schedulers.ui()))
                    .subscribe(items -> {
                        // While the recommendation panel is open the list is not redrawn. The user
                        // only gets a toast and an emptied edit field, so the panel stays in
                        // place.
                        if (view().isRecommendationVisible()) {
                            view().showProductAddedToast();
                            view().clearEdit();
                        } else {
                            view().clearEdit();
                            view().notifyDataChanged(items);
                            view().scrollToTop();
                        }
                    }, (t) -> Timber.e(t));
            compositeDisposable.add(disposable);
        } catch (IllegalArgumentException ignore) {
        }
    }

    @Override
    public void onAddQuantity(final String id) {
        // subscribeOn comes after andThen, so both the quantity change and the row rebuild run on
        // io.
        final Disposable disposable = shoppingListUseCase.addQuantity(state().getShoppingListId(), id)
                .andThen(createShoppingListItems())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(items -> {
                    // With suggestions showing, the last search is replayed so the suggestion rows
                    // show the new quantity. Otherwise the main list is redrawn.
                    if (view().isRecommendationVisible()) {
                        afterTextChanged(lastSearchedText);
                    } else {
                        view().notifyDataChanged(items);
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onRemoveQuantity(final String id) {
        // Mirrors onAddQuantity: the quantity changes on io, then either the last search is
        // replayed or the main list is redrawn.
        final Disposable disposable = shoppingListUseCase.removeQuantity(state().getShoppingListId(), id)
                .andThen(createShoppingListItems())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(items -> {
                    if (view().isRecommendationVisible()) {
                        afterTextChanged(lastSearchedText);
                    } else {
                        view().notifyDataChanged(items);
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void afterTextChanged(final String newText) {
        lastSearchedText = newText;
        // Example: going from "mil" to "milk" gives 3 < 4, so increasing is true. Deleting back to
        // "mil" gives false, which only removes any span.
        final boolean increasing = lastLength < newText.length();
        lastLength = newText.length();
        // Only the suggestion search uses the trimmed text. The completion query gets newText as
        // typed, because the substring below cuts off exactly newText.length() characters.
        final String searchText = newText.trim();
        // Cancelling the previous completion query keeps a slow result from an older keystroke
        // from placing a span on newer text.
        if (recommendationsSpanDisposable != null)
            compositeDisposable.remove(recommendationsSpanDisposable);
        // While typing forward, the rest of the matching recommendation is shown as an inline completion span
        recommendationsSpanDisposable = recommendationSource.getStartWithName(newText, preferences.getLanguage())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe((recommendation) -> {
                    view().removeAnySpanFromEdit();
                    if (increasing) {
                        // Example: typed "mil" and a recommendation "Milk" give "milk". The
                        // lengths 4 and 3 differ, so the remainder "k" is appended as a span. When
                        // the lengths are equal nothing is appended.
                        String remainder = recommendation.getName().toLowerCase();
                        if (remainder.length() != newText.length()) {
                            remainder = remainder.substring(newText.length());
                            view().appendSpan(remainder);
                        }
                    }
                }, __ -> view().removeAnySpanFromEdit());
        compositeDisposable.add(recommendationsSpanDisposable);

        if (recommendationsSearchDisposable != null)
            compositeDisposable.remove(recommendationsSearchDisposable);

        // The previous suggestion query was cancelled just above, so only the latest text's
        // results reach setRecommendations.
        recommendationsSearchDisposable = createSuggestionsSingle(searchText)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(suggestionsDataHolder -> view().setRecommendations(suggestionsDataHolder));
        compositeDisposable.add(recommendationsSearchDisposable);
    }

    @Override
    public void onItemClick(String id, int position) {
        // Taps are ignored while the suggestion panel is showing.
        if (view().isRecommendationVisible()) {
            return;
        }

        Disposable disposable = shoppingListItemSource.getById(id)
                .flatMapCompletable(item -> {
                    // The analytics event is logged only in the self-scan placement, and only when
                    // an item goes from not completed to completed.
                    if (state().getPlacement() == ShoppingListContract.Placement.SELF_SCAN && !item.isCompleted()) {
                        analytics.logEvent(Analytics.Event.MOBSCAN_STRIKETROUGH_ITEM);
                    }
                    // Flips the stored completion flag of the item that was read by id.
                    return shoppingListUseCase.toggleCompletion(state().getShoppingListId(), item.getId(), !item.isCompleted());
                })
                .andThen(createShoppingListItems())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(items -> {
                    if (view().isRecommendationVisible())
                        afterTextChanged(lastSearchedText);
                    else
                        view().notifyDataChanged(items);
                    // The force flag is off here, so the cleared dialog needs a non-empty list
                    // whose items are all completed.
                    showItemsClearedDialogIfNeeded(items);
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onItemDelete(final String id) {
        // Reads the full item by id first, because the use case deletes by item rather than by id.
        Disposable disposable = shoppingListItemSource.getById(id)
                .flatMapCompletable(productEntity -> shoppingListUseCase.deleteShoppingListItem(state().getShoppingListId(), productEntity))
                .andThen(createShoppingListItems())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(items -> {
                    if (view().isRecommendationVisible())
                        afterTextChanged(lastSearchedText);
                    else
                        view().notifyDataChanged(items);

                    // The force flag is on, so the dialog also shows when the deletion empties the
                    // list. It stays hidden only while some item is still not completed.
                    showItemsClearedDialogIfNeeded(items, true);
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onItemEdit(String shoppingListItemId) {
        view().showShoppingListItemEdit(state().getShoppingListId(), shoppingListItemId);
    }

    @Override
    public void onRecommendationClick(final String id) {
        // Looks up the recommendation, then reuses the add-by-name path with its name, so the
        // toast and edit-field handling are the same.
        Disposable disposable = recommendationSource.getById(id)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(recommendationEntity -> onAddItemWithName(recommendationEntity.getName()));
        compositeDisposable.add(disposable);
    }

    @Override
    public void onEditFocusChange(final boolean hasFocus, final String text) {
        // Returns early when no view is bound.
        if (view() == null) return;

        lastSearchedText = text;
        // Cancels any pending visibility refresh before scheduling another one on either branch.
        if (uiUpdateDueItemsDisposable != null) {
            compositeDisposable.remove(uiUpdateDueItemsDisposable);
        }

        if (!hasFocus) {
            // On losing focus, the close button is hidden and visibility is refreshed right away.
            view().setCloseButtonVisibility(false);
            uiUpdateDueItemsDisposable = updateUiDependingOnShoppingListItems()
                    .subscribe();
            compositeDisposable.add(uiUpdateDueItemsDisposable);
        } else {
            if (recommendationsSearchDisposable != null)
                compositeDisposable.remove(recommendationsSearchDisposable);

            // On gaining focus, suggestions for the current text are loaded first. The close
            // button and the visibility refresh follow only once the suggestions have been set.
            recommendationsSearchDisposable = createSuggestionsSingle(text.trim())
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(suggestionsDataHolder -> {
                        view().setRecommendations(suggestionsDataHolder);
                        view().setCloseButtonVisibility(true);
                        uiUpdateDueItemsDisposable = updateUiDependingOnShoppingListItems()
                                .subscribe();
                        compositeDisposable.add(uiUpdateDueItemsDisposable);
                    });
        }
    }

    @Override
    public void onEditTouched() {
        // Removes the completion span before moving the cursor, so the cursor lands after the text
        // the user actually typed.
        view().deleteSpannedText();
        view().setEditSelectionAtEnd();
    }

    @Override
    public void onAddClick() {
        view().requestAddProductEditLayout();
    }

    @Override
    public void onRecommendationHide() {
        // Cancels all three pending queries so that a late result cannot refill suggestions or
        // change visibility after the panel is hidden.
        if (recommendationsSpanDisposable != null) {
            compositeDisposable.remove(recommendationsSpanDisposable);
        }
        if (recommendationsSearchDisposable != null) {
            compositeDisposable.remove(recommendationsSearchDisposable);
        }
        if (uiUpdateDueItemsDisposable != null) {
            compositeDisposable.remove(uiUpdateDueItemsDisposable);
        }

        view().deleteSpannedText();
        view().setEditSelectionAtEnd();
        // Reloads with recommendations marked hidden, which allows the all-lists prompt again.
        loadShoppingList(false);
    }

    @Override
    public void promptHowToUseDialogIfPossible() {
        // Nothing here records that the guide was shown. openHowToUseDialog also does nothing when
        // no assets are found.
        if (!preferences.wasHowToUseShown() && state().getPlacement() == ShoppingListContract.Placement.NORMAL) {
            openHowToUseDialog();
        }
    }

    @Override
    public void onDragDropCompleted(List<Object> items) {
        // Passes the adapter's reordered rows to the use case, then redraws from the stored order
        // rather than trusting the dragged list.
        Disposable disposable = shoppingListUseCase.reorder(state().getShoppingListId(), items)
                .andThen(createShoppingListItems())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(items2 -> view().notifyDataChanged(items2));
        compositeDisposable.add(disposable);
    }

    @Override
    public void onMoreClick() {
        view().toggleMoreDialog();
    }

    @Override
    public void onAllListsClick() {
        // Logs the event before the overview opens.
        analytics.logEvent("shopping_list_all");
        openAllShoppingLists();
    }

    @Override
    public void onShareListClick() {
        view().hideMoreDialog();
        view().openShareList(state().getShoppingListId());
    }

    @Override
    public void onShoppingListUpdate() {
        setShoppingListTitle();
    }

    @Override
    public void swapShoppingList(String shoppingListId, boolean forSelfScan) {
        // The id is stored first because loadShoppingList, the title, startSync and the choose UI
        // all read it from state.
        state().setShoppingListId(shoppingListId);
        if (shoppingListId != null) {
            loadShoppingList();
        }

        setShoppingListTitle();
        updateShoppingListVisibility(shoppingListId != null);
        // Stopping sync before starting it again moves continuous sync to the new list. A null id
        // stops sync without starting any.
        endSync();
        startSync();

        // A non-null list chosen for self-scan counts as already chosen. Otherwise it counts as
        // chosen only if it matches the stored last self-scan list.
        if (shoppingListId != null && forSelfScan) {
            boolean selfScanList = true;
            updateShoppingListChooseUi(selfScanList);
        } else {
            boolean isLastSelfScanShoppingList = isLastSelfScanShoppingList(shoppingListId);
            updateShoppingListChooseUi(isLastSelfScanShoppingList);
        }
    }

    @Override
    public void onShoppingListItemNameEdited(String shoppingListItemId) {
        // Passing true keeps the all-lists prompt from opening after a rename.
        loadShoppingList(true);
    }

    @Override
    public void downloadShoppingLists() {
        // After the download, the first stored list is read. It is adopted and saved as the last
        // list only when no list is selected yet.
        Disposable disposable = shoppingListUseCase.downloadShoppingLists()
                .andThen(shoppingListSource.getFirst())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(shoppingListEntity -> {
                    downloadedShoppingLists = true;
                    if (state().getShoppingListId() == null) {
                        preferences.setLastShoppingListId(shoppingListEntity.getId());
                        view().swapShoppingList(shoppingListEntity.getId());
                    }
                }, throwable -> {
                    // A failed download still marks the download as done, so loadShoppingList can
                    // clear the prompt flag.
                    downloadedShoppingLists = true;
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onNoListPresent() {
        updateShoppingListVisibility(false);
    }

    @Override
    public void onListPresent() {
        updateShoppingListVisibility(true);
    }

    @Override
    public void onCreateListClick() {
        view().showCreateDialog();
    }

    @Override
    public void onCreateDialogDismiss() {
        updateShoppingListVisibility(true);
        // Goes back to the list id remembered in preferences once the create dialog closes.
        view().swapShoppingList(preferences.getLastShoppingListId());
    }

    @Override
    public void onInviteAccepted(final String shoppingListId) {
        preferences.setLastShoppingListId(shoppingListId);
        // Remembers the accepted list so that later lookups of the last list return it, then
        // switches the view to it.
        view().swapShoppingList(shoppingListId);
    }

    @Override
    public void onResume() {
        // Syncs every stored list once, then calls syncAll, then starts continuous sync for the
        // current list. This pairs with the endSync in onPause.
        Disposable disposable = shoppingListSource.getAll()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(shoppingLists -> {
                    for (ShoppingList shoppingList : shoppingLists) {
                        shoppingListSynchronization.sync(shoppingList.getId());
                    }
                    shoppingListSynchronization.syncAll();
                    startSync();
                }, (t) -> Timber.e(t));
        compositeDisposable.add(disposable);
    }

    private void startSync() {
        // Nothing starts when no list is selected.
        String shoppingListId = state().getShoppingListId();

        if (shoppingListId != null) {
            shoppingListSynchronization.startContinuesSync(shoppingListId);
        }
    }

    private void endSync() {
        shoppingListSynchronization.endAnyContinuesSync();
    }

    @Override
    public void onPause() {
        endSync();
    }

    @Override
    public void scheduleShoppingListsForUpload() {
        // Runs at most until the preference flag is set. The flag is set only when the whole
        // upload completes, so after any error the upload runs again on the next call.
        if (preferences.isShoppingListsScheduledForUpload()) {
            return;
        }

        Disposable scheduleDisposable = shoppingListSource.getAll()
                .flattenAsObservable(shoppingLists -> shoppingLists)
                .doOnNext(shoppingListEntity -> {
                    // Only lists with no accessed role are uploaded. For each one, the list is
                    // created first, then each item that is not deleted, then the completed state.
                    // blockingAwait on the io thread keeps these calls in that order.
                    if (shoppingListEntity.getAccessedRole() == null) {
                        String shoppingListName = shoppingListEntity.getName();
                        // A list with no name is uploaded under the localized placeholder name.
                        if (shoppingListName == null) {
                            shoppingListName = localization.getString(ctx, lv.jalreto.card.R.string.shopping_list_name_placeholder)
                                    .toString();
                        }

                        shoppingListSynchronization.createShoppingList(shoppingListEntity.getId(), shoppingListName)
                                .blockingAwait();
                        for (ShoppingListItem itemEntity : shoppingListEntity.getItems()) {
                            if (itemEntity.isDeleted()) continue;

                            shoppingListSynchronization.createShoppingListItem(shoppingListEntity.getId(), itemEntity.getId())
                                    .blockingAwait();
                            // Example: a list with three items, one deleted and one completed,
                            // gives one list create, two item creates and one completion call.
                            if (itemEntity.isCompleted()) {
                                shoppingListSynchronization.completeShoppingListItem(shoppingListEntity.getId(), itemEntity.getId(), true)
                                        .blockingAwait();
                            }
                        }
                    }
                })
                .subscribeOn(schedulers.io())
                .ignoreElements()
                .doOnComplete(() -> preferences.setShoppingListsScheduledForUpload())
                .subscribe(() -> {
                }, (t) -> Timber.e(t));
        compositeDisposable.add(scheduleDisposable);
    }

    @Override
    public void onShoppingListChooseClick() {
        view().openShoppingListChoose(state());
    }

    @Override
    public void onShoppingListUpdateEvent() {
        // Nothing happens without a selected list.
        String shoppingListId = state().getShoppingListId();
        if (shoppingListId == null) return;

        // The count of items not completed is captured from the view before the reload, so the
        // comparison below uses what the user was seeing.
        int lastNotCompleteItemsCount = view().getNotCompletedItemsCount();
        Disposable disposable = shoppingListSource.getById(shoppingListId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(__ -> {
                    // While the user is interacting, a retry is scheduled after
                    // USER_INTERACTION_MS and replaces any earlier one. The retry repeats until
                    // the interaction ends.
                    if (view().isUserInteracting()) {
                        if (uiUpdateDisposable != null) {
                            compositeDisposable.remove(uiUpdateDisposable);
                        }
                        uiUpdateDisposable = Observable.just(true)
                                .delay(ShoppingListUseCase.USER_INTERACTION_MS, TimeUnit.MILLISECONDS)
                                .subscribeOn(schedulers.io())
                                .observeOn(schedulers.ui())
                                .subscribe(_void -> onShoppingListUpdateEvent());
                        compositeDisposable.add(uiUpdateDisposable);
                    } else {
                        loadShoppingList();
                        setShoppingListTitle();
                        // The dialog check is made only when items were pending before. Example: 2
                        // before and 0 after gives the dialog.
                        if (lastNotCompleteItemsCount > 0) {
                            Disposable dialogDisposable = createShoppingListItems()
                                    .subscribeOn(schedulers.io())
                                    .observeOn(schedulers.ui())
                                    .subscribe(items -> showItemsClearedDialogIfNeeded(lastNotCompleteItemsCount, items));
                            compositeDisposable.add(dialogDisposable);
                        }
                    }
                }, (t) -> {
                    Timber.e(t);
                    // If the list cannot be read, the screen falls back to the first stored list.
                    loadFirst();
                });
        compositeDisposable.add(disposable);
    }

    private void loadFirst() {
        // On success, child views are closed and the first list is selected and remembered. On
        // failure, the stored id is cleared and the list area is hidden.
        Disposable disposable = shoppingListSource.getFirst()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(shoppingListEntity -> {
                    view().closeAnyChildView();
                    preferences.setLastShoppingListId(shoppingListEntity.getId());
                    view().swapShoppingList(shoppingListEntity.getId());
                }, (t) -> {
                    view().closeAnyChildView();
                    preferences.setLastShoppingListId(null);
                    view().swapShoppingList(null);
                    view().setShowShoppingListVisible(false);
                });
        compositeDisposable.add(disposable);
    }

    private void updateShoppingListVisibility(boolean isVisible) {
        view().setShowShoppingListVisible(isVisible);
    }

    /**
     * Returns a cold Completable, so nothing runs until a caller subscribes. onErrorComplete makes
     * a missing list skip the update instead of failing the caller's chain.
     */
    private Completable updateUiDependingOnShoppingListItems() {
        return shoppingListSource.getById(state().getShoppingListId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSuccess(shoppingListEntity -> {
                    List<ShoppingListItem> itemEntities = shoppingListEntity.getItems();

                    view().setEmptyListVisibility(itemEntities, state(), view().isRecommendationVisible());
                    // The list stays visible when it has items or when recommendations are
                    // showing.
                    view().setListVisibility(!itemEntities.isEmpty() || view().isRecommendationVisible());
                    view().updateEditingRights(shoppingListEntity);
                    view().updateAddButtonVisibility();
                })
                .ignoreElement()
                .onErrorComplete();
    }

    @Override
    public void setShoppingListTitle() {
        // If the list cannot be read, the title is set to null.
        Disposable disposable = shoppingListSource.getById(state().getShoppingListId())
                .map(ShoppingList::getName)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(name -> view().setShoppingListName(name), new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        view().setShoppingListName(null);
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onShoppingListMoreItemClick(final ShoppingListMoreItem item) {
        // SHARE_AS_TEXT also hides the menu in onShareAsText's doFinally. INVITE leaves the more
        // dialog open.
        switch (item) {
            case SHARE_AS_TEXT:
                onShareAsText();
                view().hideMoreDialog();
                break;
            case CHANGE_NAME:
                view().openEditDialog(state().getShoppingListId());
                view().hideMoreDialog();
                break;
            case INVITE:
                view().openShareList(state().getShoppingListId());
                break;
        }
    }

    @Override
    public void updateShoppingListChooseUi(boolean chosenListBefore) {
        // Only the SELF_SCAN placement has a choose UI.
        if (state().getPlacement() != ShoppingListContract.Placement.SELF_SCAN) return;

        Disposable disposable = shoppingListSource.getShoppingListCount()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(integer -> {
                    // A list counts as chosen when it was chosen before or when exactly one list
                    // exists. Example: a count of 1 gives true even when chosenListBefore is
                    // false.
                    state().setShoppingListChosen(chosenListBefore || integer == 1);
                    view().updateShoppingListChooseUi(integer, chosenListBefore);
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void initialShoppingListChooseUi() {
        boolean isLastSelfScanShoppingList = isLastSelfScanShoppingList(state().getShoppingListId());
        updateShoppingListChooseUi(isLastSelfScanShoppingList);
    }

    @Override
    public void onRecommendationEndTransition() {
        // Refreshes visibility once the recommendation transition ends, when
        // isRecommendationVisible reflects the new panel state.
        Disposable disposable = updateUiDependingOnShoppingListItems()
                .subscribe();
        compositeDisposable.add(disposable);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true, which consumes the back press, only when it opens the overview of all
        // lists from the NORMAL placement.
        if (!view().isShoppingListsVisible() && state().getPlacement() == ShoppingListContract.Placement.NORMAL) {
            openAllShoppingLists();
            return true;
        }
        return false;
    }

    @Override
    public void onCloseViewClick() {
        view().closeView();
    }

    @Override
    public void onOptionsClick() {
        view().showOptionsDialog();
    }

    @Override
    public void onShowListsClick() {
        view().openAllLists(state());
    }

    @Override
    public void unbind() {
        // Cleared before super.unbind so that queued callbacks cannot reach a detached view.
        // clear, unlike dispose, leaves the container usable for the next bind.
        compositeDisposable.clear();
        super.unbind();
    }

    private void openHowToUseDialog() {
        // Builds the guide items from the stored assets and opens the guide only when at least one
        // item exists.
        Disposable disposable = assetSource.getByKeys(AssetKey.SHOPPING_LIST_ASSET_KEYS)
                .map(assets -> HowToUseItem.createHowToUseItems(assets))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(items -> {
                    if (!items.isEmpty()) {
                        view().openHowToUse(items);
                    }
                });
        compositeDisposable.add(disposable);
    }

    private Single<SuggestionsDataHolder> createSuggestionsSingle(final String text) {
        // For null or empty text, the holder carries the full rows with no matched items and no
        // recommendations.
        if (text == null || text.isEmpty()) {
            return createShoppingListItems().map(fullShoppingListItems -> new SuggestionsDataHolder(fullShoppingListItems, new ArrayList<>(), new ArrayList<>()));
        }

        Single<List<ShoppingListItem>> productsSingle = shoppingListSource.getById(state().getShoppingListId())
                .map(shoppingListEntity -> {
                    // Keeps the matches that are in this list and neither deleted nor completed,
                    // ordered by their index in itemIds. Example: itemIds [c, a, b] with matches a
                    // and c gives [c, a].
                    final List<String> itemIds = shoppingListEntity.getItemIds();
                    if (itemIds.isEmpty()) {
                        return new ArrayList<>();
                    }

                    final List<ShoppingListItem> filteredItems = new ArrayList<>();
                    for (ShoppingListItem item : shoppingListItemSource.getLikeName(text).blockingGet()) {
                        if (!item.isDeleted() && !item.isCompleted() && itemIds.contains(item.getId())) {
                            filteredItems.add(item);
                        }
                    }
                    Collections.sort(filteredItems, (t1, t2) -> Integer.compare(itemIds.indexOf(t1.getId()), itemIds.indexOf(t2.getId())));

                    return filteredItems;
                });

        // The first zip pairs the matched items, shown as rows that are never flagged last, with
        // the recommendations. The second zip adds the full rows, so the view gets all three lists
        // at once.
        return productsSingle.zipWith(recommendationSource.getLikeName(text, preferences.getLanguage()), (items, recommendations) -> {
            final List<Object> data = new ArrayList<>(items.size());
            for (ShoppingListItem item : items) {
                data.add(new ShoppingListItemAdapterItem(item, false));
            }
            return new SuggestionsDataHolder(new ArrayList<>(), data, recommendations);
        }).zipWith(createShoppingListItems(), (suggestionsDataHolder, fullShoppingListItems) -> new SuggestionsDataHolder(fullShoppingListItems, suggestionsDataHolder.getShoppingListItemAdapterItems(), suggestionsDataHolder.getRecommendations()));
    }

    private boolean isLastSelfScanShoppingList(String shoppingListId) {
        // Returns true only in SELF_SCAN with a non-null id equal to the stored last self-scan
        // list id.
        if (state().getPlacement() != ShoppingListContract.Placement.SELF_SCAN) {
            return false;
        }
        if (shoppingListId == null) return false;

        SelfScanInfo lastSelfScanInfo = preferences.getLastSelfScanInfo();
        if (lastSelfScanInfo == null) return false;

        return shoppingListId.equals(lastSelfScanInfo.getShoppingListId());
    }

    private Single<List<Object>> createShoppingListItems() {
        // Reads the list id when the chain is built, not when it runs. Items that are not
        // completed come first, sorted by position, then completed ones, sorted by position, and
        // only the final row is flagged as last.
        return shoppingListSource.getById(state().getShoppingListId())
                .map(new Function<ShoppingList, List<Object>>() {
                    @Override
                    public List<Object> apply(final ShoppingList shoppingListEntity) throws Exception {
                        final List<Object> shoppingListItems = new ArrayList<>();
                        final List<ShoppingListItem> itemEntities = shoppingListEntity.getItems();
                        // A null or empty item list gives an empty row list.
                        if (itemEntities == null || itemEntities.isEmpty()) return shoppingListItems;

                        final List<ShoppingListItem> enabledItems = new ArrayList<>();
                        final List<ShoppingListItem> disabledItems = new ArrayList<>();
                        for (ShoppingListItem item : itemEntities) {
                            if (item.isCompleted()) {
                                disabledItems.add(item);
                            } else {
                                enabledItems.add(item);
                            }
                        }

                        Collections.sort(enabledItems, (t1, t2) -> Integer.compare(t1.getPosition(), t2.getPosition()));
                        Collections.sort(disabledItems, (t1, t2) -> Integer.compare(t1.getPosition(), t2.getPosition()));

                        final List<ShoppingListItem> items = new ArrayList<>(enabledItems.size() + disabledItems.size());
                        items.addAll(enabledItems);
                        items.addAll(disabledItems);
                        // Example: C at position 0, B at position 1 and A at position 2 but
                        // completed give C, B, A, with only A flagged.
                        for (int i = 0; i < items.size(); ) {
                            ShoppingListItem item = items.get(i);
                            final ShoppingListItemAdapterItem adapterItem = new ShoppingListItemAdapterItem(item, i + 1 == items.size());
                            shoppingListItems.add(adapterItem);
                            i++;
                        }

                        return shoppingListItems;
                    }
                });
    }

    private void showItemsClearedDialogIfNeeded(int lastNotCompletedCount, List<Object> items) {
        // Shows the dialog only when items were pending before and none are left.
        if (lastNotCompletedCount > 0 && !hasNotCompletedItems(items)) {
            view().showItemsClearedDialog();
            uiUpdateDueItemsDisposable = updateUiDependingOnShoppingListItems()
                    .subscribe();
            compositeDisposable.add(uiUpdateDueItemsDisposable);
        }
    }

    private void showItemsClearedDialogIfNeeded(List<Object> items) {
        showItemsClearedDialogIfNeeded(items, false);
    }

    private void showItemsClearedDialogIfNeeded(List<Object> items, boolean force) {
        // Returns early when the list is empty without force, or when any item is still not
        // completed.
        if (((items == null || items.isEmpty()) && !force) || hasNotCompletedItems(items)) return;

        view().showItemsClearedDialog();
        uiUpdateDueItemsDisposable = updateUiDependingOnShoppingListItems()
                .subscribe();
        compositeDisposable.add(uiUpdateDueItemsDisposable);
    }

    /**
     * Entries that are not item adapter rows are skipped. A null or empty list counts as having
     * nothing pending.
     */
    private boolean hasNotCompletedItems(List<Object> items) {
        if (items == null || items.isEmpty()) return false;

        for (Object o : items) {
            if (o instanceof ShoppingListItemAdapterItem
                    && !((ShoppingListItemAdapterItem) o).getShoppingListItem().isCompleted()) {
                return true;
            }
        }

        return false;
    }

    private void openAllShoppingLists() {
        view().hideMoreDialog();
        view().openAllLists(state());
    }

    private void onShareAsText() {
        // Shares only items that are not completed, one per line, with a quantity shown only above
        // 1. Example: Milk with 2 and Bread with 1 give "Milk (2)\nBread".
        Disposable disposable = shoppingListSource.getById(state().getShoppingListId())
                .map(ShoppingListSource.filterNotCompletedItems())
                .map(items -> {
                    final StringBuilder shareText = new StringBuilder();
                    for (int i = 0; i < items.size(); ) {
                        ShoppingListItem item = items.get(i);
                        shareText.append(item.getName());
                        final int quantity = item.getQuantity();
                        if (quantity > 1) {
                            shareText.append(String.format(Locale.getDefault(), " (%d)", quantity));
                        }
                        if (++i < items.size()) {
                            shareText.append("\n");
                        }
                    }
                    return shareText.toString();
                })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doFinally(() -> view().hideMoreDialog())
                .subscribe(text -> view().shareAsText(text));
        compositeDisposable.add(disposable);
    }
}
