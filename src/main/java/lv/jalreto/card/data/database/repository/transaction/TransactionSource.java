/*
 * Contract for transactions of the signed-in client: local counts and lists, in-memory filtering,
 * the distinct values used by filters, a network download and clearing.
 */
package lv.jalreto.card.data.database.repository.transaction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.model.Transaction;

public interface TransactionSource extends ClientDependentSource {

    Single<Integer> getCount();

    Single<List<Transaction>> filter(Predicate<Transaction> predicate);

    Single<List<Transaction>> getAll();

    Single<List<String>> getCardNumbers();

    Single<List<String>> getStoreNames();

    Single<List<String>> getConvertedTypes();

    /**
     * Delivers the transactions as they are stored after the download, not the raw response.
     */
    Single<List<Transaction>> download();

    Completable deleteAll();
}
