/*
 * Implements the shopping-list item DAO on a RoomDatabase. The constructor prepares reusable
 * insert, delete and update statements and two shared delete statements. Each write wraps one of
 * them in a begin, mark-successful and end transaction, so an exception rolls the write back.
 * Queries bind their arguments, read the ten columns by name from a Cursor and copy them into
 * ShoppingListItem objects, turning the 0 and 1 integers back into booleans. Single and
 * Completable results wait for subscription before touching the database, while exists,
 * deleteByIds and rawQuery run at once.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.model.shoppinglist.ShoppingListItem;

/**
 * Room DAO implementation for the shopping_list_item table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingListItemDao_Impl extends ShoppingListItemDao {
  // Every statement below is compiled against this database, and every transaction is opened on
  // it.
  private final RoomDatabase __db;

  // This insert statement is reused by both insert overloads.
  private final EntityInsertionAdapter<ShoppingListItem> __insertionAdapterOfShoppingListItem;

  // This delete statement matches rows by id only, so the other fields of the item passed in play
  // no part.
  private final EntityDeletionOrUpdateAdapter<ShoppingListItem> __deletionAdapterOfShoppingListItem;

  // This update statement is keyed on the item's own id and writes every column, id included.
  private final EntityDeletionOrUpdateAdapter<ShoppingListItem> __updateAdapterOfShoppingListItem;

  // Shared statements are taken with acquire and given back with release after each use, so the
  // next call can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ShoppingListItemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingListItem = new EntityInsertionAdapter<ShoppingListItem>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indices 1 to 10 used in bind below, so a new column
        // means changing both together. With INSERT OR IGNORE, a row that breaks a table
        // constraint is skipped silently instead of raising an error.
        return "INSERT OR IGNORE INTO `shopping_list_item` (`id`,`deleted`,`entry_id`,`name`,`quantity`,`completed`,`creation_time`,`completed_time`,`position`,`item_category`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ShoppingListItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // SQLite has no boolean type, so flags are stored as 1 or 0. The readers map any non-zero
        // value back to true.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getEntryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEntryId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        // quantity, both times and position are primitives, so they are bound as longs with no
        // null branch.
        statement.bindLong(5, entity.getQuantity());
        final int _tmp_1 = entity.isCompleted() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindLong(7, entity.getCreationTime());
        statement.bindLong(8, entity.getCompletedTime());
        statement.bindLong(9, entity.getPosition());
        if (entity.getItemCategory() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getItemCategory());
        }
      }
    };
    this.__deletionAdapterOfShoppingListItem = new EntityDeletionOrUpdateAdapter<ShoppingListItem>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `shopping_list_item` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ShoppingListItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfShoppingListItem = new EntityDeletionOrUpdateAdapter<ShoppingListItem>(__db) {
      @Override
      protected String createQuery() {
        // Index 11 is the WHERE id. An item whose id matches no row changes nothing and raises no
        // error. OR ABORT makes a constraint violation abort the statement with an exception.
        return "UPDATE OR ABORT `shopping_list_item` SET `id` = ?,`deleted` = ?,`entry_id` = ?,`name` = ?,`quantity` = ?,`completed` = ?,`creation_time` = ?,`completed_time` = ?,`position` = ?,`item_category` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ShoppingListItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getEntryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEntryId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindLong(5, entity.getQuantity());
        final int _tmp_1 = entity.isCompleted() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindLong(7, entity.getCreationTime());
        statement.bindLong(8, entity.getCompletedTime());
        statement.bindLong(9, entity.getPosition());
        if (entity.getItemCategory() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getItemCategory());
        }
        // The same id is bound again for the WHERE clause. The row updated is the one the item's
        // id names, and its id column keeps the same value.
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getId());
        }
      }
    };
    // Both shared delete statements are used only by the Completable methods below.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shopping_list_item WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shopping_list_item";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ShoppingListItem item) {
    // Room checks here that the calling thread is not inside a suspending transaction and throws
    // if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in finally
      // rolls the insert back.
      __insertionAdapterOfShoppingListItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ShoppingListItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written inside one transaction, so a failure on any of them undoes the whole
      // batch.
      __insertionAdapterOfShoppingListItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ShoppingListItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An item whose id has no row deletes nothing and does not fail.
      __deletionAdapterOfShoppingListItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ShoppingListItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is deleted by its id within the same single transaction, so the batch succeeds
      // or fails as a whole.
      __deletionAdapterOfShoppingListItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ShoppingListItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShoppingListItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ShoppingListItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is updated in turn inside one transaction; a constraint violation on any item
      // rolls back all the earlier ones.
      __updateAdapterOfShoppingListItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The argument is bound now, but the query runs only when the Single is subscribed. It runs
  // again on each later subscription because the same bound statement is reused.
  @Override
  public Single<ShoppingListItem> getById(final String id) {
    final String _sql = "SELECT * FROM shopping_list_item WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<ShoppingListItem>() {
      @Override
      public ShoppingListItem call() throws Exception {
        // The cursor is read directly, without first being copied into memory, and no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once before reading. A select that lacks any of
          // these columns fails here with an exception rather than returning a partly filled item.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
          final int _cursorIndexOfCompletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_time");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfItemCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "item_category");
          final ShoppingListItem _result;
          // Only the first row is read, and any further rows are ignored.
          if (_cursor.moveToFirst()) {
            _result = new ShoppingListItem();
            // Text columns may be NULL, and in that case the item gets a null field.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getString(_cursorIndexOfId));
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _result.setDeleted(_tmp != 0);
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _result.setEntryId(null);
            } else {
              _result.setEntryId(_cursor.getString(_cursorIndexOfEntryId));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            // Numeric and flag columns are read into primitive fields without a null check.
            _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCompleted);
            _result.setCompleted(_tmp_1 != 0);
            _result.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
            _result.setCompletedTime(_cursor.getLong(_cursorIndexOfCompletedTime));
            _result.setPosition(_cursor.getInt(_cursorIndexOfPosition));
            if (_cursor.isNull(_cursorIndexOfItemCategory)) {
              _result.setItemCategory(null);
            } else {
              _result.setItemCategory(_cursor.getString(_cursorIndexOfItemCategory));
            }
          } else {
            _result = null;
          }
          // An empty result becomes an EmptyResultSetException, delivered as the Single's error.
          // Callers therefore handle "not found" in onError rather than by checking for a null
          // item.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is handed back only when this callable is garbage-collected, because
      // it must stay bound for later subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<ShoppingListItem> getByName(final String name) {
    // When several items share a name, LIMIT 1 keeps one of them. Without ORDER BY, which row
    // SQLite returns is not fixed.
    final String _sql = "SELECT * FROM shopping_list_item WHERE name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return RxRoom.createSingle(new Callable<ShoppingListItem>() {
      @Override
      public ShoppingListItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
          final int _cursorIndexOfCompletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_time");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfItemCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "item_category");
          final ShoppingListItem _result;
          if (_cursor.moveToFirst()) {
            _result = new ShoppingListItem();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getString(_cursorIndexOfId));
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _result.setDeleted(_tmp_2 != 0);
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _result.setEntryId(null);
            } else {
              _result.setEntryId(_cursor.getString(_cursorIndexOfEntryId));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCompleted);
            _result.setCompleted(_tmp_3 != 0);
            _result.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
            _result.setCompletedTime(_cursor.getLong(_cursorIndexOfCompletedTime));
            _result.setPosition(_cursor.getInt(_cursorIndexOfPosition));
            if (_cursor.isNull(_cursorIndexOfItemCategory)) {
              _result.setItemCategory(null);
            } else {
              _result.setItemCategory(_cursor.getString(_cursorIndexOfItemCategory));
            }
          } else {
            // No row with this exact name leads to the same EmptyResultSetException as getById.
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

  // Unlike the single-item queries, no match here gives an empty list, not an error.
  @Override
  public Single<List<ShoppingListItem>> getLikeName(final String name) {
    final String _sql = "SELECT * FROM shopping_list_item WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return RxRoom.createSingle(new Callable<List<ShoppingListItem>>() {
      @Override
      public List<ShoppingListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
          final int _cursorIndexOfCompletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_time");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfItemCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "item_category");
          // The list is sized to the row count up front. moveToNext starts before the first row,
          // so every row is visited exactly once.
          final List<ShoppingListItem> _result = new ArrayList<ShoppingListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShoppingListItem _item;
            _item = new ShoppingListItem();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getString(_cursorIndexOfId));
            }
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            _item.setDeleted(_tmp_4 != 0);
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _item.setEntryId(null);
            } else {
              _item.setEntryId(_cursor.getString(_cursorIndexOfEntryId));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCompleted);
            _item.setCompleted(_tmp_5 != 0);
            _item.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
            _item.setCompletedTime(_cursor.getLong(_cursorIndexOfCompletedTime));
            _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
            if (_cursor.isNull(_cursorIndexOfItemCategory)) {
              _item.setItemCategory(null);
            } else {
              _item.setItemCategory(_cursor.getString(_cursorIndexOfItemCategory));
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

  // The caller builds and binds this query and owns it, so it is not released here. It must select
  // all ten columns under these names, or the index lookups below throw.
  @Override
  public Single<List<ShoppingListItem>> getByIds(final SupportSQLiteQuery query) {
    return RxRoom.createSingle(new Callable<List<ShoppingListItem>>() {
      @Override
      public List<ShoppingListItem> call() throws Exception {
        // The query runs on each subscription, just like the other Single methods.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
          final int _cursorIndexOfCompletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_time");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfItemCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "item_category");
          final List<ShoppingListItem> _result = new ArrayList<ShoppingListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShoppingListItem _item;
            _item = new ShoppingListItem();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getString(_cursorIndexOfId));
            }
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
            _item.setDeleted(_tmp_6 != 0);
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _item.setEntryId(null);
            } else {
              _item.setEntryId(_cursor.getString(_cursorIndexOfEntryId));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfCompleted);
            _item.setCompleted(_tmp_7 != 0);
            _item.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
            _item.setCompletedTime(_cursor.getLong(_cursorIndexOfCompletedTime));
            _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
            if (_cursor.isNull(_cursorIndexOfItemCategory)) {
              _item.setItemCategory(null);
            } else {
              _item.setItemCategory(_cursor.getString(_cursorIndexOfItemCategory));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Completable deleteById(final String id) {
    // Nothing runs until the Completable is subscribed. An id with no row deletes nothing and
    // still completes normally.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The outer finally gives the shared statement back even when the delete or the
        // transaction throws.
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
            // Completable.fromCallable only needs the call to finish, so this Void result is
            // discarded.
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    });
  }

  // Runs the caller's statement at once on this thread, with no transaction opened here. It
  // returns the first column of the first result row as an int, or 0 when the statement yields no
  // rows.
  @Override
  public int deleteByIds(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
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

  // Works the same way as deleteByIds. For example, a query such as SELECT COUNT(*) that finds
  // three rows returns 3, and a statement that yields no rows returns 0.
  @Override
  public int rawQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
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

  // Empties the whole table with one statement inside a transaction. Like deleteById, it runs only
  // when the Completable is subscribed.
  @Override
  public Completable deleteAll() {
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

  // Runs synchronously and gives its pooled statement back in finally. The Single queries, by
  // contrast, keep theirs until garbage collection.
  @Override
  public int exists(final String id) {
    final String _sql = "SELECT EXISTS (SELECT * FROM shopping_list_item WHERE id = ? LIMIT 1)";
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
      // SELECT EXISTS yields one row holding 1 or 0, so the 0 fallback only covers a cursor with
      // no rows.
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

  // This outer transaction spans the existence check and the write done in the base method. The
  // transactions that insert and update open nest inside it. On Android nothing commits until the
  // outermost transaction ends successfully, so an exception in either step undoes both.
  @Override
  public void upsert(final ShoppingListItem item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // For a batch, every check, the batch insert and the batch update commit together. For example,
  // three items of which one already exists end as one update and two inserts, or as no change at
  // all if any step throws.
  @Override
  public void upsert(final List<ShoppingListItem> items) {
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Needs no type converters, because every field is bound and read as a plain string, int or
  // long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
