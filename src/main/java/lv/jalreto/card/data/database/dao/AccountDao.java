/*
 * Declares the account queries and two multi-row writes built from the inherited insert, update
 * and delete. The concrete subclass runs the queries and wraps each write body in a transaction.
 */
package lv.jalreto.card.data.database.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.Account;

@Dao
public abstract class AccountDao extends BaseDao<Account> {
	@Query("SELECT * FROM account WHERE id = :id")
	@Nullable
	public abstract Account getById(long id);
	
	@Query("DELETE FROM account")
	public abstract void deleteAll();
	
	@Query("SELECT * FROM account")
	public abstract List<Account> getAll();
	
	/**
	 * Looks up each account by id: a null from getById sends it to insert, anything else to
	 * update, and both batches run after the scan. Example: ids 1 and 2 with only 1 stored give
	 * update [1] and insert [2].
	 */
	@Transaction
	public void upsertAll(final List<Account> accounts) {
		final List<Account> toUpdate = new ArrayList<>();
		final List<Account> toInsert = new ArrayList<>();
		
		for (int i = 0, size = accounts.size(); i < size; i++) {
			final Account account = accounts.get(i);
			
			if (getById(account.getId()) == null) {
				toInsert.add(account);
			} else {
				toUpdate.add(account);
			}
		}
		
		insert(toInsert);
		update(toUpdate);
	}
	
	/**
	 * Runs delete, then insert, then update. A row deleted and inserted again in one call ends up
	 * as the inserted version.
	 */
	@Transaction
	public void replace(
		final List<Account> accountsToDelete,
		final List<Account> accountsToInsert,
		final List<Account> accountsToUpdate
	) {
		delete(accountsToDelete);
		insert(accountsToInsert);
		update(accountsToUpdate);
	}
}
