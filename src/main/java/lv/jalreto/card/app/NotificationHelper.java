/*
 * Registers the app's one notification channel with the system, with its name and description
 * looked up through Localization against a context set to the device's default locale.
 * Notifications posted under CHANNEL_PRIMARY rely on createNotificationChannels having run first.
 */
package lv.jalreto.card.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;

import androidx.core.content.ContextCompat;

import java.util.Locale;
import java.util.Objects;

import lv.jalreto.card.R;
import lv.jalreto.card.common.localization.Localization;

public final class NotificationHelper {

    /**
     * Channel id under which the channel is registered; notifications must name this same id to
     * land in it.
     */
    public static final String CHANNEL_PRIMARY = "primary";

    private NotificationHelper() {}

    public static void createNotificationChannels(final Context context, final Localization localization) {
        Configuration configuration = context.getResources().getConfiguration();
        // The locale is set on the Configuration returned by the resources, and a copy is passed
        // on so the derived context gets its own configuration object.
        configuration.setLocale(Locale.getDefault());
        Context localizedContext = context.createConfigurationContext(new Configuration(configuration));

        String channelName =
                localization.getString(localizedContext, R.string.notification_channel_name).toString();
        String channelDescription =
                localization.getString(localizedContext, R.string.notification_channel_description).toString();

        NotificationChannel notificationChannel =
                new NotificationChannel(CHANNEL_PRIMARY, channelName, NotificationManager.IMPORTANCE_DEFAULT);

        notificationChannel.setDescription(channelDescription);
        // The light color is resolved from the localized context, the same context used for the
        // strings.
        notificationChannel.setLightColor(ContextCompat.getColor(localizedContext, R.color.violet));
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        NotificationManager notificationManager =
                (NotificationManager) localizedContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // requireNonNull makes a missing notification service fail at once with a
        // NullPointerException.
        Objects.requireNonNull(notificationManager).createNotificationChannel(notificationChannel);
    }
}
