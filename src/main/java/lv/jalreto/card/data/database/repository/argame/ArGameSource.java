/*
 * AR game store that reads a game by id or the current game, downloads it, and reports completed
 * tasks with or without points. It also keeps the last status, and the inherited deleteAll wipes
 * everything.
 */
package lv.jalreto.card.data.database.repository.argame;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.data.model.ar.ArGameStatus;

public interface ArGameSource extends LanguageDependentSource {

  Maybe<ArGame> getById(String id);

  Maybe<ArGame> getCurrent();

  Completable download();

  Completable complete(String id, int points);

  Completable complete(String id);

  void updateStatus(ArGameStatus status);

  ArGameStatus getStatus();
}
