/*
 * Presenter for the share dialog. On bind it has the view wire its controls. On a share click it
 * checks the nickname, asks the shopping list use case for a share link on the io scheduler, and
 * handles the result on the ui scheduler. Success starts the send intent, hides progress and
 * closes with an invited result. Failure shows the error and leaves the dialog open, so the user
 * can try again.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.share;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

public class ShoppingListShareDialogPresenter
        extends BaseStatefulPresenter<ShoppingListShareDialogContract.View, ShoppingListShareDialogContract.State>
        implements ShoppingListShareDialogContract.Presenter {
    private final Analytics analytics;
    private final ShoppingListUseCase shoppingListUseCase;
    private final Schedulers schedulers;
    private final Preferences preferences;
    private final CompositeDisposable compositeDisposable;

    @Inject
    public ShoppingListShareDialogPresenter(
            final Analytics analytics,
            final ShoppingListUseCase shoppingListUseCase,
            final Schedulers schedulers,
            final Preferences preferences,
            final CompositeDisposable compositeDisposable
    ) {
        this.analytics = analytics;
        this.shoppingListUseCase = shoppingListUseCase;
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void bind(final ShoppingListShareDialogContract.View view) {
        super.bind(view);
        // setup runs right after the base bind, so view() already returns this view when the
        // listeners are attached.
        view().setup();
    }

    @Override
    public void onShareClick(String nickname) {
        // Blank input is dropped silently, e.g. "  " trims to "" and nothing is logged, shown or
        // sent.
        if (nickname.trim().isEmpty()) {
            return;
        }

        analytics.logEvent("shopping_list_share_add_share");

        view().hideKeyboard();
        view().showProgress();

        // The list id comes from the state set before bind, and the literal "EDITOR" is passed as
        // the third argument. The subscription is kept in the CompositeDisposable, so disposing
        // that container cancels a request still in flight.
        compositeDisposable.add(
                shoppingListUseCase
                        .share(state().getShoppingListId(), nickname, "EDITOR")
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(
                                shareUrl -> {
                                    view().share(shareUrl);
                                    // Progress is hidden only after the send intent has been
                                    // started, and notifyAndDismiss then reports and closes.
                                    view().hideProgress();
                                    view().notifyAndDismiss();
                                },
                                throwable -> {
                                    // The dialog stays open after an error, and the nickname is
                                    // still in the field for another attempt.
                                    view().showError(throwable);
                                    view().hideProgress();
                                }
                        )
        );
    }

    @Override
    public void onCloseClick() {
        view().closeAfterCancel();
    }
}
