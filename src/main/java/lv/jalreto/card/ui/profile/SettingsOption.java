/*
 * Fixed set of settings rows, each carrying its title text, icon, optional description, optional
 * web page and the analytics event logged for it. The constants fall into two groups: account rows
 * up to LOGOUT, and app rows from LANGUAGE on. The getters return the values given to the
 * constructor.
 */
package lv.jalreto.card.ui.profile;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;

/**
 * Rows of the account settings and app settings lists. A urlResId or descriptionStringResId of 0
 * means the row has no web page or no description.
 */
public enum SettingsOption {

    /**
     * Arguments in order are title, icon, description (0 here), web page and analytics event.
     * CHANGE_PASSWORD opens the same account settings page as this row.
     */
    ACCOUNT_INFORMATION(R.string.more_setting_account_info, R.drawable.ic_profile_account_information, 0, R.string.profile_url_settings_account, Analytics.Event.MY_ACCOUNT),
    /**
     * SMART_ID, CHANGE_PASSWORD and LOCATION all log MORE_PROFILE_SETTINGS_OPEN, so that event
     * alone does not tell them apart.
     */
    SMART_ID(R.string.more_setting_account_smartid_link, R.drawable.ic_profile_smart_id, 0, 0, Analytics.Event.MORE_PROFILE_SETTINGS_OPEN),
    CHANGE_PASSWORD(R.string.more_setting_change_password, R.drawable.ic_profile_change_password, 0, R.string.profile_url_settings_account, Analytics.Event.MORE_PROFILE_SETTINGS_OPEN),
    GROUP(R.string.more_setting_group, R.drawable.ic_profile_group, 0, R.string.profile_url_benefits_groups, Analytics.Event.MORE_PROFILE_GROUP_OPEN),
    COMMUNICATION(R.string.more_setting_communication, R.drawable.ic_profile_communication, 0, R.string.profile_url_benefits_receipts, Analytics.Event.MORE_PROFILE_COMMUNICATION_OPEN),
    FAVOURITE_STORE(R.string.more_setting_favorite_store, R.drawable.ic_profile_favourite_store, 0, R.string.profile_url_favourite_store, Analytics.Event.MORE_PROFILE_FAV_STORE_OPEN),
    LOGOUT(R.string.more_session_logout, R.drawable.ic_profile_logout, 0, 0, Analytics.Event.MORE_PROFILE_LOGOUT),

    /**
     * None of the app rows has a web page. Only the two notification rows and LOCATION set a
     * description.
     */
    LANGUAGE(R.string.more_setting_language, R.drawable.ic_profile_language, 0, 0, Analytics.Event.MORE_PROFILE_LANGUAGE_OPEN),
    COUNTRY(R.string.more_setting_country, R.drawable.ic_profile_country, 0, 0, Analytics.Event.COUNTRY_SWITCH_DIALOG),
    THEME(R.string.more_setting_theme, R.drawable.ic_profile_theme, 0, 0, Analytics.Event.MORE_PROFILE_THEME),
    /**
     * Both notification rows share the same icon and the same analytics event; only the title and
     * description differ.
     */
    PUSH_NOTIFICATIONS(R.string.more_setting_push_notifications, R.drawable.ic_profile_notifications, R.string.more_setting_push_notifications_description, 0, Analytics.Event.MORE_PROFILE_NOTIFICATIONS_OPEN),
    LOCAL_NOTIFICATIONS(R.string.more_setting_local_notifications, R.drawable.ic_profile_notifications, R.string.more_setting_local_notifications_description, 0, Analytics.Event.MORE_PROFILE_NOTIFICATIONS_OPEN),
    LOCATION(R.string.more_setting_location, R.drawable.ic_profile_location, R.string.more_setting_location_description, 0, Analytics.Event.MORE_PROFILE_SETTINGS_OPEN);

    @StringRes
    private final int titleResId;
    @DrawableRes
    private final int drawableResId;
    @StringRes
    private final int descriptionStringResId;
    /**
     * A string resource that holds the page address, not the address itself. It is 0 for rows that
     * open no page.
     */
    @StringRes
    private final int urlResId;
    private final Analytics.Event analyticsEvent;

    SettingsOption(int titleResId, int drawableResId, int descriptionStringResId, int urlResId, Analytics.Event analyticsEvent) {
        this.titleResId = titleResId;
        this.drawableResId = drawableResId;
        this.descriptionStringResId = descriptionStringResId;
        this.urlResId = urlResId;
        this.analyticsEvent = analyticsEvent;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public int getDescriptionStringResId() {
        return descriptionStringResId;
    }

    public int getUrlResId() {
        return urlResId;
    }

    public Analytics.Event getAnalyticsEvent() {
        return analyticsEvent;
    }
}
