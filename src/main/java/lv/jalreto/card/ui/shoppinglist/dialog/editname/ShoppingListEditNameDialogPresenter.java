/*
 * Drives the shopping-list name dialog from the mode held in its state. In create mode it prefills
 * the optional title. On save it creates the list, stores its id as the last used list, adds the
 * initial items in order, then notifies the view and dismisses it. In edit mode it loads the
 * current name by id and, on save, renames the list. Each async call runs on the io scheduler,
 * delivers on the ui scheduler and is held in the composite so unbind can cancel it.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.editname;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

public class ShoppingListEditNameDialogPresenter extends BaseStatefulPresenter<ShoppingListEditNameDialogContract.View, ShoppingListEditNameDialogContract.State> implements ShoppingListEditNameDialogContract.Presenter {

    private final ShoppingListSource shoppingListSource;
    private final ShoppingListUseCase shoppingListUseCase;
    private final Schedulers schedulers;
    private final Preferences preferences;
    /**
     * Collects every running subscription; cleared in unbind.
     */
    private final CompositeDisposable compositeDisposable;

    @Inject
    public ShoppingListEditNameDialogPresenter(final ShoppingListSource shoppingListSource,
                                               final ShoppingListUseCase shoppingListUseCase,
                                               final Schedulers schedulers,
                                               final Preferences preferences,
                                               final CompositeDisposable compositeDisposable) {
        this.shoppingListSource = shoppingListSource;
        this.shoppingListUseCase = shoppingListUseCase;
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void bind(ShoppingListEditNameDialogContract.View view) {
        super.bind(view);
        // Setup runs right after binding, so the listeners are wired whenever a view attaches.
        view().setup();
    }

    @Override
    public void loadShoppingList() {
        if (state().getType() == ShoppingListEditNameDialogContract.View.CREATE) {
            final String title = state().getTitle();
            // With no prefill the field stays empty.
            if (title == null) return;
            view().setShoppingListName(title);
        } else {
            final String shoppingListId = state().getShoppingListId();
            compositeDisposable.add(shoppingListSource.getById(shoppingListId)
                    .flatMapMaybe(shoppingList -> {
                        // A null or empty stored name becomes an empty result, so the field keeps
                        // whatever it had. Errors are ignored in the same way.
                        if (shoppingList.getName() == null || (shoppingList.getName().isEmpty())) {
                            return Maybe.empty();
                        }
                        return Maybe.just(shoppingList.getName());
                    })
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(name -> view().setShoppingListName(name), throwable -> { }));
        }
    }

    @Override
    public void setupTitle() {
        // A type other than CREATE or EDIT leaves the title untouched.
        switch (state().getType()) {
            case ShoppingListEditNameDialogContract.View.CREATE: {
                view().setCreateTitle();
                break;
            }
            case ShoppingListEditNameDialogContract.View.EDIT: {
                view().setEditTitle();
                break;
            }
        }
    }

    @Override
    public void onSaveClick(final String text) {
        // Surrounding spaces are dropped, so "  Milk  " is saved as "Milk". All-space input
        // becomes empty, so nothing happens and the dialog stays open.
        final String name = text.trim();
        if (!name.isEmpty()) {
            switch (state().getType()) {
                case ShoppingListEditNameDialogContract.View.CREATE: {
                    createShoppingList(name);
                    break;
                }
                case ShoppingListEditNameDialogContract.View.EDIT: {
                    editShoppingList(state().getShoppingListId(), name);
                    break;
                }
            }
        }
    }

    private void editShoppingList(final String shoppingListId, final String name) {
        compositeDisposable.add(shoppingListUseCase.editShoppingList(shoppingListId, name)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(() -> {
                    // The listener is called first and then the dialog closes. On error neither
                    // happens and the dialog stays open.
                    view().notifyAboutShoppingListEdit(shoppingListId);
                    view().dismiss();
                }, throwable -> { }));

    }

    private void createShoppingList(final String name) {
        compositeDisposable.add(shoppingListUseCase.createShoppingList(name)
                .doOnSuccess(shoppingListId -> {
                    // Runs on the io thread before the items are added, so the new id is stored
                    // even if adding the items fails later.
                    preferences.setLastShoppingListId(shoppingListId);
                })
                .doOnSuccess(shoppingListId -> {
                    final List<String> items = state().getItems();
                    // An empty list skips the item step. A null list would throw here, which the
                    // fragment's factory methods avoid.
                    if (items.isEmpty()) return;

                    // Add the initial items one after another before reporting the new list
                    final Completable[] completables = new Completable[items.size()];
                    for (int i = 0; i < items.size(); i++) {
                        final String item = items.get(i);
                        completables[i] = shoppingListUseCase.addToShoppingList(shoppingListId, item);
                    }

                    // Blocks the io thread until every item is added. concatArray starts each add
                    // only after the previous one completes, so ["Bread", "Milk"] adds Bread
                    // first. A failure throws here and turns the whole chain into an error, so the
                    // view is neither notified nor dismissed.
                    Completable.concatArray(completables).blockingAwait();
                })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(shoppingListId -> {
                    view().notifyAboutShoppingListCreation(shoppingListId);
                    view().dismiss();
                }, throwable -> { }));
    }

    @Override
    public void onCancelClick() {
        // Cancel only dismisses; nothing is saved.
        view().dismiss();
    }

    @Override
    public void unbind() {
        // clear, unlike dispose, leaves the composite usable, so a later bind can add new work to
        // it.
        compositeDisposable.clear();
        super.unbind();
    }
}
