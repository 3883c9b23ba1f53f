/*
 * Contract for lazily producing at most one profile list row as an RxJava Maybe.
 */
package lv.jalreto.card.ui.profile.adapter;

import io.reactivex.rxjava3.core.Maybe;

public interface ProfileListItemCreator {

    Maybe<ProfileListItem> create();

}
