/*
 * Emits exactly one Help row. defer builds a fresh HelpMoreListItem on each subscription, not once
 * when create is called.
 */
package lv.jalreto.card.ui.more.adapter.help;

import io.reactivex.rxjava3.core.Maybe;

import javax.inject.Inject;

import lv.jalreto.card.ui.more.MoreListItemCreator;
import lv.jalreto.card.ui.more.adapter.MoreListItem;

public class HelpMoreListItemCreatorImpl implements MoreListItemCreator {

    @Inject
    public HelpMoreListItemCreatorImpl() {
    }

    @Override
    public Maybe<MoreListItem> create() {
        return Maybe.defer(() -> Maybe.just(new HelpMoreListItem()));
    }
}
