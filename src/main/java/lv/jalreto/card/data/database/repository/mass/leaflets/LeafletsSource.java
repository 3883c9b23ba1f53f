/*
 * Declares the leaflet data source: a reactive list of all stored leaflets, a network refresh that
 * emits the fetched list, and lookup by id, with clearing inherited.
 */
package lv.jalreto.card.data.database.repository.mass.leaflets;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.model.Leaflet;

public interface LeafletsSource extends LanguageDependentSource {

    Observable<List<Leaflet>> getAll();

    Observable<List<Leaflet>> update();

    Observable<Leaflet> getById(long id);
}
