/*
 * Maps Offer objects to rows of the offer table and back, over the Room database passed to the
 * constructor. Writes go through three entity adapters and one shared DELETE statement:
 * insert-or-ignore, delete by id, and full-row update by id. Each write runs in a transaction that
 * commits only if the statement returns without throwing. Reads acquire a pooled query, bind their
 * arguments, walk the cursor and copy each column into a new Offer through its setters, then close
 * the cursor and release the query in a finally block. The badges list is the only field that
 * passes through the shared Converters instance, and the three flags are stored as 1 or 0.
 * getCount alone is deferred: it returns an RxJava Single that runs its query on subscription,
 * while every other method blocks the calling thread.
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
import lv.jalreto.card.data.model.Offer;

/**
 * Room DAO implementation for the offer table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferDao_Impl extends OfferDao {
  // Every method runs against this database, and each adapter and the shared statement are built
  // on it and compile their SQL there.
  private final RoomDatabase __db;

  // Binds all 19 columns of an Offer to the INSERT text below, and both insert overloads go
  // through it.
  private final EntityInsertionAdapter<Offer> __insertionAdapterOfOffer;

  // Binds only the id, so a delete matches on the id column and ignores every other field of the
  // Offer passed in.
  private final EntityDeletionOrUpdateAdapter<Offer> __deletionAdapterOfOffer;

  // Binds all 19 columns and then the id again for the WHERE clause, and both update overloads use
  // it.
  private final EntityDeletionOrUpdateAdapter<Offer> __updateAdapterOfOffer;

  // One instance serves the insert and update binds and all three row readers, but only for the
  // badges column.
  private final Converters __converters = new Converters();

  // Holds the DELETE FROM offer statement so deleteAll can reuse a compiled copy instead of
  // preparing the SQL on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only the SQL text and bind logic are set up here, and no statement runs until a DAO method is
  // called.
  public OfferDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffer = new EntityInsertionAdapter<Offer>(__db) {
      @Override
      protected String createQuery() {
        // With OR IGNORE, SQLite skips a row that would break a constraint, such as one whose key
        // already exists, and raises no error, so inserting an offer that is already stored leaves
        // the old row as it was. The order column is backquoted because ORDER is an SQL keyword.
        // The 19 placeholders line up, in order, with the bind positions 1 to 19 below.
        return "INSERT OR IGNORE INTO `offer` (`id`,`title`,`description`,`category`,`imageUrl`,`badges`,`alcohol`,`show_raw_image`,`household`,`ecom_link`,`small_image_url`,`wide_image_url`,`valid_from`,`valid_to`,`price`,`promo_price`,`promo_percent`,`order`,`normalized_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions are counted from 1 in the column order of the INSERT text, so adding or moving a
      // column means changing the query and every index here together. Null strings are bound as
      // SQL NULL with bindNull rather than being passed to bindString.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Offer entity) {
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
        if (entity.getCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategory());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
        // The badges list is folded into one string by Converters, and a null from the converter
        // stores NULL in the column.
        final String _tmp = __converters.integersToString(entity.getBadges());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        // Booleans are stored as 1 or 0, and the readers turn any nonzero value back into true.
        final int _tmp_1 = entity.isAlcohol() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = entity.isShowRawImage() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        final int _tmp_3 = entity.isHousehold() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        if (entity.getEcomLink() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEcomLink());
        }
        if (entity.getSmallImageUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSmallImageUrl());
        }
        if (entity.getWideImageUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getWideImageUrl());
        }
        if (entity.getValidFrom() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getValidFrom());
        }
        if (entity.getValidTo() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getValidTo());
        }
        // The two prices are bound as REAL and promo percent and order as INTEGER, with no null
        // branch, so these four columns always receive a number.
        statement.bindDouble(15, entity.getPrice());
        statement.bindDouble(16, entity.getPromoPrice());
        statement.bindLong(17, entity.getPromoPercent());
        statement.bindLong(18, entity.getOrder());
        if (entity.getNormalizedTitle() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getNormalizedTitle());
        }
      }
    };
    this.__deletionAdapterOfOffer = new EntityDeletionOrUpdateAdapter<Offer>(__db) {
      @Override
      protected String createQuery() {
        // Because only the id is matched, an Offer with changed fields still deletes the stored
        // row with that id. A null id binds NULL, and id = NULL matches no row, so nothing is
        // deleted.
        return "DELETE FROM `offer` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Offer entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfOffer = new EntityDeletionOrUpdateAdapter<Offer>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, new values that break a constraint make the statement throw instead of
        // being skipped. The id is both set and matched with the same value, so the key stays the
        // same. An Offer whose id is not stored updates no row and raises no error.
        return "UPDATE OR ABORT `offer` SET `id` = ?,`title` = ?,`description` = ?,`category` = ?,`imageUrl` = ?,`badges` = ?,`alcohol` = ?,`show_raw_image` = ?,`household` = ?,`ecom_link` = ?,`small_image_url` = ?,`wide_image_url` = ?,`valid_from` = ?,`valid_to` = ?,`price` = ?,`promo_price` = ?,`promo_percent` = ?,`order` = ?,`normalized_title` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Offer entity) {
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
        if (entity.getCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategory());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
        // Same conversion as in the insert bind, so both paths store badges in one text form.
        final String _tmp = __converters.integersToString(entity.getBadges());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final int _tmp_1 = entity.isAlcohol() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = entity.isShowRawImage() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        final int _tmp_3 = entity.isHousehold() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        if (entity.getEcomLink() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEcomLink());
        }
        if (entity.getSmallImageUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSmallImageUrl());
        }
        if (entity.getWideImageUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getWideImageUrl());
        }
        if (entity.getValidFrom() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getValidFrom());
        }
        if (entity.getValidTo() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getValidTo());
        }
        statement.bindDouble(15, entity.getPrice());
        statement.bindDouble(16, entity.getPromoPrice());
        statement.bindLong(17, entity.getPromoPercent());
        statement.bindLong(18, entity.getOrder());
        if (entity.getNormalizedTitle() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getNormalizedTitle());
        }
        // Position 20 is the WHERE id = ? parameter and repeats the id bound at position 1.
        if (entity.getId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getId());
        }
      }
    };
    // Room hands out the one compiled copy when it is free and prepares a fresh one if another
    // caller still holds it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in offer is removed.
        final String _query = "DELETE FROM offer";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Offer item) {
    // Room checks that this blocking call is not made from inside a suspending transaction and
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert returns, so if it throws,
      // endTransaction in the finally rolls the work back.
      __insertionAdapterOfOffer.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Offer> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure part-way undoes the rows
      // already written. Rows skipped by OR IGNORE are not failures. An empty list writes nothing
      // and commits.
      __insertionAdapterOfOffer.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Offer item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one Offer and returns the number of rows removed, and that
      // count is dropped here.
      __deletionAdapterOfOffer.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Offer> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per item inside this one transaction, and an item with
      // no stored row simply removes nothing.
      __deletionAdapterOfOffer.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Offer item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure from UPDATE OR ABORT throws out of handle and skips
      // setTransactionSuccessful, and the finally then rolls the transaction back.
      __updateAdapterOfOffer.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Offer> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are updated in one transaction, so one aborted row also undoes the updates
      // already applied to earlier items in the list.
      __updateAdapterOfOffer.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> getCount() {
    final String _sql = "SELECT COUNT(*) FROM offer";
    // The query is taken from Room's pool once, when getCount is called, and every subscription
    // reuses it. It returns to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs call() on each subscription, so every subscriber gets a fresh count.
    // Nothing is read when getCount itself returns.
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A missing row and a NULL in the first column both leave _result null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          // A null result is turned into EmptyResultSetException, so the Single signals an error
          // instead of trying to emit null, which RxJava does not allow.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including the throw above. The statement is kept
          // because later subscriptions run it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when the Callable itself is collected, since until then
        // a new subscription may still run it.
        _statement.release();
      }
    });
  }

  @Override
  public Offer getById(final String id) {
    // id is the only argument. A null id binds NULL, and id = NULL is never true in SQL, so
    // getById(null) returns null.
    final String _sql = "SELECT * FROM offer WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // This runs on the caller's thread and blocks until the cursor is ready. false asks for the
    // cursor itself rather than a copy, and null means no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. CursorUtil throws if
      // a name is missing from the result, so a table without one of these 19 columns fails here
      // instead of filling fields with the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
      final int _cursorIndexOfAlcohol = CursorUtil.getColumnIndexOrThrow(_cursor, "alcohol");
      final int _cursorIndexOfShowRawImage = CursorUtil.getColumnIndexOrThrow(_cursor, "show_raw_image");
      final int _cursorIndexOfHousehold = CursorUtil.getColumnIndexOrThrow(_cursor, "household");
      final int _cursorIndexOfEcomLink = CursorUtil.getColumnIndexOrThrow(_cursor, "ecom_link");
      final int _cursorIndexOfSmallImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "small_image_url");
      final int _cursorIndexOfWideImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wide_image_url");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPromoPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_price");
      final int _cursorIndexOfPromoPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_percent");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfNormalizedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_title");
      final Offer _result;
      // Only the first row is read, and with no row the method returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        _result = new Offer();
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
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _result.setCategory(null);
        } else {
          _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _result.setImageUrl(null);
        } else {
          _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        }
        // The stored text, or null, goes through stringToIntegers, the reverse of the
        // integersToString call used when binding.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBadges)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBadges);
        }
        _result.setBadges(__converters.stringToIntegers(_tmp));
        final int _tmp_1;
        // A flag reads back as true for any nonzero stored value: 1 gives true and 0 gives false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfAlcohol);
        _result.setAlcohol(_tmp_1 != 0);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowRawImage);
        _result.setShowRawImage(_tmp_2 != 0);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHousehold);
        _result.setHousehold(_tmp_3 != 0);
        if (_cursor.isNull(_cursorIndexOfEcomLink)) {
          _result.setEcomLink(null);
        } else {
          _result.setEcomLink(_cursor.getString(_cursorIndexOfEcomLink));
        }
        if (_cursor.isNull(_cursorIndexOfSmallImageUrl)) {
          _result.setSmallImageUrl(null);
        } else {
          _result.setSmallImageUrl(_cursor.getString(_cursorIndexOfSmallImageUrl));
        }
        if (_cursor.isNull(_cursorIndexOfWideImageUrl)) {
          _result.setWideImageUrl(null);
        } else {
          _result.setWideImageUrl(_cursor.getString(_cursorIndexOfWideImageUrl));
        }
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
        // The price and promo fields are read with no null check and passed straight to the
        // setters as double and int.
        _result.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        _result.setPromoPrice(_cursor.getDouble(_cursorIndexOfPromoPrice));
        _result.setPromoPercent(_cursor.getInt(_cursorIndexOfPromoPercent));
        _result.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        if (_cursor.isNull(_cursorIndexOfNormalizedTitle)) {
          _result.setNormalizedTitle(null);
        } else {
          _result.setNormalizedTitle(_cursor.getString(_cursorIndexOfNormalizedTitle));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released in finally, so an exception during
      // mapping still returns the query to the pool. The query must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Offer> getAll(final String search) {
    // One search value fills all three placeholders. With null, ? IS NULL is true and every row
    // comes back. Otherwise a row matches when title or normalized_title matches the value as a
    // LIKE pattern, so the caller supplies any wildcards. For example, "%milk%" matches a title
    // "Fresh Milk" because SQLite LIKE ignores ASCII case by default, while a plain "milk" matches
    // only a title equal to it. An empty string matches only empty titles.
    final String _sql = "SELECT * FROM offer WHERE ? IS NULL OR title LIKE ? OR normalized_title LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Positions 2 and 3 take the same value as position 1. All three must stay equal, or the null
    // test and the two LIKE tests would disagree.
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
      final int _cursorIndexOfAlcohol = CursorUtil.getColumnIndexOrThrow(_cursor, "alcohol");
      final int _cursorIndexOfShowRawImage = CursorUtil.getColumnIndexOrThrow(_cursor, "show_raw_image");
      final int _cursorIndexOfHousehold = CursorUtil.getColumnIndexOrThrow(_cursor, "household");
      final int _cursorIndexOfEcomLink = CursorUtil.getColumnIndexOrThrow(_cursor, "ecom_link");
      final int _cursorIndexOfSmallImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "small_image_url");
      final int _cursorIndexOfWideImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wide_image_url");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPromoPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_price");
      final int _cursorIndexOfPromoPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_percent");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfNormalizedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_title");
      // The list is sized to the row count up front. With no match it is empty, and it is never
      // null.
      final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, and each row is
      // mapped into a new Offer.
      while (_cursor.moveToNext()) {
        final Offer _item;
        _item = new Offer();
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
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _item.setCategory(null);
        } else {
          _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _item.setImageUrl(null);
        } else {
          _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBadges)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBadges);
        }
        _item.setBadges(__converters.stringToIntegers(_tmp_4));
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAlcohol);
        _item.setAlcohol(_tmp_5 != 0);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShowRawImage);
        _item.setShowRawImage(_tmp_6 != 0);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHousehold);
        _item.setHousehold(_tmp_7 != 0);
        if (_cursor.isNull(_cursorIndexOfEcomLink)) {
          _item.setEcomLink(null);
        } else {
          _item.setEcomLink(_cursor.getString(_cursorIndexOfEcomLink));
        }
        if (_cursor.isNull(_cursorIndexOfSmallImageUrl)) {
          _item.setSmallImageUrl(null);
        } else {
          _item.setSmallImageUrl(_cursor.getString(_cursorIndexOfSmallImageUrl));
        }
        if (_cursor.isNull(_cursorIndexOfWideImageUrl)) {
          _item.setWideImageUrl(null);
        } else {
          _item.setWideImageUrl(_cursor.getString(_cursorIndexOfWideImageUrl));
        }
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
        _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        _item.setPromoPrice(_cursor.getDouble(_cursorIndexOfPromoPrice));
        _item.setPromoPercent(_cursor.getInt(_cursorIndexOfPromoPercent));
        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        if (_cursor.isNull(_cursorIndexOfNormalizedTitle)) {
          _item.setNormalizedTitle(null);
        } else {
          _item.setNormalizedTitle(_cursor.getString(_cursorIndexOfNormalizedTitle));
        }
        _result.add(_item);
      }
      // The rows come back in SQLite's own order, because the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Offer> getAll() {
    // This has no filter and applies the same column mapping as getAll(search) to every row.
    final String _sql = "SELECT * FROM offer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
      final int _cursorIndexOfAlcohol = CursorUtil.getColumnIndexOrThrow(_cursor, "alcohol");
      final int _cursorIndexOfShowRawImage = CursorUtil.getColumnIndexOrThrow(_cursor, "show_raw_image");
      final int _cursorIndexOfHousehold = CursorUtil.getColumnIndexOrThrow(_cursor, "household");
      final int _cursorIndexOfEcomLink = CursorUtil.getColumnIndexOrThrow(_cursor, "ecom_link");
      final int _cursorIndexOfSmallImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "small_image_url");
      final int _cursorIndexOfWideImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wide_image_url");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPromoPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_price");
      final int _cursorIndexOfPromoPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_percent");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfNormalizedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_title");
      // An empty table gives an empty list.
      final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Offer _item;
        _item = new Offer();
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
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _item.setCategory(null);
        } else {
          _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _item.setImageUrl(null);
        } else {
          _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBadges)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfBadges);
        }
        _item.setBadges(__converters.stringToIntegers(_tmp_8));
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAlcohol);
        _item.setAlcohol(_tmp_9 != 0);
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfShowRawImage);
        _item.setShowRawImage(_tmp_10 != 0);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHousehold);
        _item.setHousehold(_tmp_11 != 0);
        if (_cursor.isNull(_cursorIndexOfEcomLink)) {
          _item.setEcomLink(null);
        } else {
          _item.setEcomLink(_cursor.getString(_cursorIndexOfEcomLink));
        }
        if (_cursor.isNull(_cursorIndexOfSmallImageUrl)) {
          _item.setSmallImageUrl(null);
        } else {
          _item.setSmallImageUrl(_cursor.getString(_cursorIndexOfSmallImageUrl));
        }
        if (_cursor.isNull(_cursorIndexOfWideImageUrl)) {
          _item.setWideImageUrl(null);
        } else {
          _item.setWideImageUrl(_cursor.getString(_cursorIndexOfWideImageUrl));
        }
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
        _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        _item.setPromoPrice(_cursor.getDouble(_cursorIndexOfPromoPrice));
        _item.setPromoPercent(_cursor.getInt(_cursorIndexOfPromoPercent));
        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        if (_cursor.isNull(_cursorIndexOfNormalizedTitle)) {
          _item.setNormalizedTitle(null);
        } else {
          _item.setNormalizedTitle(_cursor.getString(_cursorIndexOfNormalizedTitle));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The release rule here is the same as in getById: the cursor and pooled query are freed
      // even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int exists(final String id) {
    // EXISTS returns one row holding 1 or 0, and LIMIT 1 lets the inner scan stop at the first
    // match. For example, a stored id "42" gives 1, while an unknown or null id gives 0.
    final String _sql = "SELECT EXISTS (SELECT * FROM offer WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The 0 fallback covers a cursor with no row. The result is an int rather than a boolean, so
      // callers compare it with 0.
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
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released after it ends,
    // in the outer finally, so it is handed back even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, and deleteAll drops that count.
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
  public int deleteNotIn(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query is read through a cursor and is not wrapped in a transaction opened by this
    // method.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The result is the integer in the first column of the first row, or 0 when the query yields
      // no row.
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

  // This DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
