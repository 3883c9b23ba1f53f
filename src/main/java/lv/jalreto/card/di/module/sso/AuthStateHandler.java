/*
 * Declares the contract for the app's single-sign-on authorization state: folding AppAuth
 * authorization and token responses into it, clearing or replacing it, refreshing tokens, and
 * reading the access token, granted scopes, the raw last refresh reply and a bearer header map.
 */
package lv.jalreto.card.di.module.sso;

import java.util.Map;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.TokenResponse;

public interface AuthStateHandler {

    /**
     * Scope names meant to be passed to isGranted.
     */
    String SCOPE_COMMERCE = "commerce";
    String SCOPE_POS = "pos";
    String SCOPE_RECIPES = "recipes";

    void update(AuthorizationResponse authorizationResponse, TokenResponse tokenResponse,
                AuthorizationException exception);

    void update(TokenResponse tokenResponse, AuthorizationException exception);

    void clearAuthorizationState();

    void refresh() throws AuthorizationException;

    String getAccessToken();

    boolean isAuthorized();

    boolean isGranted(String scope);

    AuthState getAuthState();

    void setAuthState(AuthState newAuthState);

    String getLastRefreshResponse();

    Map<String, String> toHttpHeaders();
}
