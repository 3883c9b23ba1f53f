/*
 * Implements the account data source by passing each call unchanged to the injected account DAO.
 * No caching, mapping or threading is added here, so the DAO alone decides ordering, conflict
 * handling and which thread the work runs on.
 */
package lv.jalreto.card.data.database.repository.account.database;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.dao.AccountDao;
import lv.jalreto.card.data.model.Account;

public class AccountDatabaseRepository implements
        AccountDatabaseDataSource {

    /**
     * The only state; the injector sets it once in the constructor and nothing replaces it.
     */
    private final AccountDao dao;

    @Inject
    public AccountDatabaseRepository(
            final AccountDao dao) {
        this.dao = dao;
    }

    @Override
    public List<Account> getAll() {
        // Returns the DAO's list as it comes, with no filtering or sorting in this method.
        return dao.getAll();
    }

    @Override
    public void upsertAll(final List<Account> accounts) {
        // Upsert behaviour for rows that already exist depends entirely on the DAO method; this
        // class adds no checks of its own.
        dao.upsertAll(accounts);
    }

    @Override
    public void deleteAll() {
        dao.deleteAll();
    }

    /**
     * The inherited single and list write methods below are one-line delegations to the DAO
     * overloads of the same name.
     */
    @Override
    public void update(final Account item) {
        dao.update(item);
    }

    @Override
    public void update(final List<Account> items) {
        dao.update(items);
    }

    @Override
    public void insert(final Account item) {
        dao.insert(item);
    }

    @Override
    public void insert(final List<Account> items) {
        dao.insert(items);
    }

    @Override
    public void delete(final Account item) {
        dao.delete(item);
    }

    @Override
    public void delete(final List<Account> items) {
        dao.delete(items);
    }
}
