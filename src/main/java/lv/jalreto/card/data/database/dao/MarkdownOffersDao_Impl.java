/*
 * Implements the DAO against a RoomDatabase. The constructor builds three statement adapters that
 * bind an entity's store code and offer count into INSERT OR IGNORE, DELETE and UPDATE OR ABORT
 * statements, and each write method wraps one adapter call in a transaction. The reads bind the
 * store code into a RoomSQLiteQuery and copy cursor columns into new MarkdownOffers objects.
 * getAll and getByStoreCode defer their query into an RxJava Single, while exists runs at once on
 * the calling thread. upsert opens an outer transaction around the superclass logic, so its
 * lookups and the nested insert and update transactions commit together.
 */
package lv.jalreto.card.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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

import lv.jalreto.card.data.model.MarkdownOffers;

/**
 * Room DAO implementation for the markdown_offers table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarkdownOffersDao_Impl extends MarkdownOffersDao {
  // Every adapter and query runs on this database, and each transaction begins and ends on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MarkdownOffers> __insertionAdapterOfMarkdownOffers;

  private final EntityDeletionOrUpdateAdapter<MarkdownOffers> __deletionAdapterOfMarkdownOffers;

  private final EntityDeletionOrUpdateAdapter<MarkdownOffers> __updateAdapterOfMarkdownOffers;

  public MarkdownOffersDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarkdownOffers = new EntityInsertionAdapter<MarkdownOffers>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR IGNORE skips a row that would break a table constraint without throwing, so
        // this insert never overwrites a stored row.
        return "INSERT OR IGNORE INTO `markdown_offers` (`store_code`,`offers_count`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MarkdownOffers entity) {
        // A null store code is bound as SQL NULL rather than passed to bindString.
        if (entity.getStoreCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStoreCode());
        }
        statement.bindLong(2, entity.getOffersCount());
      }
    };
    this.__deletionAdapterOfMarkdownOffers = new EntityDeletionOrUpdateAdapter<MarkdownOffers>(__db) {
      @Override
      protected String createQuery() {
        // Deletion matches on store_code alone, so the entity's offer count plays no part.
        return "DELETE FROM `markdown_offers` WHERE `store_code` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MarkdownOffers entity) {
        if (entity.getStoreCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStoreCode());
        }
      }
    };
    this.__updateAdapterOfMarkdownOffers = new EntityDeletionOrUpdateAdapter<MarkdownOffers>(__db) {
      @Override
      protected String createQuery() {
        // Parameters 1 and 3 both get the entity's store code, so the key is set to its own value
        // and only offers_count changes. If no row has that code, the statement changes nothing.
        // OR ABORT makes a constraint violation throw.
        return "UPDATE OR ABORT `markdown_offers` SET `store_code` = ?,`offers_count` = ? WHERE `store_code` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MarkdownOffers entity) {
        if (entity.getStoreCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStoreCode());
        }
        statement.bindLong(2, entity.getOffersCount());
        // Index 3 feeds the WHERE clause. With a null code the clause becomes store_code = NULL,
        // which matches no row in SQL.
        if (entity.getStoreCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStoreCode());
        }
      }
    };
  }

  @Override
  public void insert(final MarkdownOffers item) {
    // setTransactionSuccessful is reached only if the adapter call returns. If it throws,
    // endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMarkdownOffers.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MarkdownOffers> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are inserted in this one transaction, so a failure partway leaves none of them
      // stored.
      __insertionAdapterOfMarkdownOffers.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MarkdownOffers item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMarkdownOffers.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MarkdownOffers> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once per item, all inside this transaction.
      __deletionAdapterOfMarkdownOffers.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MarkdownOffers item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMarkdownOffers.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MarkdownOffers> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMarkdownOffers.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<MarkdownOffers>> getAll() {
    final String _sql = "SELECT * FROM markdown_offers";
    // The pooled query object is released in finalize rather than after call. This is because the
    // Single can be subscribed more than once, and each subscription reruns the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<MarkdownOffers>>() {
      @Override
      public List<MarkdownOffers> call() throws Exception {
        // The query runs only when the Single is subscribed. The cursor is closed in finally even
        // if a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
          final int _cursorIndexOfOffersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "offers_count");
          // The list is presized to the row count. An empty table emits an empty list, not an
          // error.
          final List<MarkdownOffers> _result = new ArrayList<MarkdownOffers>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarkdownOffers _item;
            _item = new MarkdownOffers();
            if (_cursor.isNull(_cursorIndexOfStoreCode)) {
              _item.setStoreCode(null);
            } else {
              _item.setStoreCode(_cursor.getString(_cursorIndexOfStoreCode));
            }
            _item.setOffersCount(_cursor.getInt(_cursorIndexOfOffersCount));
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
  public Single<MarkdownOffers> getByStoreCode(final String storeCode) {
    final String _sql = "SELECT * FROM markdown_offers WHERE store_code = ?";
    // The store code is bound here, when the method is called, not when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeCode);
    }
    return RxRoom.createSingle(new Callable<MarkdownOffers>() {
      @Override
      public MarkdownOffers call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
          final int _cursorIndexOfOffersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "offers_count");
          final MarkdownOffers _result;
          // Only the first row is read, so if a store code appears in several rows the later ones
          // are ignored.
          if (_cursor.moveToFirst()) {
            _result = new MarkdownOffers();
            if (_cursor.isNull(_cursorIndexOfStoreCode)) {
              _result.setStoreCode(null);
            } else {
              _result.setStoreCode(_cursor.getString(_cursorIndexOfStoreCode));
            }
            _result.setOffersCount(_cursor.getInt(_cursorIndexOfOffersCount));
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row is signalled as an EmptyResultSetException
          // error naming the SQL instead.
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
        _statement.release();
      }
    });
  }

  @Override
  public int exists(final String storeCode) {
    final String _sql = "SELECT EXISTS (SELECT * FROM markdown_offers WHERE store_code = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeCode);
    }
    // Unlike the Single queries, this runs synchronously and blocks the caller until the cursor is
    // read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // SELECT EXISTS returns one row holding 0 or 1. The 0 fallback covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is used only once, so it goes back to the pool right after the cursor
      // closes.
      _statement.release();
    }
  }

  @Override
  public void upsert(final List<MarkdownOffers> items) {
    // The outer transaction makes the nested transactions in insert and update part of one unit.
    // If anything fails, all rows in the batch roll back, and the exists checks see the table
    // unchanged by other writers midway.
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because these queries need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
