/*
 * Implements the coupon DAO over Room's SQLite database. It maps sixteen columns onto Coupon, five
 * of them (prefixed turkey_campaign) onto an embedded TurkeyCampaign. Write adapters and shared
 * statements are built once in the constructor and reused, and each write opens its own
 * transaction. Blocking methods run on the caller's thread, while getById, getAll and deleteAll
 * return Rx types that run their SQL on subscription. Booleans are stored as 1 or 0 and read back
 * as true for any non-zero value.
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

import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.data.model.TurkeyCampaign;

/**
 * Room DAO implementation for the coupon table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponDao_Impl extends CouponDao {
  // Database handle shared by every statement, query and transaction below.
  private final RoomDatabase __db;

  // Insert adapter. OR IGNORE keeps the stored row when the id already exists, so insert never
  // overwrites a coupon.
  private final EntityInsertionAdapter<Coupon> __insertionAdapterOfCoupon;

  // Delete adapter keyed on the id only; no other field of the passed Coupon is read.
  private final EntityDeletionOrUpdateAdapter<Coupon> __deletionAdapterOfCoupon;

  // Update adapter writing all sixteen columns. The id appears both as the new value and in the
  // WHERE clause, so the row keeps its id.
  private final EntityDeletionOrUpdateAdapter<Coupon> __updateAdapterOfCoupon;

  // Reusable statement that empties the table, borrowed and returned by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that flags one coupon as activated. Its single parameter is rebound on each
  // activate call.
  private final SharedSQLiteStatement __preparedStmtOfActivate;

  public CouponDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoupon = new EntityInsertionAdapter<Coupon>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the parameter indexes used in bind: 1 (id) to 11
        // (discount_text), then 12 to 16 for the embedded campaign.
        return "INSERT OR IGNORE INTO `coupon` (`id`,`title`,`description`,`information`,`image_url`,`design`,`activated`,`valid_from`,`valid_to`,`validity_type`,`discount_text`,`turkey_campaign_selected`,`turkey_campaign_points_from`,`turkey_campaign_text_color`,`turkey_campaign_background_color`,`turkey_campaign_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Coupon entity) {
        // Each nullable string is bound as SQL NULL when absent, so the column keeps NULL rather
        // than text.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getInformation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInformation());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
        if (entity.getDesign() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDesign());
        }
        // activated is stored as an integer: true gives 1, false gives 0.
        final int _tmp = entity.isActivated() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getValidFrom() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getValidFrom());
        }
        if (entity.getValidTo() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getValidTo());
        }
        // validity_type comes from a primitive int, so it is always bound as a number and never
        // NULL.
        statement.bindLong(10, entity.getValidityType());
        if (entity.getDiscountText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDiscountText());
        }
        // The embedded campaign is read once; when present, its five fields fill parameters 12 to
        // 16.
        final TurkeyCampaign _tmpTurkeyCampaign = entity.getTurkeyCampaign();
        if (_tmpTurkeyCampaign != null) {
          final int _tmp_1 = _tmpTurkeyCampaign.isSelected() ? 1 : 0;
          // selected becomes 1 or 0 and pointsFrom is bound as a REAL. Both are non-null whenever
          // the campaign exists.
          statement.bindLong(12, _tmp_1);
          statement.bindDouble(13, _tmpTurkeyCampaign.getPointsFrom());
          if (_tmpTurkeyCampaign.getTextColor() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTurkeyCampaign.getTextColor());
          }
          if (_tmpTurkeyCampaign.getBackgroundColor() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTurkeyCampaign.getBackgroundColor());
          }
          if (_tmpTurkeyCampaign.getImageUrl() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpTurkeyCampaign.getImageUrl());
          }
        } else {
          // A missing campaign writes NULL into all five columns; the reads treat all five NULL as
          // no campaign.
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
    this.__deletionAdapterOfCoupon = new EntityDeletionOrUpdateAdapter<Coupon>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `coupon` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Coupon entity) {
        // Only the id is bound. A null id binds NULL, which `id = ?` never matches, so nothing is
        // deleted.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfCoupon = new EntityDeletionOrUpdateAdapter<Coupon>(__db) {
      @Override
      protected String createQuery() {
        // Parameter 17, in the WHERE clause, carries the id a second time.
        return "UPDATE OR ABORT `coupon` SET `id` = ?,`title` = ?,`description` = ?,`information` = ?,`image_url` = ?,`design` = ?,`activated` = ?,`valid_from` = ?,`valid_to` = ?,`validity_type` = ?,`discount_text` = ?,`turkey_campaign_selected` = ?,`turkey_campaign_points_from` = ?,`turkey_campaign_text_color` = ?,`turkey_campaign_background_color` = ?,`turkey_campaign_image_url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Coupon entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getInformation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInformation());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
        if (entity.getDesign() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDesign());
        }
        final int _tmp = entity.isActivated() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getValidFrom() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getValidFrom());
        }
        if (entity.getValidTo() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getValidTo());
        }
        statement.bindLong(10, entity.getValidityType());
        if (entity.getDiscountText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDiscountText());
        }
        final TurkeyCampaign _tmpTurkeyCampaign = entity.getTurkeyCampaign();
        if (_tmpTurkeyCampaign != null) {
          // Same mapping as the insert adapter, so an update stores exactly what an insert would.
          final int _tmp_1 = _tmpTurkeyCampaign.isSelected() ? 1 : 0;
          statement.bindLong(12, _tmp_1);
          statement.bindDouble(13, _tmpTurkeyCampaign.getPointsFrom());
          if (_tmpTurkeyCampaign.getTextColor() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpTurkeyCampaign.getTextColor());
          }
          if (_tmpTurkeyCampaign.getBackgroundColor() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpTurkeyCampaign.getBackgroundColor());
          }
          if (_tmpTurkeyCampaign.getImageUrl() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpTurkeyCampaign.getImageUrl());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // The final parameter selects the row. If no coupon has this id, the update changes no
        // row.
        if (entity.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM coupon";
        return _query;
      }
    };
    this.__preparedStmtOfActivate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the flag is set and the other columns stay as they are. An id with no row changes
        // nothing.
        final String _query = "UPDATE coupon SET activated = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Coupon item) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoupon.insert(item);
      // Success is marked before the finally. An exception skips this line, so endTransaction
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Coupon> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction; one failure leaves none of them written.
      __insertionAdapterOfCoupon.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Coupon item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCoupon.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Coupon> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A coupon with no stored row is skipped without error.
      __deletionAdapterOfCoupon.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Coupon item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCoupon.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Coupon> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Items are updated in one transaction; those without a stored row are skipped.
      __updateAdapterOfCoupon.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotInAndUpsert(final List<Coupon> coupons) {
    // Outer transaction around the inherited merge. Nested transactions opened inside it join this
    // one, so nothing is committed unless the whole merge returns without throwing.
    __db.beginTransaction();
    try {
      super.deleteNotInAndUpsert(coupons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int exists(final String id) {
    // SELECT EXISTS returns exactly one row: 1 when some coupon has the id and 0 otherwise. The 0
    // fallback below covers a cursor with no row.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM coupon WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, which `id = ?` never matches, so the result is 0.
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
      // The cursor is closed and the pooled statement released in finally, also when reading
      // throws.
      _statement.release();
    }
  }

  @Override
  public Completable deleteAll() {
    // Deferred: the table is emptied only when the Completable is subscribed, on the subscribing
    // thread, and again on each subscription.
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
          // Returning the statement lets the next deleteAll reuse it.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Coupon> getById(final String id) {
    // The SQL has no LIMIT, but only the first row is mapped, through moveToFirst.
    final String _sql = "SELECT * FROM coupon WHERE id = ?";
    // The id is bound once, when the Single is built, so every subscription queries that same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the mapping does not depend on the column
          // order of SELECT *. A missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "information");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
          final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
          final int _cursorIndexOfValidityType = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_type");
          final int _cursorIndexOfDiscountText = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_text");
          final int _cursorIndexOfTurkeyCampaignSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "turkey_campaign_selected");
          final int _cursorIndexOfTurkeyCampaignPointsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "turkey_campaign_points_from");
          final int _cursorIndexOfTurkeyCampaignTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "turkey_campaign_text_color");
          final int _cursorIndexOfTurkeyCampaignBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "turkey_campaign_background_color");
          final int _cursorIndexOfTurkeyCampaignImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "turkey_campaign_image_url");
          final Coupon _result;
          if (_cursor.moveToFirst()) {
            _result = new Coupon();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _result.setTitle(null);
            } else {
              _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _result.setDescription(null);
            } else {
              _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            if (_cursor.isNull(_cursorIndexOfInformation)) {
              _result.setInformation(null);
            } else {
              _result.setInformation(_cursor.getString(_cursorIndexOfInformation));
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _result.setImageUrl(null);
            } else {
              _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            }
            if (_cursor.isNull(_cursorIndexOfDesign)) {
              _result.setDesign(null);
            } else {
              _result.setDesign(_cursor.getString(_cursorIndexOfDesign));
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActivated);
            // Any non-zero integer reads back as activated true.
            _result.setActivated(_tmp != 0);
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _result.setValidFrom(null);
            } else {
              _result.setValidFrom(_cursor.getString(_cursorIndexOfValidFrom));
            }
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _result.setValidTo(null);
            } else {
              _result.setValidTo(_cursor.getString(_cursorIndexOfValidTo));
            }
            // validityType is read with getInt, so a NULL in that column would read as 0.
            _result.setValidityType(_cursor.getInt(_cursorIndexOfValidityType));
            if (_cursor.isNull(_cursorIndexOfDiscountText)) {
              _result.setDiscountText(null);
            } else {
              _result.setDiscountText(_cursor.getString(_cursorIndexOfDiscountText));
            }
            final TurkeyCampaign _tmpTurkeyCampaign;
            // The campaign is built unless all five of its columns are NULL. Once any column holds
            // a value, a NULL selected reads as false and a NULL pointsFrom as 0.0, since getInt
            // and getDouble return 0 for NULL. Example: a campaign with selected false, pointsFrom
            // 0 and no colors or image is written as 0, 0.0, NULL, NULL, NULL, and so reads back
            // as a campaign, not as null.
            if (!(_cursor.isNull(_cursorIndexOfTurkeyCampaignSelected) && _cursor.isNull(_cursorIndexOfTurkeyCampaignPointsFrom) && _cursor.isNull(_cursorIndexOfTurkeyCampaignTextColor) && _cursor.isNull(_cursorIndexOfTurkeyCampaignBackgroundColor) && _cursor.isNull(_cursorIndexOfTurkeyCampaignImageUrl))) {
              _tmpTurkeyCampaign = new TurkeyCampaign();
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfTurkeyCampaignSelected);
              _tmpTurkeyCampaign.setSelected(_tmp_1 != 0);
              // pointsFrom is read as a double, matching the bindDouble on write.
              _tmpTurkeyCampaign.setPointsFrom(_cursor.getDouble(_cursorIndexOfTurkeyCampaignPointsFrom));
              if (_cursor.isNull(_cursorIndexOfTurkeyCampaignTextColor)) {
                _tmpTurkeyCampaign.setTextColor(null);
              } else {
                _tmpTurkeyCampaign.setTextColor(_cursor.getString(_cursorIndexOfTurkeyCampaignTextColor));
              }
              if (_cursor.isNull(_cursorIndexOfTurkeyCampaignBackgroundColor)) {
                _tmpTurkeyCampaign.setBackgroundColor(null);
              } else {
                _tmpTurkeyCampaign.setBackgroundColor(_cursor.getString(_cursorIndexOfTurkeyCampaignBackgroundColor));
              }
              if (_cursor.isNull(_cursorIndexOfTurkeyCampaignImageUrl)) {
                _tmpTurkeyCampaign.setImageUrl(null);
              } else {
                _tmpTurkeyCampaign.setImageUrl(_cursor.getString(_cursorIndexOfTurkeyCampaignImageUrl));
              }
            } else {
              _tmpTurkeyCampaign = null;
            }
            _result.setTurkeyCampaign(_tmpTurkeyCampaign);
          } else {
            _result = null;
          }
          // With no row for the id, the Single fails with EmptyResultSetException rather than
          // emitting null, so callers must handle that error.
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
        // Release waits until the callable is collected, which keeps the bound statement usable
        // for repeated subscriptions.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Coupon>> getAll() {
    final String _sql = "SELECT * FROM coupon";
    // The query has no arguments, so the statement is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs anew on each subscription and reads the table as it is at that moment.
    return RxRoom.createSingle(new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "information");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
          final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
          final int _cursorIndexOfValidityType = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_type");
          final int _cursorIndexOfDiscountText = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_text");
          final int _cursorIndexOfTurkeyCampaignSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "turkey_campaign_selected");
          final int _cursorIndexOfTurkeyCampaignPointsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "turkey_campaign_points_from");
          final int _cursorIndexOfTurkeyCampaignTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "turkey_campaign_text_color");
          final int _cursorIndexOfTurkeyCampaignBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "turkey_campaign_background_color");
          final int _cursorIndexOfTurkeyCampaignImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "turkey_campaign_image_url");
          // The list is presized to the row count. An empty table gives an empty list, not the
          // error that getById gives.
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Coupon _item;
            _item = new Coupon();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.setTitle(null);
            } else {
              _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.setDescription(null);
            } else {
              _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            if (_cursor.isNull(_cursorIndexOfInformation)) {
              _item.setInformation(null);
            } else {
              _item.setInformation(_cursor.getString(_cursorIndexOfInformation));
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item.setImageUrl(null);
            } else {
              _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            }
            if (_cursor.isNull(_cursorIndexOfDesign)) {
              _item.setDesign(null);
            } else {
              _item.setDesign(_cursor.getString(_cursorIndexOfDesign));
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActivated);
            _item.setActivated(_tmp_2 != 0);
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _item.setValidFrom(null);
            } else {
              _item.setValidFrom(_cursor.getString(_cursorIndexOfValidFrom));
            }
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _item.setValidTo(null);
            } else {
              _item.setValidTo(_cursor.getString(_cursorIndexOfValidTo));
            }
            _item.setValidityType(_cursor.getInt(_cursorIndexOfValidityType));
            if (_cursor.isNull(_cursorIndexOfDiscountText)) {
              _item.setDiscountText(null);
            } else {
              _item.setDiscountText(_cursor.getString(_cursorIndexOfDiscountText));
            }
            final TurkeyCampaign _tmpTurkeyCampaign;
            // Same rule as getById: the embedded campaign is null only when all five
            // turkey_campaign columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfTurkeyCampaignSelected) && _cursor.isNull(_cursorIndexOfTurkeyCampaignPointsFrom) && _cursor.isNull(_cursorIndexOfTurkeyCampaignTextColor) && _cursor.isNull(_cursorIndexOfTurkeyCampaignBackgroundColor) && _cursor.isNull(_cursorIndexOfTurkeyCampaignImageUrl))) {
              _tmpTurkeyCampaign = new TurkeyCampaign();
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfTurkeyCampaignSelected);
              _tmpTurkeyCampaign.setSelected(_tmp_3 != 0);
              _tmpTurkeyCampaign.setPointsFrom(_cursor.getDouble(_cursorIndexOfTurkeyCampaignPointsFrom));
              if (_cursor.isNull(_cursorIndexOfTurkeyCampaignTextColor)) {
                _tmpTurkeyCampaign.setTextColor(null);
              } else {
                _tmpTurkeyCampaign.setTextColor(_cursor.getString(_cursorIndexOfTurkeyCampaignTextColor));
              }
              if (_cursor.isNull(_cursorIndexOfTurkeyCampaignBackgroundColor)) {
                _tmpTurkeyCampaign.setBackgroundColor(null);
              } else {
                _tmpTurkeyCampaign.setBackgroundColor(_cursor.getString(_cursorIndexOfTurkeyCampaignBackgroundColor));
              }
              if (_cursor.isNull(_cursorIndexOfTurkeyCampaignImageUrl)) {
                _tmpTurkeyCampaign.setImageUrl(null);
              } else {
                _tmpTurkeyCampaign.setImageUrl(_cursor.getString(_cursorIndexOfTurkeyCampaignImageUrl));
              }
            } else {
              _tmpTurkeyCampaign = null;
            }
            _item.setTurkeyCampaign(_tmpTurkeyCampaign);
            // Each row yields a fresh Coupon. Rows come in SQLite's order, as the query has no
            // ORDER BY.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as in getById.
        _statement.release();
      }
    });
  }

  @Override
  public int deleteNotIn(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query on the calling thread and returns the int in the first column of the
    // first row, or 0 when there is none. The query is owned by the caller and is not released
    // here.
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
  public void activate(final String couponId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and returned in the outer finally after the update.
    final SupportSQLiteStatement _stmt = __preparedStmtOfActivate.acquire();
    // A null couponId binds NULL, which matches no row, so nothing is activated.
    if (couponId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, couponId);
    }
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows is discarded, so the caller cannot tell whether the id
        // existed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfActivate.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every coupon column is a string, number or boolean, none of which
    // needs a type converter.
    return Collections.emptyList();
  }
}
