/*
 * Implements the transaction DAO on a RoomDatabase. Adapters for insert, delete and update bind
 * all eleven columns, a shared statement clears the table, and every read is an RxJava Single that
 * maps cursor rows when subscribed. Every statement quotes the table name because transaction is
 * an SQL keyword. replaceWith wraps deleteAll and the list insert in one outer transaction. The
 * inner transactions of both steps join it, so the table is swapped for the new rows only if both
 * succeed.
 */
package lv.jalreto.card.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.model.Transaction;

/**
 * Room DAO implementation for the transaction table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDao_Impl extends TransactionDao {
  // All adapters and queries share this database. Transactions opened on it nest, and replaceWith
  // relies on that.
  private final RoomDatabase __db;

  // Binds the eleven columns in INSERT column order. Index 1 is the id, which the SQL passes
  // through nullif.
  private final EntityInsertionAdapter<Transaction> __insertionAdapterOfTransaction;

  // Deletes by id only, so the other fields of the entity are ignored.
  private final EntityDeletionOrUpdateAdapter<Transaction> __deletionAdapterOfTransaction;

  // Writes all eleven columns, then binds the id a second time at index 12 for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Transaction> __updateAdapterOfTransaction;

  // Reusable delete-all statement. deleteAll hands it out with acquire and returns it with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TransactionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransaction = new EntityInsertionAdapter<Transaction>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL instead of storing 0, and any other id is
        // stored as given. OR IGNORE skips a row whose key conflicts with an existing row, without
        // an error. Two transactions with id 7 in one list leave only the first, and replaceWith
        // clears the table first so that old rows do not block the new ones.
        return "INSERT OR IGNORE INTO `transaction` (`id`,`date`,`card_or_account_number`,`store_name`,`amount`,`credit_amount`,`discount_amount`,`debit_amount`,`type`,`image_url`,`pdf_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Transaction entity) {
        statement.bindLong(1, entity.getId());
        // The date is stored as a long, and getAll sorts on this column.
        statement.bindLong(2, entity.getDate());
        if (entity.getCardOrAccountNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCardOrAccountNumber());
        }
        if (entity.getStoreName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStoreName());
        }
        // The four amounts are bound as doubles with no null branch, unlike the string columns.
        statement.bindDouble(5, entity.getAmount());
        statement.bindDouble(6, entity.getCreditAmount());
        statement.bindDouble(7, entity.getDiscountAmount());
        statement.bindDouble(8, entity.getDebitAmount());
        if (entity.getType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getType());
        }
        // Image and PDF URLs are optional and are bound as SQL NULL when absent.
        if (entity.getImageUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getImageUrl());
        }
        if (entity.getPdfUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPdfUrl());
        }
      }
    };
    this.__deletionAdapterOfTransaction = new EntityDeletionOrUpdateAdapter<Transaction>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `transaction` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Transaction entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfTransaction = new EntityDeletionOrUpdateAdapter<Transaction>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT fails the statement on a constraint violation. The surrounding transaction is
        // then rolled back rather than left half applied.
        return "UPDATE OR ABORT `transaction` SET `id` = ?,`date` = ?,`card_or_account_number` = ?,`store_name` = ?,`amount` = ?,`credit_amount` = ?,`discount_amount` = ?,`debit_amount` = ?,`type` = ?,`image_url` = ?,`pdf_url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Transaction entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDate());
        if (entity.getCardOrAccountNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCardOrAccountNumber());
        }
        if (entity.getStoreName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStoreName());
        }
        statement.bindDouble(5, entity.getAmount());
        statement.bindDouble(6, entity.getCreditAmount());
        statement.bindDouble(7, entity.getDiscountAmount());
        statement.bindDouble(8, entity.getDebitAmount());
        if (entity.getType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getType());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getImageUrl());
        }
        if (entity.getPdfUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPdfUrl());
        }
        // Index 12 is the WHERE id. An entity with no matching row updates nothing and raises no
        // error.
        statement.bindLong(12, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `transaction`";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Transaction item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert commits only when setTransactionSuccessful runs. Any exception from the adapter
      // skips that call, and endTransaction rolls back.
      __insertionAdapterOfTransaction.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Transaction> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. When called from replaceWith, that transaction
      // nests inside replaceWith's outer one.
      __insertionAdapterOfTransaction.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Transaction item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTransaction.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Transaction> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id delete once per item inside one transaction.
      __deletionAdapterOfTransaction.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Transaction item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTransaction.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Transaction> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One update runs per item inside a single transaction, so one failing item rolls back the
      // updates of the others.
      __updateAdapterOfTransaction.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Transaction>> getAll() {
    // ORDER BY date DESC returns the largest date value first. Rows with equal dates have no
    // defined order between them.
    final String _sql = "SELECT * FROM `transaction` ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on each subscription, so resubscribing reads the table as it is at that
    // moment.
    return RxRoom.createSingle(new Callable<List<Transaction>>() {
      @Override
      public List<Transaction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once per run. The lookup throws if a column is
          // missing, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCardOrAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_or_account_number");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfCreditAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_amount");
          final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_amount");
          final int _cursorIndexOfDebitAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "debit_amount");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_url");
          // The list capacity comes from the row count. An empty table gives an empty list rather
          // than an error.
          final List<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Transaction _item;
            _item = new Transaction();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setDate(_cursor.getLong(_cursorIndexOfDate));
            if (_cursor.isNull(_cursorIndexOfCardOrAccountNumber)) {
              _item.setCardOrAccountNumber(null);
            } else {
              _item.setCardOrAccountNumber(_cursor.getString(_cursorIndexOfCardOrAccountNumber));
            }
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _item.setStoreName(null);
            } else {
              _item.setStoreName(_cursor.getString(_cursorIndexOfStoreName));
            }
            _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
            _item.setCreditAmount(_cursor.getDouble(_cursorIndexOfCreditAmount));
            _item.setDiscountAmount(_cursor.getDouble(_cursorIndexOfDiscountAmount));
            _item.setDebitAmount(_cursor.getDouble(_cursorIndexOfDebitAmount));
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getString(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item.setImageUrl(null);
            } else {
              _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            }
            if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
              _item.setPdfUrl(null);
            } else {
              _item.setPdfUrl(_cursor.getString(_cursorIndexOfPdfUrl));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> count() {
    // COUNT(*) always returns exactly one row, so this Single emits the row count, which is 0 for
    // an empty table.
    final String _sql = "SELECT COUNT(*) FROM `transaction`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The count is read when the Single is subscribed, not when count() is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // A null here would end the Single with EmptyResultSetException below, since a Single
            // cannot emit null.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when the callable is garbage-collected, because
        // later subscriptions reuse it.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<String>> getCardNumbers() {
    // DISTINCT collapses repeated values: ten transactions on two cards give a two-element list.
    // NULL values count as one, so at most one null entry appears.
    final String _sql = "SELECT DISTINCT card_or_account_number FROM `transaction`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A NULL column value is kept as a null list element rather than skipped, so callers
            // may receive null in the list.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<String>> getStoreNames() {
    // Works like getCardNumbers but over store_name. Rows without a store name add at most one
    // null entry.
    final String _sql = "SELECT DISTINCT store_name FROM `transaction`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<String>> getTypes() {
    // Returns the distinct transaction types, again with NULL kept as a single null entry.
    final String _sql = "SELECT DISTINCT type FROM `transaction`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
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
  public void replaceWith(final List<Transaction> transactions) {
    // Outer transaction for the whole replace. deleteAll and insert each open a transaction that
    // nests here, so if the insert throws, endTransaction runs without success and the cleared
    // rows come back.
    __db.beginTransaction();
    try {
      // The inherited delete-then-insert must stay between beginTransaction and
      // setTransactionSuccessful for the pair to be atomic.
      super.replaceWith(transactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every field maps to a long, double or string column.
    return Collections.emptyList();
  }
}
