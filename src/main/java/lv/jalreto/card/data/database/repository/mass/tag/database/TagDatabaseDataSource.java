/*
 * Declares the tag table operations beyond the base insert, update and delete set: reading all
 * rows, clearing, replace-style syncing and lookup by a list of ids.
 */
package lv.jalreto.card.data.database.repository.mass.tag.database;

import java.util.List;

import lv.jalreto.card.data.database.BaseDatabaseDataSource;
import lv.jalreto.card.data.model.Tag;

public interface TagDatabaseDataSource extends BaseDatabaseDataSource<Tag> {
    List<Tag> getAll();

    void deleteAll();

    List<Tag> deleteNotInAndUpsert(List<Tag> items);

    List<Tag> getByIds(List<Long> ids);
}
