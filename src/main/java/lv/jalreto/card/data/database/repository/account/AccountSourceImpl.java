/*
 * Keeps the local account table in step with a fresh list. upsert reads what is stored and matches
 * incoming accounts to stored ones by type and legal entity name. It then hands the deletions,
 * inserts and updates to the DAO's replace call in one go. A match copies the stored id onto the
 * incoming account so that the update hits the existing row. Reads and wipes are thin wrappers
 * over the same DAO, each deferred until subscription.
 */
package lv.jalreto.card.data.database.repository.account;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.model.Account;
import lv.jalreto.card.data.model.LegalEntity;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class AccountSourceImpl implements AccountSource {

  private final AppDatabase appDatabase;

  @Inject
  public AccountSourceImpl(@LocalDatabase final AppDatabase appDatabase) {
    this.appDatabase = appDatabase;
  }

  @Override
  public Observable<List<Account>> getAll() {
    return Observable.fromCallable(() -> appDatabase.accountDao().getAll());
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromAction(() -> appDatabase.accountDao().deleteAll());
  }

  @Override
  public Observable<List<Account>> upsert(final List<Account> accounts) {
    // Null or empty input becomes an empty list, so any stored rows are all deleted. The list is
    // emitted after the DAO call.
    return Observable.just(accounts == null || accounts.isEmpty() ? new ArrayList<Account>() : accounts)
        .doOnNext(list -> {
          // Blocks on the synchronous read within the same subscription, so the comparison sees
          // the table as it is now.
          List<Account> existing = getAll().blockingFirst();

          List<Account> toInsert = new ArrayList<>();
          List<Account> toDelete = new ArrayList<>();
          List<Account> updated = new ArrayList<>();
          // With nothing stored there is nothing to match or delete, so everything is inserted.
          if (existing.isEmpty()) {
            toInsert.addAll(list);
          } else {
            for (Account account : list) {
              // Example: a stored account of type T, name N and id 5 gives an incoming T/N account
              // id 5, and that account goes to updated. Two incoming matches for one stored row
              // both get id 5.
              if (contains(account, existing, true)) {
                updated.add(account);
              } else {
                toInsert.add(account);
              }
            }
            // Stored accounts that no incoming account matches are removed.
            for (Account entity : existing) {
              if (!contains(entity, list)) {
                toDelete.add(entity);
              }
            }
          }
          appDatabase.accountDao().replace(toDelete, toInsert, updated);
        });
  }

  /**
   * Linear scan that stops at the first match. When updateId is set, it writes that match's id
   * into item.
   */
  private boolean contains(Account item, List<Account> list, boolean updateId) {
    boolean contains = false;
    for (Account child : list) {
      if (isSame(item, child)) {
        if (updateId) {
          item.setId(child.getId());
        }
        contains = true;
        break;
      }
    }
    return contains;
  }

  private boolean contains(Account item, List<Account> list) {
    return contains(item, list, false);
  }

  /**
   * A missing legal entity or name on either side means no match. Such an incoming account is
   * inserted as new, and such a stored account is deleted.
   */
  private boolean isSame(Account one, Account another) {
    if (one.getType() != another.getType()) {
      return false;
    }

    LegalEntity oneLegalEntity = one.getLegalEntity();
    LegalEntity anotherLegalEntity = another.getLegalEntity();
    if (oneLegalEntity == null || anotherLegalEntity == null) {
      return false;
    }

    String oneName = oneLegalEntity.getName();
    String anotherName = anotherLegalEntity.getName();
    if (oneName == null || anotherName == null) {
      return false;
    }

    return oneName.equals(anotherName);
  }
}
