/*
 * Supplies the legal group entry for the profile list. Maybe.defer delays building until
 * subscription, so each subscriber gets a fresh ProfileItemsProfileListItem pairing the LEGAL type
 * with the LEGAL item, and exactly one value is always emitted.
 */
package lv.jalreto.card.ui.profile.adapter.profilegroup;

import io.reactivex.rxjava3.core.Maybe;

import javax.inject.Inject;

import lv.jalreto.card.ui.profile.ProfileItem;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;
import lv.jalreto.card.ui.profile.adapter.ProfileListItemCreator;

public class LegalProfileGroupProfileListItemCreatorImpl implements ProfileListItemCreator {

    @Inject
    public LegalProfileGroupProfileListItemCreatorImpl() {
    }

    @Override
    public Maybe<ProfileListItem> create() {
        return Maybe.defer(() -> Maybe.just(new ProfileItemsProfileListItem(ProfileListItem.Type.LEGAL, ProfileItem.LEGAL)));
    }
}
