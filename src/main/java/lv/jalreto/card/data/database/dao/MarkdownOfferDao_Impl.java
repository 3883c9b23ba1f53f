/*
 * Implements MarkdownOfferDao on top of a RoomDatabase for offers grouped by store code. Each row
 * carries prices, a discount, a quantity and start, end and update times. Inserts, updates and
 * deletes by entity go through adapters built once in the constructor, and each runs in its own
 * transaction. Store-wide deletes and expiry deletes use two shared DELETE statements. getAll and
 * getById run synchronously on the caller's thread, both getCount overloads defer their query into
 * a Single, and replace wraps the abstract class's delete-then-insert in one outer transaction.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.jalreto.card.data.model.MarkdownOffer;

/**
 * Room DAO implementation for the markdown_offer table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarkdownOfferDao_Impl extends MarkdownOfferDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MarkdownOffer> __insertionAdapterOfMarkdownOffer;

  private final EntityDeletionOrUpdateAdapter<MarkdownOffer> __deletionAdapterOfMarkdownOffer;

  private final EntityDeletionOrUpdateAdapter<MarkdownOffer> __updateAdapterOfMarkdownOffer;

  // Compiled DELETE reused by deleteByStoreCode; its one parameter is rebound on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByStoreCode;

  // Compiled DELETE reused by deleteEnded; it is rebound with the cutoff on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEnded;

  public MarkdownOfferDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarkdownOffer = new EntityInsertionAdapter<MarkdownOffer>(__db) {
      @Override
      protected String createQuery() {
        // Sixteen columns in this order. OR IGNORE drops an offer whose id is already stored;
        // since replace clears only one store, an offer whose id is still held by another store's
        // row is skipped and the older row stays.
        return "INSERT OR IGNORE INTO `markdown_offer` (`id`,`store_code`,`name`,`description`,`image_url`,`price`,`old_price`,`current`,`discount`,`quantity`,`unit`,`start_at`,`ends_at`,`updated_at`,`category_id`,`normalized_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MarkdownOffer entity) {
        // Numeric fields come from primitives and are always bound: price, old price and quantity
        // as doubles, discount and the three times as longs. Text fields become NULL when their
        // getter returns null.
        statement.bindLong(1, entity.getId());
        if (entity.getStoreCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStoreCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
        statement.bindDouble(6, entity.getPrice());
        statement.bindDouble(7, entity.getOldPrice());
        // The `current` column receives the value of getCurrency; reads map it back through
        // setCurrency.
        if (entity.getCurrency() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCurrency());
        }
        statement.bindLong(9, entity.getDiscount());
        statement.bindDouble(10, entity.getQuantity());
        // The units value is stored in the `unit` column.
        if (entity.getUnits() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUnits());
        }
        statement.bindLong(12, entity.getStartAt());
        statement.bindLong(13, entity.getEndsAt());
        statement.bindLong(14, entity.getUpdatedAt());
        if (entity.getCategoryId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCategoryId());
        }
        if (entity.getNormalizedName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getNormalizedName());
        }
      }
    };
    // Deletion matches on id alone; the other fields of the passed offer are ignored.
    this.__deletionAdapterOfMarkdownOffer = new EntityDeletionOrUpdateAdapter<MarkdownOffer>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `markdown_offer` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MarkdownOffer entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfMarkdownOffer = new EntityDeletionOrUpdateAdapter<MarkdownOffer>(__db) {
      @Override
      protected String createQuery() {
        // Seventeen parameters: sixteen SET values plus the id again for WHERE, so an update keeps
        // the row's id and rewrites only its other fields.
        return "UPDATE OR ABORT `markdown_offer` SET `id` = ?,`store_code` = ?,`name` = ?,`description` = ?,`image_url` = ?,`price` = ?,`old_price` = ?,`current` = ?,`discount` = ?,`quantity` = ?,`unit` = ?,`start_at` = ?,`ends_at` = ?,`updated_at` = ?,`category_id` = ?,`normalized_name` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MarkdownOffer entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getStoreCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStoreCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
        statement.bindDouble(6, entity.getPrice());
        statement.bindDouble(7, entity.getOldPrice());
        if (entity.getCurrency() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCurrency());
        }
        statement.bindLong(9, entity.getDiscount());
        statement.bindDouble(10, entity.getQuantity());
        if (entity.getUnits() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUnits());
        }
        statement.bindLong(12, entity.getStartAt());
        statement.bindLong(13, entity.getEndsAt());
        statement.bindLong(14, entity.getUpdatedAt());
        if (entity.getCategoryId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCategoryId());
        }
        if (entity.getNormalizedName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getNormalizedName());
        }
        // The WHERE id. For example, an offer with id 12 rewrites only the row with id 12 and
        // affects no row if that id is absent.
        statement.bindLong(17, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByStoreCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM markdown_offer WHERE store_code = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEnded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM markdown_offer WHERE ends_at < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MarkdownOffer item) {
    // Each single-entity write first checks that it is not inside a suspending transaction, then
    // runs in its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMarkdownOffer.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MarkdownOffer> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All offers go in within one transaction, so a failure partway rolls back the earlier ones.
      // Inside replace this transaction nests in the outer one.
      __insertionAdapterOfMarkdownOffer.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MarkdownOffer item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMarkdownOffer.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MarkdownOffer> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each offer in the list is deleted by id within this one transaction.
      __deletionAdapterOfMarkdownOffer.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MarkdownOffer item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update matches by id; an offer that is not stored changes no row and raises no error.
      __updateAdapterOfMarkdownOffer.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MarkdownOffer> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMarkdownOffer.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MarkdownOffer> getAll(final String storeCode) {
    final String _sql = "SELECT * FROM markdown_offer WHERE store_code = ?";
    // A null storeCode binds NULL. Since store_code = NULL is never true in SQL, the result is an
    // empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeCode);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and returns a fully built list. The SQL has no ORDER BY, so rows
    // follow SQLite's order.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name; a missing column throws rather than being misread.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "old_price");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
      final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ends_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_name");
      // Sized to the row count; when no rows match, the result is an empty list.
      final List<MarkdownOffer> _result = new ArrayList<MarkdownOffer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MarkdownOffer _item;
        _item = new MarkdownOffer();
        // id, prices, discount, quantity and the three times map to primitive fields and are read
        // without NULL checks.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfStoreCode)) {
          _item.setStoreCode(null);
        } else {
          _item.setStoreCode(_cursor.getString(_cursorIndexOfStoreCode));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.setDescription(null);
        } else {
          _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _item.setImageUrl(null);
        } else {
          _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        }
        _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        _item.setOldPrice(_cursor.getDouble(_cursorIndexOfOldPrice));
        // The `current` column fills currency, mirroring the insert binding.
        if (_cursor.isNull(_cursorIndexOfCurrent)) {
          _item.setCurrency(null);
        } else {
          _item.setCurrency(_cursor.getString(_cursorIndexOfCurrent));
        }
        _item.setDiscount(_cursor.getInt(_cursorIndexOfDiscount));
        _item.setQuantity(_cursor.getDouble(_cursorIndexOfQuantity));
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _item.setUnits(null);
        } else {
          _item.setUnits(_cursor.getString(_cursorIndexOfUnit));
        }
        _item.setStartAt(_cursor.getLong(_cursorIndexOfStartAt));
        _item.setEndsAt(_cursor.getLong(_cursorIndexOfEndsAt));
        _item.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _item.setCategoryId(null);
        } else {
          _item.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
        }
        if (_cursor.isNull(_cursorIndexOfNormalizedName)) {
          _item.setNormalizedName(null);
        } else {
          _item.setNormalizedName(_cursor.getString(_cursorIndexOfNormalizedName));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released as soon as the synchronous read ends, in the same finally that
      // closes the cursor.
      _statement.release();
    }
  }

  @Override
  public List<MarkdownOffer> getAll(final String storeCode, final String search) {
    // The search text appears three times in the SQL, so it is bound to parameters 2, 3 and 4. A
    // null search makes `? IS NULL` true and returns every offer of the store.
    final String _sql = "SELECT * FROM markdown_offer WHERE store_code = ? AND (? IS NULL OR name LIKE ? OR normalized_name LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (storeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeCode);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The text goes to LIKE as is, so any wildcards must already be in it: "%milk%" matches any
      // name containing milk, while "milk" matches only that exact name, with SQLite comparing
      // ASCII letters without regard to case.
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
      // The same text is also tried against normalized_name, so a match on either the name or its
      // normalized form returns the offer.
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "old_price");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
      final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ends_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_name");
      final List<MarkdownOffer> _result = new ArrayList<MarkdownOffer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MarkdownOffer _item;
        _item = new MarkdownOffer();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfStoreCode)) {
          _item.setStoreCode(null);
        } else {
          _item.setStoreCode(_cursor.getString(_cursorIndexOfStoreCode));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.setDescription(null);
        } else {
          _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _item.setImageUrl(null);
        } else {
          _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        }
        _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        _item.setOldPrice(_cursor.getDouble(_cursorIndexOfOldPrice));
        if (_cursor.isNull(_cursorIndexOfCurrent)) {
          _item.setCurrency(null);
        } else {
          _item.setCurrency(_cursor.getString(_cursorIndexOfCurrent));
        }
        _item.setDiscount(_cursor.getInt(_cursorIndexOfDiscount));
        _item.setQuantity(_cursor.getDouble(_cursorIndexOfQuantity));
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _item.setUnits(null);
        } else {
          _item.setUnits(_cursor.getString(_cursorIndexOfUnit));
        }
        _item.setStartAt(_cursor.getLong(_cursorIndexOfStartAt));
        _item.setEndsAt(_cursor.getLong(_cursorIndexOfEndsAt));
        _item.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _item.setCategoryId(null);
        } else {
          _item.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
        }
        if (_cursor.isNull(_cursorIndexOfNormalizedName)) {
          _item.setNormalizedName(null);
        } else {
          _item.setNormalizedName(_cursor.getString(_cursorIndexOfNormalizedName));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MarkdownOffer getById(final long id) {
    final String _sql = "SELECT * FROM markdown_offer WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "old_price");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
      final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ends_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_name");
      final MarkdownOffer _result;
      // Only the first row is mapped. With no row for the id the method returns null, unlike the
      // Single-based getCount methods, which fail instead.
      if (_cursor.moveToFirst()) {
        _result = new MarkdownOffer();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfStoreCode)) {
          _result.setStoreCode(null);
        } else {
          _result.setStoreCode(_cursor.getString(_cursorIndexOfStoreCode));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.setDescription(null);
        } else {
          _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _result.setImageUrl(null);
        } else {
          _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        }
        _result.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        _result.setOldPrice(_cursor.getDouble(_cursorIndexOfOldPrice));
        if (_cursor.isNull(_cursorIndexOfCurrent)) {
          _result.setCurrency(null);
        } else {
          _result.setCurrency(_cursor.getString(_cursorIndexOfCurrent));
        }
        _result.setDiscount(_cursor.getInt(_cursorIndexOfDiscount));
        _result.setQuantity(_cursor.getDouble(_cursorIndexOfQuantity));
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _result.setUnits(null);
        } else {
          _result.setUnits(_cursor.getString(_cursorIndexOfUnit));
        }
        _result.setStartAt(_cursor.getLong(_cursorIndexOfStartAt));
        _result.setEndsAt(_cursor.getLong(_cursorIndexOfEndsAt));
        _result.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _result.setCategoryId(null);
        } else {
          _result.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
        }
        if (_cursor.isNull(_cursorIndexOfNormalizedName)) {
          _result.setNormalizedName(null);
        } else {
          _result.setNormalizedName(_cursor.getString(_cursorIndexOfNormalizedName));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Integer> getCount(final String storeCode) {
    final String _sql = "SELECT COUNT(*) FROM markdown_offer WHERE store_code = ?";
    // The Single reruns this query on every subscription; the bound statement lives until the
    // callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeCode);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row even when nothing matches, so a store with no offers emits 0.
          // The error branch fires only if the cursor has no row or holds a NULL.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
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

  @Override
  public Single<Integer> getCount(final String storeCode, final String categoryId) {
    final String _sql = "SELECT COUNT(*) FROM markdown_offer WHERE store_code = ? AND category_id = ?";
    // Both conditions must hold. A null categoryId binds NULL and counts 0 because category_id =
    // NULL is never true, even for offers stored with a NULL category.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (storeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeCode);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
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

  @Override
  public void deleteByStoreCode(final String storeCode) {
    // Deletes every offer of one store in its own transaction; a null storeCode binds NULL and
    // deletes nothing.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStoreCode.acquire();
    if (storeCode == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, storeCode);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The shared statement is released in the outer finally, so it is returned for reuse even if
      // the delete throws.
      __preparedStmtOfDeleteByStoreCode.release(_stmt);
    }
  }

  @Override
  public void deleteEnded(final long now) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEnded.acquire();
    // The comparison is strict and uses whatever unit ends_at is stored in: with ends_at 1000, now
    // 1000 keeps the offer and now 1001 deletes it.
    _stmt.bindLong(1, now);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEnded.release(_stmt);
    }
  }

  @Override
  public void replace(final List<MarkdownOffer> offers, final String storeCode) {
    // One outer transaction around the delete and the insert: if the insert throws, the deletion
    // of the store's old offers is rolled back too, so the store keeps its previous set.
    __db.beginTransaction();
    try {
      super.replace(offers, storeCode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps to a primitive or a String.
    return Collections.emptyList();
  }
}
