/*
 * Declares kid storage beyond the inherited single and list insert, update and delete: reading all
 * kids, upserting a list and clearing every kid.
 */
package lv.jalreto.card.data.database.repository.kid.database;

import java.util.List;

import lv.jalreto.card.data.database.BaseDatabaseDataSource;
import lv.jalreto.card.data.model.Kid;

public interface KidDatabaseDataSource extends BaseDatabaseDataSource<Kid> {

    List<Kid> getAll();

    void upsertAll(List<Kid> kids);

    void deleteAll();
}
