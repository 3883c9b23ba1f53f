package lv.jalreto.card.ui.profile.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import lv.jalreto.card.R;

/**
 * One row of the profile and settings lists. The layout resource id also serves as the adapter
 * view type.
 */
public interface ProfileListItem {

    /**
     * The diff callback uses type together with layout as the row's identity.
     */
    Type getType();

    /**
     * The adapter uses this as the view type. It must have a matching branch in
     * onCreateViewHolder, or creating the row throws.
     */
    @LayoutRes
    int getLayoutResId();

    /**
     * A section title of 0 means the group is shown without a title.
     */
    enum Type {
        /**
         * Only SETTINGS and LEGAL have titles. OTHER uses the same group layout but is shown
         * without a title.
         */
        ACCOUNT(0),
        SAVINGS(0),
        ACTIVE_LEVEL(0),
        NEXT_LEVEL(0),
        HOW_TO_LEVEL(0),
        HELP(0),
        APP_VERSION(0),
        DESCRIPTION(0),
        SETTINGS(R.string.profile_section_settings),
        LEGAL(R.string.profile_section_legal),
        OTHER(0),
        ACCOUNT_SETTINGS(0),
        LOGOUT(0),
        APP_CONFIGURATION(0),
        PUSH_NOTIFICATIONS(0),
        LOCAL_NOTIFICATIONS(0),
        LOCATION(0);

        @StringRes
        private final int sectionTitleStringResId;

        Type(@StringRes int sectionTitleStringResId) {
            this.sectionTitleStringResId = sectionTitleStringResId;
        }

        @StringRes
        public int getSectionTitleStringResId() {
            return sectionTitleStringResId;
        }
    }
}
