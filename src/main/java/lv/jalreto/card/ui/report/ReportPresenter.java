/*
 * Runs the complaint report screen: it records the user's store, subject type and comment in the
 * saved state, restores the view from that state, and on a confirmed submit resolves the client
 * and store before handing them to the view. The view then calls submit, which turns the report
 * into a multipart POST with optional photos. Every subscription goes through one
 * CompositeDisposable on the io and ui schedulers, and unbind clears it. Store id Long.MAX_VALUE
 * stands for the online store, which needs no subject type, and -1 stands for no store.
 */
package lv.jalreto.card.ui.report;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.common.util.Pair;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class ReportPresenter extends BaseStatefulPresenter<ReportContract.View, ReportContract.State>
        implements ReportContract.Presenter {
    private final AuthStateHandler authStateHandler;
    private final MiddlewareApiClient middlewareApiClient;
    private final ClientSource clientDataSource;
    private final StoreSource storeDataSource;
    /**
     * Holds every running subscription so unbind can cancel them together.
     */
    private final CompositeDisposable compositeDisposable;
    private final Schedulers schedulers;

    @Inject
    public ReportPresenter(final AuthStateHandler authStateHandler, final MiddlewareApiClient middlewareApiClient,
                           final ClientSource clientDataSource, final StoreSource storeDataSource,
                           final CompositeDisposable compositeDisposable, final Schedulers schedulers) {
        this.authStateHandler = authStateHandler;
        this.middlewareApiClient = middlewareApiClient;
        this.clientDataSource = clientDataSource;
        this.storeDataSource = storeDataSource;
        this.compositeDisposable = compositeDisposable;
        this.schedulers = schedulers;
    }

    @Override
    public void bind(final ReportContract.View view) {
        super.bind(view);
        // Sets up the view as soon as it is bound.
        view().setup();
    }

    @Override
    public void loadStores() {
        // ignoreElements drops the loaded stores, so only completion or failure matters here;
        // doFinally hides the progress bar on completion, error or disposal alike.
        compositeDisposable.add(
                storeDataSource.getOrUpdate().ignoreElements()
                        .subscribeOn(schedulers.io()).observeOn(schedulers.ui())
                        .doOnSubscribe(disposable -> view().showProgressBar())
                        .doFinally(() -> view().hideProgressBar())
                        .subscribe(Functions.EMPTY_ACTION, error -> {
                            Timber.e(error);
                            view().showError(error);
                        }));
    }

    @Override
    public void onTypeChosen(int which) {
        state().setTypeIndex(which);
        view().showType(which);
    }

    @Override
    public void afterSuccessDialogShown() {
        // Resets store and type to -1 so a later resetState shows no type chosen; the comment
        // stays in state.
        state().setTypeIndex(-1);
        state().setStoreId(-1L);
        view().clear();
    }

    @Override
    public void onChooseStoreClick() {
        view().openStoreView();
    }

    @Override
    public void onChooseTypeClick() {
        int typeIndex = state().getTypeIndex();
        // The stored index is an ordinal of SubjectOption; -1 opens the dialog with nothing
        // preselected.
        view().showTypesDialog(typeIndex == -1 ? null : SubjectOption.values()[typeIndex]);
    }

    @Override
    public void onStoreChoose(long id) {
        // The id is saved before the lookup, so it stays in state even if the lookup fails.
        state().setStoreId(id);
        // Long.MAX_VALUE is the online store, which is shown without a lookup, so both the store
        // and type labels switch to their online forms directly.
        if (id == Long.MAX_VALUE) {
            view().showEcomStore();
            view().showEcomType();
            return;
        }
        compositeDisposable.add(
                storeDataSource.getById(id)
                        .subscribeOn(schedulers.io()).observeOn(schedulers.ui())
                        .subscribe(
                                store -> view().showStore(store),
                                error -> {
                                    Timber.e(error);
                                    view().showError(error);
                                }));
    }

    @Override
    public void onSubmitClick() {
        view().showConfirmationDialog();
    }

    @Override
    public void onCommentChanged(String comment) {
        // Stores the comment after TextUtil.trimWhitespaces; a null comment is stored as null,
        // which onSubmitConfirmed rejects.
        state().setComment(comment == null ? null : TextUtil.trimWhitespaces(comment).toString());
    }

    @Override
    public void submit(Store store, final String userId, String subject, String content,
                       final List<File> photos) {
        RequestBody name, email;
        // Both the online store (Long.MAX_VALUE) and the placeholder store with id -1 from
        // onSubmitConfirmed send no store name or email.
        if (store.getId() == Long.MAX_VALUE || store.getId() == -1) {
            name = null;
            email = null;
        } else {
            name = RequestBody.create(MediaType.parse("multipart/form-data"), store.getName());
            // The report email wins and the plain store email is the fallback; with both null or
            // empty, no store_email part is sent.
            if (store.getEmailReport() == null || store.getEmailReport().isEmpty()) {
                if (store.getEmail() == null || store.getEmail().isEmpty()) {
                    email = null;
                } else {
                    email = RequestBody.create(MediaType.parse("multipart/form-data"), store.getEmail());
                }
            } else {
                email = RequestBody.create(MediaType.parse("multipart/form-data"), store.getEmailReport());
            }
        }

        RequestBody userIdBody;
        // A null user id leaves out the user_id part rather than sending an empty one.
        if (userId != null) {
            userIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
        } else {
            userIdBody = null;
        }

        RequestBody subjectBody = RequestBody.create(MediaType.parse("multipart/form-data"), subject);
        RequestBody contentBody = RequestBody.create(MediaType.parse("multipart/form-data"), content);

        MultipartBody.Part[] photoParts;
        // Each photo becomes its own part under the field name photos[] with its file name kept;
        // an empty list passes a null array instead.
        if (!photos.isEmpty()) {
            photoParts = new MultipartBody.Part[photos.size()];

            for (int i = 0; i < photos.size(); i++) {
                File photo = photos.get(i);
                RequestBody photoBody =
                        RequestBody.create(MediaType.parse("multipart/form-data"), photo);
                photoParts[i] = MultipartBody.Part.createFormData("photos[]", photo.getName(), photoBody);
            }
        } else {
            photoParts = null;
        }

        view().showProgressBar();
        Map<String, RequestBody> params = new HashMap<>();
        params.put("subject", subjectBody);
        params.put("content", contentBody);
        // Sent as the text true or false, true only for the online store id.
        params.put("is_online_store", RequestBody.create(MediaType.parse("multipart/form-data"),
                String.valueOf(store.getId() == Long.MAX_VALUE)));
        if (name != null) {
            params.put("store_name", name);
        }
        if (email != null) {
            params.put("store_email", email);
        }
        if (userIdBody != null) {
            params.put("user_id", userIdBody);
        }
        // On success the progress bar closes, the success dialog shows and the form clears. On an
        // unauthorized error the view goes to its first screen and returns before hiding the
        // progress bar; any other error shows the unsuccessful dialog.
        compositeDisposable.add(
                middlewareApiClient
                        .postComplaints(authStateHandler.toHttpHeaders(), params, photoParts)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(response -> {

                            view().hideProgressBar();
                            view().showSuccessDialog();
                            view().clear();
                        }, error -> {

                            Timber.e(error);

                            if (NetworkErrorUtil.isUnauthorized(error)) {
                                view().openFirstView();
                                return;
                            }

                            view().hideProgressBar();
                            view().showUnsuccessfulDialog();
                        }));
    }

    @Override
    public void resetState() {
        // Re-applies saved state to a fresh view. The store is restored only when a type index is
        // saved; if the store can't be loaded, the id is reset to -1 and no store is shown. The
        // comment is set in every case.
        int typeIndex = state().getTypeIndex();
        if (typeIndex >= 0) {
            view().showType(typeIndex);
            long storeId = state().getStoreId();
            if (storeId == Long.MAX_VALUE) {
                view().showEcomStore();
                view().showEcomType();
            } else {
                compositeDisposable.add(
                        storeDataSource.getById(storeId)
                                .subscribeOn(schedulers.io()).observeOn(schedulers.ui())
                                .subscribe(store -> view().showStore(store),
                                        error -> {
                                            state().setStoreId(-1);
                                            view().showNoStoreChosen();
                                        }));
            }
        } else {
            view().showNoTypeChosen();
        }

        view().setComment(state().getComment());
    }

    @Override
    public void onSubmitConfirmed() {
        // A missing type is reported first, except for the online store, which needs none; an
        // empty or null comment is checked next. For example, storeId Long.MAX_VALUE with
        // typeIndex -1 and comment "late" passes both checks.
        long storeId = state().getStoreId();
        int typeIndex = state().getTypeIndex();
        String comment = state().getComment();
        if (typeIndex < 0 && storeId != Long.MAX_VALUE) {
            view().showNoTypeChosenError();
        } else if (comment == null || comment.isEmpty()) {
            view().showNoCommentError();
        } else {
            // The mutable pair is filled in two steps: first the first client, or an empty Client
            // if that lookup fails, then the store. The online id gives Store.newEcomStore(); any
            // other id is looked up, and a failed lookup yields a Store with id -1, which submit
            // treats as no store. Only then does the view receive all four values.
            Pair<Client, Store> clientStorePair = new Pair<>();
            compositeDisposable.add(
                    Observable.just(clientStorePair)
                            .flatMap(pair ->
                                    clientDataSource.getFirst().onErrorReturnItem(new Client())
                                            .doOnNext(pair::setFirst)
                                            .map(client -> pair))
                            .flatMap(pair -> {
                                if (storeId == Long.MAX_VALUE) {
                                    return Observable.just(Store.newEcomStore()).doOnNext(pair::setSecond).map(store -> pair);
                                } else {
                                    Store nullStore = new Store();
                                    nullStore.setId(-1);
                                    return storeDataSource.getById(storeId)
                                            .onErrorReturnItem(nullStore)
                                            .doOnNext(pair::setSecond)
                                            .map(store -> pair);
                                }
                            })
                            .subscribeOn(schedulers.io()).observeOn(schedulers.ui())
                            .subscribe(p -> view().createRequest(p.getFirst(), p.getSecond(), comment, typeIndex)));
        }
    }

    @Override
    public void unbind() {
        // clear disposes every pending request but keeps the container usable for a later bind, so
        // no callback reaches the view after it is unbound.
        compositeDisposable.clear();
        super.unbind();
    }
}
