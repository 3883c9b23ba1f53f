/*
 * Contract for storing the push choice, tracking whether it must be synced, and sending it
 * together with the device token.
 */
package lv.jalreto.card.pushnotifications;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public interface PushNotifications {

    /**
     * Input data key that the tracking worker reads its URL from.
     */
    String KEY_TRACKING_URL = "trackingURL";

    /**
     * Upper bound on tracking job runs before the job stops retrying.
     */
    int MAX_TRACKING_ATTEMPTS = 10;

    enum NotificationOpenResult {
        DEEP_LINK_OPENED
    }

    boolean isPushNotificationsSet();

    void setPushEnabled(boolean enabled);

    void setPushEnabled(boolean enabled, boolean skipSync);

    boolean isPushEnabled();

    void setSyncRequired(boolean syncRequired);

    boolean isSyncRequired();

    boolean canSync();

    String getToken() throws InterruptedException, ExecutionException, TimeoutException;

    Single<Boolean> sync(boolean enable, String token);
}
