/*
 * Records which widgets each client has clicked and returns those records.
 */
package lv.jalreto.card.data.database.repository.widget;

import java.util.List;

import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.widget.Widget;

public interface WidgetPreferences {

    void markAsClicked(Client client, Widget widget);

    List<ClickedWidget> getClickedWidgets();

}
