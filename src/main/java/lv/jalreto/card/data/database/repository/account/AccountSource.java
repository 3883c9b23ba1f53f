/*
 * Account store where upsert makes the stored set match a given list and emits that list, getAll
 * reads every stored account, and the inherited deleteAll wipes them.
 */
package lv.jalreto.card.data.database.repository.account;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.model.Account;

public interface AccountSource extends ClientDependentSource {

  Observable<List<Account>> upsert(List<Account> accounts);

  Observable<List<Account>> getAll();
}
