/*
 * Implements the shopping_list DAO against a RoomDatabase. The constructor builds reusable insert,
 * delete and update adapters plus two shared delete statements, and each method binds values, runs
 * its SQL and maps cursor rows into ShoppingList objects. Synchronous writes run inside a begin,
 * setTransactionSuccessful, end sequence, so a thrown exception leaves the change rolled back.
 * Reads are wrapped in RxRoom Singles whose SQL runs only when subscribed and whose cursor is
 * closed after every run. The upsert overrides open an outer transaction so that the exists checks
 * and the inserts and updates that follow commit or roll back together.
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

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.database.Converters;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;

/**
 * Room DAO implementation for the shopping_list table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingListDao_Impl extends ShoppingListDao {
  // Database that every adapter and shared statement here is bound to; it also supplies the
  // transactions that each write method opens and closes.
  private final RoomDatabase __db;

  // Insert adapter. Its SQL is INSERT OR IGNORE, so a row that breaks a uniqueness constraint is
  // skipped without an error instead of replacing the stored row; this is why upsert checks exists
  // before choosing insert.
  private final EntityInsertionAdapter<ShoppingList> __insertionAdapterOfShoppingList;

  // Delete adapter; each entity is matched on its id alone, so the other fields of the passed
  // object play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<ShoppingList> __deletionAdapterOfShoppingList;

  private final EntityDeletionOrUpdateAdapter<ShoppingList> __updateAdapterOfShoppingList;

  // Converts the item_ids list to and from one text column. It is used by both binders and by
  // every row mapping below.
  private final Converters __converters = new Converters();

  // Shared statements are acquired before each use and released afterwards, so one compiled
  // statement is reused across calls instead of being prepared again each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ShoppingListDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingList = new EntityInsertionAdapter<ShoppingList>(__db) {
      @Override
      protected String createQuery() {
        // Column order here fixes the bind indexes used below: id 1, shared 2, accessed_role 3,
        // name 4, item_ids 5.
        return "INSERT OR IGNORE INTO `shopping_list` (`id`,`shared`,`accessed_role`,`name`,`item_ids`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ShoppingList entity) {
        // Every nullable string is bound as SQL NULL when absent, because bindString does not take
        // a null value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // SQLite has no boolean type, so shared is stored as 1 or 0; the readers below turn any
        // nonzero value back into true.
        final int _tmp = entity.isShared() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getAccessedRole() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAccessedRole());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        // The item list is stored as whatever string the converter returns, and a null result from
        // the converter is stored as NULL.
        final String _tmp_1 = __converters.listToString(entity.getItemIds());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfShoppingList = new EntityDeletionOrUpdateAdapter<ShoppingList>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `shopping_list` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ShoppingList entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfShoppingList = new EntityDeletionOrUpdateAdapter<ShoppingList>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound twice: index 1 rewrites the id column with the same value and index 6
        // selects the row. An entity whose id matches no row therefore updates nothing, and OR
        // ABORT makes a constraint failure throw so that the enclosing transaction rolls back.
        return "UPDATE OR ABORT `shopping_list` SET `id` = ?,`shared` = ?,`accessed_role` = ?,`name` = ?,`item_ids` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ShoppingList entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final int _tmp = entity.isShared() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getAccessedRole() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAccessedRole());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        final String _tmp_1 = __converters.listToString(entity.getItemIds());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shopping_list WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shopping_list";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ShoppingList item) {
    // A Room check that guards against running inside a suspending transaction. If the adapter
    // throws, setTransactionSuccessful is skipped and endTransaction in the finally block rolls
    // the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShoppingList.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ShoppingList> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so an exception on any item also undoes the
      // items already inserted in this call.
      __insertionAdapterOfShoppingList.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ShoppingList item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfShoppingList.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ShoppingList> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete by id for each item inside this single transaction.
      __deletionAdapterOfShoppingList.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ShoppingList item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShoppingList.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ShoppingList> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is updated by its own id inside one transaction; items with no matching row are
      // passed over without error.
      __updateAdapterOfShoppingList.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<ShoppingList>> getAll() {
    final String _sql = "SELECT * FROM shopping_list";
    // The statement is taken from Room's pool now and released only by the callable's finalize, so
    // it stays available for as long as the Single can be subscribed. Each subscription runs the
    // query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ShoppingList>>() {
      @Override
      public List<ShoppingList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, so the table's column order does
          // not matter; a missing column throws and fails the Single.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfAccessedRole = CursorUtil.getColumnIndexOrThrow(_cursor, "accessed_role");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfItemIds = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ids");
          // The cursor's row count sizes the list up front, and an empty table emits an empty list
          // rather than an error.
          final List<ShoppingList> _result = new ArrayList<ShoppingList>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShoppingList _item;
            _item = new ShoppingList();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getString(_cursorIndexOfId));
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShared);
            _item.setShared(_tmp != 0);
            if (_cursor.isNull(_cursorIndexOfAccessedRole)) {
              _item.setAccessedRole(null);
            } else {
              _item.setAccessedRole(_cursor.getString(_cursorIndexOfAccessedRole));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfItemIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfItemIds);
            }
            // stringToList receives null when the column is NULL; the value produced for that case
            // is decided by Converters.
            _item.setItemIds(__converters.stringToList(_tmp_1));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement when the callable is garbage-collected, which is the only
      // point where this Single releases it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<ShoppingList> getFirst() {
    final String _sql = "SELECT * FROM shopping_list LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<ShoppingList>() {
      @Override
      public ShoppingList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfAccessedRole = CursorUtil.getColumnIndexOrThrow(_cursor, "accessed_role");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfItemIds = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ids");
          final ShoppingList _result;
          // Only the first row is read, and the query's LIMIT 1 already caps the result at that
          // row.
          if (_cursor.moveToFirst()) {
            _result = new ShoppingList();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getString(_cursorIndexOfId));
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShared);
            _result.setShared(_tmp_2 != 0);
            if (_cursor.isNull(_cursorIndexOfAccessedRole)) {
              _result.setAccessedRole(null);
            } else {
              _result.setAccessedRole(_cursor.getString(_cursorIndexOfAccessedRole));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfItemIds)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfItemIds);
            }
            _result.setItemIds(__converters.stringToList(_tmp_3));
          } else {
            _result = null;
          }
          // With no row, the Single fails with EmptyResultSetException instead of emitting a
          // value, because RxJava Singles cannot emit null. Subscribers therefore need an error
          // path for an empty table.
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
  public Single<ShoppingList> getById(final String id) {
    final String _sql = "SELECT * FROM shopping_list WHERE id = ?";
    // Uses one bind slot. A null id binds SQL NULL, and id = NULL is never true in SQL, so
    // getById(null) always ends in EmptyResultSetException.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<ShoppingList>() {
      @Override
      public ShoppingList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfAccessedRole = CursorUtil.getColumnIndexOrThrow(_cursor, "accessed_role");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfItemIds = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ids");
          final ShoppingList _result;
          if (_cursor.moveToFirst()) {
            _result = new ShoppingList();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getString(_cursorIndexOfId));
            }
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShared);
            _result.setShared(_tmp_4 != 0);
            if (_cursor.isNull(_cursorIndexOfAccessedRole)) {
              _result.setAccessedRole(null);
            } else {
              _result.setAccessedRole(_cursor.getString(_cursorIndexOfAccessedRole));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfItemIds)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfItemIds);
            }
            _result.setItemIds(__converters.stringToList(_tmp_5));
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
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getCount() {
    final String _sql = "SELECT COUNT(*) FROM shopping_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always returns exactly one non-null row, which is 0 for an empty table, so
          // this Single emits the count and the null branches do not fail it in practice.
          if (_cursor.moveToFirst()) {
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
        _statement.release();
      }
    });
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread. The shared statement is bound, executed in a
    // transaction, and released in the outer finally even if the delete throws, so it can be used
    // again by later calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Completable deleteAll() {
    // Nothing is deleted until the Completable is subscribed; each subscription empties the table
    // in its own transaction and completes without a value.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public int exists(final String id) {
    // SELECT EXISTS always yields one row holding 1 or 0, and an empty cursor also falls back to
    // 0. Unlike the Single reads, this runs synchronously, so upsert can call it inside its
    // transaction.
    final String _sql = "SELECT EXISTS (SELECT * FROM shopping_list WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      // The statement goes back to the pool as soon as the query finishes, unlike the Single
      // reads, which hold theirs until finalize.
      _statement.release();
    }
  }

  @Override
  public void upsert(final ShoppingList item) {
    // Outer transaction. The begin and end calls inside exists, insert and update nest within it,
    // so if any of them throws, nothing from this upsert is committed.
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<ShoppingList> items) {
    // The same applies to the list: every per-item exists check and both batch writes commit or
    // roll back as one unit.
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because no converter has to be supplied from outside; Converters is
  // created directly as a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
