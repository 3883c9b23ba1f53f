/*
 * Defines the reporting calls the app makes to a remote error service: start-up, attaching the
 * signed-in client, and recording failed token refreshes, failed authorizations, shopping list
 * request failures and server errors.
 */
package lv.jalreto.card.logging;

import lv.jalreto.card.data.model.Client;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.TokenResponse;

import okhttp3.Request;
import okhttp3.Response;

public interface RemoteLogging {

    void init();

    /**
     * Passing null clears the user in the Sentry implementation.
     */
    void setUser(Client client);

    void captureRefreshTokenFail(AuthorizationException ex,
                                 AuthState authState,
                                 String lastRefreshResponse);

    void captureAuthorizationFail(AuthorizationException ex,
                                  AuthorizationRequest authRequest,
                                  TokenResponse tokenResponse);

    void captureShoppingListFail(Request request, Response response);

    void captureServerError(Request request, Response response);

}
