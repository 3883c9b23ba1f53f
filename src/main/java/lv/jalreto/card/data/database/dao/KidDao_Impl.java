/*
 * Implements KidDao against a RoomDatabase, with entity adapters that bind a Kid's four columns
 * into INSERT, DELETE and UPDATE statements and a pooled statement for clearing the table. Unlike
 * the game DAO, every read here is synchronous: getAll and exists run their query on the calling
 * thread and return plain values. Each write opens its own transaction. upsertAll wraps the
 * abstract class's logic in one outer transaction so the exists checks and the nested insert and
 * update calls commit or roll back together.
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

import lv.jalreto.card.data.model.Kid;

/**
 * Room DAO implementation for the kid table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KidDao_Impl extends KidDao {
  // Database every statement runs against; its transactions decide whether each write commits.
  private final RoomDatabase __db;

  // Compiles the INSERT once and binds id, name and the two date numbers per kid.
  private final EntityInsertionAdapter<Kid> __insertionAdapterOfKid;

  private final EntityDeletionOrUpdateAdapter<Kid> __deletionAdapterOfKid;

  private final EntityDeletionOrUpdateAdapter<Kid> __updateAdapterOfKid;

  // Pooled DELETE FROM kid statement reused by each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public KidDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKid = new EntityInsertionAdapter<Kid>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE skips a kid whose insert breaks a table constraint, so existing kids are
        // refreshed only through update, as upsertAll arranges.
        return "INSERT OR IGNORE INTO `kid` (`id`,`name`,`birthDay`,`namedayDate`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Kid entity) {
        // The id is a nullable string; null is bound as NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // birthDay and namedayDate are stored as plain longs with no converter.
        statement.bindLong(3, entity.getBirthDay());
        statement.bindLong(4, entity.getNamedayDate());
      }
    };
    this.__deletionAdapterOfKid = new EntityDeletionOrUpdateAdapter<Kid>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id alone; the kid's other fields do not affect which row is removed.
        return "DELETE FROM `kid` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Kid entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfKid = new EntityDeletionOrUpdateAdapter<Kid>(__db) {
      @Override
      protected String createQuery() {
        // SET id and WHERE id take the same value, so the row with this kid's id is overwritten in
        // place; with a null id, WHERE id = NULL matches no row and nothing changes.
        return "UPDATE OR ABORT `kid` SET `id` = ?,`name` = ?,`birthDay` = ?,`namedayDate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Kid entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getBirthDay());
        statement.bindLong(4, entity.getNamedayDate());
        // The fifth parameter is the WHERE id and repeats position 1, keeping the key unchanged.
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM kid";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Kid item) {
    __db.assertNotSuspendingTransaction();
    // Each write opens its own transaction; inside upsertAll it nests in the outer one and commits
    // only with it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfKid.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Kid> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKid.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Kid item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfKid.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Kid> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfKid.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Kid item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfKid.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Kid> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfKid.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Kid> getAll() {
    // No ORDER BY, so kids come back in no guaranteed order.
    final String _sql = "SELECT * FROM kid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
      final int _cursorIndexOfNamedayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "namedayDate");
      // Sized to the row count; an empty table yields an empty list.
      final List<Kid> _result = new ArrayList<Kid>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Kid _item;
        _item = new Kid();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getString(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        _item.setBirthDay(_cursor.getLong(_cursorIndexOfBirthDay));
        _item.setNamedayDate(_cursor.getLong(_cursorIndexOfNamedayDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released together with the cursor, since the list is built before
      // returning.
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is returned in the outer finally, even if the delete throws.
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
  public int exists(final String id) {
    // EXISTS yields 1 or 0, and LIMIT 1 lets the inner scan stop at the first match.
    final String _sql = "SELECT EXISTS (SELECT * FROM kid WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL; id = NULL is never true, so exists(null) returns 0.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // SELECT EXISTS always yields one row, so the 0 fallback only covers an empty cursor.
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
  public void upsertAll(final List<Kid> kids) {
    // The outer transaction makes the checks and writes of super.upsertAll one unit; an exception
    // from any nested insert or update rolls all of them back.
    __db.beginTransaction();
    try {
      super.upsertAll(kids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns no classes, as no type converter is needed for the kid columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
