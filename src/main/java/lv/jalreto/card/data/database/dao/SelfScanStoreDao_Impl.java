/*
 * Implements the self_scan_store queries against a RoomDatabase, mapping nine columns onto
 * SelfScanStore and its embedded Coordinates pair. Writes go through three entity adapters and a
 * shared DELETE statement set up in the constructor, and each write opens its own transaction. The
 * list lookups share one row mapping and differ only in the filter and the name ordering;
 * getByCode fails with EmptyResultSetException when no store has the code. exists, deleteNotIn and
 * deleteAll run at once on the calling thread, which lets deleteNotInAndUpsert sort items, remove
 * stale rows and write the rest inside one transaction.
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

import lv.jalreto.card.data.model.selfscan.Coordinates;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;

/**
 * Room DAO implementation for the self_scan_store table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SelfScanStoreDao_Impl extends SelfScanStoreDao {
  // Database that every statement here runs against and whose transactions wrap each write.
  private final RoomDatabase __db;

  // Binds all nine columns, including the two coordinate columns, for INSERT OR IGNORE.
  private final EntityInsertionAdapter<SelfScanStore> __insertionAdapterOfSelfScanStore;

  // Binds only the int id for DELETE.
  private final EntityDeletionOrUpdateAdapter<SelfScanStore> __deletionAdapterOfSelfScanStore;

  // Binds the nine columns plus the WHERE id for UPDATE OR ABORT.
  private final EntityDeletionOrUpdateAdapter<SelfScanStore> __updateAdapterOfSelfScanStore;

  // Compiled once and reused by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SelfScanStoreDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelfScanStore = new EntityInsertionAdapter<SelfScanStore>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE skips, without error, a store that conflicts with a stored row, so changed
        // stores must go through update; deleteNotInAndUpsert sorts them with exists first.
        return "INSERT OR IGNORE INTO `self_scan_store` (`id`,`name`,`address`,`code`,`icon`,`disable`,`disabled_until`,`coordinates_latitude`,`coordinates_longitude`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SelfScanStore entity) {
        // id is a primitive int, bound as a long with no null branch.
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
        if (entity.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCode());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIcon());
        }
        // SQLite has no boolean type, so the disabled flag is stored as 1 or 0 in the disable
        // column, and the readers treat any nonzero value as true.
        final int _tmp = entity.isDisabled() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getDisabledUntil());
        // Coordinates is flattened into two columns. A store without coordinates stores NULL in
        // both, which is the case the readers test to restore a null Coordinates.
        final Coordinates _tmpCoordinates = entity.getCoordinates();
        if (_tmpCoordinates != null) {
          statement.bindDouble(8, _tmpCoordinates.getLatitude());
          statement.bindDouble(9, _tmpCoordinates.getLongitude());
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
        }
      }
    };
    // Deletes by id alone; the other fields of the passed store are ignored.
    this.__deletionAdapterOfSelfScanStore = new EntityDeletionOrUpdateAdapter<SelfScanStore>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `self_scan_store` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SelfScanStore entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSelfScanStore = new EntityDeletionOrUpdateAdapter<SelfScanStore>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo the statement, rather than skip it
        // as the insert does.
        return "UPDATE OR ABORT `self_scan_store` SET `id` = ?,`name` = ?,`address` = ?,`code` = ?,`icon` = ?,`disable` = ?,`disabled_until` = ?,`coordinates_latitude` = ?,`coordinates_longitude` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SelfScanStore entity) {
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
        if (entity.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCode());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIcon());
        }
        final int _tmp = entity.isDisabled() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getDisabledUntil());
        final Coordinates _tmpCoordinates = entity.getCoordinates();
        if (_tmpCoordinates != null) {
          statement.bindDouble(8, _tmpCoordinates.getLatitude());
          statement.bindDouble(9, _tmpCoordinates.getLongitude());
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
        }
        // Placeholder 10 is the WHERE id, bound from the same int, so each store rewrites only its
        // own row.
        statement.bindLong(10, entity.getId());
      }
    };
    // Reused by deleteAll; the shared statement is acquired and released around each run.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM self_scan_store";
        return _query;
      }
    };
  }

  // Each write below opens a transaction and marks it successful only if the adapter call
  // returned, so a throw rolls it back. Inside deleteNotInAndUpsert the transaction nests, and a
  // failure undoes that whole sync.
  @Override
  public void insert(final SelfScanStore item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSelfScanStore.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All stores go in one transaction; one that conflicts is skipped by OR IGNORE while the rest
  // are inserted.
  @Override
  public void insert(final List<SelfScanStore> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSelfScanStore.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A store whose id has no row changes nothing.
  @Override
  public void delete(final SelfScanStore item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSelfScanStore.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the rows of all given ids together or, if anything fails, none of them.
  @Override
  public void delete(final List<SelfScanStore> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSelfScanStore.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row with the store's id; if there is no such row, nothing is
  // written and no error is raised.
  @Override
  public void update(final SelfScanStore item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSelfScanStore.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One update per store in a shared transaction; a conflict aborts and rolls back every one.
  @Override
  public void update(final List<SelfScanStore> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSelfScanStore.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns all rows in whatever order SQLite reads them; an empty table gives an empty list, not
  // an error. The query runs again on each subscription.
  @Override
  public Single<List<SelfScanStore>> getAll() {
    final String _sql = "SELECT * FROM self_scan_store";
    // With no arguments the pooled query is acquired with 0 slots, and it is still released only
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<SelfScanStore>>() {
      @Override
      public List<SelfScanStore> call() throws Exception {
        // The cursor is used as returned, not a copy, and the finally below closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by column name, so a missing column throws before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "disable");
          final int _cursorIndexOfDisabledUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled_until");
          final int _cursorIndexOfCoordinatesLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_latitude");
          final int _cursorIndexOfCoordinatesLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_longitude");
          // The list is presized from the cursor's count and filled with one store per row.
          final List<SelfScanStore> _result = new ArrayList<SelfScanStore>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SelfScanStore _item;
            _item = new SelfScanStore();
            // id is read without a null check, since it maps to an int.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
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
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item.setCode(null);
            } else {
              _item.setCode(_cursor.getString(_cursorIndexOfCode));
            }
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _item.setIcon(null);
            } else {
              _item.setIcon(_cursor.getString(_cursorIndexOfIcon));
            }
            final int _tmp;
            // Any nonzero value in disable reads back as true, matching the 1 or 0 the adapters
            // write.
            _tmp = _cursor.getInt(_cursorIndexOfDisable);
            _item.setDisabled(_tmp != 0);
            _item.setDisabledUntil(_cursor.getLong(_cursorIndexOfDisabledUntil));
            final Coordinates _tmpCoordinates;
            // Coordinates stay null only when both columns are NULL; if just one is NULL, a
            // Coordinates object is still built from both columns.
            if (!(_cursor.isNull(_cursorIndexOfCoordinatesLatitude) && _cursor.isNull(_cursorIndexOfCoordinatesLongitude))) {
              _tmpCoordinates = new Coordinates();
              _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfCoordinatesLatitude));
              _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfCoordinatesLongitude));
            } else {
              _tmpCoordinates = null;
            }
            _item.setCoordinates(_tmpCoordinates);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement stays bound for resubscription and returns to the pool only when this
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Filters by name or address with a LIKE pattern that the caller supplies, so "%market%" finds
  // stores whose name or address contains it, ignoring ASCII case. A null filter returns every
  // store.
  @Override
  public Single<List<SelfScanStore>> getAll(final String filter) {
    // The filter fills three slots. The first makes the IS NULL test true for a null filter and so
    // matches every row; the other two are the patterns for name and address.
    final String _sql = "SELECT * FROM self_scan_store WHERE (? IS NULL OR name LIKE ? OR address LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 2;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 3;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    // The row mapping is the same as in getAll(); only the query differs.
    return RxRoom.createSingle(new Callable<List<SelfScanStore>>() {
      @Override
      public List<SelfScanStore> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "disable");
          final int _cursorIndexOfDisabledUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled_until");
          final int _cursorIndexOfCoordinatesLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_latitude");
          final int _cursorIndexOfCoordinatesLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_longitude");
          final List<SelfScanStore> _result = new ArrayList<SelfScanStore>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SelfScanStore _item;
            _item = new SelfScanStore();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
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
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item.setCode(null);
            } else {
              _item.setCode(_cursor.getString(_cursorIndexOfCode));
            }
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _item.setIcon(null);
            } else {
              _item.setIcon(_cursor.getString(_cursorIndexOfIcon));
            }
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisable);
            _item.setDisabled(_tmp_1 != 0);
            _item.setDisabledUntil(_cursor.getLong(_cursorIndexOfDisabledUntil));
            final Coordinates _tmpCoordinates;
            if (!(_cursor.isNull(_cursorIndexOfCoordinatesLatitude) && _cursor.isNull(_cursorIndexOfCoordinatesLongitude))) {
              _tmpCoordinates = new Coordinates();
              _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfCoordinatesLatitude));
              _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfCoordinatesLongitude));
            } else {
              _tmpCoordinates = null;
            }
            _item.setCoordinates(_tmpCoordinates);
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

  // Uses the same filter as getAll(String), sorted by name from A to Z. SQLite sorts NULL names
  // before any text, so stores without a name come first.
  @Override
  public Single<List<SelfScanStore>> getAllOrderByNameAsc(final String filter) {
    // Binds the filter into three slots exactly as getAll(String) does.
    final String _sql = "SELECT * FROM self_scan_store WHERE (? IS NULL OR name LIKE ? OR address LIKE ?) ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 2;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 3;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    return RxRoom.createSingle(new Callable<List<SelfScanStore>>() {
      @Override
      public List<SelfScanStore> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "disable");
          final int _cursorIndexOfDisabledUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled_until");
          final int _cursorIndexOfCoordinatesLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_latitude");
          final int _cursorIndexOfCoordinatesLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_longitude");
          final List<SelfScanStore> _result = new ArrayList<SelfScanStore>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SelfScanStore _item;
            _item = new SelfScanStore();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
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
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item.setCode(null);
            } else {
              _item.setCode(_cursor.getString(_cursorIndexOfCode));
            }
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _item.setIcon(null);
            } else {
              _item.setIcon(_cursor.getString(_cursorIndexOfIcon));
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDisable);
            _item.setDisabled(_tmp_2 != 0);
            _item.setDisabledUntil(_cursor.getLong(_cursorIndexOfDisabledUntil));
            final Coordinates _tmpCoordinates;
            if (!(_cursor.isNull(_cursorIndexOfCoordinatesLatitude) && _cursor.isNull(_cursorIndexOfCoordinatesLongitude))) {
              _tmpCoordinates = new Coordinates();
              _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfCoordinatesLatitude));
              _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfCoordinatesLongitude));
            } else {
              _tmpCoordinates = null;
            }
            _item.setCoordinates(_tmpCoordinates);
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

  // Reverse of getAllOrderByNameAsc: names are sorted from Z to A, and NULL names now come last.
  @Override
  public Single<List<SelfScanStore>> getAllOrderByNameDesc(final String filter) {
    // Same three-slot binding as the other filtered lookups; only ORDER BY differs.
    final String _sql = "SELECT * FROM self_scan_store WHERE (? IS NULL OR name LIKE ? OR address LIKE ?) ORDER BY name DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 2;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 3;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    return RxRoom.createSingle(new Callable<List<SelfScanStore>>() {
      @Override
      public List<SelfScanStore> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "disable");
          final int _cursorIndexOfDisabledUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled_until");
          final int _cursorIndexOfCoordinatesLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_latitude");
          final int _cursorIndexOfCoordinatesLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_longitude");
          final List<SelfScanStore> _result = new ArrayList<SelfScanStore>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SelfScanStore _item;
            _item = new SelfScanStore();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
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
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item.setCode(null);
            } else {
              _item.setCode(_cursor.getString(_cursorIndexOfCode));
            }
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _item.setIcon(null);
            } else {
              _item.setIcon(_cursor.getString(_cursorIndexOfIcon));
            }
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDisable);
            _item.setDisabled(_tmp_3 != 0);
            _item.setDisabledUntil(_cursor.getLong(_cursorIndexOfDisabledUntil));
            final Coordinates _tmpCoordinates;
            if (!(_cursor.isNull(_cursorIndexOfCoordinatesLatitude) && _cursor.isNull(_cursorIndexOfCoordinatesLongitude))) {
              _tmpCoordinates = new Coordinates();
              _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfCoordinatesLatitude));
              _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfCoordinatesLongitude));
            } else {
              _tmpCoordinates = null;
            }
            _item.setCoordinates(_tmpCoordinates);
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

  // Returns the first store whose code is exactly equal and signals EmptyResultSetException when
  // none has it. A null code binds NULL, which code = NULL never matches, so it always ends in
  // that error.
  @Override
  public Single<SelfScanStore> getByCode(final String code) {
    final String _sql = "SELECT * FROM self_scan_store WHERE code = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    return RxRoom.createSingle(new Callable<SelfScanStore>() {
      @Override
      public SelfScanStore call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "disable");
          final int _cursorIndexOfDisabledUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled_until");
          final int _cursorIndexOfCoordinatesLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_latitude");
          final int _cursorIndexOfCoordinatesLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_longitude");
          final SelfScanStore _result;
          // Only the first row is mapped, as LIMIT 1 already caps the result.
          if (_cursor.moveToFirst()) {
            _result = new SelfScanStore();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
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
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _result.setCode(null);
            } else {
              _result.setCode(_cursor.getString(_cursorIndexOfCode));
            }
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _result.setIcon(null);
            } else {
              _result.setIcon(_cursor.getString(_cursorIndexOfIcon));
            }
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDisable);
            _result.setDisabled(_tmp_4 != 0);
            _result.setDisabledUntil(_cursor.getLong(_cursorIndexOfDisabledUntil));
            final Coordinates _tmpCoordinates;
            if (!(_cursor.isNull(_cursorIndexOfCoordinatesLatitude) && _cursor.isNull(_cursorIndexOfCoordinatesLongitude))) {
              _tmpCoordinates = new Coordinates();
              _tmpCoordinates.setLatitude(_cursor.getDouble(_cursorIndexOfCoordinatesLatitude));
              _tmpCoordinates.setLongitude(_cursor.getDouble(_cursorIndexOfCoordinatesLongitude));
            } else {
              _tmpCoordinates = null;
            }
            _result.setCoordinates(_tmpCoordinates);
          } else {
            _result = null;
          }
          // A Single may not emit null, so an absent store becomes an error that subscribers have
          // to handle.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when this callable is garbage-collected, so each resubscription can run the
      // same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Clears the table at once on the calling thread, in its own transaction. deleteNotInAndUpsert
  // calls it for an empty list, where it nests in that transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
      // The shared statement is released even when the delete throws, so the next acquire can
      // reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns 1 if a row has this id and 0 otherwise, synchronously on the calling thread;
  // deleteNotInAndUpsert uses it to split stores into inserts and updates.
  @Override
  public int exists(final int id) {
    final String _sql = "SELECT EXISTS (SELECT * FROM self_scan_store WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // SELECT EXISTS always yields one row, so the 0 branch only guards an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Used once, so the pooled statement is released right after the read.
      _statement.release();
    }
  }

  // Runs a query built by the caller, here the one deleteNotInAndUpsert builds with
  // deleteNotInQuery from the kept ids, through a cursor on the calling thread. It returns the int
  // in the first column of the first row, or 0 when the cursor has no row.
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
      // Only the cursor is closed, since the query object belongs to the caller.
      _cursor.close();
    }
  }

  // Opens the transaction for the whole sync: the exists checks, deleteNotIn, insert and update
  // all nest in it. If any of them throws, endTransaction runs without success and every change in
  // the sync is rolled back, including the lone deleteAll for an empty list.
  @Override
  public void deleteNotInAndUpsert(final List<SelfScanStore> items) {
    __db.beginTransaction();
    try {
      super.deleteNotInAndUpsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, since columns map straight to int, long, double, String, or a
  // boolean stored as 1 or 0.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
