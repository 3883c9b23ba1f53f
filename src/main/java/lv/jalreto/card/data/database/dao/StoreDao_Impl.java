/*
 * Maps Store objects to and from the store table. Adapters built once in the constructor bind a
 * Store's fields to nineteen numbered placeholders for insert and update. Each read runs a query,
 * finds the column positions by name and copies every row into a new Store. The nested Coordinates
 * and Hours objects are flattened into prefixed columns, and keyword lists and hour data pass
 * through Converters as strings. The single-row and list insert, update and delete methods and
 * deleteAll each run in their own transaction. deleteNotInAndUpsert wraps the inherited sync logic
 * in one outer transaction, so its nested calls commit or roll back together.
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

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.database.Converters;
import lv.jalreto.card.data.model.store.Coordinates;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.data.model.store.hours.Hours;

/**
 * Room DAO implementation for the store table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreDao_Impl extends StoreDao {
  // The one database handle through which every statement, cursor and transaction in this class
  // runs.
  private final RoomDatabase __db;

  // Writes new rows with INSERT OR IGNORE. Its statement text comes from createQuery, and bind
  // fills the placeholders for each Store.
  private final EntityInsertionAdapter<Store> __insertionAdapterOfStore;

  // Deletes rows by id alone, so only getId of the passed Store matters.
  private final EntityDeletionOrUpdateAdapter<Store> __deletionAdapterOfStore;

  // Rewrites every column of the row whose id matches the Store's id.
  private final EntityDeletionOrUpdateAdapter<Store> __updateAdapterOfStore;

  // One Converters instance serves both directions for keywords and both hours columns. Each
  // write-side method and its read-side partner must stay inverse, or a stored Store reads back
  // different.
  private final Converters __converters = new Converters();

  // The shared DELETE statement that deleteAll acquires and releases on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Every adapter keeps this database handle, so all of them and the shared statement work against
  // the same connection and transactions.
  public StoreDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStore = new EntityInsertionAdapter<Store>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE means a row whose id, or another unique key, already exists is skipped
        // silently and not overwritten. deleteNotInAndUpsert therefore sends existing stores
        // through update, never through this insert.
        return "INSERT OR IGNORE INTO `store` (`id`,`name`,`address`,`email`,`country`,`type_id`,`parking`,`phone`,`emailReport`,`keywords`,`has_drive_in`,`has_pick_up`,`code`,`latitude`,`longitude`,`coordinates_latitude`,`coordinates_longitude`,`hours_special_work_days`,`hours_work_days`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Store entity) {
        // Placeholder positions follow the column list in createQuery, from id at 1 to
        // hours_work_days at 19. Adding or reordering a column means changing both in step, or
        // values land in the wrong columns.
        statement.bindLong(1, entity.getId());
        // Each nullable string is bound as SQL NULL explicitly, because bindString on the SQLite
        // statement does not accept a null value.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddress());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCountry());
        }
        statement.bindLong(6, entity.getTypeId());
        // Booleans are stored as 1 or 0. The read side treats any non-zero integer as true.
        final int _tmp = entity.isParking() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getPhone() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPhone());
        }
        if (entity.getEmailReport() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEmailReport());
        }
        // The whole keyword list becomes one converted string in a single column. The search
        // queries match their LIKE pattern against that string, not against single keywords.
        final String _tmp_1 = __converters.listToString(entity.getKeywords());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final int _tmp_2 = entity.isHasDriveIn() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        final int _tmp_3 = entity.isHasPickUp() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        if (entity.getCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCode());
        }
        // The top-level latitude and longitude are primitive doubles, so they are always bound and
        // never NULL.
        statement.bindDouble(14, entity.getLatitude());
        statement.bindDouble(15, entity.getLongitude());
        // The embedded Coordinates object is split across two columns. A null object stores NULL
        // in both, which the read side turns back into a null Coordinates.
        final Coordinates _tmpCoordinates = entity.getCoordinates();
        if (_tmpCoordinates != null) {
          statement.bindDouble(16, _tmpCoordinates.getLatitude());
          statement.bindDouble(17, _tmpCoordinates.getLongitude());
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // A null Hours stores NULL in both hours columns. Otherwise each part is converted on its
        // own and can be NULL on its own.
        final Hours _tmpHours = entity.getHours();
        if (_tmpHours != null) {
          final String _tmp_4 = __converters.specialWorkDaysToString(_tmpHours.getSpecialWorkDays());
          if (_tmp_4 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_4);
          }
          final String _tmp_5 = __converters.workDaysToString(_tmpHours.getWorkDays());
          if (_tmp_5 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_5);
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
        }
      }
    };
    this.__deletionAdapterOfStore = new EntityDeletionOrUpdateAdapter<Store>(__db) {
      @Override
      protected String createQuery() {
        // Only the id identifies the row to delete; a Store with an unknown id deletes nothing.
        return "DELETE FROM `store` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Store entity) {
        // The one placeholder is the id; every other field of the entity is ignored.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfStore = new EntityDeletionOrUpdateAdapter<Store>(__db) {
      @Override
      protected String createQuery() {
        // The row to change is found by the WHERE id. A Store with no matching row changes nothing
        // and is not inserted. OR ABORT makes a constraint conflict fail the statement, which
        // rolls back through the caller's transaction.
        return "UPDATE OR ABORT `store` SET `id` = ?,`name` = ?,`address` = ?,`email` = ?,`country` = ?,`type_id` = ?,`parking` = ?,`phone` = ?,`emailReport` = ?,`keywords` = ?,`has_drive_in` = ?,`has_pick_up` = ?,`code` = ?,`latitude` = ?,`longitude` = ?,`coordinates_latitude` = ?,`coordinates_longitude` = ?,`hours_special_work_days` = ?,`hours_work_days` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Store entity) {
        // Positions 1 to 19 mirror the insert adapter's bind exactly. The extra 20th placeholder
        // is the WHERE id.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddress());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCountry());
        }
        statement.bindLong(6, entity.getTypeId());
        final int _tmp = entity.isParking() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getPhone() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPhone());
        }
        if (entity.getEmailReport() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEmailReport());
        }
        final String _tmp_1 = __converters.listToString(entity.getKeywords());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final int _tmp_2 = entity.isHasDriveIn() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        final int _tmp_3 = entity.isHasPickUp() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        if (entity.getCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCode());
        }
        statement.bindDouble(14, entity.getLatitude());
        statement.bindDouble(15, entity.getLongitude());
        final Coordinates _tmpCoordinates = entity.getCoordinates();
        if (_tmpCoordinates != null) {
          statement.bindDouble(16, _tmpCoordinates.getLatitude());
          statement.bindDouble(17, _tmpCoordinates.getLongitude());
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
        }
        final Hours _tmpHours = entity.getHours();
        if (_tmpHours != null) {
          final String _tmp_4 = __converters.specialWorkDaysToString(_tmpHours.getSpecialWorkDays());
          if (_tmp_4 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_4);
          }
          final String _tmp_5 = __converters.workDaysToString(_tmpHours.getWorkDays());
          if (_tmp_5 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_5);
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
        }
        // The WHERE position gets the same id as the SET position, so the row keeps its key. For
        // id 7 the statement reads SET id = 7 … WHERE id = 7.
        statement.bindLong(20, entity.getId());
      }
    };
    // Reused across deleteAll calls instead of compiling the DELETE each time; acquire must always
    // be paired with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM store";
        return _query;
      }
    };
  }

  // Order matters here: setTransactionSuccessful must run before endTransaction for the insert to
  // commit. If the insert throws, the flag is never set and endTransaction rolls the write back.
  @Override
  public void insert(final Store item) {
    // Room's guard that throws when this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStore.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in under one transaction, so a failure part way keeps none of it. Items
  // skipped by OR IGNORE do not count as failures.
  @Override
  public void insert(final List<Store> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStore.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the delete-by-id statement for one Store inside its own transaction.
  @Override
  public void delete(final Store item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStore.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the same delete statement once per item under the shared transaction, so
  // either all deletions apply or none do.
  @Override
  public void delete(final List<Store> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStore.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // An id that matches no row leaves the table unchanged, and the call still commits without
  // error.
  @Override
  public void update(final Store item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStore.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each item by its id. deleteNotInAndUpsert calls this with the stores it found already
  // present.
  @Override
  public void update(final List<Store> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStore.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Store> getAll() {
    // With no WHERE clause, every stored row comes back, in whatever order SQLite returns it.
    final String _sql = "SELECT * FROM store";
    // The statement is taken from Room's pool with zero arguments and goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor must be closed even when mapping throws, which the finally block below takes care
    // of.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up by column name once before the loop. Column order in SELECT * does
      // not matter, but a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfParking = CursorUtil.getColumnIndexOrThrow(_cursor, "parking");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmailReport = CursorUtil.getColumnIndexOrThrow(_cursor, "emailReport");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfHasDriveIn = CursorUtil.getColumnIndexOrThrow(_cursor, "has_drive_in");
      final int _cursorIndexOfHasPickUp = CursorUtil.getColumnIndexOrThrow(_cursor, "has_pick_up");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCoordinatesLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_latitude");
      final int _cursorIndexOfCoordinatesLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_longitude");
      final int _cursorIndexOfHoursSpecialWorkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_special_work_days");
      final int _cursorIndexOfHoursWorkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_work_days");
      // The list is sized from the cursor's row count, so it does not grow while rows are added.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        // Nullable text columns are checked with isNull first, so a stored NULL comes back as a
        // null field and not as a value read from the cursor.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.setAddress(null);
        } else {
          _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.setEmail(null);
        } else {
          _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item.setCountry(null);
        } else {
          _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        _item.setTypeId(_cursor.getInt(_cursorIndexOfTypeId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParking);
        // Any non-zero stored integer counts as true, matching the 1 or 0 that the adapters write.
        _item.setParking(_tmp != 0);
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.setPhone(null);
        } else {
          _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        }
        if (_cursor.isNull(_cursorIndexOfEmailReport)) {
          _item.setEmailReport(null);
        } else {
          _item.setEmailReport(_cursor.getString(_cursorIndexOfEmailReport));
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfKeywords)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfKeywords);
        }
        // The raw keywords string is passed to stringToList even when it is null. Converters
        // decides what a NULL column turns into.
        _item.setKeywords(__converters.stringToList(_tmp_1));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasDriveIn);
        _item.setHasDriveIn(_tmp_2 != 0);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasPickUp);
        _item.setHasPickUp(_tmp_3 != 0);
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _item.setCode(null);
        } else {
          _item.setCode(_cursor.getString(_cursorIndexOfCode));
        }
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        final Coordinates _tmpCoordinates;
        // A Coordinates object is created unless both columns are NULL. For latitude 56.9 and
        // longitude NULL one is still built, and the longitude is read through getDouble on a NULL
        // column.
        if (!(_cursor.isNull(_cursorIndexOfCoordinatesLatitude) && _cursor.isNull(_cursorIndexOfCoordinatesLongitude))) {
          _tmpCoordinates = new Coordinates();
          _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfCoordinatesLatitude));
          _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfCoordinatesLongitude));
        } else {
          _tmpCoordinates = null;
        }
        _item.setCoordinates(_tmpCoordinates);
        final Hours _tmpHours;
        // Hours follows the same rule: it is null only when both hours columns are NULL. When it
        // is built, each part passes its own possibly-null string to its converter.
        if (!(_cursor.isNull(_cursorIndexOfHoursSpecialWorkDays) && _cursor.isNull(_cursorIndexOfHoursWorkDays))) {
          _tmpHours = new Hours();
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfHoursSpecialWorkDays)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfHoursSpecialWorkDays);
          }
          _tmpHours.setSpecialWorkDays(__converters.stringToSpecialWorkDays(_tmp_4));
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfHoursWorkDays)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfHoursWorkDays);
          }
          _tmpHours.setWorkDays(__converters.stringToWorkDays(_tmp_5));
        } else {
          _tmpHours = null;
        }
        _item.setHours(_tmpHours);
        // The rows keep the cursor's order; for this unsorted query no order is set.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen on every path, including
      // mapping failures.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Store> getAll(final String search, final String country) {
    // Four placeholders take the search pattern and two take the country. The pattern is used
    // exactly as given, with no wildcards added, so a substring search needs a value such as
    // "%milk%".
    final String _sql = "SELECT * FROM store WHERE (? IS NULL OR name LIKE ? OR address LIKE ? OR keywords LIKE ?) AND (? IS NULL OR country = ?)";
    // Six arguments are reserved to match the six placeholders in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // Positions 1 to 4 all get the same search value. If search is null, the first test "? IS
    // NULL" is true and every row passes the text filter.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    // Positions 5 and 6 both get the country. For search "%milk%" and a null country, rows whose
    // name, address or keyword string contains milk pass, from every country. The LIKE case rules
    // are SQLite's defaults.
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    _argIndex = 6;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The mapping below matches getAll(). The WHERE filter only picks which rows reach it.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfParking = CursorUtil.getColumnIndexOrThrow(_cursor, "parking");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmailReport = CursorUtil.getColumnIndexOrThrow(_cursor, "emailReport");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfHasDriveIn = CursorUtil.getColumnIndexOrThrow(_cursor, "has_drive_in");
      final int _cursorIndexOfHasPickUp = CursorUtil.getColumnIndexOrThrow(_cursor, "has_pick_up");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCoordinatesLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_latitude");
      final int _cursorIndexOfCoordinatesLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_longitude");
      final int _cursorIndexOfHoursSpecialWorkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_special_work_days");
      final int _cursorIndexOfHoursWorkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_work_days");
      // Capacity comes from the filtered row count; an empty match returns an empty list, never
      // null.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.setAddress(null);
        } else {
          _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.setEmail(null);
        } else {
          _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item.setCountry(null);
        } else {
          _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        _item.setTypeId(_cursor.getInt(_cursorIndexOfTypeId));
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfParking);
        _item.setParking(_tmp_6 != 0);
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.setPhone(null);
        } else {
          _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        }
        if (_cursor.isNull(_cursorIndexOfEmailReport)) {
          _item.setEmailReport(null);
        } else {
          _item.setEmailReport(_cursor.getString(_cursorIndexOfEmailReport));
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfKeywords)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfKeywords);
        }
        // Keywords are turned back into a list per row. The LIKE filter above matched the stored
        // string form.
        _item.setKeywords(__converters.stringToList(_tmp_7));
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasDriveIn);
        _item.setHasDriveIn(_tmp_8 != 0);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasPickUp);
        _item.setHasPickUp(_tmp_9 != 0);
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _item.setCode(null);
        } else {
          _item.setCode(_cursor.getString(_cursorIndexOfCode));
        }
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        final Coordinates _tmpCoordinates;
        // The null-to-null rule for Coordinates applies here too, so filtered stores without
        // coordinates keep a null Coordinates.
        if (!(_cursor.isNull(_cursorIndexOfCoordinatesLatitude) && _cursor.isNull(_cursorIndexOfCoordinatesLongitude))) {
          _tmpCoordinates = new Coordinates();
          _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfCoordinatesLatitude));
          _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfCoordinatesLongitude));
        } else {
          _tmpCoordinates = null;
        }
        _item.setCoordinates(_tmpCoordinates);
        final Hours _tmpHours;
        if (!(_cursor.isNull(_cursorIndexOfHoursSpecialWorkDays) && _cursor.isNull(_cursorIndexOfHoursWorkDays))) {
          _tmpHours = new Hours();
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfHoursSpecialWorkDays)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfHoursSpecialWorkDays);
          }
          _tmpHours.setSpecialWorkDays(__converters.stringToSpecialWorkDays(_tmp_10));
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfHoursWorkDays)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfHoursWorkDays);
          }
          _tmpHours.setWorkDays(__converters.stringToWorkDays(_tmp_11));
        } else {
          _tmpHours = null;
        }
        _item.setHours(_tmpHours);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Store> getAllOrderByNameAsc(final String search, final String country) {
    // The same filter as getAll(search, country), sorted by name ascending. In SQLite ascending
    // order, stores with a NULL name come before named ones.
    final String _sql = "SELECT * FROM store WHERE (? IS NULL OR name LIKE ? OR address LIKE ? OR keywords LIKE ?) AND (? IS NULL OR country = ?) ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // The same binding layout as the unsorted search: search goes into positions 1 to 4 and
    // country into 5 and 6.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    _argIndex = 6;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sorting happens in SQL, so this mapping and the result list keep the cursor's sorted
      // order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfParking = CursorUtil.getColumnIndexOrThrow(_cursor, "parking");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmailReport = CursorUtil.getColumnIndexOrThrow(_cursor, "emailReport");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfHasDriveIn = CursorUtil.getColumnIndexOrThrow(_cursor, "has_drive_in");
      final int _cursorIndexOfHasPickUp = CursorUtil.getColumnIndexOrThrow(_cursor, "has_pick_up");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCoordinatesLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_latitude");
      final int _cursorIndexOfCoordinatesLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_longitude");
      final int _cursorIndexOfHoursSpecialWorkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_special_work_days");
      final int _cursorIndexOfHoursWorkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_work_days");
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.setAddress(null);
        } else {
          _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.setEmail(null);
        } else {
          _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item.setCountry(null);
        } else {
          _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        _item.setTypeId(_cursor.getInt(_cursorIndexOfTypeId));
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfParking);
        _item.setParking(_tmp_12 != 0);
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.setPhone(null);
        } else {
          _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        }
        if (_cursor.isNull(_cursorIndexOfEmailReport)) {
          _item.setEmailReport(null);
        } else {
          _item.setEmailReport(_cursor.getString(_cursorIndexOfEmailReport));
        }
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfKeywords)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfKeywords);
        }
        _item.setKeywords(__converters.stringToList(_tmp_13));
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfHasDriveIn);
        _item.setHasDriveIn(_tmp_14 != 0);
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfHasPickUp);
        _item.setHasPickUp(_tmp_15 != 0);
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _item.setCode(null);
        } else {
          _item.setCode(_cursor.getString(_cursorIndexOfCode));
        }
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        final Coordinates _tmpCoordinates;
        // A store with both coordinate columns NULL gets null coordinates, as in every other read
        // here.
        if (!(_cursor.isNull(_cursorIndexOfCoordinatesLatitude) && _cursor.isNull(_cursorIndexOfCoordinatesLongitude))) {
          _tmpCoordinates = new Coordinates();
          _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfCoordinatesLatitude));
          _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfCoordinatesLongitude));
        } else {
          _tmpCoordinates = null;
        }
        _item.setCoordinates(_tmpCoordinates);
        final Hours _tmpHours;
        if (!(_cursor.isNull(_cursorIndexOfHoursSpecialWorkDays) && _cursor.isNull(_cursorIndexOfHoursWorkDays))) {
          _tmpHours = new Hours();
          final String _tmp_16;
          if (_cursor.isNull(_cursorIndexOfHoursSpecialWorkDays)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfHoursSpecialWorkDays);
          }
          _tmpHours.setSpecialWorkDays(__converters.stringToSpecialWorkDays(_tmp_16));
          final String _tmp_17;
          if (_cursor.isNull(_cursorIndexOfHoursWorkDays)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getString(_cursorIndexOfHoursWorkDays);
          }
          _tmpHours.setWorkDays(__converters.stringToWorkDays(_tmp_17));
        } else {
          _tmpHours = null;
        }
        _item.setHours(_tmpHours);
        // Rows are appended in cursor order, which keeps the name sort of the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Store> getAllOrderByNameDesc(final String search, final String country) {
    // The descending twin of getAllOrderByNameAsc. Stores with a NULL name come last here, because
    // SQLite ranks NULL below every other value.
    final String _sql = "SELECT * FROM store WHERE (? IS NULL OR name LIKE ? OR address LIKE ? OR keywords LIKE ?) AND (? IS NULL OR country = ?) ORDER BY name DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // Binding is identical to the ascending variant; only the ORDER BY direction differs.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    _argIndex = 6;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfParking = CursorUtil.getColumnIndexOrThrow(_cursor, "parking");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmailReport = CursorUtil.getColumnIndexOrThrow(_cursor, "emailReport");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfHasDriveIn = CursorUtil.getColumnIndexOrThrow(_cursor, "has_drive_in");
      final int _cursorIndexOfHasPickUp = CursorUtil.getColumnIndexOrThrow(_cursor, "has_pick_up");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCoordinatesLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_latitude");
      final int _cursorIndexOfCoordinatesLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_longitude");
      final int _cursorIndexOfHoursSpecialWorkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_special_work_days");
      final int _cursorIndexOfHoursWorkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_work_days");
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      // The mapping is the same as in the other list reads; only the row order fed to it differs.
      while (_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.setAddress(null);
        } else {
          _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.setEmail(null);
        } else {
          _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item.setCountry(null);
        } else {
          _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        _item.setTypeId(_cursor.getInt(_cursorIndexOfTypeId));
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfParking);
        _item.setParking(_tmp_18 != 0);
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.setPhone(null);
        } else {
          _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        }
        if (_cursor.isNull(_cursorIndexOfEmailReport)) {
          _item.setEmailReport(null);
        } else {
          _item.setEmailReport(_cursor.getString(_cursorIndexOfEmailReport));
        }
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfKeywords)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfKeywords);
        }
        _item.setKeywords(__converters.stringToList(_tmp_19));
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfHasDriveIn);
        _item.setHasDriveIn(_tmp_20 != 0);
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfHasPickUp);
        _item.setHasPickUp(_tmp_21 != 0);
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _item.setCode(null);
        } else {
          _item.setCode(_cursor.getString(_cursorIndexOfCode));
        }
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        final Coordinates _tmpCoordinates;
        if (!(_cursor.isNull(_cursorIndexOfCoordinatesLatitude) && _cursor.isNull(_cursorIndexOfCoordinatesLongitude))) {
          _tmpCoordinates = new Coordinates();
          _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfCoordinatesLatitude));
          _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfCoordinatesLongitude));
        } else {
          _tmpCoordinates = null;
        }
        _item.setCoordinates(_tmpCoordinates);
        final Hours _tmpHours;
        if (!(_cursor.isNull(_cursorIndexOfHoursSpecialWorkDays) && _cursor.isNull(_cursorIndexOfHoursWorkDays))) {
          _tmpHours = new Hours();
          final String _tmp_22;
          if (_cursor.isNull(_cursorIndexOfHoursSpecialWorkDays)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = _cursor.getString(_cursorIndexOfHoursSpecialWorkDays);
          }
          _tmpHours.setSpecialWorkDays(__converters.stringToSpecialWorkDays(_tmp_22));
          final String _tmp_23;
          if (_cursor.isNull(_cursorIndexOfHoursWorkDays)) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _cursor.getString(_cursorIndexOfHoursWorkDays);
          }
          _tmpHours.setWorkDays(__converters.stringToWorkDays(_tmp_23));
        } else {
          _tmpHours = null;
        }
        _item.setHours(_tmpHours);
        // The result keeps the cursor's descending order of names.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query built by the caller, for example one selecting stores by a list of codes. Columns
  // are found by name, so the query must return every store column or the lookup throws. This
  // method closes the cursor but does not release the query object.
  @Override
  public List<Store> getByStoreCodes(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Any store column absent from the caller's SELECT makes this lookup throw before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfParking = CursorUtil.getColumnIndexOrThrow(_cursor, "parking");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmailReport = CursorUtil.getColumnIndexOrThrow(_cursor, "emailReport");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfHasDriveIn = CursorUtil.getColumnIndexOrThrow(_cursor, "has_drive_in");
      final int _cursorIndexOfHasPickUp = CursorUtil.getColumnIndexOrThrow(_cursor, "has_pick_up");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCoordinatesLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_latitude");
      final int _cursorIndexOfCoordinatesLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_longitude");
      final int _cursorIndexOfHoursSpecialWorkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_special_work_days");
      final int _cursorIndexOfHoursWorkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_work_days");
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.setAddress(null);
        } else {
          _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.setEmail(null);
        } else {
          _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item.setCountry(null);
        } else {
          _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        _item.setTypeId(_cursor.getInt(_cursorIndexOfTypeId));
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfParking);
        _item.setParking(_tmp_24 != 0);
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.setPhone(null);
        } else {
          _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        }
        if (_cursor.isNull(_cursorIndexOfEmailReport)) {
          _item.setEmailReport(null);
        } else {
          _item.setEmailReport(_cursor.getString(_cursorIndexOfEmailReport));
        }
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfKeywords)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfKeywords);
        }
        _item.setKeywords(__converters.stringToList(_tmp_25));
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfHasDriveIn);
        _item.setHasDriveIn(_tmp_26 != 0);
        final int _tmp_27;
        _tmp_27 = _cursor.getInt(_cursorIndexOfHasPickUp);
        _item.setHasPickUp(_tmp_27 != 0);
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _item.setCode(null);
        } else {
          _item.setCode(_cursor.getString(_cursorIndexOfCode));
        }
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        final Coordinates _tmpCoordinates;
        if (!(_cursor.isNull(_cursorIndexOfCoordinatesLatitude) && _cursor.isNull(_cursorIndexOfCoordinatesLongitude))) {
          _tmpCoordinates = new Coordinates();
          _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfCoordinatesLatitude));
          _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfCoordinatesLongitude));
        } else {
          _tmpCoordinates = null;
        }
        _item.setCoordinates(_tmpCoordinates);
        final Hours _tmpHours;
        if (!(_cursor.isNull(_cursorIndexOfHoursSpecialWorkDays) && _cursor.isNull(_cursorIndexOfHoursWorkDays))) {
          _tmpHours = new Hours();
          final String _tmp_28;
          if (_cursor.isNull(_cursorIndexOfHoursSpecialWorkDays)) {
            _tmp_28 = null;
          } else {
            _tmp_28 = _cursor.getString(_cursorIndexOfHoursSpecialWorkDays);
          }
          _tmpHours.setSpecialWorkDays(__converters.stringToSpecialWorkDays(_tmp_28));
          final String _tmp_29;
          if (_cursor.isNull(_cursorIndexOfHoursWorkDays)) {
            _tmp_29 = null;
          } else {
            _tmp_29 = _cursor.getString(_cursorIndexOfHoursWorkDays);
          }
          _tmpHours.setWorkDays(__converters.stringToWorkDays(_tmp_29));
        } else {
          _tmpHours = null;
        }
        _item.setHours(_tmpHours);
        _result.add(_item);
      }
      // Only the cursor is closed below; the caller's query object is left as it was passed in.
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first matching row as a Store, or null when no row has that id.
  @Override
  public Store getById(final long id) {
    final String _sql = "SELECT * FROM store WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long at the single placeholder; no null case exists for a primitive.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfParking = CursorUtil.getColumnIndexOrThrow(_cursor, "parking");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmailReport = CursorUtil.getColumnIndexOrThrow(_cursor, "emailReport");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfHasDriveIn = CursorUtil.getColumnIndexOrThrow(_cursor, "has_drive_in");
      final int _cursorIndexOfHasPickUp = CursorUtil.getColumnIndexOrThrow(_cursor, "has_pick_up");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCoordinatesLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_latitude");
      final int _cursorIndexOfCoordinatesLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_longitude");
      final int _cursorIndexOfHoursSpecialWorkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_special_work_days");
      final int _cursorIndexOfHoursWorkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_work_days");
      final Store _result;
      // moveToFirst fails on an empty cursor, which leads to the null result; only the first row
      // is read.
      if (_cursor.moveToFirst()) {
        _result = new Store();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.setAddress(null);
        } else {
          _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.setEmail(null);
        } else {
          _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _result.setCountry(null);
        } else {
          _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        _result.setTypeId(_cursor.getInt(_cursorIndexOfTypeId));
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfParking);
        _result.setParking(_tmp_30 != 0);
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.setPhone(null);
        } else {
          _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
        }
        if (_cursor.isNull(_cursorIndexOfEmailReport)) {
          _result.setEmailReport(null);
        } else {
          _result.setEmailReport(_cursor.getString(_cursorIndexOfEmailReport));
        }
        final String _tmp_31;
        if (_cursor.isNull(_cursorIndexOfKeywords)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getString(_cursorIndexOfKeywords);
        }
        _result.setKeywords(__converters.stringToList(_tmp_31));
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfHasDriveIn);
        _result.setHasDriveIn(_tmp_32 != 0);
        final int _tmp_33;
        _tmp_33 = _cursor.getInt(_cursorIndexOfHasPickUp);
        _result.setHasPickUp(_tmp_33 != 0);
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _result.setCode(null);
        } else {
          _result.setCode(_cursor.getString(_cursorIndexOfCode));
        }
        _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        final Coordinates _tmpCoordinates;
        if (!(_cursor.isNull(_cursorIndexOfCoordinatesLatitude) && _cursor.isNull(_cursorIndexOfCoordinatesLongitude))) {
          _tmpCoordinates = new Coordinates();
          _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfCoordinatesLatitude));
          _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfCoordinatesLongitude));
        } else {
          _tmpCoordinates = null;
        }
        _result.setCoordinates(_tmpCoordinates);
        final Hours _tmpHours;
        if (!(_cursor.isNull(_cursorIndexOfHoursSpecialWorkDays) && _cursor.isNull(_cursorIndexOfHoursWorkDays))) {
          _tmpHours = new Hours();
          final String _tmp_34;
          if (_cursor.isNull(_cursorIndexOfHoursSpecialWorkDays)) {
            _tmp_34 = null;
          } else {
            _tmp_34 = _cursor.getString(_cursorIndexOfHoursSpecialWorkDays);
          }
          _tmpHours.setSpecialWorkDays(__converters.stringToSpecialWorkDays(_tmp_34));
          final String _tmp_35;
          if (_cursor.isNull(_cursorIndexOfHoursWorkDays)) {
            _tmp_35 = null;
          } else {
            _tmp_35 = _cursor.getString(_cursorIndexOfHoursWorkDays);
          }
          _tmpHours.setWorkDays(__converters.stringToWorkDays(_tmp_35));
        } else {
          _tmpHours = null;
        }
        _result.setHours(_tmpHours);
      } else {
        // A missing id gives null here, unlike getByCode, which reports an error instead.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Unlike the other reads, this one does not run at call time. The returned Single runs the query
  // when it is subscribed to.
  @Override
  public Single<Store> getByCode(final String code) {
    // LIMIT 1 keeps at most one row. If several stores share a code, the query does not fix which
    // of them is returned.
    final String _sql = "SELECT * FROM store WHERE code = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL. Since code = NULL is never true in SQL, a null code always ends in
    // the empty-result error below.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // The statement is bound once, outside the callable. Each subscription runs the callable again
    // against the same bound statement and sees the data current at that time.
    return RxRoom.createSingle(new Callable<Store>() {
      @Override
      public Store call() throws Exception {
        // Runs when the Single is subscribed to, on whatever scheduler the subscriber chose.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfParking = CursorUtil.getColumnIndexOrThrow(_cursor, "parking");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmailReport = CursorUtil.getColumnIndexOrThrow(_cursor, "emailReport");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
          final int _cursorIndexOfHasDriveIn = CursorUtil.getColumnIndexOrThrow(_cursor, "has_drive_in");
          final int _cursorIndexOfHasPickUp = CursorUtil.getColumnIndexOrThrow(_cursor, "has_pick_up");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCoordinatesLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_latitude");
          final int _cursorIndexOfCoordinatesLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_longitude");
          final int _cursorIndexOfHoursSpecialWorkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_special_work_days");
          final int _cursorIndexOfHoursWorkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_work_days");
          final Store _result;
          // Only the first row is mapped, and LIMIT 1 means at most one can be present.
          if (_cursor.moveToFirst()) {
            _result = new Store();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _result.setAddress(null);
            } else {
              _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _result.setEmail(null);
            } else {
              _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
            }
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _result.setCountry(null);
            } else {
              _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
            }
            _result.setTypeId(_cursor.getInt(_cursorIndexOfTypeId));
            final int _tmp_36;
            _tmp_36 = _cursor.getInt(_cursorIndexOfParking);
            _result.setParking(_tmp_36 != 0);
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _result.setPhone(null);
            } else {
              _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
            }
            if (_cursor.isNull(_cursorIndexOfEmailReport)) {
              _result.setEmailReport(null);
            } else {
              _result.setEmailReport(_cursor.getString(_cursorIndexOfEmailReport));
            }
            final String _tmp_37;
            if (_cursor.isNull(_cursorIndexOfKeywords)) {
              _tmp_37 = null;
            } else {
              _tmp_37 = _cursor.getString(_cursorIndexOfKeywords);
            }
            _result.setKeywords(__converters.stringToList(_tmp_37));
            final int _tmp_38;
            _tmp_38 = _cursor.getInt(_cursorIndexOfHasDriveIn);
            _result.setHasDriveIn(_tmp_38 != 0);
            final int _tmp_39;
            _tmp_39 = _cursor.getInt(_cursorIndexOfHasPickUp);
            _result.setHasPickUp(_tmp_39 != 0);
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _result.setCode(null);
            } else {
              _result.setCode(_cursor.getString(_cursorIndexOfCode));
            }
            _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            final Coordinates _tmpCoordinates;
            if (!(_cursor.isNull(_cursorIndexOfCoordinatesLatitude) && _cursor.isNull(_cursorIndexOfCoordinatesLongitude))) {
              _tmpCoordinates = new Coordinates();
              _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfCoordinatesLatitude));
              _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfCoordinatesLongitude));
            } else {
              _tmpCoordinates = null;
            }
            _result.setCoordinates(_tmpCoordinates);
            final Hours _tmpHours;
            if (!(_cursor.isNull(_cursorIndexOfHoursSpecialWorkDays) && _cursor.isNull(_cursorIndexOfHoursWorkDays))) {
              _tmpHours = new Hours();
              final String _tmp_40;
              if (_cursor.isNull(_cursorIndexOfHoursSpecialWorkDays)) {
                _tmp_40 = null;
              } else {
                _tmp_40 = _cursor.getString(_cursorIndexOfHoursSpecialWorkDays);
              }
              _tmpHours.setSpecialWorkDays(__converters.stringToSpecialWorkDays(_tmp_40));
              final String _tmp_41;
              if (_cursor.isNull(_cursorIndexOfHoursWorkDays)) {
                _tmp_41 = null;
              } else {
                _tmp_41 = _cursor.getString(_cursorIndexOfHoursWorkDays);
              }
              _tmpHours.setWorkDays(__converters.stringToWorkDays(_tmp_41));
            } else {
              _tmpHours = null;
            }
            _result.setHours(_tmpHours);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an EmptyResultSetException
          // delivered to the subscriber's error path. The message includes the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed per run, but the statement stays bound for later subscriptions.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this callable is finalized. That way
      // repeated subscriptions can still use it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // COUNT(*) always yields exactly one row, 0 for an empty table. The fallback to 0 below only
  // covers a cursor with no rows.
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM store";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the single COUNT value; for a table of 12 stores it reads 12.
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

  // The shared statement is acquired before the transaction and released in the outer finally. It
  // returns to the shared slot even when the delete or the commit throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows that executeUpdateDelete returns is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // SELECT EXISTS yields exactly one row holding 1 or 0. deleteNotInAndUpsert compares it with 1
  // to decide between update and insert.
  @Override
  public int exists(final long id) {
    final String _sql = "SELECT EXISTS (SELECT * FROM store WHERE id = ? LIMIT 1)";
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

  // Runs the caller's query through a cursor and returns column 0 of the first row, or 0 when no
  // row comes back. It opens no transaction of its own, so in deleteNotInAndUpsert it runs inside
  // the outer one.
  @Override
  public int deleteNotIn(final SupportSQLiteQuery query) {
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

  // One outer transaction spans the whole sync. If any step throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back the delete, inserts and updates together. Example: table
  // ids {1, 2, 3}, items ids {2, 4}. Id 2 exists and goes to update, id 4 goes to insert, rows 1
  // and 3 are deleted, 4 is inserted and 2 is updated.
  @Override
  public void deleteNotInAndUpsert(final List<Store> items) {
    __db.beginTransaction();
    try {
      // The inner insert and update calls begin their own transactions, which nest inside this
      // one. They commit only when this outer transaction is marked successful.
      super.deleteNotInAndUpsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The empty list tells Room that no externally supplied type converters are needed. This class
  // creates its Converters instance itself in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
