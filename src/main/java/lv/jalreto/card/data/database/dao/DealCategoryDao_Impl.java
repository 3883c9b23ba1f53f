/*
 * Reads and writes DealCategory rows in the deal_category table through statements that are
 * compiled once for each DAO instance. The constructor sets up insert, delete and update adapters
 * and a shared delete-all statement, all tied to one database. Every insert, delete, update and
 * deleteAll call wraps its work in a transaction. getAll hands back a Single that runs its query
 * when subscribed, and exists and deleteNotIn query directly on the calling thread.
 * deleteNotInAndUpsert wraps the inherited sync logic in an outer transaction, so the whole sync
 * commits or is undone as one unit.
 */
package lv.jalreto.card.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.model.deal.DealCategory;

/**
 * Room DAO implementation for the deal_category table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DealCategoryDao_Impl extends DealCategoryDao {
  // The single database that every adapter, query and transaction in this class works against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DealCategory> __insertionAdapterOfDealCategory;

  private final EntityDeletionOrUpdateAdapter<DealCategory> __deletionAdapterOfDealCategory;

  private final EntityDeletionOrUpdateAdapter<DealCategory> __updateAdapterOfDealCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DealCategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDealCategory = new EntityInsertionAdapter<DealCategory>(__db) {
      @Override
      protected String createQuery() {
        // With OR IGNORE, an inserted row that collides with a unique or primary key constraint is
        // silently dropped instead of failing the batch.
        return "INSERT OR IGNORE INTO `deal_category` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DealCategory entity) {
        statement.bindLong(1, entity.getId());
        // SQL NULL is bound for a missing name, since bindString rejects null.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
    this.__deletionAdapterOfDealCategory = new EntityDeletionOrUpdateAdapter<DealCategory>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `deal_category` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DealCategory entity) {
        // The delete key is the id only; name plays no part in which row is removed.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDealCategory = new EntityDeletionOrUpdateAdapter<DealCategory>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound both as the new value and as the WHERE key, so it never changes. For
        // example, id 3 with name Food runs SET id = 3, name = 'Food' WHERE id = 3, and an unknown
        // id updates zero rows.
        return "UPDATE OR ABORT `deal_category` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DealCategory entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getId());
      }
    };
    // Reused through acquire and release, so deleteAll does not recompile its SQL on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM deal_category";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DealCategory item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDealCategory.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<DealCategory> items) {
    __db.assertNotSuspendingTransaction();
    // An exception leaves the transaction unmarked, so endTransaction undoes the batch. Nested
    // under deleteNotInAndUpsert, such a failure also fails the outer transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDealCategory.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DealCategory item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDealCategory.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<DealCategory> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once for each item, all within this one
      // transaction.
      __deletionAdapterOfDealCategory.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DealCategory item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDealCategory.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<DealCategory> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDealCategory.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<DealCategory>> getAll() {
    final String _sql = "SELECT * FROM deal_category";
    // Acquired from the pool once per Single rather than per run, because every subscription calls
    // call again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DealCategory>>() {
      @Override
      public List<DealCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Both column indexes are resolved by name before iterating; if a column is absent this
          // throws, and the finally block still closes the cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // An empty table gives an empty list, never null, so the Single completes successfully.
          final List<DealCategory> _result = new ArrayList<DealCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DealCategory _item;
            _item = new DealCategory();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back only when this callable is collected, because the Single can
      // run it again on later subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // is returned whether or not the delete succeeds.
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
  public int exists(final int id) {
    final String _sql = "SELECT EXISTS (SELECT * FROM deal_category WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // EXISTS returns one row with 1 or 0, and the sync logic counts only 1 as present; an empty
      // cursor falls back to 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteNotIn(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The raw query built by deleteNotInQuery runs unchanged and without its own transaction. Its
    // result is column 0 of the first row, or 0 if the statement returns no rows.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void deleteNotInAndUpsert(final List<DealCategory> items) {
    // Inner calls open nested transactions that join this one. If anything throws,
    // setTransactionSuccessful is never reached and the entire sync is rolled back.
    __db.beginTransaction();
    try {
      super.deleteNotInAndUpsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, because this entity's int and String columns need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
