/*
 * Stores, as one JSON string in a dedicated SharedPreferences file, a list of widget-and-client
 * click records. markAsClicked reads the whole list through getClickedWidgets, appends at most one
 * record and writes the whole list back. That list is what later decides which widgets stay
 * hidden.
 */
package lv.jalreto.card.data.database.repository.widget;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.game.GameCard;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.di.qualifier.WidgetSharedPreferences;

public class WidgetPreferencesImpl implements WidgetPreferences {

    private final SharedPreferences preferences;
    private final Gson gson;

    @Inject
    public WidgetPreferencesImpl(
            @WidgetSharedPreferences SharedPreferences preferences,
            Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    @Override
    public void markAsClicked(Client client, Widget widget) {
        // Only widgets marked as shown once per user are recorded, so clicks on any other widget
        // leave the stored list unchanged.
        if (widget.isVisibleOncePerUser() == false) {
            return;
        }

        List<ClickedWidget> clickedWidgets = getClickedWidgets();

        // A record counts as a duplicate only when both the client id and the widget id match. The
        // same widget clicked by two clients gives two records.
        for (ClickedWidget clickedWidget : clickedWidgets) {
            if (client.getId().equals(clickedWidget.getClientId()) == false) {
                continue;
            }

            if (widget.getId() == clickedWidget.getId()) {
                return;
            }
        }

        clickedWidgets.add(new ClickedWidget(widget.getId(), client.getId()));

        String json = gson.toJson(clickedWidgets, new TypeToken<List<GameCard>>() {}.getType());
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this call sees the new list.
        preferences
                .edit()
                .putString(Key.CLICKED_WIDGETS.name(), json)
                .apply();
    }

    @Override
    public List<ClickedWidget> getClickedWidgets() {
        // No stored value gives a new empty list, which markAsClicked can then add to.
        String json = preferences.getString(Key.CLICKED_WIDGETS.name(), null);

        if (json == null) {
            return new ArrayList<>();
        }

        return gson.fromJson(json, new TypeToken<List<ClickedWidget>>() {}.getType());
    }

    /**
     * Constant names are used as the preference keys, so renaming one would orphan the data
     * already saved under the old name.
     */
    enum Key {
        CLICKED_WIDGETS,
    }

}
