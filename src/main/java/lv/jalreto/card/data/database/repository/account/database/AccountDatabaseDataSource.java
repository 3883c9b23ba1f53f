/*
 * Declares account storage beyond the inherited single and list insert, update and delete: reading
 * all accounts, upserting a list and clearing every account.
 */
package lv.jalreto.card.data.database.repository.account.database;

import java.util.List;

import lv.jalreto.card.data.database.BaseDatabaseDataSource;
import lv.jalreto.card.data.model.Account;

public interface AccountDatabaseDataSource extends BaseDatabaseDataSource<Account> {

    List<Account> getAll();

    void upsertAll(List<Account> accounts);

    void deleteAll();

}
