/*
 * Declares the mass offer database operations on top of the shared base insert, update and delete
 * set. It adds reads of all rows or of id lists, clearing, replace-style syncing and single
 * upserts.
 */
package lv.jalreto.card.data.database.repository.mass.offer.database;

import java.util.List;

import lv.jalreto.card.data.database.BaseDatabaseDataSource;
import lv.jalreto.card.data.model.MassOffer;

public interface MassOfferDatabaseDataSource extends BaseDatabaseDataSource<MassOffer> {
    List<MassOffer> getAll();

    void deleteAll();

    List<MassOffer> deleteNotInAndUpsert(List<MassOffer> items);

    List<MassOffer> getByIds(List<Long> ids);

    MassOffer getById(long id);

    MassOffer upsert(MassOffer item);
}
