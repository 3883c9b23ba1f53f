/*
 * Contract for widgets: refreshing them from the network, listing those still valid and not yet
 * clicked for a client, recording clicks, and clearing them.
 */
package lv.jalreto.card.data.database.repository.widget;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.widget.Widget;

public interface WidgetSource extends LanguageDependentSource {

    Completable update();

    /**
     * A null client is allowed; the implementation then filters out no widgets.
     */
    Single<List<Widget>> getAllValid(Client client);

    void markAsClicked(Client client, Widget widget);

    Completable deleteAll();

}
