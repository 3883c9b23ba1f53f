/*
 * Qualifier that selects the SharedPreferences holding the push notification flags.
 */
package lv.jalreto.card.pushnotifications;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface NotificationSharedPreferences {
}
