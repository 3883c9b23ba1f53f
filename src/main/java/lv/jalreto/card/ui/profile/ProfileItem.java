/*
 * Lists the profile screen's entries and groups them into three fixed sections. Each entry carries
 * a title string, an icon, an optional URL string and an analytics event. Every constant belongs
 * to exactly one of SETTINGS, LEGAL and OTHER, which hold 9, 3 and 1 entries. The order of the add
 * calls sets the order within each section.
 */
package lv.jalreto.card.ui.profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;

public enum ProfileItem {

    ACCOUNT_INFORMATION(R.string.more_setting_account_info, R.drawable.ic_profile_account_information, R.string.profile_url_settings_account, Analytics.Event.MORE_PROFILE_SETTINGS_OPEN),
    /**
     * A urlResId of 0 marks an entry with no URL string, as for LANGUAGE, THEME, NOTIFICATIONS,
     * DELETE_PROFILE and LOGOUT; 0 is never a valid Android resource id, so it must be checked
     * before being passed to getString.
     */
    LANGUAGE(R.string.more_setting_language, R.drawable.ic_profile_language, 0, Analytics.Event.MORE_PROFILE_LANGUAGE_OPEN),
    THEME(R.string.more_setting_theme, R.drawable.ic_profile_theme, 0, Analytics.Event.MORE_PROFILE_THEME),
    COMMUNICATION(R.string.more_setting_communication, R.drawable.ic_profile_communication, R.string.profile_url_benefits_receipts, Analytics.Event.MORE_PROFILE_COMMUNICATION_OPEN),
    GROUP(R.string.more_setting_group, R.drawable.ic_profile_group, R.string.profile_url_benefits_groups, Analytics.Event.MORE_PROFILE_GROUP_OPEN),
    NOTIFICATIONS(R.string.more_setting_notifications, R.drawable.ic_profile_notifications, 0, Analytics.Event.MORE_PROFILE_NOTIFICATIONS_OPEN),
    CAR_PLATE(R.string.more_setting_car_plate, R.drawable.ic_profile_car_plate, R.string.profile_url_settings_plate, Analytics.Event.MORE_PROFILE_CAR_PLATE_OPEN),
    FAVOURITE_STORE(R.string.more_setting_favorite_store, R.drawable.ic_profile_favourite_store, R.string.profile_url_favourite_store, Analytics.Event.MORE_PROFILE_FAV_STORE_OPEN),
    DELETE_PROFILE(R.string.more_setting_delete_profile, R.drawable.ic_profile_delete, 0, Analytics.Event.MORE_PROFILE_DELETE_OPEN),

    PRIVACY_POLICY(R.string.more_support_privacy, R.drawable.ic_profile_privacy_policy, R.string.policy_url, Analytics.Event.MORE_PROFILE_POLICY_OPEN),
    TERMS_AND_CONDITIONS(R.string.more_support_terms, R.drawable.ic_profile_terms_and_conditions, R.string.terms_url, Analytics.Event.MORE_PROFILE_TERMS_OPEN),
    COOKIES(R.string.more_support_cookies, R.drawable.ic_profile_cookies, R.string.cookies_url, Analytics.Event.MORE_PROFILE_COOKIES_OPEN),

    LOGOUT(R.string.more_session_logout, R.drawable.ic_profile_logout, 0, Analytics.Event.MORE_PROFILE_LOGOUT);

    /**
     * The double-brace initializer fills an anonymous ArrayList subclass, and the unmodifiable
     * wrapper makes add or remove on the exposed list throw UnsupportedOperationException.
     */
    public static final List<ProfileItem> SETTINGS = Collections.unmodifiableList(new ArrayList<ProfileItem>() {{
        add(ACCOUNT_INFORMATION);
        add(LANGUAGE);
        add(THEME);
        add(COMMUNICATION);
        add(GROUP);
        add(NOTIFICATIONS);
        add(CAR_PLATE);
        add(FAVOURITE_STORE);
        add(DELETE_PROFILE);
    }});

    /**
     * A newly added constant appears in no section until it is also added to one of these lists.
     */
    public static final List<ProfileItem> LEGAL = Collections.unmodifiableList(new ArrayList<ProfileItem>() {{
        add(PRIVACY_POLICY);
        add(TERMS_AND_CONDITIONS);
        add(COOKIES);
    }});

    public static final List<ProfileItem> OTHER = Collections.unmodifiableList(new ArrayList<ProfileItem>() {{
        add(LOGOUT);
    }});

    private final int titleResId;

    private final int drawableResId;

    private final int urlResId;

    private final Analytics.Event analyticsEvent;

    ProfileItem(int titleResId, int drawableResId, int urlResId, Analytics.Event analyticsEvent) {

        this.titleResId = titleResId;
        this.drawableResId = drawableResId;
        this.urlResId = urlResId;
        this.analyticsEvent = analyticsEvent;
    }

    public Analytics.Event getAnalyticsEvent() {
        return analyticsEvent;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getUrlResId() {
        return urlResId;
    }

}
