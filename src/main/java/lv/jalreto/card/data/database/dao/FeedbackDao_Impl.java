/*
 * Implements FeedbackDao over the `feedback` table with Room adapters and statements. The
 * constructor builds reusable insert, delete, update and delete-all statements. Insert and update
 * bind a Feedback the same way, and Converters turns placements and questions into strings. getAll
 * and exists read their results through cursors. Each write runs in its own transaction, and
 * deleteNotInAndUpsert wraps the superclass logic in a single transaction, so its delete, inserts
 * and updates either all commit or none do.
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
import java.util.List;

import lv.jalreto.card.data.database.Converters;
import lv.jalreto.card.data.model.feedback.Feedback;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedbackDao_Impl extends FeedbackDao {

    // Database that every statement and transaction here runs against.
    private final RoomDatabase db;

    private final EntityInsertionAdapter insertionAdapterOfFeedback;

    private final EntityDeletionOrUpdateAdapter deletionAdapterOfFeedback;

    private final EntityDeletionOrUpdateAdapter updateAdapterOfFeedback;

    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    // One Converters instance, shared by both binders and by getAll for the placements and
    // questions columns.
    private final Converters converters = new Converters();

    public FeedbackDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfFeedback = new EntityInsertionAdapter<Feedback>(__db) {
            @Override
            public String createQuery() {
                // With OR IGNORE, a row that clashes with an existing key is skipped without an
                // error rather than replaced.
                return "INSERT OR IGNORE INTO `feedback`(`id`,`name`,`type`,`priority`,`placements`,`questions`,`startsAt`,`endsAt`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Feedback value) {
                // Placeholders are 1-based and follow the column order of the query: id, name,
                // type, priority, placements, questions, startsAt, endsAt.
                stmt.bindLong(1, value.getId());
                // A null name is stored as SQL NULL.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                stmt.bindLong(3, value.getType());
                stmt.bindLong(4, value.getPriority());
                final String _tmp;
                // Placements are stored as one string. A null result from the converter is stored
                // as NULL.
                _tmp = converters.listToString(value.getPlacements());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = converters.questionsToString(value.getQuestions());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                stmt.bindLong(7, value.getStartsAt());
                stmt.bindLong(8, value.getEndsAt());
            }
        };
        this.deletionAdapterOfFeedback = new EntityDeletionOrUpdateAdapter<Feedback>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched on id alone; the other fields of the passed Feedback play no
                // part.
                return "DELETE FROM `feedback` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Feedback value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapterOfFeedback = new EntityDeletionOrUpdateAdapter<Feedback>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT stops the statement with an error on a constraint conflict.
                return "UPDATE OR ABORT `feedback` SET `id` = ?,`name` = ?,`type` = ?,`priority` = ?,`placements` = ?,`questions` = ?,`startsAt` = ?,`endsAt` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Feedback value) {
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                stmt.bindLong(3, value.getType());
                stmt.bindLong(4, value.getPriority());
                final String _tmp;
                _tmp = converters.listToString(value.getPlacements());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = converters.questionsToString(value.getQuestions());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                stmt.bindLong(7, value.getStartsAt());
                stmt.bindLong(8, value.getEndsAt());
                // The ninth placeholder is the WHERE id, so a row is matched by the same id it
                // writes. A Feedback whose id is not stored changes no row.
                stmt.bindLong(9, value.getId());
            }
        };
        // Statement compiled once and reused by deleteAll through acquire and release.
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM feedback";
                return _query;
            }
        };
    }

    @Override
    public void insert(final Feedback item) {
        // Throws when called inside a suspending transaction. The write then runs in its own
        // transaction and commits only if setTransactionSuccessful is reached, so an exception
        // ends the transaction without a commit.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapterOfFeedback.insert(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insert(final List<Feedback> items) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The whole list goes through one transaction, so an exception partway leaves none of
            // its rows committed.
            insertionAdapterOfFeedback.insert(items);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(final Feedback item) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            deletionAdapterOfFeedback.handle(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(final List<Feedback> items) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handleMultiple runs the delete once per item, all inside this one transaction.
            deletionAdapterOfFeedback.handleMultiple(items);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(final Feedback item) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            updateAdapterOfFeedback.handle(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(final List<Feedback> items) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            updateAdapterOfFeedback.handleMultiple(items);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<Feedback> deleteNotInAndUpsert(final List<Feedback> items) {
        // One outer transaction covers the deleteNotIn query and the insert and update calls made
        // by the superclass, whose own transactions nest inside it. A failure in any step rolls
        // back every step; for example, an update error leaves the earlier rows as they were.
        db.beginTransaction();
        try {
            List<Feedback> _result = super.deleteNotInAndUpsert(items);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally, so it
        // is given back even when the delete throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<Feedback> getAll() {
        // Rows come back ordered by priority and then by start time, both ascending.
        final String _sql = "SELECT * FROM feedback ORDER BY priority ASC, startsAt ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            // Column indexes are looked up once, before the loop; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfPlacements = CursorUtil.getColumnIndexOrThrow(_cursor, "placements");
            final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
            final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startsAt");
            final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endsAt");
            // The list is sized from the row count so it does not need to grow.
            final List<Feedback> _result = new ArrayList<Feedback>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Feedback _item;
                _item = new Feedback();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                // getString returns null for a NULL column, so a stored null name comes back as
                // null.
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                _item.setPriority(_tmpPriority);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPlacements);
                // The stored strings are turned back into placements and questions by the same
                // Converters used for writing.
                _item.setPlacements(converters.stringToList(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfQuestions);
                _item.setQuestions(converters.stringToQuestions(_tmp_1));
                final long _tmpStartsAt;
                _tmpStartsAt = _cursor.getLong(_cursorIndexOfStartsAt);
                _item.setStartsAt(_tmpStartsAt);
                final long _tmpEndsAt;
                _tmpEndsAt = _cursor.getLong(_cursorIndexOfEndsAt);
                _item.setEndsAt(_tmpEndsAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the query are released in finally, even when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int exists(final long id) {
        // SELECT EXISTS yields a single row holding 1 or 0, which FeedbackDao compares with 1.
        final String _sql = "SELECT EXISTS (SELECT * FROM feedback WHERE id = ? LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            final int _result;
            // A cursor with no rows counts as 0, meaning not found.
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
        db.assertNotSuspendingTransaction();
        // Runs the caller's query, which BaseDao.deleteNotInQuery builds, and returns the first
        // column of the first row, or 0 when no row comes back.
        final Cursor _cursor = DBUtil.query(db, query, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Only the cursor is closed here; the query object stays with the caller.
            _cursor.close();
        }
    }
}
