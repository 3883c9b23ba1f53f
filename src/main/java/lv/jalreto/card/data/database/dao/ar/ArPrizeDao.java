package lv.jalreto.card.data.database.dao.ar;

import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

import lv.jalreto.card.data.database.dao.BaseDao;
import lv.jalreto.card.data.model.ar.ArPrize;

/**
 * AR prize DAO; upsert is deferred until the Completable is subscribed.
 */
public abstract class ArPrizeDao extends BaseDao<ArPrize> {
    public abstract Completable upsert(List<ArPrize> items);

    /**
     * The query is built by the caller; a delete yields no row, so the result is 0.
     */
    public abstract int deleteNotIn(SupportSQLiteQuery query);

    public abstract Completable deleteAll();
}
