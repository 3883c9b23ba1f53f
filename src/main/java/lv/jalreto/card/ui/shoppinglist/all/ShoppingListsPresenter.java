/*
 * Runs the screen that lists all shopping lists. It reads lists from ShoppingListSource, starts
 * deletes and downloads through ShoppingListUseCase, and stores the selected list id in
 * Preferences. Each Rx chain works on the io scheduler, delivers on the ui scheduler, and is added
 * to compositeDisposable, which unbind clears so no callback reaches a detached view. Choosing or
 * creating a list stores its id and tells the view. Deleting the remembered list moves the
 * selection to the first remaining list. How the screen closes depends on the Placement in state.
 */
package lv.jalreto.card.ui.shoppinglist.all;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;
import lv.jalreto.card.ui.shoppinglist.ShoppingListContract.Placement;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

public class ShoppingListsPresenter
    extends BaseStatefulPresenter<ShoppingListsContract.View, ShoppingListsContract.State>
    implements ShoppingListsContract.Presenter {

    private final Analytics analytics;

    private final ShoppingListUseCase shoppingListUseCase;

    private final ShoppingListSource shoppingListSource;

    private final Schedulers schedulers;

    private final Preferences preferences;

    private final CompositeDisposable compositeDisposable;


    @Inject
    public ShoppingListsPresenter(
        final Analytics analytics,
        final ShoppingListUseCase shoppingListUseCase,
        final ShoppingListSource shoppingListSource,
        final Schedulers schedulers,
        final Preferences preferences,
        final CompositeDisposable compositeDisposable) {

        this.analytics = analytics;
        this.shoppingListUseCase = shoppingListUseCase;
        this.shoppingListSource = shoppingListSource;
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
    }


    @Override
    public void bind(ShoppingListsContract.View view) {
        super.bind(view);
        // setup runs on every bind, so listeners are wired again each time a new view attaches.
        view().setup();
    }


    @Override
    public void loadShoppingLists() {
        // Errors are swallowed by the empty consumer, so a failed read leaves the view showing its
        // previous lists.
        final Disposable subscription = shoppingListSource.getAll()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(shoppingLists -> {
                view().setShoppingLists(shoppingLists);
            }, Functions.emptyConsumer());

        compositeDisposable.add(subscription);
    }


    @Override
    public void onCreateNewClick() {
        view().showCreateDialog();
    }


    @Override
    public void onShoppingListDeleted(String id) {
        final Completable swapShoppingListCompletable;
        final String lastShoppingListId = preferences.getLastShoppingListId();
        // A replacement is needed only when the deleted list is the remembered one. The first list
        // from the source becomes current. If getFirst fails, the preference is cleared and the
        // view receives null. onErrorComplete keeps that failure from reaching the final reload
        // handler as an error.
        if (id.equals(lastShoppingListId)) {
            swapShoppingListCompletable = shoppingListSource.getFirst()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSuccess(this::swapShoppingList)
                .doOnError(throwable -> {
                    preferences.setLastShoppingListId(null);
                    view().swapShoppingList(null);
                })
                .ignoreElement()
                .onErrorComplete();

        } else {
            swapShoppingListCompletable = Completable.complete();
        }

        // The local delete runs first, then the use-case delete, then the optional swap on the ui
        // thread. Because Completable is lazy, getFirst is queried only after both deletions
        // finish. The lists are reloaded on success and on error, so the view reflects whatever
        // was actually removed.
        final Disposable subscription = shoppingListSource.deleteById(id)
            .andThen(shoppingListUseCase.deleteShoppingList(id))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .andThen(swapShoppingListCompletable)
            .subscribe(() -> {
                loadShoppingLists();
            }, throwable -> loadShoppingLists());

        compositeDisposable.add(subscription);
    }


    @Override
    public void onShoppingListClick(ShoppingList shoppingList) {
        // Self-scan placement logs its own open event.
        if (state().getPlacement() == Placement.SELF_SCAN) {
            analytics.logEvent(Analytics.Event.MOBSCAN_OPEN_SHOPPING_LIST);
        }

        final String id = shoppingList.getId();

        // The selection is stored before the view swaps and closes, so anything reading the
        // preference afterwards sees the new id.
        preferences.setLastShoppingListId(id);
        view().swapShoppingList(id);
        view().close();
    }


    @Override
    public void onCreateDialogDismiss(String id) {
        final Disposable subscription = shoppingListSource.getAll()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(shoppingLists -> {
                view().setShoppingLists(shoppingLists);
                view().scrollToBottom();

                // The loop looks for the newly created id. If found, that list is selected and the
                // screen closes. If not, the screen stays open, showing the refreshed lists
                // scrolled to the bottom.
                for (ShoppingList shoppingList : shoppingLists) {
                    if (shoppingList.getId().equals(id)) {
                        swapShoppingList(shoppingList);
                        view().close();
                        break;
                    }
                }
            }, Functions.emptyConsumer());

        compositeDisposable.add(subscription);
    }


    @Override
    public void onCloseClick() {
        final String lastShoppingListId = preferences.getLastShoppingListId();
        final Placement placement = state().getPlacement();

        // NORMAL closes both this screen and its parent. Another placement with a remembered list
        // closes only this screen. Another placement with no remembered list also closes both.
        if (lastShoppingListId != null && placement != Placement.NORMAL) {
            view().close();

        } else {
            view().close();
            view().closeParent();
        }
    }


    @Override
    public void downloadShoppingLists() {
        // A finished download triggers a reload from the local source; a failed download is
        // ignored.
        final Disposable subscription = shoppingListUseCase.downloadShoppingLists()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(() -> {
                loadShoppingLists();
            }, Functions.emptyConsumer());

        compositeDisposable.add(subscription);
    }


    @Override
    public boolean onBackPressed() {
        final Placement placement = state().getPlacement();

        // Only NORMAL handles back here. Any other placement returns false and leaves the press to
        // the host.
        if (placement == Placement.NORMAL) {
            view().close();
            view().closeParent();
            return true;

        } else {
            return false;
        }
    }


    @Override
    public void unbind() {
        // clear disposes the pending subscriptions but keeps the container usable, so a later bind
        // can add new ones.
        compositeDisposable.clear();
        super.unbind();
    }


    /**
     * Used by the create and delete paths, so both store the id and notify the view in the same
     * order.
     */
    private void swapShoppingList(final ShoppingList shoppingList) {
        preferences.setLastShoppingListId(shoppingList.getId());
        view().swapShoppingList(shoppingList.getId());
    }


}
