/*
 * Implements the client data source over the client DAO, turning its reactive single-client read
 * into a blocking call while the list, upsert and delete calls pass straight through.
 */
package lv.jalreto.card.data.database.repository.client.database;

import java.util.List;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.database.dao.ClientDao;
import lv.jalreto.card.data.model.Client;

/**
 * Forwards every call to the client DAO.
 */
public class ClientDatabaseRepository implements ClientDatabaseDataSource {

    private final ClientDao dao;
    private final Preferences preferences;

    public ClientDatabaseRepository(final ClientDao dao, final Preferences preferences) {
        this.dao = dao;
        this.preferences = preferences;
    }

    @Override
    public Client getFirst() {
        // blockingGet waits on the calling thread for the DAO's result and rethrows its error
        // instead of returning null.
        return dao.getFirst().blockingGet();
    }

    @Override
    public List<Client> getAll() {
        return dao.getAll();
    }

    @Override
    public void upsert(final Client client) {
        dao.upsert(client);
    }

    @Override
    public void deleteNotIn(final List<String> ids) {
        dao.deleteNotIn(ids);
    }

    @Override
    public void deleteAll() {
        dao.deleteAll();
    }
}
