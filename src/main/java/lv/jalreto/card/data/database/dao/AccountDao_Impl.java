/*
 * Implements the account DAO on a RoomDatabase. Each write method wraps one of three statement
 * adapters, or a shared DELETE statement, in its own transaction. The two reads map every column
 * of the account table onto a new Account. The constructor builds every adapter and the shared
 * statement once, and all calls reuse them. upsertAll and replace open an outer transaction and
 * delegate to the parent logic, whose insert, update and delete calls nest inside it. Query
 * objects, statements and cursors are released in finally blocks, so they go back to their pools
 * even when a call throws.
 */
package lv.jalreto.card.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.jalreto.card.data.model.Account;
import lv.jalreto.card.data.model.LegalEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl extends AccountDao {
	// Database that every adapter is bound to; each transaction here is begun and ended on it.
	private final RoomDatabase __db;

	private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

	private final EntityDeletionOrUpdateAdapter<Account> __deletionAdapterOfAccount;

	private final EntityDeletionOrUpdateAdapter<Account> __updateAdapterOfAccount;

	private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

	public AccountDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
			@Override
			protected String createQuery() {
				// INSERT OR IGNORE skips a row that breaks a constraint instead of throwing.
				// nullif(?, 0) turns a bound id of 0 into NULL, so an Account with id 0 is written
				// with a NULL id value.
				return "INSERT OR IGNORE INTO `account` (`id`,`type`,`balance`,`expire_balance`,`discount`,`currency`,`employee_discount`,`expired_date`,`month_earning`,`legal_entity_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement stmt, Account value) {
				stmt.bindLong(1, value.getId());
				stmt.bindLong(2, value.getType());
				stmt.bindDouble(3, value.getBalance());
				stmt.bindDouble(4, value.getExpireBalance());
				stmt.bindDouble(5, value.getDiscount());
				if (value.getCurrency() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getCurrency());
				}
				stmt.bindDouble(7, value.getEmployeeDiscount());
				stmt.bindLong(8, value.getExpiredDate());
				stmt.bindDouble(9, value.getMonthEarning());
				// The legal entity is flattened into the single legal_entity_name column. A null
				// entity and an entity with a null name both store NULL.
				final LegalEntity _tmpLegalEntity = value.getLegalEntity();
				if (_tmpLegalEntity != null) {
					if (_tmpLegalEntity.getName() == null) {
						stmt.bindNull(10);
					} else {
						stmt.bindString(10, _tmpLegalEntity.getName());
					}
				} else {
					stmt.bindNull(10);
				}
			}
		};
		this.__deletionAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(__db) {
			@Override
			protected String createQuery() {
				// Rows are matched by id alone; no other field of the Account is used.
				return "DELETE FROM `account` WHERE `id` = ?";
			}

			@Override
			protected void bind(SupportSQLiteStatement stmt, Account value) {
				stmt.bindLong(1, value.getId());
			}
		};
		this.__updateAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(__db) {
			@Override
			protected String createQuery() {
				// UPDATE OR ABORT throws on a constraint violation. The caller's transaction is
				// then never marked successful, so the whole batch rolls back.
				return "UPDATE OR ABORT `account` SET `id` = ?,`type` = ?,`balance` = ?,`expire_balance` = ?,`discount` = ?,`currency` = ?,`employee_discount` = ?,`expired_date` = ?,`month_earning` = ?,`legal_entity_name` = ? WHERE `id` = ?";
			}

			@Override
			protected void bind(SupportSQLiteStatement stmt, Account value) {
				stmt.bindLong(1, value.getId());
				stmt.bindLong(2, value.getType());
				stmt.bindDouble(3, value.getBalance());
				stmt.bindDouble(4, value.getExpireBalance());
				stmt.bindDouble(5, value.getDiscount());
				if (value.getCurrency() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getCurrency());
				}
				stmt.bindDouble(7, value.getEmployeeDiscount());
				stmt.bindLong(8, value.getExpiredDate());
				stmt.bindDouble(9, value.getMonthEarning());
				final LegalEntity _tmpLegalEntity = value.getLegalEntity();
				if (_tmpLegalEntity != null) {
					if (_tmpLegalEntity.getName() == null) {
						stmt.bindNull(10);
					} else {
						stmt.bindString(10, _tmpLegalEntity.getName());
					}
				} else {
					stmt.bindNull(10);
				}
				// Parameter 11 is the WHERE key and uses the same getId as parameter 1. An update
				// therefore never changes a row's id, and an Account with no matching row updates
				// nothing.
				stmt.bindLong(11, value.getId());
			}
		};
		this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Same SQL as the abstract deleteAll query. The shared statement is reused by
				// callers that acquire and release it.
				final String _query = "DELETE FROM account";
				return _query;
			}
		};
	}

	@Override
	public void insert(final Account item) {
		// Throws if called from a suspending transaction's coroutine context. The transaction then
		// makes the single insert atomic, or joins an outer transaction that is already open.
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__insertionAdapterOfAccount.insert(item);
			// Marking success before endTransaction is what commits. If the insert throws, this
			// line is skipped and endTransaction rolls back.
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void insert(final List<Account> items) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// Inserts every item in one transaction, so a failure part way leaves none of them
			// written.
			__insertionAdapterOfAccount.insert(items);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void delete(final Account item) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// handle runs the DELETE for one item; the count of affected rows is discarded.
			__deletionAdapterOfAccount.handle(item);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void delete(final List<Account> items) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// Deletes each listed item by id within this one transaction.
			__deletionAdapterOfAccount.handleMultiple(items);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void update(final Account item) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// Runs the UPDATE for one item; an item whose id is not stored changes no row.
			__updateAdapterOfAccount.handle(item);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void update(final List<Account> items) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// Updates each listed item within this one transaction, so an abort on any item rolls
			// back the ones before it.
			__updateAdapterOfAccount.handleMultiple(items);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void upsertAll(final List<Account> accounts) {
		__db.beginTransaction();
		try {
			// super.upsertAll checks each account with getById, then issues insert and update.
			// Each of those opens a nested transaction that joins this one, so all writes commit
			// or roll back together.
			super.upsertAll(accounts);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void replace(final List<Account> accountsToDelete,
			final List<Account> accountsToInsert, final List<Account> accountsToUpdate) {
		__db.beginTransaction();
		try {
			// Deletes, inserts and updates run in that order inside one transaction. A failure in
			// any step also rolls back the earlier steps.
			super.replace(accountsToDelete, accountsToInsert, accountsToUpdate);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void deleteAll() {
		__db.assertNotSuspendingTransaction();
		// Borrows the shared statement; the outer finally returns it even if the transaction
		// throws.
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
		try {
			__db.beginTransaction();
			try {
				// The number of rows removed is returned by executeUpdateDelete and dropped here.
				_stmt.executeUpdateDelete();
				__db.setTransactionSuccessful();
			} finally {
				__db.endTransaction();
			}
		} finally {
			__preparedStmtOfDeleteAll.release(_stmt);
		}
	}

	@Override
	public List<Account> getAll() {
		final String _sql = "SELECT * FROM account";
		// Pooled query object with zero bind arguments, released in the finally block after the
		// cursor is closed.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		// false means the cursor is not copied first, and null means no cancellation signal.
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			// Column positions are looked up once by name before the loop. A missing column throws
			// rather than reading a wrong index.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
			final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
			final int _cursorIndexOfExpireBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_balance");
			final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
			final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
			final int _cursorIndexOfEmployeeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_discount");
			final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_date");
			final int _cursorIndexOfMonthEarning = CursorUtil.getColumnIndexOrThrow(_cursor, "month_earning");
			final int _cursorIndexOfLegalEntityName = CursorUtil.getColumnIndexOrThrow(_cursor, "legal_entity_name");
			// Sized to the row count, so the list does not grow while it fills. An empty table
			// yields an empty list, not null.
			final List<Account> _result = new ArrayList<Account>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final LegalEntity _tmpLegalEntity;
				// A LegalEntity is rebuilt only when legal_entity_name is non-null. An Account
				// saved with an entity whose name was null therefore reads back with a null
				// entity.
				if (!_cursor.isNull(_cursorIndexOfLegalEntityName)) {
					_tmpLegalEntity = new LegalEntity();
					final String _tmpName;
					if (_cursor.isNull(_cursorIndexOfLegalEntityName)) {
						_tmpName = null;
					} else {
						_tmpName = _cursor.getString(_cursorIndexOfLegalEntityName);
					}
					_tmpLegalEntity.setName(_tmpName);
				} else {
					_tmpLegalEntity = null;
				}
				final Account _item = new Account();
				_item.setId(_cursor.getLong(_cursorIndexOfId));
				_item.setType(_cursor.getInt(_cursorIndexOfType));
				_item.setBalance(_cursor.getDouble(_cursorIndexOfBalance));
				_item.setExpireBalance(_cursor.getDouble(_cursorIndexOfExpireBalance));
				_item.setDiscount(_cursor.getDouble(_cursorIndexOfDiscount));
				final String _tmpCurrency;
				// A NULL currency column maps to a null String rather than an empty one.
				if (_cursor.isNull(_cursorIndexOfCurrency)) {
					_tmpCurrency = null;
				} else {
					_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
				}
				_item.setCurrency(_tmpCurrency);
				_item.setEmployeeDiscount(_cursor.getDouble(_cursorIndexOfEmployeeDiscount));
				_item.setExpiredDate(_cursor.getLong(_cursorIndexOfExpiredDate));
				_item.setMonthEarning(_cursor.getDouble(_cursorIndexOfMonthEarning));
				_item.setLegalEntity(_tmpLegalEntity);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public Account getById(final long id) {
		final String _sql = "SELECT * FROM account WHERE id = ?";
		// One bind argument, the id, which is bound at index 1 below.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, id);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
			final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
			final int _cursorIndexOfExpireBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_balance");
			final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
			final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
			final int _cursorIndexOfEmployeeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_discount");
			final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_date");
			final int _cursorIndexOfMonthEarning = CursorUtil.getColumnIndexOrThrow(_cursor, "month_earning");
			final int _cursorIndexOfLegalEntityName = CursorUtil.getColumnIndexOrThrow(_cursor, "legal_entity_name");
			final Account _result;
			// Only the first row is read. With no matching row the method returns null, which
			// upsertAll uses to choose insert over update.
			if (_cursor.moveToFirst()) {
				final LegalEntity _tmpLegalEntity;
				if (!_cursor.isNull(_cursorIndexOfLegalEntityName)) {
					_tmpLegalEntity = new LegalEntity();
					final String _tmpName;
					if (_cursor.isNull(_cursorIndexOfLegalEntityName)) {
						_tmpName = null;
					} else {
						_tmpName = _cursor.getString(_cursorIndexOfLegalEntityName);
					}
					_tmpLegalEntity.setName(_tmpName);
				} else {
					_tmpLegalEntity = null;
				}
				_result = new Account();
				_result.setId(_cursor.getLong(_cursorIndexOfId));
				_result.setType(_cursor.getInt(_cursorIndexOfType));
				_result.setBalance(_cursor.getDouble(_cursorIndexOfBalance));
				_result.setExpireBalance(_cursor.getDouble(_cursorIndexOfExpireBalance));
				_result.setDiscount(_cursor.getDouble(_cursorIndexOfDiscount));
				final String _tmpCurrency;
				if (_cursor.isNull(_cursorIndexOfCurrency)) {
					_tmpCurrency = null;
				} else {
					_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
				}
				_result.setCurrency(_tmpCurrency);
				_result.setEmployeeDiscount(_cursor.getDouble(_cursorIndexOfEmployeeDiscount));
				_result.setExpiredDate(_cursor.getLong(_cursorIndexOfExpiredDate));
				_result.setMonthEarning(_cursor.getDouble(_cursorIndexOfMonthEarning));
				_result.setLegalEntity(_tmpLegalEntity);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Reports that no type converters are required; the list is always empty.
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
