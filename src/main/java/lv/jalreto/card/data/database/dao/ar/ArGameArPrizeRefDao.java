/*
 * Declares the game-to-prize link store: the base DAO's row writes plus a reactive batch upsert of
 * links.
 */
package lv.jalreto.card.data.database.dao.ar;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

import lv.jalreto.card.data.database.dao.BaseDao;
import lv.jalreto.card.data.model.ar.ArGameArPrizeRef;

public abstract class ArGameArPrizeRefDao extends BaseDao<ArGameArPrizeRef> {
    public abstract Completable upsert(List<ArGameArPrizeRef> refs);
}
