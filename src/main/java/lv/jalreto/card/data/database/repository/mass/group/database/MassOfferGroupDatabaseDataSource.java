/*
 * Database-side operations for mass offer groups: bulk getAll, deleteAll and deleteNotInAndUpsert,
 * added to the single and list insert, update and delete that BaseDatabaseDataSource supplies.
 */
package lv.jalreto.card.data.database.repository.mass.group.database;

import java.util.List;

import lv.jalreto.card.data.database.BaseDatabaseDataSource;
import lv.jalreto.card.data.model.MassOfferGroup;

public interface MassOfferGroupDatabaseDataSource extends BaseDatabaseDataSource<MassOfferGroup> {

    void deleteAll();

    List<MassOfferGroup> getAll();

    List<MassOfferGroup> deleteNotInAndUpsert(List<MassOfferGroup> items);

}
