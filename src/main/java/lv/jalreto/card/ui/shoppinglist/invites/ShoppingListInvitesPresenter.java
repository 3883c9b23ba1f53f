/*
 * Drives the screen that lists and manages the people one shopping list is shared with, using the
 * list id held in the state. Each action starts an RxJava chain that works on the io scheduler,
 * delivers on the ui scheduler and is added to the shared CompositeDisposable. Most actions end by
 * reloading invites: the list is read by id, then its users are read, and both are handed to the
 * view together with the client id. Removing the list unsubscribes, deletes it locally, switches
 * to the first remaining list and closes the screen. Every method calls view(), so a view must be
 * bound first.
 */
package lv.jalreto.card.ui.shoppinglist.invites;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.database.repository.shoppinglist.user.ShoppingListUserDataSource;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListSynchronization;
import lv.jalreto.card.data.shoppinglist.ShoppingListUser;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

public class ShoppingListInvitesPresenter extends BaseStatefulPresenter<ShoppingListInvitesContract.View, ShoppingListInvitesContract.State> implements ShoppingListInvitesContract.Presenter {

    private final Analytics analytics;
    private final ShoppingListUseCase shoppingListUseCase;
    private final ShoppingListSynchronization shoppingListSynchronization;
    private final ShoppingListUserDataSource shoppingListUserDataSource;
    private final ShoppingListSource shoppingListSource;
    private final Schedulers schedulers;
    private final Preferences preferences;
    /**
     * Every subscription the presenter starts is added here, so disposing this container cancels
     * all pending loads and updates at once.
     */
    private final CompositeDisposable compositeDisposable;

    @Inject
    public ShoppingListInvitesPresenter(final Analytics analytics,
                                        final ShoppingListUseCase shoppingListUseCase,
                                        final ShoppingListSynchronization shoppingListSynchronization,
                                        final ShoppingListUserDataSource shoppingListUserDataSource,
                                        final ShoppingListSource shoppingListSource, Schedulers schedulers, Preferences preferences, CompositeDisposable compositeDisposable) {
        this.analytics = analytics;
        this.shoppingListUseCase = shoppingListUseCase;
        this.shoppingListSynchronization = shoppingListSynchronization;
        this.shoppingListUserDataSource = shoppingListUserDataSource;
        this.shoppingListSource = shoppingListSource;
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void bind(final ShoppingListInvitesContract.View view) {
        super.bind(view);
        // Runs after super.bind, so view() already returns the newly bound view when setup is
        // called.
        view().setup();
    }

    @Override
    public void loadInvites(boolean promptShareDialog) {
        // First step of the reload: the list is fetched by id, then the private overload fetches
        // its users, with promptShareDialog passed through unchanged.
        compositeDisposable.add(shoppingListSource
                .getById(state().getShoppingListId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe((list) -> loadInvites(list, promptShareDialog))
        );
    }

    @Override
    public void downloadInvites() {
        String shoppingListId = state().getShoppingListId();

        // Fetches the list's users through synchronization, then reloads with promptShareDialog
        // true, so a result of exactly one user opens the share dialog instead of closing the
        // screen; failures only reach showError.
        compositeDisposable.add(shoppingListSynchronization
                .downloadShoppingListUsers(shoppingListId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(() -> loadInvites(true), (e) -> view().showError(e))
        );
    }

    @Override
    public void onRemoveClick() {
        view().showRemoveConfirmDialog();
    }

    @Override
    public void onInviteClick() {
        view().showShareDialog(state().getShoppingListId());
    }

    @Override
    public void onInvited() {
        // Reloads with false, so if exactly one user comes back after inviting, the screen closes
        // rather than opening the share dialog again.
        loadInvites(false);
    }

    @Override
    public void onShoppingListUserDeletionConfirm(ShoppingListUser shoppingListUserToDelete) {
        analytics.logEvent("shopping_list_share_uninvite_user");

        // Progress is shown before the async call, and both outcomes hide it and reload, so the
        // rows match stored data even when unsharing fails.
        view().showProgress();
        compositeDisposable.add(
            shoppingListUseCase
                .unshareUser(state().getShoppingListId(), shoppingListUserToDelete.getShareKey())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(() -> {
                    view().hideProgress();
                    loadInvites(false);
                }, (e) -> {
                    view().hideProgress();
                    loadInvites(false);
                    view().showError(e);
                })
        );
    }

    @Override
    public void onTerminateAllClick() {
        // Same flow as removing one user, but unshare takes only the list id.
        view().showProgress();
        compositeDisposable.add(
            shoppingListUseCase
                .unshare(state().getShoppingListId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(() -> {
                    view().hideProgress();
                    loadInvites(false);
                }, (e) -> {
                    view().hideProgress();
                    loadInvites(false);
                    view().showError(e);
                })
        );
    }

    @Override
    public void onRemoveConfirmed() {
        String shoppingListId = state().getShoppingListId();
        // fromAction defers the delete until subscription, so through andThen it runs on the io
        // scheduler only after unsubscribe completes; if unsubscribe fails, the delete never runs.
        Completable completable = Completable.fromAction(() -> shoppingListSynchronization.delete(shoppingListId));

        view().showProgress();

        compositeDisposable.add(shoppingListUseCase
                .unsubscribe(state().getShoppingListId())
                .andThen(completable)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(() -> {
                    view().hideProgress();
                    // Switching lists happens only on success; on error the screen stays open with
                    // the error shown.
                    swapShoppingList();
                }, (e) -> {
                    view().hideProgress();
                    view().showError(e);
                })
        );
    }

    @Override
    public void onInviteNotCreated() {
        loadInvites(false);
    }

    /**
     * Picks the first stored list as the new current one and saves its id; if getFirst signals an
     * error, null is saved and passed to the view instead. Either way the screen closes.
     */
    private void swapShoppingList() {
        compositeDisposable.add(shoppingListSource
                .getFirst()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                        (list) -> {
                            preferences.setLastShoppingListId(list.getId());
                            view().swapShoppingList(list.getId());
                            view().close();
                        }, (error) -> {
                            preferences.setLastShoppingListId(null);
                            view().swapShoppingList(null);
                            view().close();
                        }
                )
        );
    }

    /**
     * Reads users by the state's id and shows them with the list. With exactly one user and
     * promptShareDialog true, the share dialog opens and the method returns. With one user and
     * false, the screen closes. With zero or two or more users, it stays open.
     */
    private void loadInvites(ShoppingList shoppingList, boolean promptShareDialog) {
        compositeDisposable.add(shoppingListUserDataSource
                .getByShoppingListId(state().getShoppingListId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(users -> {
                    view().setInvites(shoppingList, users, preferences.getClientId());

                    if (users.size() == 1 && promptShareDialog) {
                        view().showShareDialog(state().getShoppingListId());
                        return;
                    }

                    if (users.size() == 1) {
                        view().close();
                    }
                })
        );
    }
}
