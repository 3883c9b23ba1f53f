/*
 * Declares storage for AR games: row writes from the base DAO, a reactive single-game upsert,
 * lookups of a game with its refs by id or by a time in milliseconds, and bulk deletes, one of
 * which runs a query the caller builds.
 */
package lv.jalreto.card.data.database.dao.ar;

import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import lv.jalreto.card.data.database.dao.BaseDao;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.data.model.ar.ArGameWithRefs;

public abstract class ArGameDao extends BaseDao<ArGame> {
    public abstract Completable upsert(ArGame item);

    public abstract Maybe<ArGameWithRefs> getCurrent(long nowMillis);

    public abstract Maybe<ArGameWithRefs> getById(String id);

    /**
     * Takes a caller-built query; a delete yields no row, so the result is 0.
     */
    public abstract int deleteNotIn(SupportSQLiteQuery query);

    public abstract Completable deleteAll();
}
