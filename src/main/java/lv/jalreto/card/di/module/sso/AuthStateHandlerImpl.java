/*
 * Keeps one AppAuth AuthState in memory, loaded from Preferences at construction and written back
 * there after every update, clear or replacement. Mutating methods and token reads synchronize on
 * authLock. refresh() runs its blocking token request under the instance monitor and only then
 * takes authLock to store the result. Clearing and setAuthState swap in a new object, so refresh
 * compares the state it started from with the current one and drops its tokens if they differ.
 * Bearer headers for other requests are built from the current access token.
 */
package lv.jalreto.card.di.module.sso;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.di.qualifier.AppContext;
import lv.jalreto.card.ui.web.CookieHandler;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.NoClientAuthentication;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;
import net.openid.appauth.internal.Logger;
import net.openid.appauth.internal.UriUtil;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class AuthStateHandlerImpl implements AuthStateHandler {

    private final Context ctx;
    /**
     * Guards authState reads and writes that go with saving to preferences; refresh() locks on the
     * instance instead and stores its tokens only if authState was not replaced meanwhile.
     */
    private final Object authLock = new Object();
    private final Preferences preferences;
    private final AppAuthConfiguration appAuthConfiguration;
    private final Schedulers schedulers;
    /**
     * Reassigned only under authLock, but refresh reads it without that lock, so its identity
     * check is what keeps a stale refresh from overwriting a newer state.
     */
    private AuthState authState;
    /**
     * Raw body of the most recent refresh reply, whether a success or an error document; null
     * until a refresh gets as far as reading a body.
     */
    private String lastRefreshResponse;

    @Inject
    public AuthStateHandlerImpl(@AppContext Context ctx, Preferences preferences, AppAuthConfiguration appAuthConfiguration, Schedulers schedulers) {
        this.ctx = ctx;
        // Reads the persisted state through the parameter because the preferences field is not
        // assigned until the next line.
        authState = preferences.getAuthState();
        this.preferences = preferences;
        this.appAuthConfiguration = appAuthConfiguration;
        this.schedulers = schedulers;
    }

    @Override
    public void update(AuthorizationResponse authorizationResponse, TokenResponse tokenResponse, AuthorizationException exception) {
        synchronized (authLock) {
            // The authorization response is applied before the token response, both with the same
            // exception, and only the combined result is persisted.
            authState.update(authorizationResponse, exception);
            authState.update(tokenResponse, exception);
            preferences.saveAuthState(authState);
        }
    }

    @Override
    public void update(TokenResponse tokenResponse, AuthorizationException exception) {
        synchronized (authLock) {
            authState.update(tokenResponse, exception);
            preferences.saveAuthState(authState);
        }
    }

    @Override
    public void clearAuthorizationState() {
        // Cookie deletion is posted to the UI scheduler and its result ignored, so it may finish
        // after this method returns.
        schedulers.ui().scheduleDirect(() -> {
            new CookieHandler(ctx).deleteAllCookies(callbackResult -> {
            });
        });
        synchronized (authLock) {
            // Saving null and reading back means authState becomes whatever Preferences returns
            // for a cleared entry, and the new object makes any in-flight refresh skip storing its
            // tokens.
            preferences.saveAuthState(null);
            this.authState = preferences.getAuthState();
        }
    }

    /**
     * Performs the token refresh request over the configured connection and stores the result.
     */
    @Override
    public synchronized void refresh() throws AuthorizationException {
        Timber.d("Refreshing token");
        ClientAuthentication clientAuth = NoClientAuthentication.INSTANCE;

        // Captured once so the later identity check can tell whether clearAuthorizationState or
        // setAuthState replaced the state during the network call.
        final AuthState refreshedState = authState;
        TokenRequest request = refreshedState.createTokenRefreshRequest();

        InputStream is = null;
        OutputStreamWriter os = null;

        String postParameters;
        HttpURLConnection conn = null;
        JSONObject json;
        try {
            conn = appAuthConfiguration
                    .getConnectionBuilder()
                    .openConnection(request.configuration.tokenEndpoint);

            conn.setRequestMethod("POST");
            conn.setRequestProperty(
                    "Content-Type",
                    "application/x-www-form-urlencoded");
            conn.setDoOutput(true);

            // Client headers and parameters are merged only when the authentication returns them;
            // null maps are skipped.
            Map<String, String> headers = clientAuth.getRequestHeaders(request.clientId);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }

            conn.setRequestProperty("Connection", "close");

            Map<String, String> params = request.getRequestParameters();
            Map<String, String> clientAuthParams = clientAuth.getRequestParameters(request.clientId);
            if (clientAuthParams != null) {
                params.putAll(clientAuthParams);
            }
            postParameters = UriUtil.formUrlEncode(params);
            conn.setRequestProperty("Content-Length", String.valueOf(postParameters.length()));
            os = new OutputStreamWriter(conn.getOutputStream());
            os.write(postParameters);
            os.flush();

            int responseCode = conn.getResponseCode();
            // Only 2xx codes read the normal body; a 400 or 401, for example, reads the error
            // stream, and if the server sent none the IOException below surfaces as a
            // NETWORK_ERROR.
            if (responseCode >= HttpURLConnection.HTTP_OK && responseCode < HttpURLConnection.HTTP_MULT_CHOICE) {
                is = conn.getInputStream();
            } else {
                is = conn.getErrorStream();
                if (is == null) {
                    throw new IOException("Token refresh failed with status " + responseCode);
                }
            }

            String response = readInputStream(is);
            // Stored before parsing, so it holds the raw text even when the body is not valid JSON
            // or carries an OAuth error.
            lastRefreshResponse = response;
            json = new JSONObject(response);

            // Any body with an "error" key is treated as an OAuth error, so
            // {"error":"invalid_grant"} becomes an AuthorizationException for that code with the
            // optional description and URI.
            if (!json.has("error")) {
                TokenResponse tokenResponse;

                try {
                    tokenResponse = new TokenResponse.Builder(request)
                            .fromResponseJson(json)
                            .build();
                    Logger.debug(
                            "Token exchange with %s completed",
                            request.configuration.tokenEndpoint);
                    // Stores the new tokens through the locked update, which also saves them to
                    // preferences, unless a logout replaced the state during the request.
                    synchronized (authLock) {
                        if (authState == refreshedState) {
                            // update takes authLock again, which works because Java monitors are
                            // reentrant.
                            update(tokenResponse, null);
                        }
                    }
                    return;
                } catch (JSONException jsonException) {
                    throw AuthorizationException.fromTemplate(AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR, jsonException);
                }

            } else {
                try {
                    String error = json.getString("error");
                    AuthorizationException ex = AuthorizationException.fromOAuthTemplate(
                            AuthorizationException.TokenRequestErrors.byString(error),
                            error,
                            json.optString("error_description", null),
                            UriUtil.parseUriIfAvailable(json.optString("error_uri")));

                    // This is neither an IOException nor a JSONException, so the outer catches let
                    // it reach the caller unchanged.
                    throw ex;
                } catch (JSONException jsonException) {
                    throw AuthorizationException.fromTemplate(AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR, jsonException);
                }
            }
        } catch (IOException e) {
            Logger.debugWithStack(e, "Failed to complete exchange request");
            throw AuthorizationException.fromTemplate(AuthorizationException.GeneralErrors.NETWORK_ERROR, e);
        } catch (JSONException e) {
            Logger.debugWithStack(e, "Failed to complete exchange request");
            throw AuthorizationException.fromTemplate(AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR, e);
        } finally {
            // Streams are closed and the connection released on every path, including thrown
            // AuthorizationExceptions.
            closeQuietly(is);
            closeQuietly(os);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    public String getAccessToken() {
        synchronized (authLock) {
            return authState.getAccessToken();
        }
    }

    @Override
    public boolean isAuthorized() {
        synchronized (authLock) {
            return authState.isAuthorized();
        }
    }

    @Override
    public boolean isGranted(String scope) {
        // Reads authState without authLock; a null scope, a null state or a null scope set all
        // give false rather than an error.
        if (scope == null || authState == null) {
            return false;
        }
        Set<String> scopes = authState.getScopeSet();
        if (scopes == null) {
            return false;
        }
        return scopes.contains(scope);
    }

    @Override
    public AuthState getAuthState() {
        // Returns the held object itself without locking; update() mutates this same object, while
        // clearing and setAuthState replace it, leaving earlier callers holding the old one.
        return authState;
    }

    @Override
    public void setAuthState(AuthState authState) {
        synchronized (authLock) {
            // The stored value is read back, so the held state is the instance Preferences
            // returns, not necessarily the argument; the replacement also makes a running refresh
            // discard its tokens.
            preferences.saveAuthState(authState);
            this.authState = preferences.getAuthState();
        }
    }

    @Override
    public String getLastRefreshResponse() {
        return lastRefreshResponse;
    }

    @Override
    public Map<String, String> toHttpHeaders() {
        // A new map is built on each call; it stays empty when there is no access token, and token
        // "abc" gives Authorization: Bearer abc.
        Map<String, String> httpHeaders = new HashMap<>();
        String token = getAccessToken();
        if (token == null) {
            return httpHeaders;
        }

        httpHeaders.put("Authorization", String.format("Bearer %s", token));
        return httpHeaders;
    }

    /**
     * Reads the whole stream in 1024-character chunks using the platform default charset and
     * leaves closing to the finally block in refresh.
     */
    private String readInputStream(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        char[] buffer = new char[1024];
        StringBuilder readBuilder = new StringBuilder();
        int read;
        while ((read = reader.read(buffer)) != -1) {
            readBuilder.append(buffer, 0, read);
        }
        return readBuilder.toString();
    }

    /**
     * Swallows close failures so cleanup in finally cannot replace the exception already being
     * thrown.
     */
    private void closeQuietly(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Does the same as the input-stream overload, for the request writer.
     */
    private void closeQuietly(Writer os) {
        if (os != null) {
            try {
                os.close();
            } catch (IOException ignored) {
            }
        }
    }
}
