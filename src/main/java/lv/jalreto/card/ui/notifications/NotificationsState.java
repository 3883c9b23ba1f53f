/*
 * Mutable holder for the notification screen's push and local switches. Each is a plain boolean
 * that starts false and changes only through its setter. Restoring from a string is not supported.
 */
package lv.jalreto.card.ui.notifications;

public class NotificationsState implements NotificationsContract.State {

    private boolean localNotificationsEnabled;
    private boolean pushNotificationsEnabled;

    @Override
    public void setPushNotificationsEnabled(final boolean enabled) {
        pushNotificationsEnabled = enabled;
    }

    @Override
    public void setLocalNotificationsEnabled(final boolean enabled) {
        localNotificationsEnabled = enabled;
    }

    @Override
    public boolean isPushNotificationsEnabled() {
        return pushNotificationsEnabled;
    }

    @Override
    public boolean isLocalNotificationsEnabled() {
        return localNotificationsEnabled;
    }

    @Override
    public void from(final String value) {
        // Any call to from fails, so this state cannot be rebuilt from a string value.
        throw new UnsupportedOperationException();
    }

}
