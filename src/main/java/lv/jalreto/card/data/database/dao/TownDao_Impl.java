package lv.jalreto.card.data.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the town table; the DAO declares no methods.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TownDao_Impl extends TownDao {
  // Holds the database Room passes in; this DAO declares no queries to run on it.
  private final RoomDatabase __db;

  public TownDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // This DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
