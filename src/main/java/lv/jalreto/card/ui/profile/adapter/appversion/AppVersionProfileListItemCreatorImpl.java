/*
 * Supplies the app-version profile row unconditionally: create() always emits exactly one new
 * AppVersionProfileListItem and never completes empty.
 */
package lv.jalreto.card.ui.profile.adapter.appversion;

import io.reactivex.rxjava3.core.Maybe;

import javax.inject.Inject;

import lv.jalreto.card.ui.profile.adapter.ProfileListItem;
import lv.jalreto.card.ui.profile.adapter.ProfileListItemCreator;

public class AppVersionProfileListItemCreatorImpl implements ProfileListItemCreator {

    @Inject
    public AppVersionProfileListItemCreatorImpl() {
        // Do nothing
    }

    @Override
    public Maybe<ProfileListItem> create() {
        // The item is built inside defer, so each subscription gets its own fresh instance.
        return Maybe.defer(() -> Maybe.just(new AppVersionProfileListItem()));
    }

}
