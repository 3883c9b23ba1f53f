package lv.jalreto.card.data;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;

import lv.jalreto.card.ui.maintenance.MaintenanceActivity;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Opens the maintenance screen when the middleware answers 503 Service Unavailable. Self-scan calls
 * are left out: their screens show the self-scan maintenance screen themselves. The response goes
 * on to the caller unchanged.
 */
public class MaintenanceInterceptor implements Interceptor {

    private final Context ctx;
    private final String middlewareApiUrl;

    public MaintenanceInterceptor(Context ctx, String middlewareApiUrl) {
        this.ctx = ctx;
        this.middlewareApiUrl = middlewareApiUrl;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        final Request request = chain.request();
        // Checks the answer after the call completes; the caller still gets the response as usual.
        final Response response = chain.proceed(request);
        // Only middleware calls count; the prefix test needs middlewareApiUrl to be the exact
        // base. NEW_TASK is there because ctx may not be an activity.
        if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE
                && request.url().toString().startsWith(middlewareApiUrl)
                && !isSelfScan(request.url())) {
            // Single top: calls failing together open one screen.
            ctx.startActivity(MaintenanceActivity.newIntent(ctx)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        return response;
    }

    private boolean isSelfScan(final HttpUrl url) {
        // A match on any path segment marks the call as self-scan, wherever that segment stands.
        for (String segment : url.pathSegments()) {
            if (MiddlewareApiClient.SELF_SCAN_ENDPOINT_PARTS.contains(segment)) {
                return true;
            }
        }
        return false;
    }
}
