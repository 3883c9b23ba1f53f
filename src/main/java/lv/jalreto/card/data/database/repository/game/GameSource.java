/*
 * Contract for the game repository: refresh games for a country, read all stored games or one by
 * id, redeem a game and clear stored games, while also carrying the language- and client-dependent
 * source contracts.
 */
package lv.jalreto.card.data.database.repository.game;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.model.game.Game;

public interface GameSource extends LanguageDependentSource, ClientDependentSource {

    Completable update(Country country);

    Single<List<Game>> getAll();

    Single<Game> getById(int id);

    Completable redeem(Country country, int id);

    @Override
    Completable deleteAll();

}
