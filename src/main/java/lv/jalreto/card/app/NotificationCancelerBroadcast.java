/*
 * Cancels notifications recorded in preferences and prunes the stored list each time it receives a
 * broadcast. It reads the saved country and language, refreshes Localization and the notification
 * channels, then walks the stored JSON entries. Each entry's saved elapsedRealtime stamp is
 * compared with the current one.
 */
package lv.jalreto.card.app;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.component.AppComponent;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class NotificationCancelerBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context ctx, Intent intent) {
        Timber.v("NotificationCancelerBroadcast");
        long elapsedTime = SystemClock.elapsedRealtime();
        setNotifications(ctx, elapsedTime);
    }

    public void setNotifications(Context ctx, long elapsedTime) {
        // Cancels stored notifications that are older than 30 seconds

        NotificationManager nm = (NotificationManager)ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a notification manager, or further down without both a saved country and
        // language, it returns before touching the stored list.
        if (nm == null)
            return;

        AppComponent appComponent = App.getComponent();
        Preferences p = appComponent.preferences();
        Country country = p.getCountry();
        Language language = p.getLanguage();
        if (country == null || language == null)
            return;

        Localization localization = appComponent.localization();
        localization.update(country, language);

        NotificationHelper.createNotificationChannels(ctx, localization);

        JSONArray notifications = p.getNotifications();

        // Walking backwards means remove(i) shifts only entries that were already visited.
        for (int i = notifications.length() - 1; i>= 0; --i) {
            JSONObject notification = notifications.optJSONObject(i);
            if (notification == null)
                continue;

            // Missing keys read as 0, so an entry without elapsedTime is always cancelled.
            int notificationID = notification.optInt("id");
            long elapsedTimeStart = notification.optLong("elapsedTime");
            long elapsedTimeSinceNotification = elapsedTime - elapsedTimeStart;

            // entries without a start time, with a negative difference or older than 30 seconds get cancelled
            if (elapsedTimeStart != 0 && elapsedTimeSinceNotification >= 0 && elapsedTimeSinceNotification < 30000) { // 30sec
                continue;
            }

            nm.cancel(notificationID);

            // the last entry of the array is kept
            if (i + 1 != notifications.length()) {
                // The last entry is still cancelled above and is only left in the array. Example
                // with three expired entries a, b, c: at i=2 c is kept, then b and a are removed,
                // leaving [c].
                notifications.remove(i);
            }
        }

        // Saved even when nothing was removed, so the preference is rewritten on every pass that
        // reaches this point.
        p.setNotifications(notifications);
    }
}
