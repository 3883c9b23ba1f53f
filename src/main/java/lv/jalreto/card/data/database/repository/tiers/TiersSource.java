/*
 * Declares the tier-level source: refreshing levels, reading the stored levels and clearing them.
 * It builds on the language- and client-dependent source contracts it extends.
 */
package lv.jalreto.card.data.database.repository.tiers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.model.Level;

public interface TiersSource extends LanguageDependentSource, ClientDependentSource {

    Completable update();

    Single<List<Level>> getLevels();

    @Override
    Completable deleteAll();

}
