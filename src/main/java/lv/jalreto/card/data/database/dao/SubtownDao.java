package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;

/**
 * Room DAO for the subtown table, which the client address rows fill; nothing reads it directly.
 */
@Dao
public abstract class SubtownDao {
}
