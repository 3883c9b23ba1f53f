/*
 * Accepts a shopping list invitation when the user taps accept. It reads the URL from the state,
 * runs acceptInvitation on the io scheduler and delivers the result on the ui scheduler. It then
 * logs an analytics event and either dismisses the view with the new list id or shows the error.
 * Pending requests live in the composite disposable, which unbind clears.
 */
package lv.jalreto.card.ui.shoppinglist.inviteaccept;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

public class ShoppingListInviteAcceptPresenter extends BaseStatefulPresenter<ShoppingListInviteAcceptContract.View, ShoppingListInviteAcceptContract.State> implements ShoppingListInviteAcceptContract.Presenter {
    private final Analytics analytics;
    private final ShoppingListUseCase shoppingListUseCase;
    private final Schedulers schedulers;
    private final CompositeDisposable compositeDisposable;

    @Inject
    public ShoppingListInviteAcceptPresenter(Analytics analytics, ShoppingListUseCase shoppingListUseCase, Schedulers schedulers, CompositeDisposable compositeDisposable) {
        this.analytics = analytics;
        this.shoppingListUseCase = shoppingListUseCase;
        this.schedulers = schedulers;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void onAcceptClick() {
        // Progress is shown before subscribing, and both the success and the error path hide it
        // again.
        view().showProgress();
        String invitationUrl = state().getInvitationUrl();
        compositeDisposable.add(shoppingListUseCase.acceptInvitation(invitationUrl)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                        shoppingListId -> {
                            analytics.logEvent("shopping_list_invite_accept");
                            view().hideProgress();
                            // The list id from the use case goes to the view, which passes it to
                            // the parent's listener.
                            view().dismissAndNotify(shoppingListId);
                        },
                        e -> {
                            // The failure path logs the skip event, so the accept event is counted
                            // only when the request succeeds.
                            analytics.logEvent("shopping_list_invite_skip");
                            view().hideProgress();
                            view().showError(e);
                        })
        );
    }

    @Override
    public void onCancelClick() {
        // Cancel only dismisses the dialog. Any pending request is disposed later, when the
        // fragment's onDestroyView calls unbind.
        view().dismissAllowingStateLoss();
    }

    @Override
    public void unbind() {
        // This runs before super.unbind so that in-flight requests are disposed and their
        // callbacks cannot call view() after the view detaches. clear, unlike dispose, leaves the
        // container usable for a later bind.
        compositeDisposable.clear();
        super.unbind();
    }
}
