/*
 * Background job that sends the current push choice and device token to the middleware when a sync
 * is pending. It clears the pending flag only after a confirmed sync whose state still matches
 * afterwards. It asks WorkManager to retry on a missing token, a failed or rejected request, or
 * any thrown error.
 */
package lv.jalreto.card.pushnotifications;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import io.reactivex.rxjava3.core.Single;

import lv.jalreto.card.app.App;

import timber.log.Timber;

public class PushNotificationWorker extends RxWorker {

    public PushNotificationWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public Single<Result> createWork() {
        PushNotifications pushNotifications = App.getComponent().pushNotifications();

        // When there is nothing to send or sending is not allowed, the flag is cleared so later
        // checks see no pending sync.
        if (!pushNotifications.canSync() || !pushNotifications.isSyncRequired()) {
            pushNotifications.setSyncRequired(false);
            return Single.just(Result.success());
        }

        return Single
                .defer(() -> {
                    boolean pushEnabled = pushNotifications.isPushEnabled();
                    String token = pushNotifications.getToken();

                    if (token == null) {
                        return Single.just(Result.retry());
                    }

                    return pushNotifications
                            .sync(pushEnabled, token)
                            .onErrorReturn(throwable -> {
                                Timber.e(throwable);
                                return false;
                            })
                            .flatMap(ok -> {
                                if (!ok) {
                                    return Single.just(Result.retry());
                                }

                                // Retry if the state changed while the request was running
                                boolean pushEnabledAfterRequest = pushNotifications.isPushEnabled();
                                String tokenAfterRequest = pushNotifications.getToken();
                                if (pushEnabledAfterRequest != pushEnabled
                                        || tokenAfterRequest == null
                                        || !tokenAfterRequest.equals(token)) {
                                    return Single.just(Result.retry());
                                }

                                // Clearing the flag enqueues no new work, since only a true value
                                // schedules a job.
                                pushNotifications.setSyncRequired(false);
                                return Single.just(Result.success());
                            })
                            .onErrorReturnItem(Result.retry());
                })
                .onErrorReturnItem(Result.retry());
    }
}
