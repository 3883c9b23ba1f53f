/*
 * Declares the game-to-task link store: the base DAO's row writes plus a reactive batch upsert of
 * links.
 */
package lv.jalreto.card.data.database.dao.ar;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

import lv.jalreto.card.data.database.dao.BaseDao;
import lv.jalreto.card.data.model.ar.ArGameArTaskRef;

public abstract class ArGameArTaskRefDao extends BaseDao<ArGameArTaskRef> {
    public abstract Completable upsert(List<ArGameArTaskRef> refs);
}
