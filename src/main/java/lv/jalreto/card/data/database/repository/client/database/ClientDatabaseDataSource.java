package lv.jalreto.card.data.database.repository.client.database;

import java.util.List;

import lv.jalreto.card.data.model.Client;

/**
 * Stored clients; the app keeps at most the signed-in one.
 */
public interface ClientDatabaseDataSource {

    /**
     * Throws EmptyResultSetException when no client is stored.
     */
    Client getFirst();

    /**
     * Returns every stored client.
     */
    List<Client> getAll();

    void upsert(Client client);

    /**
     * Deletes every client whose id is not in the list.
     */
    void deleteNotIn(List<String> ids);

    /**
     * Removes every stored client, the signed-in one included.
     */
    void deleteAll();
}
