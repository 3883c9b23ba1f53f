/*
 * Persists one AR game status as Gson JSON in a dedicated SharedPreferences, under the key named
 * by the STATUS constant.
 */
package lv.jalreto.card.data.database.repository.argame;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Inject;

import lv.jalreto.card.data.model.ar.ArGameStatus;
import lv.jalreto.card.di.qualifier.ArGameSharedPreferences;

public class ArGamePreferencesImpl implements ArGamePreferences {

  /**
   * The constant's name is the stored key string, so renaming the constant would leave previously
   * saved data unread.
   */
  private enum Key {
    STATUS
  }

  private final SharedPreferences preferences;
  private final Gson gson;

  @Inject
  public ArGamePreferencesImpl(@ArGameSharedPreferences SharedPreferences preferences, Gson gson) {
    this.preferences = preferences;
    this.gson = gson;
  }

  @Override
  public void updateStatus(ArGameStatus status) {
    final SharedPreferences.Editor editor = preferences.edit();
    // Null removes the key, so getStatus then returns null. apply writes asynchronously.
    if (status == null) {
      editor.remove(Key.STATUS.name());
    } else {
      editor.putString(Key.STATUS.name(), gson.toJson(status));
    }
    editor.apply();
  }

  @Override
  public ArGameStatus getStatus() {
    final String serialized = preferences.getString(Key.STATUS.name(), null);
    // A missing key yields null without calling Gson.
    if (serialized == null) {
      return null;
    }
    return gson.fromJson(serialized, ArGameStatus.class);
  }
}
