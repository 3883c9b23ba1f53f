/*
 * Declares Room queries over the start_animation table and adds an upsert built from exists,
 * update and insert.
 */
package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.model.StartAnimation;

@Dao
public abstract class StartAnimationDao extends BaseDao<StartAnimation> {

    /**
     * exists returns 1 when a row with this id is present, so upsert updates that row; otherwise
     * it inserts a new one.
     */
    public void upsert(StartAnimation obj) {
        if (exists(obj.getId()) == 1) {
            update(obj);
        } else {
            insert(obj);
        }
    }

    @Query("DELETE FROM start_animation")
    public abstract Completable deleteAll();

    @Query("SELECT EXISTS (SELECT * FROM start_animation WHERE id = :id LIMIT 1)")
    public abstract int exists(int id);

    @Query("SELECT * FROM start_animation")
    public abstract Single<List<StartAnimation>> getAll();

    /**
     * A row matches when the timestamp falls within starts_at to ends_at, both ends included; e.g.
     * 150 and 200 both match a row spanning 100 to 200.
     */
    @Query("SELECT * FROM start_animation WHERE :timestamp >= starts_at  AND :timestamp <= ends_at")
    public abstract Single<List<StartAnimation>> get(long timestamp);
}
