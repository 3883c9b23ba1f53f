/*
 * Decides which list sections the profile screen shows for a given screen type: the full profile
 * gets six sections, the level screen gets three, and any other type gets none.
 */
package lv.jalreto.card.ui.profile;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.ui.profile.adapter.ProfileListItem;

public class ProfileState implements ProfileContract.State {

    private final ProfileContract.Type type;

    public ProfileState(ProfileContract.Type type) {
        this.type = type;
    }

    @Override
    public List<ProfileListItem.Type> getProfileListTypes() {
        // Switching on a null type throws NullPointerException, and the constructor does not check
        // for one.
        switch (type) {
            case PROFILE:
                // A new list is built on every call, so callers may change the result without
                // affecting later calls.
                return new ArrayList<ProfileListItem.Type>(7) {{
                    add(ProfileListItem.Type.SAVINGS);
                    add(ProfileListItem.Type.ACTIVE_LEVEL);
                    add(ProfileListItem.Type.SETTINGS);
                    add(ProfileListItem.Type.LEGAL);
                    add(ProfileListItem.Type.OTHER);
                    add(ProfileListItem.Type.APP_VERSION);
                }};
            case LEVEL:
                return new ArrayList<ProfileListItem.Type>(3) {{
                    add(ProfileListItem.Type.ACTIVE_LEVEL);
                    add(ProfileListItem.Type.NEXT_LEVEL);
                    add(ProfileListItem.Type.HOW_TO_LEVEL);
                }};
            default:
                return new ArrayList<>();
        }
    }

    @Override
    public void from(String data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ProfileContract.Type getType() {
        return type;
    }

}
