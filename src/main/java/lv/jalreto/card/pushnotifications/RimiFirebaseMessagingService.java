/*
 * Receives Firebase Cloud Messaging events for the app. For each incoming message it shows a
 * notification only when push is effectively enabled. A data message with a title or body is first
 * turned into notification form. The message is then displayed through Firebase Messaging's own
 * non-public display classes by reflection: the code starts the image download, builds the
 * notification, waits for and applies the image, and shows it. When the token changes, it flags a
 * sync, which the push settings class turns into a background job.
 */
package lv.jalreto.card.pushnotifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.firebase.messaging.CommonNotificationBuilder;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.ImageDownload;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lv.jalreto.card.app.App;

import timber.log.Timber;

public class RimiFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Timber.d("onMessageReceived");

        PushNotifications pushNotifications = App.getComponent().pushNotifications();
        // Read once per message; with push off nothing is shown and nothing is logged.
        boolean pushEnabled = pushNotifications.isPushEnabled();
        try {
            if (pushEnabled) {
                Intent intent = remoteMessage.toIntent();
                Bundle notification = intent.getExtras();

                // Data messages carry title and body under plain keys; copy them to the notification keys.
                if (!NotificationParams.isNotification(notification)) {
                    String title = notification.getString("title");
                    String body = notification.getString("body");

                    // A data message with neither title nor body is dropped; if it has one of
                    // them, both are copied, so the missing one is copied as well.
                    if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(body)) {
                        notification.putString("gcm.notification.title", title);
                        notification.putString("gcm.notification.body", body);
                    } else {
                        return;
                    }
                }

                // Display the notification through Firebase's internal classes via reflection.
                NotificationParams params = new NotificationParams(notification);
                // Any missing class or member throws a reflective exception, which the catch below
                // logs, and the message is then not shown.
                Class<?> displayNotificationClazz = Class.forName("com.google.firebase.messaging.DisplayNotification");
                Constructor<?> displayNotificationConstructor =
                        displayNotificationClazz.getConstructor(Context.class, NotificationParams.class, ExecutorService.class);
                displayNotificationConstructor.setAccessible(true);
                // A new single-thread executor is created for each message to run its image
                // download.
                Object displayNotificationInstance = displayNotificationConstructor.newInstance(
                        RimiFirebaseMessagingService.this,
                        params,
                        Executors.newSingleThreadExecutor(new NamedThreadFactory("Notification-Image-Download")));
                Method startImageDownloadInBackground = displayNotificationInstance.getClass().getDeclaredMethod("startImageDownloadInBackground");
                startImageDownloadInBackground.setAccessible(true);
                // Started before the notification info is built, so the download can proceed while
                // the info is built.
                ImageDownload imageDownload = (ImageDownload) startImageDownloadInBackground.invoke(displayNotificationInstance);

                Method createNotificationInfo =
                        Class.forName("com.google.firebase.messaging.CommonNotificationBuilder")
                                .getDeclaredMethod("createNotificationInfo", Context.class, NotificationParams.class);
                createNotificationInfo.setAccessible(true);
                // Static method, so the receiver is null.
                Object notificationInfo = createNotificationInfo.invoke(null, RimiFirebaseMessagingService.this, params);

                Method waitForAndApplyImageDownload =
                        displayNotificationInstance.getClass().getDeclaredMethod("waitForAndApplyImageDownload",
                                NotificationCompat.Builder.class, Class.forName("com.google.firebase.messaging.ImageDownload"));
                waitForAndApplyImageDownload.setAccessible(true);
                // Applies the downloaded image to the builder held in the notification info, so
                // the download is waited for before the notification is shown.
                waitForAndApplyImageDownload.invoke(
                        displayNotificationInstance,
                        ((CommonNotificationBuilder.DisplayNotificationInfo)notificationInfo).notificationBuilder,
                        imageDownload);

                Method showNotification =
                        displayNotificationInstance.getClass().getDeclaredMethod("showNotification", CommonNotificationBuilder.DisplayNotificationInfo.class);
                showNotification.setAccessible(true);
                showNotification.invoke(displayNotificationInstance, notificationInfo);
            }
        } catch (Exception ex) {
            // Any failure, including the reflection steps, is logged and the message is not shown.
            Timber.e(ex);
        }
    }

    @Override
    public void onNewToken(String token) {
        Timber.d("onNewToken: %s", token);

        PushNotifications pushNotifications = App.getComponent().pushNotifications();

        // Without a prior push choice or an authorized user nothing is flagged; the new token is
        // not stored here, because the worker fetches it again through getToken.
        if (!pushNotifications.canSync()) {
            return;
        }

        pushNotifications.setSyncRequired(true);
    }
}
