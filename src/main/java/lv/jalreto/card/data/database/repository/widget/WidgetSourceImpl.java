/*
 * Keeps widgets in the local database and refreshes them from the middleware API for the chosen
 * country. getAllValid merges two sources: the widgets the DAO treats as valid at the current
 * time, and the click records from WidgetPreferences. It drops every widget this client has
 * already clicked. Recording a click only writes to the preferences and never to the database.
 */
package lv.jalreto.card.data.database.repository.widget;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class WidgetSourceImpl implements WidgetSource {

    private final WidgetPreferences widgetPreferences;
    private final Preferences preferences;
    private final MiddlewareApiClient middlewareApiClient;
    private final AppDatabase appDatabase;
    private final Environment environment;

    @Inject
    public WidgetSourceImpl(
            WidgetPreferences widgetPreferences,
            Preferences preferences,
            MiddlewareApiClient middlewareApiClient,
            @LocalDatabase AppDatabase appDatabase,
            Environment environment) {
        this.widgetPreferences = widgetPreferences;
        this.preferences = preferences;
        this.middlewareApiClient = middlewareApiClient;
        this.appDatabase = appDatabase;
        this.environment = environment;
    }

    @Override
    public Completable update() {
        // The country's preference key selects the widgets to fetch. The returned list replaces
        // the stored set through deleteNotInAndUpsert, and ignoreElement reduces the result to
        // completion or error.
        return middlewareApiClient
                .getWidgets(preferences.getCountry().getPreferenceKey())
                .doOnSuccess(list -> appDatabase.widgetDao().deleteNotInAndUpsert(list))
                .ignoreElement();
    }

    @Override
    public Single<List<Widget>> getAllValid(final Client client) {
        // The DAO takes the time in whole seconds. For example 12,345 ms becomes 12 after integer
        // division.
        Single<List<Widget>> single = appDatabase
                .widgetDao()
                .getAllValid(environment.currentTimeMillis() / 1000);

        // fromCallable reads the click records at subscription time, not at call time. zipWith
        // waits for both the records and the database query before filtering.
        return Single
                .fromCallable(() -> widgetPreferences.getClickedWidgets())
                .zipWith(single, new BiFunction<List<ClickedWidget>, List<Widget>, List<Widget>>() {
                    @Override
                    public List<Widget> apply(List<ClickedWidget> clickedWidgets, List<Widget> widgets) throws Throwable {
                        // Builds a new list in the DAO's order and leaves the DAO's list
                        // untouched.
                        List<Widget> notClickedWidgets = new ArrayList<>();

                        for (Widget widget : widgets) {
                            if (wasWidgetClick(widget, clickedWidgets)) {
                                continue;
                            }

                            notClickedWidgets.add(widget);
                        }

                        return notClickedWidgets;
                    }

                    // A widget counts as clicked only if one record matches both its id and the
                    // client's id. With a null client, nothing is excluded.
                    private boolean wasWidgetClick(Widget widget, List<ClickedWidget> clickedWidgets) {
                        if (client == null) {
                            return false;
                        }

                        for (ClickedWidget clickedWidget : clickedWidgets) {
                            if (widget.getId() == clickedWidget.getId()) {
                                if (client.getId().equals(clickedWidget.getClientId())) {
                                    return true;
                                }
                            }
                        }

                        return false;
                    }
                });
    }

    @Override
    public void markAsClicked(Client client, Widget widget) {
        // Records the click without changing the database, and the next getAllValid picks it up.
        widgetPreferences.markAsClicked(client, widget);
    }

    @Override
    public Completable deleteAll() {
        return appDatabase.widgetDao().deleteAll();
    }

}
