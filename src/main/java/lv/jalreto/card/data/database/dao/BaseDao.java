package lv.jalreto.card.data.database.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

/**
 * Write methods shared by the DAOs, plus builders of the raw IN / NOT IN queries their callers
 * pass to @RawQuery methods. The values are bound as arguments, one placeholder each; an empty
 * list gives "IN ()", which SQLite accepts and which matches no row.
 */
public abstract class BaseDao<T> {

    /**
     * IGNORE skips a conflicting row instead of replacing it. To store new values for an existing
     * key, use update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insert(T item);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insert(List<T> items);

    @Delete
    public abstract void delete(T item);

    @Delete
    public abstract void delete(List<T> items);

    @Update
    public abstract void update(T item);

    @Update
    public abstract void update(List<T> items);

    /**
     * table and column are pasted into the SQL, not bound, so they must be fixed names from code.
     * Only the values are bound.
     */
    public static SupportSQLiteQuery deleteNotInQuery(final String table, final String column, final List<String> values) {
        return inQuery("DELETE FROM", table, column, "NOT IN", values);
    }

    public static SupportSQLiteQuery deleteInQuery(final String table, final String column, final List<String> values) {
        return inQuery("DELETE FROM", table, column, "IN", values);
    }

    public static SupportSQLiteQuery selectInQuery(final String table, final String column, final List<String> values) {
        return inQuery("SELECT * FROM", table, column, "IN", values);
    }

    private static SupportSQLiteQuery inQuery(final String statement, final String table, final String column,
                                              final String operator, final List<String> values) {
        final StringBuilder sql = new StringBuilder(statement)
                .append(" `").append(table).append("` WHERE `").append(column).append("` ")
                .append(operator).append(" (");
        // One placeholder per value, comma-separated. Example: 3 values give "(?,?,?)" and 0
        // values give "()".
        for (int i = 0, size = values.size(); i < size; i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        // The values are bound in list order, one per placeholder.
        return new SimpleSQLiteQuery(sql.toString(), values.toArray());
    }
}
