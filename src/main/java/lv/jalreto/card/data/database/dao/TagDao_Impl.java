/*
 * Stores and loads Tag objects in the SQLite `tag` table through Room. The constructor builds
 * reusable insert, delete, update and delete-all statements, which bind a Tag's id, offers count
 * and five nullable name columns. insert, delete, update and deleteAll each run their statement
 * inside a transaction that commits only if no exception escapes. Reads turn cursor rows back into
 * Tag objects, rebuilding the LocalizedString name from the name_en, name_lv, name_lt, name_et and
 * name_ru columns. deleteNotInAndUpsert wraps the superclass logic in one transaction, and
 * deleteNotIn and getByIds run queries the caller builds.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.jalreto.card.data.model.LocalizedString;
import lv.jalreto.card.data.model.Tag;

public final class TagDao_Impl extends TagDao {
  /**
   * The single database handle that every adapter, statement and query in this class runs against,
   * and that opens and ends their transactions.
   */
  private final RoomDatabase __db;

  /**
   * OR IGNORE means inserting a Tag whose id already exists keeps the stored row unchanged and
   * raises no constraint error, so inserts never overwrite.
   */
  private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  /**
   * Matches rows by id only, so the other fields of the Tag passed in have no effect on which row
   * is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Tag> __deletionAdapterOfTag;

  /**
   * UPDATE OR ABORT rewrites every column of the row whose id matches; a Tag with no stored row
   * changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<Tag> __updateAdapterOfTag;

  /**
   * One prepared DELETE reused across calls; deleteAll must pair each acquire with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TagDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes bind indexes 1 to 7 below, so adding or reordering a column
        // means changing both places together.
        return "INSERT OR IGNORE INTO `tag` (`id`,`offers_count`,`name_en`,`name_lv`,`name_lt`,`name_et`,`name_ru`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Tag value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOffersCount());
        final LocalizedString _tmpName = value.getName();
        // A null name and a name whose five fields are all null are stored the same way, as five
        // NULLs, and getAll reads both back as a null name.
        if (_tmpName != null) {
          if (_tmpName.getEn() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpName.getEn());
          }
          if (_tmpName.getLv() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpName.getLv());
          }
          if (_tmpName.getLt() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpName.getLt());
          }
          if (_tmpName.getEt() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpName.getEt());
          }
          if (_tmpName.getRu() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpName.getRu());
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    this.__deletionAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `tag` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Tag value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 7 take the new values and placeholder 8 is the WHERE id. Both come
        // from getId, so for a Tag with id 5 both get 5 and the id column is rewritten with its
        // own value.
        return "UPDATE OR ABORT `tag` SET `id` = ?,`offers_count` = ?,`name_en` = ?,`name_lv` = ?,`name_lt` = ?,`name_et` = ?,`name_ru` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Tag value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOffersCount());
        final LocalizedString _tmpName = value.getName();
        if (_tmpName != null) {
          if (_tmpName.getEn() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpName.getEn());
          }
          if (_tmpName.getLv() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpName.getLv());
          }
          if (_tmpName.getLt() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpName.getLt());
          }
          if (_tmpName.getEt() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpName.getEt());
          }
          if (_tmpName.getRu() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpName.getRu());
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        // Binds the WHERE id last, matching the eighth placeholder.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM tag";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Tag item) {
    // Room check that rejects this blocking call when it runs inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTag.insert(item);
      // Marking success before endTransaction commits the insert. If the adapter throws, this line
      // is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Tag> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure partway rolls back every row of
      // the batch. Rows skipped by OR IGNORE do not count as failures.
      __insertionAdapterOfTag.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Tag item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting a Tag whose id is absent
      // completes silently.
      __deletionAdapterOfTag.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Tag> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is deleted by id within the same transaction, so the batch commits or rolls back
      // as a unit.
      __deletionAdapterOfTag.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Tag item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint conflict aborts the UPDATE with an exception, and the transaction is then
      // ended without success.
      __updateAdapterOfTag.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Tag> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are updated under one transaction, so one failing row undoes the whole list.
      __updateAdapterOfTag.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Tag> deleteNotInAndUpsert(final List<Tag> tags) {
    // One outer transaction spans the superclass logic, so the deletes and upserts it performs
    // commit together, or are all rolled back if it throws.
    __db.beginTransaction();
    try {
      List<Tag> _result = super.deleteNotInAndUpsert(tags);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // returns to the shared slot even if the delete or commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is not used; the method returns nothing.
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
  public List<Tag> getAll() {
    final String _sql = "SELECT * FROM tag";
    // The query takes no arguments, hence an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // OrThrow makes a missing column fail at once instead of yielding -1, because this query
      // must return every entity column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOffersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "offers_count");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
      final int _cursorIndexOfLv = CursorUtil.getColumnIndexOrThrow(_cursor, "name_lv");
      final int _cursorIndexOfLt = CursorUtil.getColumnIndexOrThrow(_cursor, "name_lt");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "name_et");
      final int _cursorIndexOfRu = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ru");
      // Sizes the list to the row count so it does not need to grow while rows are added.
      final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tag _item;
        final LocalizedString _tmpName;
        // The name is rebuilt only if any name column holds a value. For a row with name_lv set
        // and the others NULL, this yields a LocalizedString with only lv filled in.
        if (_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfLv) && _cursor.isNull(_cursorIndexOfLt) && _cursor.isNull(_cursorIndexOfEt) && _cursor.isNull(_cursorIndexOfRu)) {
          _tmpName = null;
        } else {
          _tmpName = new LocalizedString();
          if (_cursor.isNull(_cursorIndexOfEn)) {
            _tmpName.setEn(null);
          } else {
            _tmpName.setEn(_cursor.getString(_cursorIndexOfEn));
          }
          if (_cursor.isNull(_cursorIndexOfLv)) {
            _tmpName.setLv(null);
          } else {
            _tmpName.setLv(_cursor.getString(_cursorIndexOfLv));
          }
          if (_cursor.isNull(_cursorIndexOfLt)) {
            _tmpName.setLt(null);
          } else {
            _tmpName.setLt(_cursor.getString(_cursorIndexOfLt));
          }
          if (_cursor.isNull(_cursorIndexOfEt)) {
            _tmpName.setEt(null);
          } else {
            _tmpName.setEt(_cursor.getString(_cursorIndexOfEt));
          }
          if (_cursor.isNull(_cursorIndexOfRu)) {
            _tmpName.setRu(null);
          } else {
            _tmpName.setRu(_cursor.getString(_cursorIndexOfRu));
          }
        }
        _item = new Tag();
        final long _tmpId;
        // id and offers_count are read with no null check, because the query always returns these
        // columns.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOffersCount;
        _tmpOffersCount = _cursor.getInt(_cursorIndexOfOffersCount);
        _item.setOffersCount(_tmpOffersCount);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then releases the pooled query, on success and on failure alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int exists(final long id) {
    // EXISTS yields a single row holding 1 if a tag with this id is present and 0 otherwise. LIMIT
    // 1 stops the inner scan at the first match.
    final String _sql = "SELECT EXISTS (SELECT * FROM tag WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Falls back to 0 if the cursor comes back empty, so the result is always 0 or 1.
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
    // Runs whatever SQL the caller built and returns the integer in the first column of the first
    // row, or 0 when no row comes back. No transaction is opened here.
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
  public List<Tag> getByIds(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller supplies the SQL, so the selected columns may vary; each row goes through the
    // lenient converter below, which tolerates absent columns.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tag _item;
        _item = __entityCursorConverter_lvRimiCardDataModelTag(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The name is stored as plain text columns rather than through a type converter, so this list is
   * empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Unlike getAll, this looks columns up with getColumnIndex, which gives -1 for a column the
   * query did not select. For a query returning only id and name_en, the result has that id, an
   * offers count left as the new Tag holds it, and a name with only en set.
   */
  private Tag __entityCursorConverter_lvRimiCardDataModelTag(final Cursor cursor) {
    final int cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int cursorIndexOfOffersCount = CursorUtil.getColumnIndex(cursor, "offers_count");
    final int cursorIndexOfEn = CursorUtil.getColumnIndex(cursor, "name_en");
    final int cursorIndexOfLv = CursorUtil.getColumnIndex(cursor, "name_lv");
    final int cursorIndexOfLt = CursorUtil.getColumnIndex(cursor, "name_lt");
    final int cursorIndexOfEt = CursorUtil.getColumnIndex(cursor, "name_et");
    final int cursorIndexOfRu = CursorUtil.getColumnIndex(cursor, "name_ru");
    final Tag _entity;
    final LocalizedString _tmpName;
    // The name stays null unless at least one name column is present and non-null
    if ((cursorIndexOfEn == -1 || cursor.isNull(cursorIndexOfEn)) && (cursorIndexOfLv == -1 || cursor.isNull(cursorIndexOfLv)) && (cursorIndexOfLt == -1 || cursor.isNull(cursorIndexOfLt)) && (cursorIndexOfEt == -1 || cursor.isNull(cursorIndexOfEt)) && (cursorIndexOfRu == -1 || cursor.isNull(cursorIndexOfRu))) {
      _tmpName = null;
    } else {
      _tmpName = new LocalizedString();
      // Fields whose column is absent are never set and keep whatever a new LocalizedString holds.
      if (cursorIndexOfEn != -1) {
        if (cursor.isNull(cursorIndexOfEn)) {
          _tmpName.setEn(null);
        } else {
          _tmpName.setEn(cursor.getString(cursorIndexOfEn));
        }
      }
      if (cursorIndexOfLv != -1) {
        if (cursor.isNull(cursorIndexOfLv)) {
          _tmpName.setLv(null);
        } else {
          _tmpName.setLv(cursor.getString(cursorIndexOfLv));
        }
      }
      if (cursorIndexOfLt != -1) {
        if (cursor.isNull(cursorIndexOfLt)) {
          _tmpName.setLt(null);
        } else {
          _tmpName.setLt(cursor.getString(cursorIndexOfLt));
        }
      }
      if (cursorIndexOfEt != -1) {
        if (cursor.isNull(cursorIndexOfEt)) {
          _tmpName.setEt(null);
        } else {
          _tmpName.setEt(cursor.getString(cursorIndexOfEt));
        }
      }
      if (cursorIndexOfRu != -1) {
        if (cursor.isNull(cursorIndexOfRu)) {
          _tmpName.setRu(null);
        } else {
          _tmpName.setRu(cursor.getString(cursorIndexOfRu));
        }
      }
    }
    _entity = new Tag();
    // id and offers count are set only when their columns are present; otherwise the new Tag's own
    // values remain.
    if (cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (cursorIndexOfOffersCount != -1) {
      final int _tmpOffersCount;
      _tmpOffersCount = cursor.getInt(cursorIndexOfOffersCount);
      _entity.setOffersCount(_tmpOffersCount);
    }
    _entity.setName(_tmpName);
    return _entity;
  }
}
