/*
 * Stores and loads MassOfferGroup rows in the mass_offer_group table through Room, turning each
 * entity into eight bound columns and mapping rows back into entities. The constructor builds
 * reusable insert, delete-by-id and update statements and a shared delete-all statement, all tied
 * to the one RoomDatabase passed in. Each single and list write method runs its statement inside
 * its own transaction. The offer id list passes through Converters in both directions, and the
 * name is spread over five nullable language columns. deleteNotInAndUpsert runs the parent method
 * inside one transaction, so everything it does on this database commits or rolls back as a unit.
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

import lv.jalreto.card.data.database.Converters;
import lv.jalreto.card.data.model.LocalizedString;
import lv.jalreto.card.data.model.MassOfferGroup;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MassOfferGroupDao_Impl extends MassOfferGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MassOfferGroup> __insertionAdapterOfMassOfferGroup;

  // One Converters instance is shared by the insert, the update and getAll for the offer id list
  // column.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<MassOfferGroup> __deletionAdapterOfMassOfferGroup;

  private final EntityDeletionOrUpdateAdapter<MassOfferGroup> __updateAdapterOfMassOfferGroup;

  // The delete-all statement is compiled once and handed out through acquire and release, so
  // deleteAll must always give it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MassOfferGroupDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMassOfferGroup = new EntityInsertionAdapter<MassOfferGroup>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE means inserting a group whose id already exists leaves the stored row as it
        // was and raises no error.
        return "INSERT OR IGNORE INTO `mass_offer_group` (`id`,`position`,`mass_offer_ids`,`name_en`,`name_lv`,`name_lt`,`name_et`,`name_ru`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MassOfferGroup entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPosition());
        // The whole id list is stored as one text value; a null from the converter is bound as SQL
        // NULL, not as a string.
        final String _tmp = __converters.longsToString(entity.getMassOfferIds());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // The name fills parameters 4 to 8. A null name binds all five as NULL, and getAll turns
        // an all-NULL row back into a null name.
        final LocalizedString _tmpName = entity.getName();
        if (_tmpName != null) {
          if (_tmpName.getEn() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpName.getEn());
          }
          if (_tmpName.getLv() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpName.getLv());
          }
          if (_tmpName.getLt() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpName.getLt());
          }
          if (_tmpName.getEt() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpName.getEt());
          }
          if (_tmpName.getRu() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpName.getRu());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
      }
    };
    this.__deletionAdapterOfMassOfferGroup = new EntityDeletionOrUpdateAdapter<MassOfferGroup>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is bound, so the other fields of the passed entity play no part in which row
        // is deleted.
        return "DELETE FROM `mass_offer_group` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MassOfferGroup entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfMassOfferGroup = new EntityDeletionOrUpdateAdapter<MassOfferGroup>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception. An entity
        // whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `mass_offer_group` SET `id` = ?,`position` = ?,`mass_offer_ids` = ?,`name_en` = ?,`name_lv` = ?,`name_lt` = ?,`name_et` = ?,`name_ru` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MassOfferGroup entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPosition());
        final String _tmp = __converters.longsToString(entity.getMassOfferIds());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final LocalizedString _tmpName = entity.getName();
        if (_tmpName != null) {
          if (_tmpName.getEn() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpName.getEn());
          }
          if (_tmpName.getLv() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpName.getLv());
          }
          if (_tmpName.getLt() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpName.getLt());
          }
          if (_tmpName.getEt() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpName.getEt());
          }
          if (_tmpName.getRu() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpName.getRu());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        // Parameter 9 is the WHERE id and has the same value as parameter 1, so an update never
        // moves a row to a different key.
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every group in the table.
        final String _query = "DELETE FROM mass_offer_group";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MassOfferGroup item) {
    // Fails fast if called from inside a suspending transaction. If the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMassOfferGroup.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MassOfferGroup> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item in the list is written in one transaction, so a failure partway through undoes
      // the items already inserted.
      __insertionAdapterOfMassOfferGroup.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MassOfferGroup item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMassOfferGroup.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MassOfferGroup> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is deleted by id inside one transaction; one failure rolls back the whole batch.
      __deletionAdapterOfMassOfferGroup.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MassOfferGroup item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMassOfferGroup.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MassOfferGroup> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with the list delete, a failing item rolls back every update in the batch.
      __updateAdapterOfMassOfferGroup.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MassOfferGroup> deleteNotInAndUpsert(final List<MassOfferGroup> massOfferGroups) {
    __db.beginTransaction();
    try {
      // The parent's result is returned only after the transaction is marked successful; if it
      // throws, endTransaction rolls back all its changes.
      List<MassOfferGroup> _result = super.deleteNotInAndUpsert(massOfferGroups);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in the outer finally, so it goes
    // back to the shared slot even when the delete or the commit throws.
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
  public List<MassOfferGroup> getAll() {
    final String _sql = "SELECT * FROM mass_offer_group";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfMassOfferIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mass_offer_ids");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
      final int _cursorIndexOfLv = CursorUtil.getColumnIndexOrThrow(_cursor, "name_lv");
      final int _cursorIndexOfLt = CursorUtil.getColumnIndexOrThrow(_cursor, "name_lt");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "name_et");
      final int _cursorIndexOfRu = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ru");
      // The list is sized from the cursor's row count so it does not regrow while rows are added.
      final List<MassOfferGroup> _result = new ArrayList<MassOfferGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalizedString _tmpName;
        // A name object is built only if at least one language column is set. A row with only
        // name_lv set gives a LocalizedString with lv filled and the other four null. A row with
        // all five NULL gives a null name, so a saved name whose five fields are all null reads
        // back as null.
        if (((_cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfLv)) && _cursor.isNull(_cursorIndexOfLt)) && _cursor.isNull(_cursorIndexOfEt) && _cursor.isNull(_cursorIndexOfRu)) {
          _tmpName = null;
        } else {
          _tmpName = new LocalizedString();
          _tmpName.setEn(_cursor.isNull(_cursorIndexOfEn) ? null : _cursor.getString(_cursorIndexOfEn));
          _tmpName.setLv(_cursor.isNull(_cursorIndexOfLv) ? null : _cursor.getString(_cursorIndexOfLv));
          _tmpName.setLt(_cursor.isNull(_cursorIndexOfLt) ? null : _cursor.getString(_cursorIndexOfLt));
          _tmpName.setEt(_cursor.isNull(_cursorIndexOfEt) ? null : _cursor.getString(_cursorIndexOfEt));
          _tmpName.setRu(_cursor.isNull(_cursorIndexOfRu) ? null : _cursor.getString(_cursorIndexOfRu));
        }
        final MassOfferGroup _item = new MassOfferGroup();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmp;
        // A NULL id list column is handed to the converter as null, and whatever it returns is
        // stored on the entity.
        if (_cursor.isNull(_cursorIndexOfMassOfferIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMassOfferIds);
        }
        _item.setMassOfferIds(__converters.stringToLongs(_tmp));
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int exists(final long id) {
    // EXISTS yields 1 when a row with this id is present and 0 when none is.
    final String _sql = "SELECT EXISTS (SELECT * FROM mass_offer_group WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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
      _statement.release();
    }
  }

  @Override
  public int deleteNotIn(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller-built query as a read and returns the int in the first column of its first
    // row, or 0 when there is no row. Nothing here checks what the query does.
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

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because Converters is created directly in a field here and is not
    // supplied from outside.
    return Collections.emptyList();
  }
}
