/*
 * Drives the group screen: it loads household members from the middleware API, posts invitations,
 * deletes members and pushes each resulting list to the view. The network chains run on the io
 * scheduler, deliver on the ui scheduler, toggle the view's progress indicator and go into one
 * CompositeDisposable that unbind clears. downloadHouseholdMembers is the shared load step. It
 * adds the current client at the front as owner when the API list lacks them, then copies the
 * result into the state list, which onDeleteInviteConfirmed later edits in place. The invite and
 * delete taps only log analytics and ask the view for a dialog.
 */
package lv.jalreto.card.ui.group;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.model.HouseholdMember;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GroupPresenter extends BaseStatefulPresenter<GroupContract.View, GroupContract.State> implements GroupContract.Presenter {

    private final ClientSource clientSource;
    private final AuthStateHandler authStateHandler;
    private final MiddlewareApiClient middlewareApiClient;
    private final Schedulers schedulers;
    private final CompositeDisposable compositeDisposable;
    private final Analytics analytics;

    @Inject
    public GroupPresenter(@NonNull ClientSource clientSource, @NonNull AuthStateHandler authStateHandler,
                          @NonNull MiddlewareApiClient middlewareApiClient, @NonNull Schedulers schedulers, @NonNull CompositeDisposable compositeDisposable, @NonNull Analytics analytics) {
        this.clientSource = clientSource;
        this.authStateHandler = authStateHandler;
        this.middlewareApiClient = middlewareApiClient;
        this.schedulers = schedulers;
        this.compositeDisposable = compositeDisposable;
        this.analytics = analytics;
    }

    @Override
    public void bind(@NonNull GroupContract.View view) {
        super.bind(view);
        // setup runs only after super.bind has stored the view, since view() reads that binding.
        view().setup();
    }

    @Override
    public void loadHouseholdMembers() {
        // doFinally turns the progress off after success, error or disposal, so clearing the
        // disposable in unbind does not leave it showing.
        compositeDisposable.add(downloadHouseholdMembers()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> view().updateProgressAppearance(true))
                .doFinally(() -> view().updateProgressAppearance(false))
                .subscribe(householdMembers -> view().updateAppearance(householdMembers),
                        throwable -> view().showError(throwable)));
    }

    @Override
    public void onDeleteInviteConfirmed(@NonNull HouseholdMember householdMember) {
        compositeDisposable.add(middlewareApiClient.deleteHouseHoldMember(authStateHandler.toHttpHeaders(), householdMember.getId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> view().updateProgressAppearance(true))
                .doFinally(() -> view().updateProgressAppearance(false))
                .subscribe(() -> {
                    // This is the same list instance filled by downloadHouseholdMembers; remove
                    // matches by HouseholdMember equality, and that instance is then handed to the
                    // view.
                    List<HouseholdMember> householdMembers = state().getHouseholdMembers();
                    householdMembers.remove(householdMember);
                    view().updateAppearance(householdMembers);
                }, throwable -> view().showError(throwable)));
    }

    @Override
    public void onCloseClick() {
        view().close();
    }

    @Override
    public void onInviteClick() {
        analytics.logEvent(Analytics.Event.MY_GROUP_INVITE);
        view().showInviteDialog();
    }

    @Override
    public void onHouseholdMemberInviteClick(@NonNull String cardNumber) {
        JsonObject body = new JsonObject();
        // The card number is sent as both memberId and memberName, e.g.
        // {"memberId":"12345","memberName":"12345"}.
        body.addProperty("memberId", cardNumber);
        body.addProperty("memberName", cardNumber);

        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(body.toString(), mediaType);

        // andThen starts the reload only after the POST completes. If either step fails, showError
        // runs and the list update, success dialog and analytics event are all skipped.
        compositeDisposable.add(middlewareApiClient.postHouseholdMembers(authStateHandler.toHttpHeaders(), requestBody)
                .andThen(downloadHouseholdMembers())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> view().updateProgressAppearance(true))
                .doFinally(() -> view().updateProgressAppearance(false))
                .subscribe(householdMembers -> {
                    view().updateAppearance(householdMembers);
                    view().showInviteSuccessDialog();
                    analytics.logEvent(Analytics.Event.MY_GROUP_MEMBER_INVITED);
                }, throwable -> view().showError(throwable)));
    }

    @Override
    public void onDeleteInviteClick(@NonNull HouseholdMember householdMember) {
        analytics.logEvent(Analytics.Event.MY_GROUP_MEMBER_DELETE);
        view().showDeleteInviteConfirmationDialog(householdMember);
    }

    @Override
    public void unbind() {
        // Cleared before super.unbind so that running chains are disposed while their doFinally
        // can still reach the view. Clear rather than dispose keeps the container usable for a
        // later bind.
        this.compositeDisposable.clear();
        super.unbind();
    }

    private Single<List<HouseholdMember>> downloadHouseholdMembers() {
        return middlewareApiClient.getHouseholdMembers(authStateHandler.toHttpHeaders())
                .zipWith(clientSource.getFirst().singleOrError(), (householdMembers, client) -> {
                    // Ids are compared with equals; a member whose id matches the client returns
                    // the API list unchanged, in its own order.
                    for (HouseholdMember householdMember : householdMembers) {
                        if (householdMember.getId().equals(client.getId())) {
                            return householdMembers;
                        }
                    }

                    // The current client is not listed yet, so it is added first as the group owner
                    HouseholdMember householdMember = new HouseholdMember();
                    householdMember.setId(client.getId());
                    householdMember.setName(client.getFirstName());
                    householdMember.setOwner(true);

                    // The API list is modified in place, so it must be mutable.
                    householdMembers.add(0, householdMember);

                    return householdMembers;
                })
                // The state keeps the shown members: a withdrawn invitation is removed from it.
                .doOnSuccess(householdMembers -> {
                    // Clearing and refilling keeps the same list instance that GroupState exposes
                    // and onDeleteInviteConfirmed edits.
                    state().getHouseholdMembers().clear();
                    state().getHouseholdMembers().addAll(householdMembers);
                });
    }
}
