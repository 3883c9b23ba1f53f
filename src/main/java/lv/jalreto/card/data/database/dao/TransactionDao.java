package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.model.Transaction;

/**
 * Room DAO for the transaction table; transaction is an SQL keyword and stays quoted.
 */
@Dao
public abstract class TransactionDao extends BaseDao<Transaction> {
    /**
     * Newest first by the date column.
     */
    @Query("SELECT * FROM `transaction` ORDER BY date DESC")
    public abstract Single<List<Transaction>> getAll();

    @Query("SELECT COUNT(*) FROM `transaction`")
    public abstract Single<Integer> count();

    /**
     * DISTINCT keeps one NULL entry if any row lacks a number, so the list can hold null.
     */
    @Query("SELECT DISTINCT card_or_account_number FROM `transaction`")
    public abstract Single<List<String>> getCardNumbers();

    @Query("SELECT DISTINCT store_name FROM `transaction`")
    public abstract Single<List<String>> getStoreNames();

    @Query("SELECT DISTINCT type FROM `transaction`")
    public abstract Single<List<String>> getTypes();

    @Query("DELETE FROM `transaction`")
    public abstract void deleteAll();

    /**
     * The clear and insert run in one transaction, so a failed insert keeps the old rows.
     */
    @androidx.room.Transaction
    public void replaceWith(final List<Transaction> transactions) {
        // The clear comes first, so an empty list leaves the table empty. Duplicate ids in the
        // list are dropped by INSERT OR IGNORE, not reported.
        deleteAll();
        insert(transactions);
    }
}
