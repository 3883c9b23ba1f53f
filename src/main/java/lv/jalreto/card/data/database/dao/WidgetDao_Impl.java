/*
 * Stores Widget records in a SQLite table named widget through Room. It reads back the widgets
 * whose start/end window covers a given moment, optionally filtered by type. The constructor
 * builds three entity adapters and one shared statement, and the write methods reuse them. Each
 * write runs inside a transaction on the shared RoomDatabase, ended in a finally block so that an
 * exception rolls the work back. A Widget maps to 22 columns: its nested Data is flattened into
 * the data_* columns and rebuilt on read only when at least one of them is non-null. Type and shop
 * values pass through one Converters instance in both directions.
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

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.database.Converters;
import lv.jalreto.card.data.model.widget.Data;
import lv.jalreto.card.data.model.widget.Widget;

@SuppressWarnings("unchecked")
public final class WidgetDao_Impl extends WidgetDao {
  /**
   * Database that every adapter, statement, query and transaction in this class goes through; it
   * is set once in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter built on INSERT OR IGNORE: a Widget whose id already has a row leaves that row
   * untouched and raises no error, so insert never overwrites existing data; changes must go
   * through update.
   */
  private final EntityInsertionAdapter<Widget> __insertionAdapterOfWidget;

  /**
   * Single converter instance shared by every bind and every cursor read, so Widget.Type and the
   * shops value are written and parsed by the same functions.
   */
  private final Converters __converters = new Converters();

  /**
   * Delete adapter that matches rows by id only; every other field of the Widget passed in is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Widget> __deletionAdapterOfWidget;

  /**
   * Update adapter keyed on id with UPDATE OR ABORT: a Widget whose id has no row changes nothing,
   * and a constraint failure aborts the statement.
   */
  private final EntityDeletionOrUpdateAdapter<Widget> __updateAdapterOfWidget;

  /**
   * Reusable compiled statement for clearing the table; deleteAll borrows it with acquire and
   * hands it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Each adapter pairs a createQuery string with a bind method, and the placeholder positions in
   * the string must match the bind indexes exactly, so a column added to the query needs a
   * matching bind at the same index in both insert and update.
   */
  public WidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidget = new EntityInsertionAdapter<Widget>(__db) {
      @Override
      protected String createQuery() {
        // The 22 placeholders follow the column list in order, so bind index 1 is id and index 22
        // is data_progress_icon_color.
        return "INSERT OR IGNORE INTO `widget` (`id`,`type`,`starts_at`,`ends_at`,`is_new`,`order`,`visible_once_per_user`,`data_url_type`,`data_url`,`data_image_url`,`data_background_color`,`data_fullscreen_mode`,`data_gif_image_url`,`data_shops`,`data_days_left_color`,`data_reached_level_color`,`data_next_level_color`,`data_spent_money_color`,`data_coupon_text_color`,`data_progress_color`,`data_progress_background_color`,`data_progress_icon_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Widget value) {
        // The id is bound as a number with no null branch, so every row gets a concrete key.
        stmt.bindLong(1, value.getId());
        // The type is stored as the converter's text form; when the converter yields null, the
        // column is stored as NULL.
        final String _tmp = __converters.fromWidgetType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getStartsAt());
        stmt.bindLong(4, value.getEndsAt());
        // Booleans are stored as 1 or 0, and reads map any non-zero value back to true.
        final int _tmp_1 = value.isNew() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getOrder());
        final int _tmp_2 = value.isVisibleOncePerUser() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // Data is flattened into columns 8 to 22. Its url type and fullscreen flag are always
        // bound as numbers, so a non-null Data always leaves at least two non-null columns and
        // therefore reads back as non-null.
        final Data _tmpData = value.getData();
        if (_tmpData != null) {
          stmt.bindLong(8, _tmpData.getUrlType());
          if (_tmpData.getUrl() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpData.getUrl());
          }
          if (_tmpData.getImageUrl() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpData.getImageUrl());
          }
          if (_tmpData.getBackgroundColor() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpData.getBackgroundColor());
          }
          final int _tmp_3 = _tmpData.isFullscreenMode() ? 1 : 0;
          stmt.bindLong(12, _tmp_3);
          if (_tmpData.getGifImageUrl() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpData.getGifImageUrl());
          }
          // The shops collection is turned into one string by the converter before binding, and a
          // null result is stored as NULL.
          final String _tmp_4 = __converters.shopsToString(_tmpData.getShops());
          if (_tmp_4 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_4);
          }
          if (_tmpData.getDaysLeftColor() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpData.getDaysLeftColor());
          }
          if (_tmpData.getReachedLevelColor() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpData.getReachedLevelColor());
          }
          if (_tmpData.getNextLevelColor() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpData.getNextLevelColor());
          }
          if (_tmpData.getSpentMoneyColor() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpData.getSpentMoneyColor());
          }
          if (_tmpData.getCouponTextColor() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpData.getCouponTextColor());
          }
          if (_tmpData.getProgressColor() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpData.getProgressColor());
          }
          if (_tmpData.getProgressBackgroundColor() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpData.getProgressBackgroundColor());
          }
          if (_tmpData.getProgressIconColor() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpData.getProgressIconColor());
          }
        } else {
          // With no Data, all fifteen data columns are bound to NULL. That all-null pattern is
          // exactly what the read path treats as an absent Data.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
      }
    };
    this.__deletionAdapterOfWidget = new EntityDeletionOrUpdateAdapter<Widget>(__db) {
      @Override
      protected String createQuery() {
        // Only the key is compared, so deleting a Widget whose id has no row removes nothing.
        return "DELETE FROM `widget` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Widget value) {
        // The one placeholder is the id taken from the Widget passed in.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWidget = new EntityDeletionOrUpdateAdapter<Widget>(__db) {
      @Override
      protected String createQuery() {
        // There are 23 placeholders: 22 SET values in the same order as the insert, plus the id in
        // the WHERE clause.
        return "UPDATE OR ABORT `widget` SET `id` = ?,`type` = ?,`starts_at` = ?,`ends_at` = ?,`is_new` = ?,`order` = ?,`visible_once_per_user` = ?,`data_url_type` = ?,`data_url` = ?,`data_image_url` = ?,`data_background_color` = ?,`data_fullscreen_mode` = ?,`data_gif_image_url` = ?,`data_shops` = ?,`data_days_left_color` = ?,`data_reached_level_color` = ?,`data_next_level_color` = ?,`data_spent_money_color` = ?,`data_coupon_text_color` = ?,`data_progress_color` = ?,`data_progress_background_color` = ?,`data_progress_icon_color` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Widget value) {
        // Indexes 1 to 22 are bound exactly as in the insert adapter, so both write paths store a
        // Widget in the same column layout.
        stmt.bindLong(1, value.getId());
        final String _tmp = __converters.fromWidgetType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getStartsAt());
        stmt.bindLong(4, value.getEndsAt());
        final int _tmp_1 = value.isNew() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getOrder());
        final int _tmp_2 = value.isVisibleOncePerUser() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final Data _tmpData = value.getData();
        if (_tmpData != null) {
          stmt.bindLong(8, _tmpData.getUrlType());
          if (_tmpData.getUrl() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpData.getUrl());
          }
          if (_tmpData.getImageUrl() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpData.getImageUrl());
          }
          if (_tmpData.getBackgroundColor() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpData.getBackgroundColor());
          }
          final int _tmp_3 = _tmpData.isFullscreenMode() ? 1 : 0;
          stmt.bindLong(12, _tmp_3);
          if (_tmpData.getGifImageUrl() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpData.getGifImageUrl());
          }
          final String _tmp_4 = __converters.shopsToString(_tmpData.getShops());
          if (_tmp_4 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_4);
          }
          if (_tmpData.getDaysLeftColor() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpData.getDaysLeftColor());
          }
          if (_tmpData.getReachedLevelColor() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpData.getReachedLevelColor());
          }
          if (_tmpData.getNextLevelColor() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpData.getNextLevelColor());
          }
          if (_tmpData.getSpentMoneyColor() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpData.getSpentMoneyColor());
          }
          if (_tmpData.getCouponTextColor() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpData.getCouponTextColor());
          }
          if (_tmpData.getProgressColor() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpData.getProgressColor());
          }
          if (_tmpData.getProgressBackgroundColor() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpData.getProgressBackgroundColor());
          }
          if (_tmpData.getProgressIconColor() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpData.getProgressIconColor());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // Index 23 is the WHERE key. It is the same id as index 1, so the update rewrites a row in
        // place and never moves it to another key.
        stmt.bindLong(23, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of the table is removed.
        final String _query = "DELETE FROM widget";
        return _query;
      }
    };
  }

  /**
   * Blocks the calling thread until the row is written; the assert rejects calls made while a
   * suspending transaction holds the database.
   */
  @Override
  public void insert(final Widget item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidget.insert(item);
      // Marking success before endTransaction commits the work; if the insert throws,
      // endTransaction runs without the mark and the change is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All items go in one transaction: ids that already exist are skipped by OR IGNORE without
   * stopping the rest, while an exception rolls back the whole batch.
   */
  @Override
  public void insert(final List<Widget> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidget.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with this item's id inside its own transaction; the count of deleted rows is
   * not returned.
   */
  @Override
  public void delete(final Widget item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWidget.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every listed id in one transaction, so either all of the deletions commit or none of
   * them do.
   */
  @Override
  public void delete(final List<Widget> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWidget.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row whose id matches the item; a missing row is not created here.
   */
  @Override
  public void update(final Widget item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWidget.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates all items in one transaction; an abort on any of them rolls back the whole batch.
   */
  @Override
  public void update(final List<Widget> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWidget.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base-class logic inside a single transaction, so all the work of the base method
   * commits or rolls back together.
   */
  @Override
  public void deleteNotInAndUpsert(final List<Widget> items) {
    __db.beginTransaction();
    try {
      super.deleteNotInAndUpsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    // Nothing runs until the Completable is subscribed, and each subscription clears the table
    // again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is borrowed here, and the outer finally returns it even when the
        // transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of removed rows is discarded; an empty table still completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
        // A Callable of Void has to return null; the Completable then signals completion.
        return null;
      }
    });
  }

  @Override
  public Single<List<Widget>> getAllValid(final long now) {
    // The same moment is bound to both placeholders, and the window is inclusive at both ends. For
    // example, with starts_at 100 and ends_at 200, a now of 100 or 200 matches, while 99 or 201
    // does not. The order column is back-quoted because ORDER is an SQL keyword, and results come
    // back in ascending order value.
    final String _sql = "SELECT * FROM widget WHERE ? >= starts_at AND ? <= ends_at ORDER BY `order` ASC";
    // The query object is created outside the callable, so every subscription reuses the same
    // bound statement; it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, now);
    _argIndex = 2;
    _statement.bindLong(_argIndex, now);
    // The callable runs on each subscription. When no widgets match it returns an empty list
    // rather than an error.
    return RxRoom.createSingle(new Callable<List<Widget>>() {
      @Override
      public List<Widget> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, and the lookup throws if
          // a column is missing, so the mapping never reads a wrong column silently.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "starts_at");
          final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ends_at");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfVisibleOncePerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_once_per_user");
          final int _cursorIndexOfDataUrlType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_url_type");
          final int _cursorIndexOfDataUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "data_url");
          final int _cursorIndexOfDataImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "data_image_url");
          final int _cursorIndexOfDataBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "data_background_color");
          final int _cursorIndexOfDataFullscreenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "data_fullscreen_mode");
          final int _cursorIndexOfDataGifImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "data_gif_image_url");
          final int _cursorIndexOfDataShops = CursorUtil.getColumnIndexOrThrow(_cursor, "data_shops");
          final int _cursorIndexOfDataDaysLeftColor = CursorUtil.getColumnIndexOrThrow(_cursor, "data_days_left_color");
          final int _cursorIndexOfDataReachedLevelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "data_reached_level_color");
          final int _cursorIndexOfDataNextLevelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "data_next_level_color");
          final int _cursorIndexOfDataSpentMoneyColor = CursorUtil.getColumnIndexOrThrow(_cursor, "data_spent_money_color");
          final int _cursorIndexOfDataCouponTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "data_coupon_text_color");
          final int _cursorIndexOfDataProgressColor = CursorUtil.getColumnIndexOrThrow(_cursor, "data_progress_color");
          final int _cursorIndexOfDataProgressBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "data_progress_background_color");
          final int _cursorIndexOfDataProgressIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "data_progress_icon_color");
          // Capacity is preset to the row count, so the list does not grow while it is being
          // filled.
          final List<Widget> _result = new ArrayList<Widget>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Widget _item;
            final Data _tmpData;
            // Data is built only when at least one of its fifteen columns is non-null. A row whose
            // data columns are all NULL gets a null Data, matching how bind writes a missing Data.
            if (!(_cursor.isNull(_cursorIndexOfDataUrlType) && _cursor.isNull(_cursorIndexOfDataUrl) && _cursor.isNull(_cursorIndexOfDataImageUrl) && _cursor.isNull(_cursorIndexOfDataBackgroundColor) && _cursor.isNull(_cursorIndexOfDataFullscreenMode) && _cursor.isNull(_cursorIndexOfDataGifImageUrl) && _cursor.isNull(_cursorIndexOfDataShops) && _cursor.isNull(_cursorIndexOfDataDaysLeftColor) && _cursor.isNull(_cursorIndexOfDataReachedLevelColor) && _cursor.isNull(_cursorIndexOfDataNextLevelColor) && _cursor.isNull(_cursorIndexOfDataSpentMoneyColor) && _cursor.isNull(_cursorIndexOfDataCouponTextColor) && _cursor.isNull(_cursorIndexOfDataProgressColor) && _cursor.isNull(_cursorIndexOfDataProgressBackgroundColor) && _cursor.isNull(_cursorIndexOfDataProgressIconColor))) {
              _tmpData = new Data();
              _tmpData.setUrlType(_cursor.getInt(_cursorIndexOfDataUrlType));
              if (_cursor.isNull(_cursorIndexOfDataUrl)) {
                _tmpData.setUrl(null);
              } else {
                _tmpData.setUrl(_cursor.getString(_cursorIndexOfDataUrl));
              }
              if (_cursor.isNull(_cursorIndexOfDataImageUrl)) {
                _tmpData.setImageUrl(null);
              } else {
                _tmpData.setImageUrl(_cursor.getString(_cursorIndexOfDataImageUrl));
              }
              if (_cursor.isNull(_cursorIndexOfDataBackgroundColor)) {
                _tmpData.setBackgroundColor(null);
              } else {
                _tmpData.setBackgroundColor(_cursor.getString(_cursorIndexOfDataBackgroundColor));
              }
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDataFullscreenMode);
              // The stored 1 or 0 becomes a boolean, with any non-zero value read as true.
              _tmpData.setFullscreenMode(_tmp != 0);
              if (_cursor.isNull(_cursorIndexOfDataGifImageUrl)) {
                _tmpData.setGifImageUrl(null);
              } else {
                _tmpData.setGifImageUrl(_cursor.getString(_cursorIndexOfDataGifImageUrl));
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDataShops)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfDataShops);
              }
              // The raw shops string, or null, is handed to the converter, which turns it back
              // into the shops value.
              _tmpData.setShops(__converters.stringToShops(_tmp_1));
              if (_cursor.isNull(_cursorIndexOfDataDaysLeftColor)) {
                _tmpData.setDaysLeftColor(null);
              } else {
                _tmpData.setDaysLeftColor(_cursor.getString(_cursorIndexOfDataDaysLeftColor));
              }
              if (_cursor.isNull(_cursorIndexOfDataReachedLevelColor)) {
                _tmpData.setReachedLevelColor(null);
              } else {
                _tmpData.setReachedLevelColor(_cursor.getString(_cursorIndexOfDataReachedLevelColor));
              }
              if (_cursor.isNull(_cursorIndexOfDataNextLevelColor)) {
                _tmpData.setNextLevelColor(null);
              } else {
                _tmpData.setNextLevelColor(_cursor.getString(_cursorIndexOfDataNextLevelColor));
              }
              if (_cursor.isNull(_cursorIndexOfDataSpentMoneyColor)) {
                _tmpData.setSpentMoneyColor(null);
              } else {
                _tmpData.setSpentMoneyColor(_cursor.getString(_cursorIndexOfDataSpentMoneyColor));
              }
              if (_cursor.isNull(_cursorIndexOfDataCouponTextColor)) {
                _tmpData.setCouponTextColor(null);
              } else {
                _tmpData.setCouponTextColor(_cursor.getString(_cursorIndexOfDataCouponTextColor));
              }
              if (_cursor.isNull(_cursorIndexOfDataProgressColor)) {
                _tmpData.setProgressColor(null);
              } else {
                _tmpData.setProgressColor(_cursor.getString(_cursorIndexOfDataProgressColor));
              }
              if (_cursor.isNull(_cursorIndexOfDataProgressBackgroundColor)) {
                _tmpData.setProgressBackgroundColor(null);
              } else {
                _tmpData.setProgressBackgroundColor(_cursor.getString(_cursorIndexOfDataProgressBackgroundColor));
              }
              if (_cursor.isNull(_cursorIndexOfDataProgressIconColor)) {
                _tmpData.setProgressIconColor(null);
              } else {
                _tmpData.setProgressIconColor(_cursor.getString(_cursorIndexOfDataProgressIconColor));
              }
            }  else  {
              _tmpData = null;
            }
            // The Widget is assembled after its Data, so setData receives a fully populated object
            // or null.
            _item = new Widget();
            final int _tmpId;
            // The id is read back as an int, although it was written with bindLong.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // A NULL type column gives the converter a null input, and whatever it returns is
            // stored on the Widget.
            _item.setType(__converters.toWidgetType(_tmpType));
            final long _tmpStartsAt;
            _tmpStartsAt = _cursor.getLong(_cursorIndexOfStartsAt);
            _item.setStartsAt(_tmpStartsAt);
            final long _tmpEndsAt;
            _tmpEndsAt = _cursor.getLong(_cursorIndexOfEndsAt);
            _item.setEndsAt(_tmpEndsAt);
            final boolean _tmpIsNew;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_2 != 0;
            _item.setNew(_tmpIsNew);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final boolean _tmpVisibleOncePerUser;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfVisibleOncePerUser);
            _tmpVisibleOncePerUser = _tmp_3 != 0;
            _item.setVisibleOncePerUser(_tmpVisibleOncePerUser);
            _item.setData(_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws. The statement stays open because later
          // subscriptions still need it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned to Room only when this callable is garbage-collected,
        // because the Single may be subscribed any number of times before that.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Widget>> getAllValidByType(final Widget.Type type, final long now) {
    // Same inclusive time window as getAllValid, plus a match on the stored type text. There is no
    // ORDER BY, so the query does not fix the order of the results.
    final String _sql = "SELECT * FROM widget WHERE ? >= starts_at AND ? <= ends_at AND ? == type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, now);
    _argIndex = 2;
    _statement.bindLong(_argIndex, now);
    _argIndex = 3;
    // The type is converted exactly as on write, so the comparison is against the same text. If
    // the converter yields null, NULL is bound, and NULL == type is never true in SQLite, so the
    // result is an empty list.
    final String _tmp = __converters.fromWidgetType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return RxRoom.createSingle(new Callable<List<Widget>>() {
      @Override
      public List<Widget> call() throws Exception {
        // Rows are mapped exactly as in getAllValid, including the all-null rule for Data.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "starts_at");
          final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ends_at");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfVisibleOncePerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_once_per_user");
          final int _cursorIndexOfDataUrlType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_url_type");
          final int _cursorIndexOfDataUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "data_url");
          final int _cursorIndexOfDataImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "data_image_url");
          final int _cursorIndexOfDataBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "data_background_color");
          final int _cursorIndexOfDataFullscreenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "data_fullscreen_mode");
          final int _cursorIndexOfDataGifImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "data_gif_image_url");
          final int _cursorIndexOfDataShops = CursorUtil.getColumnIndexOrThrow(_cursor, "data_shops");
          final int _cursorIndexOfDataDaysLeftColor = CursorUtil.getColumnIndexOrThrow(_cursor, "data_days_left_color");
          final int _cursorIndexOfDataReachedLevelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "data_reached_level_color");
          final int _cursorIndexOfDataNextLevelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "data_next_level_color");
          final int _cursorIndexOfDataSpentMoneyColor = CursorUtil.getColumnIndexOrThrow(_cursor, "data_spent_money_color");
          final int _cursorIndexOfDataCouponTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "data_coupon_text_color");
          final int _cursorIndexOfDataProgressColor = CursorUtil.getColumnIndexOrThrow(_cursor, "data_progress_color");
          final int _cursorIndexOfDataProgressBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "data_progress_background_color");
          final int _cursorIndexOfDataProgressIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "data_progress_icon_color");
          final List<Widget> _result = new ArrayList<Widget>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Widget _item;
            final Data _tmpData;
            // A null Data is restored only when every one of the fifteen data columns is NULL.
            if (!(_cursor.isNull(_cursorIndexOfDataUrlType) && _cursor.isNull(_cursorIndexOfDataUrl) && _cursor.isNull(_cursorIndexOfDataImageUrl) && _cursor.isNull(_cursorIndexOfDataBackgroundColor) && _cursor.isNull(_cursorIndexOfDataFullscreenMode) && _cursor.isNull(_cursorIndexOfDataGifImageUrl) && _cursor.isNull(_cursorIndexOfDataShops) && _cursor.isNull(_cursorIndexOfDataDaysLeftColor) && _cursor.isNull(_cursorIndexOfDataReachedLevelColor) && _cursor.isNull(_cursorIndexOfDataNextLevelColor) && _cursor.isNull(_cursorIndexOfDataSpentMoneyColor) && _cursor.isNull(_cursorIndexOfDataCouponTextColor) && _cursor.isNull(_cursorIndexOfDataProgressColor) && _cursor.isNull(_cursorIndexOfDataProgressBackgroundColor) && _cursor.isNull(_cursorIndexOfDataProgressIconColor))) {
              _tmpData = new Data();
              _tmpData.setUrlType(_cursor.getInt(_cursorIndexOfDataUrlType));
              if (_cursor.isNull(_cursorIndexOfDataUrl)) {
                _tmpData.setUrl(null);
              } else {
                _tmpData.setUrl(_cursor.getString(_cursorIndexOfDataUrl));
              }
              if (_cursor.isNull(_cursorIndexOfDataImageUrl)) {
                _tmpData.setImageUrl(null);
              } else {
                _tmpData.setImageUrl(_cursor.getString(_cursorIndexOfDataImageUrl));
              }
              if (_cursor.isNull(_cursorIndexOfDataBackgroundColor)) {
                _tmpData.setBackgroundColor(null);
              } else {
                _tmpData.setBackgroundColor(_cursor.getString(_cursorIndexOfDataBackgroundColor));
              }
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDataFullscreenMode);
              _tmpData.setFullscreenMode(_tmp_1 != 0);
              if (_cursor.isNull(_cursorIndexOfDataGifImageUrl)) {
                _tmpData.setGifImageUrl(null);
              } else {
                _tmpData.setGifImageUrl(_cursor.getString(_cursorIndexOfDataGifImageUrl));
              }
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDataShops)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfDataShops);
              }
              _tmpData.setShops(__converters.stringToShops(_tmp_2));
              if (_cursor.isNull(_cursorIndexOfDataDaysLeftColor)) {
                _tmpData.setDaysLeftColor(null);
              } else {
                _tmpData.setDaysLeftColor(_cursor.getString(_cursorIndexOfDataDaysLeftColor));
              }
              if (_cursor.isNull(_cursorIndexOfDataReachedLevelColor)) {
                _tmpData.setReachedLevelColor(null);
              } else {
                _tmpData.setReachedLevelColor(_cursor.getString(_cursorIndexOfDataReachedLevelColor));
              }
              if (_cursor.isNull(_cursorIndexOfDataNextLevelColor)) {
                _tmpData.setNextLevelColor(null);
              } else {
                _tmpData.setNextLevelColor(_cursor.getString(_cursorIndexOfDataNextLevelColor));
              }
              if (_cursor.isNull(_cursorIndexOfDataSpentMoneyColor)) {
                _tmpData.setSpentMoneyColor(null);
              } else {
                _tmpData.setSpentMoneyColor(_cursor.getString(_cursorIndexOfDataSpentMoneyColor));
              }
              if (_cursor.isNull(_cursorIndexOfDataCouponTextColor)) {
                _tmpData.setCouponTextColor(null);
              } else {
                _tmpData.setCouponTextColor(_cursor.getString(_cursorIndexOfDataCouponTextColor));
              }
              if (_cursor.isNull(_cursorIndexOfDataProgressColor)) {
                _tmpData.setProgressColor(null);
              } else {
                _tmpData.setProgressColor(_cursor.getString(_cursorIndexOfDataProgressColor));
              }
              if (_cursor.isNull(_cursorIndexOfDataProgressBackgroundColor)) {
                _tmpData.setProgressBackgroundColor(null);
              } else {
                _tmpData.setProgressBackgroundColor(_cursor.getString(_cursorIndexOfDataProgressBackgroundColor));
              }
              if (_cursor.isNull(_cursorIndexOfDataProgressIconColor)) {
                _tmpData.setProgressIconColor(null);
              } else {
                _tmpData.setProgressIconColor(_cursor.getString(_cursorIndexOfDataProgressIconColor));
              }
            }  else  {
              _tmpData = null;
            }
            _item = new Widget();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // The type goes back through the same converter that produced the filter value above.
            _item.setType(__converters.toWidgetType(_tmpType));
            final long _tmpStartsAt;
            _tmpStartsAt = _cursor.getLong(_cursorIndexOfStartsAt);
            _item.setStartsAt(_tmpStartsAt);
            final long _tmpEndsAt;
            _tmpEndsAt = _cursor.getLong(_cursorIndexOfEndsAt);
            _item.setEndsAt(_tmpEndsAt);
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            _item.setNew(_tmpIsNew);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final boolean _tmpVisibleOncePerUser;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfVisibleOncePerUser);
            _tmpVisibleOncePerUser = _tmp_4 != 0;
            _item.setVisibleOncePerUser(_tmpVisibleOncePerUser);
            _item.setData(_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the bound statement is kept for resubscription and
          // freed in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the three-argument query to Room's pool once the callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Runs synchronously on the calling thread and returns 1 when a row with this id exists and 0
   * otherwise. LIMIT 1 lets the inner scan stop at the first match.
   */
  @Override
  public int exists(final int id) {
    final String _sql = "SELECT EXISTS (SELECT * FROM widget WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // SELECT EXISTS always yields one row, so the 0 fallback covers only a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is used once, so it goes back to the pool as soon as the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Runs a query built by the caller on the calling thread and returns the integer in the first
   * column of the first result row, or 0 when the query yields no rows. The caller owns the query
   * object, so it is not released here.
   */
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

  /**
   * Reports an empty list, so no converter classes are named as required by this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
