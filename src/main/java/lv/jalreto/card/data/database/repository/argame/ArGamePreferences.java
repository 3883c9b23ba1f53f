/*
 * Contract for saving and reading a single AR game status value.
 */
package lv.jalreto.card.data.database.repository.argame;

import lv.jalreto.card.data.model.ar.ArGameStatus;

public interface ArGamePreferences {

  void updateStatus(ArGameStatus status);

  ArGameStatus getStatus();
}
