/*
 * Maps Campaign objects to rows of the campaign table and back, for the abstract CampaignDao. The
 * constructor builds four reusable SQL statements on the shared RoomDatabase. Each write method
 * wraps its statement in a database transaction, so a failure partway through a list leaves no
 * partial change. getFirst defers its query until the returned Maybe is subscribed, then converts
 * the first row into a Campaign column by column. The parameter order in each bind method must
 * match the column list in the matching SQL text.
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

import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.model.Campaign;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CampaignDao_Impl extends CampaignDao {
  // Database shared by every adapter and statement below; it owns the transactions that the write
  // methods open and close.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Campaign> __insertionAdapterOfCampaign;

  private final EntityDeletionOrUpdateAdapter<Campaign> __deletionAdapterOfCampaign;

  private final EntityDeletionOrUpdateAdapter<Campaign> __updateAdapterOfCampaign;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CampaignDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the ten Campaign fields by position. nullif(?, 0) turns an id of 0 into NULL, so a
    // Campaign whose id was never set is stored without an explicit id. OR IGNORE skips a row that
    // breaks a table constraint instead of throwing.
    this.__insertionAdapterOfCampaign = new EntityInsertionAdapter<Campaign>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `campaign` (`id`,`start_date`,`end_date`,`stickers`,`visible`,`primary_text`,`secondary_text`,`banner_url`,`banner_web_url`,`sticker_image_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Campaign value) {
        // Index 1 is the value nullif checks, so binding an id of 0 here is what produces the
        // NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable string is sent with bindNull rather than bindString, because bindString
        // does not take null.
        if (value.getStartDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEndDate());
        }
        stmt.bindLong(4, value.getStickers());
        // SQLite has no boolean type, so visible is stored as 1 for true and 0 for false; getFirst
        // reads it back as nonzero or zero.
        final int _tmp;
        _tmp = value.isVisible() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getPrimaryText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrimaryText());
        }
        if (value.getSecondaryText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSecondaryText());
        }
        if (value.getBannerUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBannerUrl());
        }
        if (value.getBannerWebUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBannerWebUrl());
        }
        if (value.getStickerImageUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStickerImageUrl());
        }
      }
    };
    // Deletes match on id alone; the other fields of the Campaign passed in play no part.
    this.__deletionAdapterOfCampaign = new EntityDeletionOrUpdateAdapter<Campaign>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `campaign` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Campaign value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // OR ABORT makes a constraint violation fail the statement with an exception, which propagates
    // out of update and rolls back its transaction.
    this.__updateAdapterOfCampaign = new EntityDeletionOrUpdateAdapter<Campaign>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `campaign` SET `id` = ?,`start_date` = ?,`end_date` = ?,`stickers` = ?,`visible` = ?,`primary_text` = ?,`secondary_text` = ?,`banner_url` = ?,`banner_web_url` = ?,`sticker_image_url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Campaign value) {
        stmt.bindLong(1, value.getId());
        if (value.getStartDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEndDate());
        }
        stmt.bindLong(4, value.getStickers());
        final int _tmp;
        _tmp = value.isVisible() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getPrimaryText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrimaryText());
        }
        if (value.getSecondaryText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSecondaryText());
        }
        if (value.getBannerUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBannerUrl());
        }
        if (value.getBannerWebUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBannerWebUrl());
        }
        if (value.getStickerImageUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStickerImageUrl());
        }
        // Parameter 11 is the WHERE id and gets the same value as the SET id at index 1. A row is
        // therefore found only by its current id, and this path never changes an id. A Campaign
        // with no matching row updates nothing.
        stmt.bindLong(11, value.getId());
      }
    };
    // One parameterless statement that removes every campaign row; SharedSQLiteStatement lets it
    // be reused between calls rather than compiled each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM campaign";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Campaign item) {
    // Rejects a call made while a suspending Room transaction is active, before a blocking
    // transaction is opened on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCampaign.insert(item);
      // endTransaction commits only after setTransactionSuccessful; if the adapter throws, this
      // line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Campaign> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are inserted in one transaction, so an exception on any item rolls back the
      // earlier ones. Rows skipped by OR IGNORE do not count as failures.
      __insertionAdapterOfCampaign.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Campaign item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCampaign.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Campaign> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per item; an id with no stored row is passed over
      // without error.
      __deletionAdapterOfCampaign.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Campaign item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCampaign.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Campaign> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One aborted item rolls back the updates already applied to the items before it in the
      // list.
      __updateAdapterOfCampaign.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps super.upsert, whose steps are defined in CampaignDao, in one transaction, so every
  // statement it runs commits or rolls back together.
  @Override
  public void upsert(final Campaign campaign) {
    __db.beginTransaction();
    try {
      super.upsert(campaign);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before the transaction and returned in the outer
    // finally. It is therefore released even if beginning, executing or ending the transaction
    // throws.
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

  // The query has no LIMIT or ORDER BY, so every row is selected but only the one the cursor puts
  // first is mapped. With several campaigns, which one that is is left to SQLite.
  @Override
  public Maybe<Campaign> getFirst() {
    final String _sql = "SELECT * FROM campaign";
    // Acquired once per getFirst call and shared by every subscription of the returned Maybe,
    // since each subscription runs call() again with this same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<Campaign>() {
      @Override
      public Campaign call() throws Exception {
        // Runs synchronously on whatever thread subscribes; the cursor is closed in finally even
        // if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than position, so a missing column throws before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfStickers = CursorUtil.getColumnIndexOrThrow(_cursor, "stickers");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfPrimaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_text");
          final int _cursorIndexOfSecondaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_text");
          final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_url");
          final int _cursorIndexOfBannerWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_web_url");
          final int _cursorIndexOfStickerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_image_url");
          final Campaign _result;
          // An empty table takes the else branch. Returning null from the callable makes
          // Maybe.fromCallable complete without a value instead of emitting one.
          if (_cursor.moveToFirst()) {
            _result = new Campaign();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _result.setStartDate(_tmpStartDate);
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            _result.setEndDate(_tmpEndDate);
            final int _tmpStickers;
            _tmpStickers = _cursor.getInt(_cursorIndexOfStickers);
            _result.setStickers(_tmpStickers);
            final boolean _tmpVisible;
            final int _tmp;
            // Any nonzero stored value counts as visible, so 1 and 2 both give true and only 0
            // gives false.
            _tmp = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp != 0;
            _result.setVisible(_tmpVisible);
            final String _tmpPrimaryText;
            if (_cursor.isNull(_cursorIndexOfPrimaryText)) {
              _tmpPrimaryText = null;
            } else {
              _tmpPrimaryText = _cursor.getString(_cursorIndexOfPrimaryText);
            }
            _result.setPrimaryText(_tmpPrimaryText);
            final String _tmpSecondaryText;
            if (_cursor.isNull(_cursorIndexOfSecondaryText)) {
              _tmpSecondaryText = null;
            } else {
              _tmpSecondaryText = _cursor.getString(_cursorIndexOfSecondaryText);
            }
            _result.setSecondaryText(_tmpSecondaryText);
            final String _tmpBannerUrl;
            if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
              _tmpBannerUrl = null;
            } else {
              _tmpBannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
            }
            _result.setBannerUrl(_tmpBannerUrl);
            final String _tmpBannerWebUrl;
            if (_cursor.isNull(_cursorIndexOfBannerWebUrl)) {
              _tmpBannerWebUrl = null;
            } else {
              _tmpBannerWebUrl = _cursor.getString(_cursorIndexOfBannerWebUrl);
            }
            _result.setBannerWebUrl(_tmpBannerWebUrl);
            final String _tmpStickerImageUrl;
            if (_cursor.isNull(_cursorIndexOfStickerImageUrl)) {
              _tmpStickerImageUrl = null;
            } else {
              _tmpStickerImageUrl = _cursor.getString(_cursorIndexOfStickerImageUrl);
            }
            _result.setStickerImageUrl(_tmpStickerImageUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this callable is garbage collected, not
      // after each call; that is what lets repeated subscriptions reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This DAO needs no TypeConverter classes, since every column maps directly to an int, boolean
  // or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
