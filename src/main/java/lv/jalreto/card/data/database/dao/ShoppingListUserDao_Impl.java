/*
 * Stores and reads shopping-list user rows in the shopping_list_user table through a Room
 * database. The constructor builds an insert adapter, a delete adapter and an update adapter. Each
 * pairs an SQL string with a bind method that copies a ShoppingListUser's fields into numbered
 * parameters. It also builds one shared delete-by-list statement. The blocking insert, delete and
 * update overloads each wrap their adapter call in a transaction on the shared database, and
 * replace runs the inherited logic the same way. deleteByShoppingListId and getByShoppingListId
 * defer their work into RxJava sources that touch the database only when subscribed.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.shoppinglist.ShoppingListUser;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingListUserDao_Impl extends ShoppingListUserDao {
  // Every method opens and closes its transactions on this database, so all writes from this class
  // share its transaction state and locking.
  private final RoomDatabase __db;

  // The insert SQL uses INSERT OR IGNORE, so an item whose key already exists is skipped without
  // error instead of replacing the stored row.
  private final EntityInsertionAdapter<ShoppingListUser> __insertionAdapterOfShoppingListUser;

  private final EntityDeletionOrUpdateAdapter<ShoppingListUser> __deletionAdapterOfShoppingListUser;

  private final EntityDeletionOrUpdateAdapter<ShoppingListUser> __updateAdapterOfShoppingListUser;

  // Compiled once and handed out through acquire/release, so repeated deletes reuse one statement
  // rather than preparing new SQL each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByShoppingListId;

  public ShoppingListUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingListUser = new EntityInsertionAdapter<ShoppingListUser>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. When id is the integer primary key, SQLite then
        // picks a fresh key; any other id, e.g. 42, is inserted as given.
        return "INSERT OR IGNORE INTO `shopping_list_user` (`id`,`nickname`,`role`,`accepted`,`share_key`,`list_id`,`share_url`,`owner_name`,`clients_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ShoppingListUser value) {
        // Parameter positions must follow the column list in the SQL above: 1 is id, 2 nickname,
        // through 9 clients_id.
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound as SQL NULL explicitly, because bindString needs a
        // non-null value.
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getRole() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRole());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; reading it back treats any nonzero value as true.
        _tmp = value.isAccepted() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getShareKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShareKey());
        }
        if (value.getListId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getListId());
        }
        if (value.getShareUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShareUrl());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOwnerName());
        }
        if (value.getClientsId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClientsId());
        }
      }
    };
    this.__deletionAdapterOfShoppingListUser = new EntityDeletionOrUpdateAdapter<ShoppingListUser>(__db) {
      @Override
      protected String createQuery() {
        // Matches only on id, so every other field of the passed item is ignored when deleting.
        return "DELETE FROM `shopping_list_user` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ShoppingListUser value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfShoppingListUser = new EntityDeletionOrUpdateAdapter<ShoppingListUser>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail the statement and raise an error, so
        // the surrounding transaction is rolled back.
        return "UPDATE OR ABORT `shopping_list_user` SET `id` = ?,`nickname` = ?,`role` = ?,`accepted` = ?,`share_key` = ?,`list_id` = ?,`share_url` = ?,`owner_name` = ?,`clients_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ShoppingListUser value) {
        stmt.bindLong(1, value.getId());
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getRole() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRole());
        }
        final int _tmp;
        _tmp = value.isAccepted() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getShareKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShareKey());
        }
        if (value.getListId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getListId());
        }
        if (value.getShareUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShareUrl());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOwnerName());
        }
        if (value.getClientsId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClientsId());
        }
        // Parameter 10 is the WHERE key and takes the same id as parameter 1, so a row keeps its
        // id. An item whose id matches no row changes nothing.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByShoppingListId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null shoppingListId is bound as NULL, and list_id == NULL is never true in SQL, so
        // such a call deletes no rows.
        final String _query = "DELETE FROM shopping_list_user WHERE list_id == ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(ShoppingListUser item) {
    // Guards against running this blocking write while the database is inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShoppingListUser.insert(item);
      // The commit flag must be set before endTransaction. If the adapter throws, this line is
      // skipped and the finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<ShoppingListUser> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction. Duplicate keys are ignored row by row, but any
      // other failure undoes every row of the batch. An empty list commits nothing.
      __insertionAdapterOfShoppingListUser.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ShoppingListUser item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfShoppingListUser.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<ShoppingListUser> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per item inside this single transaction, so the batch
      // commits or rolls back as a unit.
      __deletionAdapterOfShoppingListUser.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ShoppingListUser item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShoppingListUser.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<ShoppingListUser> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShoppingListUser.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(List<ShoppingListUser> items, String shoppingListId) {
    // Runs the inherited replace inside one transaction, so whatever it writes for items and
    // shoppingListId commits together or is rolled back if it throws.
    __db.beginTransaction();
    try {
      super.replace(items,shoppingListId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteByShoppingListId(final String shoppingListId) {
    // fromCallable does nothing until subscribed, and it re-runs the delete on every subscription,
    // on whatever scheduler the subscriber uses.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is bound before the transaction starts. It must be released in the
        // outer finally so later calls can reuse it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByShoppingListId.acquire();
        int _argIndex = 1;
        if (shoppingListId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, shoppingListId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // The callable returns null because Void has no value; the Completable then completes
            // normally.
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByShoppingListId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<ShoppingListUser>> getByShoppingListId(final String shoppingListId) {
    // ORDER BY id ASC gives callers a stable order, oldest key first.
    final String _sql = "SELECT * FROM shopping_list_user WHERE list_id == ? ORDER BY id ASC";
    // Takes a pooled query object with one argument slot; the value is bound here, before
    // subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shoppingListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shoppingListId);
    }
    // The callable runs on each subscription and emits the list. No matching rows yield an empty
    // list, not an error.
    return RxRoom.createSingle(new Callable<List<ShoppingListUser>>() {
      @Override
      public List<ShoppingListUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, because SELECT * follows the table's column
          // order. A missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted");
          final int _cursorIndexOfShareKey = CursorUtil.getColumnIndexOrThrow(_cursor, "share_key");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_id");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_name");
          final int _cursorIndexOfClientsId = CursorUtil.getColumnIndexOrThrow(_cursor, "clients_id");
          // The list is sized to the cursor's row count, so filling it never reallocates.
          final List<ShoppingListUser> _result = new ArrayList<ShoppingListUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShoppingListUser _item;
            _item = new ShoppingListUser();
            final long _tmpId;
            // id is read without a null check, matching the long used when binding it.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            _item.setNickname(_tmpNickname);
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            _item.setRole(_tmpRole);
            final boolean _tmpAccepted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAccepted);
            // Any nonzero value maps to true, e.g. 1 gives true and 0 gives false.
            _tmpAccepted = _tmp != 0;
            _item.setAccepted(_tmpAccepted);
            final String _tmpShareKey;
            if (_cursor.isNull(_cursorIndexOfShareKey)) {
              _tmpShareKey = null;
            } else {
              _tmpShareKey = _cursor.getString(_cursorIndexOfShareKey);
            }
            _item.setShareKey(_tmpShareKey);
            final String _tmpListId;
            if (_cursor.isNull(_cursorIndexOfListId)) {
              _tmpListId = null;
            } else {
              _tmpListId = _cursor.getString(_cursorIndexOfListId);
            }
            _item.setListId(_tmpListId);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _item.setShareUrl(_tmpShareUrl);
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            _item.setOwnerName(_tmpOwnerName);
            final String _tmpClientsId;
            if (_cursor.isNull(_cursorIndexOfClientsId)) {
              _tmpClientsId = null;
            } else {
              _tmpClientsId = _cursor.getString(_cursorIndexOfClientsId);
            }
            _item.setClientsId(_tmpClientsId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when the callable is finalized, so each new
        // subscription can re-run it with its bound argument still in place.
        _statement.release();
      }
    });
  }

  // Returns an empty list: every column maps directly to a long, int or String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
