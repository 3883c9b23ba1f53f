/*
 * Reads and writes client rows, building on the insert and update methods of BaseDao. Each upsert
 * looks up a client by id to choose between insert and update, and runs inside a transaction so no
 * other write comes between the lookup and the write.
 */
package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.Client;

@Dao
public abstract class ClientDao extends BaseDao<Client> {
    @Query("SELECT * FROM client WHERE id = :id")
    public abstract Client getById(final String id);

    @Query("DELETE FROM client WHERE id not in (:ids)")
    public abstract void deleteNotIn(final List<String> ids);

    /**
     * With LIMIT 1 and no ORDER BY, which client comes back is left to SQLite; Room's Single
     * signals an error rather than a null when the table is empty.
     */
    @Query("SELECT * FROM client LIMIT 1")
    public abstract Single<Client> getFirst();

    @Query("SELECT * FROM client")
    public abstract List<Client> getAll();

    @Query("DELETE FROM client")
    public abstract void deleteAll();

    @Transaction
    public void upsert(final Client client) {
        Client foundClient = getById(client.getId());
        if (foundClient == null) {
            insert(client);
        } else {
            update(client);
        }
    }

    @Transaction
    public void upsertAll(final List<Client> clients) {
        List<Client> toUpdate = new ArrayList<>();
        List<Client> toInsert = new ArrayList<>();

        // Each client costs one getById query, and all lookups finish before the first write.
        for (int i = 0, clientsSize = clients.size(); i < clientsSize; i++) {
            Client client = clients.get(i);
            Client findClient = getById(client.getId());

            if (findClient == null) {
                toInsert.add(client);
            } else {
                toUpdate.add(client);
            }
        }

        // Duplicate ids within clients that are not yet stored are both put in toInsert; the insert
        // path decides what happens to the second.
        insert(toInsert);
        update(toUpdate);
    }

}
