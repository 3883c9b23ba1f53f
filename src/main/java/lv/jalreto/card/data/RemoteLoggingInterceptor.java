/*
 * Inspects each HTTP exchange once the server has answered and makes at most one remote log call
 * for it. The choice depends on whether the request URL starts with the injected shopping list
 * base URL.
 */
package lv.jalreto.card.data;

import androidx.annotation.NonNull;

import java.io.IOException;

import javax.inject.Inject;

import lv.jalreto.card.di.module.ShoppingListApi;
import lv.jalreto.card.logging.RemoteLogging;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports failed shopping list calls and server errors of any other call to the remote log; the
 * response goes on to the caller unchanged.
 */
public class RemoteLoggingInterceptor implements Interceptor {

    private final RemoteLogging remoteLogging;
    private final String shoppingListApiUrl;

    @Inject
    public RemoteLoggingInterceptor(RemoteLogging remoteLogging, @ShoppingListApi String shoppingListApiUrl) {
        this.remoteLogging = remoteLogging;
        this.shoppingListApiUrl = shoppingListApiUrl;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        final Request request = chain.request();
        // The request is sent first. If sending throws an IOException, nothing is logged and the
        // exception reaches the caller.
        final Response response = chain.proceed(request);
        // This is a plain prefix test on the full URL. Under the shopping list base, any non-2xx
        // status (e.g. 404) is reported; any other URL is reported only from 500 upward.
        if (request.url().toString().startsWith(shoppingListApiUrl)) {
            if (!response.isSuccessful()) {
                remoteLogging.captureShoppingListFail(request, response);
            }
        } else if (response.code() >= 500) {
            remoteLogging.captureServerError(request, response);
        }
        return response;
    }
}
