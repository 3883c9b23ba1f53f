/*
 * Drives the rename dialog. Binding makes the view run setup. loadShoppingListItem looks up the
 * item by the id in state and passes its name to the view. onSaveClick stores a name that is not
 * blank through the use case, then reports the edit and dismisses. Work is subscribed on the io
 * scheduler and results are observed on the ui scheduler. Both subscriptions go into one
 * CompositeDisposable that unbind clears, so results arriving after unbind are dropped. State must
 * be set before load or save is called.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.itemeditname;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSource;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

public class ShoppingListItemEditNameDialogPresenter extends
        BaseStatefulPresenter<ShoppingListItemEditNameDialogContract.View, ShoppingListItemEditNameDialogContract.State>
        implements ShoppingListItemEditNameDialogContract.Presenter {

    private final ShoppingListUseCase shoppingListUseCase;
    private final ShoppingListItemSource shoppingListItemSource;
    private final Schedulers schedulers;
    private final Preferences preferences;
    private final CompositeDisposable compositeDisposable;

    @Inject
    public ShoppingListItemEditNameDialogPresenter(final ShoppingListUseCase shoppingListUseCase,
                                                   final ShoppingListItemSource shoppingListItemSource,
                                                   final Schedulers schedulers,
                                                   final Preferences preferences,
                                                   final CompositeDisposable compositeDisposable) {
        this.shoppingListUseCase = shoppingListUseCase;
        this.shoppingListItemSource = shoppingListItemSource;
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void bind(final ShoppingListItemEditNameDialogContract.View view) {
        super.bind(view);
        // Setup runs on every bind, so listeners are attached again whenever the view is
        // recreated.
        view().setup();
    }

    @Override
    public void loadShoppingListItem() {
        String shoppingListItemId = state().getShoppingListItemId();

        // Only the name of the loaded item is used, to fill the edit text.
        compositeDisposable.add(shoppingListItemSource.getById(shoppingListItemId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(item -> view().setShoppingListItemName(item.getName())));
    }

    @Override
    public void onSaveClick(final String itemName) {
        // Null input, and input that trims to empty such as "   ", is ignored: nothing is saved
        // and the dialog stays open.
        if (itemName != null && !itemName.trim().isEmpty()) {
            String shoppingListItemId = state().getShoppingListItemId();
            String shoppingListId = state().getShoppingListId();

            // The name is passed exactly as typed, without trimming, so " Milk " is saved with its
            // spaces.
            compositeDisposable.add(shoppingListUseCase.editShoppingListItem(shoppingListId,
                            shoppingListItemId, itemName)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(() -> {
                        // The listener is told about the edit before the dialog is dismissed.
                        view().notifyAboutShoppingListItemEdit(shoppingListItemId);
                        view().dismiss();
                    }));
        }
    }

    @Override
    public void onCloseClick() {
        view().dismiss();
    }

    @Override
    public void unbind() {
        // clear disposes the pending work but leaves the container open, so later subscriptions
        // can still be added after the next bind.
        compositeDisposable.clear();
        super.unbind();
    }
}
