/*
 * Background job that reports a notification tracking URL, taken from its input data, to the
 * middleware with the user's auth headers. Without a URL, or without auth headers, it finishes
 * successfully and sends no request.
 */
package lv.jalreto.card.pushnotifications;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import lv.jalreto.card.app.App;
import lv.jalreto.card.data.MiddlewareApiClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NotificationTrackingWork extends RxWorker {

    public NotificationTrackingWork(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public Single<Result> createWork() {
        String trackingUrl = getInputData().getString(PushNotifications.KEY_TRACKING_URL);

        if (trackingUrl == null) {
            return Single.just(Result.success());
        }

        Map<String, String> headers = App.getComponent().authStateHandler().toHttpHeaders();
        if (headers.isEmpty()) {
            return Single.just(Result.success());
        }

        MiddlewareApiClient middlewareApiClient = App.getComponent().apiClient();

        JsonObject params = new JsonObject();
        params.addProperty("url", trackingUrl);

        // The URL is sent as the JSON body {"url": ...}, and any response counts as success.
        return middlewareApiClient
                .postTrackingUrl(headers, RequestBody.create(MediaType.get("application/json"), params.toString()))
                .map(result -> Result.success())
                .onErrorResumeNext(throwable -> {
                    // Run attempt counts start at 0, so with a limit of 10, runs 0 to 8 retry and
                    // run 9 gives up as success, for at most 10 runs.
                    if (getRunAttemptCount() + 1 >= PushNotifications.MAX_TRACKING_ATTEMPTS) {
                        return Single.just(Result.success());
                    }

                    return Single.just(Result.retry());
                });
    }
}
