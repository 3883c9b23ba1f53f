/*
 * An OkHttp interceptor that repeats a request after refreshing its access token. The registered
 * RefreshStrategy objects decide which requests need authorization and which responses need a
 * refresh, and requests needing authorization first wait while the TokenRefreshHandler is
 * refreshing. When a refresh is needed, threads enter a lock on the interceptor one at a time, ask
 * the handler to refresh and wait for it. The thread then returns the handler's response, throws
 * its error, or resends the request with the access token AuthStateHandler holds.
 */
package lv.jalreto.card.data;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Set;

import lv.jalreto.card.data.tokenrefreshhandler.RefreshStrategy;
import lv.jalreto.card.data.tokenrefreshhandler.TokenRefreshHandler;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public class RefreshTokenInterceptor implements Interceptor {

    /**
     * One matching strategy is enough for either check. With an empty set, requests never wait and
     * never trigger a refresh.
     */
    private final Set<RefreshStrategy> refreshStrategies;
    private final AuthStateHandler authStateHandler;
    private final TokenRefreshHandler tokenRefreshHandler;

    public RefreshTokenInterceptor(Set<RefreshStrategy> refreshStrategies, final AuthStateHandler authStateHandler, final TokenRefreshHandler tokenRefreshHandler) {
        this.refreshStrategies = refreshStrategies;
        this.authStateHandler = authStateHandler;
        this.tokenRefreshHandler = tokenRefreshHandler;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull final Chain chain) throws IOException {
        Request original = chain.request();
        if (isBehindAuthorization(original)) {
            // Holds the request back while a refresh is running; the polling stops when the
            // refresh ends or the thread is interrupted.
            waitForOngoingRefresh();
        }
        Response response = chain.proceed(original);

        if (shouldRefreshToken(response)) {
            // The lock on this instance makes refreshes run one after another. Each thread that
            // enters calls refresh itself, even when the thread before it has just refreshed.
            synchronized (this) {
                if (Thread.currentThread().isInterrupted()) {
                    closeIfPossible(response);
                    // An interrupted thread gets a stub 400 response whose body is "{}". The
                    // failed response is closed first so its connection is released.
                    return createDummyResponse(original, 400);
                }
                tokenRefreshHandler.refresh(original, response);
                waitForOngoingRefresh();
                Response r = tokenRefreshHandler.getResponse();
                Exception error = tokenRefreshHandler.getException();
                if (Thread.currentThread().isInterrupted()) {
                    closeIfPossible(response);
                    return createDummyResponse(original, 400);
                }
                // A response from the handler is returned in place of the original; it is built
                // from the original and carries its body on, so that body stays open.
                if (r != null) {
                    return r;
                } else if (error != null) {
                    closeIfPossible(response);
                    throw new IOException(error);
                }
            }
            closeIfPossible(response);
            // The retry replaces any Authorization header on the request with the token
            // AuthStateHandler holds at this moment.
            return makeNewRequest(chain, original, authStateHandler.getAccessToken());
        }

        return response;
    }

    private void closeIfPossible(Response response) {
        if (response.body() != null) {
            response.close();
        }
    }

    private Response createDummyResponse(Request request, int code) {
        return new Response.Builder()
                .request(request)
                .code(code)
                .body(ResponseBody.create(MediaType.get("application/json"), "{}"))
                .protocol(Protocol.HTTP_1_1)
                .message("Dummy response")
                .build();
    }

    private boolean shouldRefreshToken(final Response originalResponse) {
        for (RefreshStrategy strategy : refreshStrategies) {
            if (strategy.shouldRefresh(originalResponse)) {
                return true;
            }
        }
        return false;
    }

    private boolean isBehindAuthorization(Request request) {
        for (RefreshStrategy strategy : refreshStrategies) {
            if (strategy.isBehindAuthorization(request)) {
                return true;
            }
        }
        return false;
    }

    private Response makeNewRequest(final Chain chain,
                                    final Request originalRequest,
                                    final String token) throws IOException {
        String headerValue = createAuthorizationHeaderValue(token);
        Request request = originalRequest.newBuilder()
                .removeHeader("Authorization")
                .addHeader("Authorization", headerValue)
                .build();

        return chain.proceed(request);
    }

    private void waitForOngoingRefresh() {
        // Polls every 100 ms with no time limit; only an interrupt or an InterruptedException
        // stops the wait early.
        while (tokenRefreshHandler.isRefreshing() && !Thread.currentThread().isInterrupted()) {
            try {
                Timber.d("Waiting for refresh");
                Thread.sleep(100);
            } catch (InterruptedException ignore) {
                break;
            }
        }
    }

    private String createAuthorizationHeaderValue(final String token) {
        StringBuilder result = new StringBuilder();
        // A null or empty token gives an empty header value, so the retry sends Authorization with
        // nothing in it. Otherwise the value is "Bearer " followed by the token.
        if (token != null && !token.isEmpty()) {
            if (result.length() != 0) {
                result.append(", ");
            }
            result.append(String.format("Bearer %1$s", token));
        }
        return result.toString();
    }
}
