/*
 * Reactive contract for tags in which each method hands back an Observable of a tag list, whether
 * read locally or refreshed.
 */
package lv.jalreto.card.data.database.repository.mass.tag;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import lv.jalreto.card.data.model.Tag;

public interface TagSource {
    Observable<List<Tag>> getAll();

    Observable<List<Tag>> getByIds(List<Long> ids);

    Observable<List<Tag>> update();
}
