/*
 * Refreshes OAuth tokens through AuthStateHandler and publishes the outcome in volatile fields
 * that callers poll. The two-argument refresh queues the work on a single worker thread and
 * returns at once; the no-argument refresh blocks. Both are synchronized and throw
 * IllegalStateException while the refreshing flag is set, and the flag is cleared only when the
 * work ends, so response and exception are final only once isRefreshing returns false.
 */
package lv.jalreto.card.data.tokenrefreshhandler;

import java.net.HttpURLConnection;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.TokenRequest;

import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class TokenRefreshHandlerImpl implements TokenRefreshHandler {
    private final AuthStateHandler authStateHandler;
    private final Analytics analytics;
    private Executor executor;
    /**
     * Volatile because the worker thread clears it in finally while callers read it through
     * isRefreshing without the lock.
     */
    private volatile boolean refreshing;
    private volatile Response response;
    private volatile Exception exception;

    @Inject
    public TokenRefreshHandlerImpl(AuthStateHandler authStateHandler, Analytics analytics) {
        this.authStateHandler = authStateHandler;
        this.analytics = analytics;
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public Response getResponse() {
        return response;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public synchronized void refresh(final Request originalRequest, final Response originalResponse) {
        if (refreshing) {
            throw new IllegalStateException("Already refreshing token");
        }
        refreshing = true;
        // Results of an earlier run are wiped before the job is queued, so a poller that sees
        // refreshing turn false reads only this run's outcome.
        response = null;
        exception = null;
        executor.execute(() -> {
            try {
                String originalAccessToken = getAccessToken(originalRequest);
                // Without a bearer token on the failed request there is nothing to compare, so the
                // state is cleared and the original response is republished with code 401.
                if (originalAccessToken == null) {
                    authStateHandler.clearAuthorizationState();
                    response = originalResponse.newBuilder().code(HttpURLConnection.HTTP_UNAUTHORIZED).build();
                    Timber.w("Refresh token: no original access token");
                    return;
                }
                String currentAccessToken = authStateHandler.getAccessToken();
                // if current access token is null
                if (currentAccessToken == null) {
                    authStateHandler.clearAuthorizationState();
                    response = originalResponse.newBuilder().code(HttpURLConnection.HTTP_UNAUTHORIZED).build();
                    Timber.w("Refresh token: no current access token");
                } else if (originalAccessToken.equals(currentAccessToken)) {
                    try {
                        authStateHandler.refresh();
                        analytics.logEvent(Analytics.Event.REFRESH_SUCCESSFUL);
                    } catch (Exception e) {
                        exception = e;
                        if (e instanceof AuthorizationException) {
                            AuthState authState = authStateHandler.getAuthState();
                            // The refresh request is built only to read the token endpoint for the
                            // failure analytics event.
                            TokenRequest request = authState.createTokenRefreshRequest();
                            analytics.logAuthorizationEvent(Analytics.Event.REFRESH_FAILED, request.configuration.tokenEndpoint.toString(),
                                    ((AuthorizationException) e).code);
                            // An OAuth token error clears the stored authorization and publishes a
                            // 401; any other AuthorizationException leaves response null, and
                            // network errors are not logged.
                            if (((AuthorizationException) e).type == AuthorizationException.TYPE_OAUTH_TOKEN_ERROR) {
                                authStateHandler.clearAuthorizationState();
                                response = originalResponse.newBuilder().code(HttpURLConnection.HTTP_UNAUTHORIZED).build();
                            } else if (((AuthorizationException) e).code != AuthorizationException.GeneralErrors.NETWORK_ERROR.code) {
                                Timber.e(e);
                            }
                        }

                    }
                }
            } finally {
                // Runs on every exit path, including the early return above.
                refreshing = false;
            }
        });
    }

    /**
     * Blocking variant: runs on the caller's thread, does not touch response, and leaves only
     * exception for callers to read.
     */
    @Override
    public synchronized void refresh() {
        if (refreshing) {
            throw new IllegalStateException("Already refreshing token");
        }
        refreshing = true;
        exception = null;
        try {
            authStateHandler.refresh();
        } catch (Exception e) {
            // Stored so callers can read it through getException.
            exception = e;
            if (e instanceof AuthorizationException) {
                if (((AuthorizationException) e).type == AuthorizationException.TYPE_OAUTH_TOKEN_ERROR) {
                    authStateHandler.clearAuthorizationState();
                } else if (((AuthorizationException) e).code != AuthorizationException.GeneralErrors.NETWORK_ERROR.code) {
                    Timber.e(e);
                }
            }
        } finally {
            refreshing = false;
        }
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Returns the first comma-separated piece of the Authorization header containing Bearer
     * followed by a space, with that prefix removed; for Basic abc, Bearer xyz it yields xyz. Null
     * when the header or a bearer piece is missing.
     */
    private String getAccessToken(final Request request) {
        String tokenStringRaw = request.header("Authorization");
        if (tokenStringRaw == null) {
            return null;
        }
        String[] multipleTokens = tokenStringRaw.split(",");

        for (String token : multipleTokens) {
            token = token.trim();
            if (token.contains("Bearer ")) {
                return token.replace("Bearer ", "");
            }
        }

        return null;
    }
}
