/*
 * Contract for storing the kid list: replace it with a given list and read it back, plus the
 * client-dependent source contract.
 */
package lv.jalreto.card.data.database.repository.kid;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.model.Kid;

public interface KidSource extends ClientDependentSource {

    Observable<List<Kid>> upsert(List<Kid> kids);

    Observable<List<Kid>> getAll();
}
