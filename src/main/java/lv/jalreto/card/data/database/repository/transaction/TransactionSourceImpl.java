/*
 * Serves transactions from the local database and refreshes them from the middleware API. The API
 * is reached only when the auth handler yields request headers. Download replaces the stored table
 * and then rereads it, so every method returns data in the same stored form.
 */
package lv.jalreto.card.data.database.repository.transaction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.model.Transaction;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class TransactionSourceImpl implements TransactionSource {

    private final AuthStateHandler authStateHandler;
    private final AppDatabase appDatabase;
    private final MiddlewareApiClient middlewareApiClient;

    @Inject
    public TransactionSourceImpl(
            AuthStateHandler authStateHandler,
            @LocalDatabase AppDatabase appDatabase,
            MiddlewareApiClient middlewareApiClient) {
        this.authStateHandler = authStateHandler;
        this.appDatabase = appDatabase;
        this.middlewareApiClient = middlewareApiClient;
    }

    @Override
    public Single<Integer> getCount() {
        return appDatabase.transactionDao().count();
    }

    @Override
    public Single<List<Transaction>> filter(Predicate<Transaction> predicate) {
        // Loads every row and applies the predicate in memory. Cost grows with the whole table,
        // not with the number of matches, and the original order is kept.
        return appDatabase
                .transactionDao()
                .getAll()
                .flattenAsObservable(list -> list)
                .filter(predicate)
                .toList();
    }

    @Override
    public Single<List<Transaction>> getAll() {
        return appDatabase.transactionDao().getAll();
    }

    @Override
    public Single<List<String>> getCardNumbers() {
        return appDatabase.transactionDao().getCardNumbers();
    }

    @Override
    public Single<List<String>> getStoreNames() {
        return appDatabase.transactionDao().getStoreNames();
    }

    @Override
    public Single<List<String>> getConvertedTypes() {
        // Rewrites each entry of the DAO's list in place through Transaction.convertType. That
        // list must therefore support set().
        return appDatabase.transactionDao().getTypes()
                .doOnSuccess(types -> {
                    for (int i = 0; i < types.size(); i++) {
                        types.set(i, Transaction.convertType(types.get(i)));
                    }
                });
    }

    @Override
    public Single<List<Transaction>> download() {
        // An empty header map means there are no credentials to send. The method then returns an
        // empty list without calling the network or touching the stored rows.
        Map<String, String> headers = authStateHandler.toHttpHeaders();

        if (headers.isEmpty()) {
            return Single.just(new ArrayList<>());
        }

        // Single.fromObservable expects exactly one emission and errors if there are none or
        // several. replaceWith must finish before getAll runs, so the result is read back from the
        // table that was just written.
        return Single.fromObservable(middlewareApiClient.getTransactions(headers))
                .doOnSuccess(list -> appDatabase.transactionDao().replaceWith(list))
                .flatMap(ignored -> getAll());
    }

    @Override
    public Completable deleteAll() {
        // fromAction delays the delete until subscription, so calling deleteAll() without
        // subscribing leaves the table unchanged.
        return Completable.fromAction(() -> appDatabase.transactionDao().deleteAll());
    }

}
