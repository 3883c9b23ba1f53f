/*
 * A generic write-only contract for one entity type T: insert, update and delete, each for a
 * single entity or for a list.
 */
package lv.jalreto.card.data.database;

import java.util.List;

public interface BaseDatabaseDataSource<T> {
    void insert(T entity);
    void insert(List<T> entities);

    void update(T entity);
    void update(List<T> entities);

    void delete(T entity);
    void delete(List<T> entities);
}
