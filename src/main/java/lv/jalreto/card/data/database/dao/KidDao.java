package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import lv.jalreto.card.data.model.Kid;

/**
 * Room DAO for the kid table.
 */
@Dao
public abstract class KidDao extends BaseDao<Kid> {
    @Query("SELECT * FROM kid")
    public abstract List<Kid> getAll();

    @Query("DELETE FROM kid")
    public abstract void deleteAll();
}
