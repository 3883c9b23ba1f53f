package lv.jalreto.card.data.database.dao.ar;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Upsert;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

import lv.jalreto.card.data.database.dao.BaseDao;
import lv.jalreto.card.data.model.ar.ArTask;

/**
 * Room DAO for the ar_task table.
 */
@Dao
public abstract class ArTaskDao extends BaseDao<ArTask> {
    @Upsert
    public abstract Completable upsert(List<ArTask> items);

    /**
     * The query is built by the caller; a delete yields no row, so the result is 0.
     */
    @RawQuery
    public abstract int deleteNotIn(SupportSQLiteQuery query);

    @Query("DELETE FROM ar_task")
    public abstract Completable deleteAll();
}
