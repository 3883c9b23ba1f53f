/*
 * Keeps the user's push notification choice in shared preferences, decides when that choice must
 * be sent to the middleware, and schedules background work to send it. Three flags are stored:
 * whether the user has ever chosen, whether push is enabled, and whether a sync is pending.
 * Setting the pending flag enqueues a PushNotificationWorker, which later reads the flags, fetches
 * the device token with getToken and calls sync. A sync is only flagged by a change once a choice
 * has been made and the user is authorized.
 */
package lv.jalreto.card.pushnotifications;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.di.qualifier.AppContext;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FirebaseMessagingPushNotificationsImpl implements PushNotifications {

    /**
     * Set once the user has made any push choice; canSync requires it.
     */
    private static final String KEY_PUSH_NOTIFICATIONS_SET = "pushNotificationsSet";

    private static final String KEY_PUSH_ENABLED = "pushEnabled";

    private static final String KEY_SYNC_REQUIRED = "syncRequired";

    private final Context ctx;

    private final SharedPreferences preferences;

    private final AuthStateHandler authStateHandler;

    private final MiddlewareApiClient middlewareApiClient;

    private final FirebaseMessaging firebaseMessaging;

    private final Environment environment;

    @Inject
    public FirebaseMessagingPushNotificationsImpl(@AppContext Context ctx,
                                                  @NotificationSharedPreferences SharedPreferences preferences,
                                                  AuthStateHandler authStateHandler,
                                                  MiddlewareApiClient middlewareApiClient,
                                                  FirebaseMessaging firebaseMessaging,
                                                  Environment environment) {
        this.ctx = ctx;
        this.preferences = preferences;
        this.authStateHandler = authStateHandler;
        this.middlewareApiClient = middlewareApiClient;
        this.firebaseMessaging = firebaseMessaging;
        this.environment = environment;
    }

    @Override
    public boolean isPushNotificationsSet() {
        return preferences.getBoolean(KEY_PUSH_NOTIFICATIONS_SET, false);
    }

    @Override
    public void setPushEnabled(boolean enabled) {
        setPushEnabled(enabled, false);
    }

    @Override
    public void setPushEnabled(boolean enabled, boolean skipSync) {
        // Marked before the change check, so canSync below can already be true on the very first
        // choice.
        if (!isPushNotificationsSet()) {
            markPushNotificationsSet();
        }

        // Read before the write and including the notification permission: with true stored but
        // the permission missing, wasEnabled is false, so setPushEnabled(true) still counts as a
        // change and flags a sync.
        boolean wasEnabled = isPushEnabled();

        preferences
                .edit()
                .putBoolean(KEY_PUSH_ENABLED, enabled)
                .apply();

        // With skipSync the value is stored, but no sync is flagged even if it changed.
        if (skipSync) {
            return;
        }

        if (wasEnabled != enabled && canSync()) {
            setSyncRequired(true);
        }
    }

    @Override
    public boolean isPushEnabled() {
        // Effective state: both the stored choice and the system permission are needed.
        return preferences.getBoolean(KEY_PUSH_ENABLED, false) && environment.hasNotificationPermission();
    }

    @Override
    public void setSyncRequired(boolean syncRequired) {
        preferences
                .edit()
                .putBoolean(KEY_SYNC_REQUIRED, syncRequired)
                .apply();

        // Setting false only clears the flag; a job that is already queued still runs and then
        // finds nothing to do.
        if (syncRequired) {
            scheduleSync();
        }
    }

    @Override
    public boolean isSyncRequired() {
        return preferences.getBoolean(KEY_SYNC_REQUIRED, false);
    }

    @Override
    public boolean canSync() {
        return isPushNotificationsSet() && authStateHandler.isAuthorized();
    }

    @Override
    public String getToken() throws InterruptedException, ExecutionException, TimeoutException {
        Task<String> tokenTask = firebaseMessaging.getToken();
        // Blocks for up to 60 seconds and then throws TimeoutException; Tasks.await also throws if
        // it is called on the main thread.
        return Tasks.await(tokenTask, 60, TimeUnit.SECONDS);
    }

    @Override
    public Single<Boolean> sync(boolean enable, String token) {
        // The body {"deviceToken": token} and the auth headers are built only when the Single is
        // subscribed, so each subscription uses the current headers.
        return Single.fromCallable(() -> {
            JsonObject body = new JsonObject();
            body.addProperty("deviceToken", token);
            return RequestBody.create(MediaType.get("application/json"), body.toString());
        })
                .flatMap(requestBody -> {
                    Map<String, String> headers = authStateHandler.toHttpHeaders();

                    Single<JsonObject> request;
                    if (enable) {
                        request = middlewareApiClient.enableNotifications(headers, requestBody);
                    } else {
                        request = middlewareApiClient.disableNotifications(headers, requestBody);
                    }

                    return request
                            .onErrorResumeNext(throwable -> {
                                        // A missing registration counts as a successful sync
                                        if (NetworkErrorUtil.notFound(throwable)) {
                                            JsonObject result = new JsonObject();
                                            result.addProperty("status", "success");
                                            return Single.just(result);
                                        }

                                        // Any other error, including other HTTP failures, reaches
                                        // the subscriber.
                                        return Single.error(throwable);
                                    }
                            );
                })
                .map(result -> {
                    // Only a status of exactly "success" gives true; a response without a status
                    // field makes the Single fail instead of returning false.
                    String status = result.get("status").getAsString();
                    return status.equals("success");
                });
    }

    private void scheduleSync() {
        String tag = WorkTag.SYNC.name();

        WorkManager workManager = WorkManager.getInstance(ctx);
        // Cancels any queued sync job first, so repeated calls replace the queued job rather than
        // stacking up.
        workManager.cancelAllWorkByTag(tag);

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // Runs only with a network connection; on a retry WorkManager waits 2 minutes, then
        // doubles the delay for each further retry.
        workManager
                .enqueue(
                        new OneTimeWorkRequest.Builder(PushNotificationWorker.class)
                                .setConstraints(constraints)
                                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 2, TimeUnit.MINUTES)
                                .addTag(tag)
                                .build()
                );
    }

    private void markPushNotificationsSet() {
        preferences
                .edit()
                .putBoolean(KEY_PUSH_NOTIFICATIONS_SET, true)
                .apply();
    }

    private enum WorkTag {
        SYNC
    }
}
