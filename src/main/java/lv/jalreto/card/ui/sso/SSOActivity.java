/*
 * Runs the OpenID sign-in or sign-out flow inside an embedded WebView. onCreate fetches the
 * provider's discovery document, turns it into an AuthorizationServiceConfiguration and hands it
 * to start. start loads either an end-session URL or an authorization-code URL. onRedirect catches
 * the provider's redirects. A code is exchanged for tokens through AppAuth, then the auth state,
 * authorization time and sync times are updated and client and widget data are fetched again. The
 * screen then closes or opens the e-shop. authorizationRequest is set in start and read in
 * onRedirect, so a login redirect depends on start having run.
 */
package lv.jalreto.card.ui.sso;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.AuthorizationServiceDiscovery;
import net.openid.appauth.EndSessionRequest;
import net.openid.appauth.ResponseTypeValues;

import org.json.JSONObject;

import javax.inject.Inject;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.SsoApiClient;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.widget.WidgetSource;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.data.synctime.SyncType;
import lv.jalreto.card.databinding.ActivitySsoBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.di.module.ApiModule;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.performance.PerformanceTracer;
import lv.jalreto.card.pushnotifications.PushNotifications;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.root.RootActivity;

/**
 * Sign-in and sign-out against the OpenID provider. The provider's pages run in this screen's
 * WebView, whose cookies hold the provider session; the redirects to the app's URIs are caught
 * here, and AppAuth exchanges the code for tokens.
 */
public class SSOActivity extends BaseActivity {

    /**
     * Extra keys carry a class-name prefix. A missing boolean extra reads as false, so the sign-in
     * and logout intents need not set each other's keys.
     */
    private static final String EXTRA_LOGOUT = SSOActivity.class.getName() + ".extra.LOGOUT";
    private static final String EXTRA_REGISTRATION = SSOActivity.class.getName() + ".extra.REGISTRATION";
    private static final String EXTRA_ECOM = SSOActivity.class.getName() + ".extra.ECOM";
    private static final String EXTRA_CALLBACK = SSOActivity.class.getName() + ".extra.CALLBACK";

    @Inject AppAuthConfiguration appAuthConfiguration;
    @Inject AuthStateHandler authStateHandler;
    @Inject CompositeDisposable compositeDisposable;
    @Inject SsoApiClient ssoApiClient;
    @Inject Schedulers schedulerProvider;
    @Inject ClientSource clientSource;
    @Inject WidgetSource widgetSource;
    @Inject Localization localization;
    @Inject Preferences preferences;
    @Inject SyncTimeProvider syncTimeProvider;
    @Inject PushNotifications pushNotifications;
    @Inject Features features;
    @Inject Analytics analytics;
    @Inject Environment environment;
    @Inject PerformanceTracer performanceTracer;

    private ActivitySsoBinding ssoBinding;
    private AuthorizationService authorizationService;
    /**
     * Kept from start so the login redirect is parsed against the request that produced it. It
     * stays null on the logout path.
     */
    private AuthorizationRequest authorizationRequest;
    private WebView webView;

    /**
     * Plain sign-in or registration, with ecom false and no callback.
     */
    public static Intent newAuthorizationIntent(Context ctx, boolean registration) {
        return newAuthorizationIntent(ctx, false, null, registration);
    }

    /**
     * ecom: the e-shop page asked for the sign-in; after it the e-shop opens the callback URL.
     */
    public static Intent newAuthorizationIntent(Context ctx, boolean ecom, String callback, boolean registration) {
        Intent intent = new Intent(ctx, SSOActivity.class);
        intent.putExtra(EXTRA_ECOM, ecom);
        intent.putExtra(EXTRA_CALLBACK, callback);
        intent.putExtra(EXTRA_REGISTRATION, registration);
        return intent;
    }

    /**
     * Sets only the logout extra, so ecom, registration and callback stay absent.
     */
    public static Intent createLogoutIntent(Context ctx) {
        return new Intent(ctx, SSOActivity.class).putExtra(EXTRA_LOGOUT, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        // Injection comes first, so the fields are set when the parent's onCreate runs.
        super.onCreate(savedInstanceState);

        ssoBinding.ssoNavigation.navigationCloseImageButton.setOnClickListener(new OnSingleClickListener(v -> finish()));
        // Built with the injected AppAuth configuration. It performs the token request later and
        // is disposed in onDestroy.
        authorizationService = new AuthorizationService(this, appAuthConfiguration);

        // The WebView is created in code and added to the container. The provider's pages get
        // JavaScript and DOM storage.
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true keeps the WebView from loading the app's redirect URIs. Returning
                // false lets any other URL load as usual.
                return onRedirect(request.getUrl());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the progress after every finished page, including the first one of the
                // flow.
                ssoBinding.ssoProgressViewGroup.setVisibility(View.GONE);
            }
        });
        ssoBinding.ssoWebViewContainerViewGroup.addView(webView);

        String configurationUrl = ApiModule.ssoConfigurationUrl();
        // The discovery JSON is parsed in map on the io thread, so a malformed document reaches
        // showError as a JSONException. start and showError both run on the ui thread.
        compositeDisposable.add(ssoApiClient.getConfiguration(configurationUrl)
                .map(json -> new AuthorizationServiceConfiguration(new AuthorizationServiceDiscovery(new JSONObject(json))))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::start, this::showError));
    }

    @Override
    protected ViewBinding getViewBinding() {
        if (ssoBinding == null) {
            ssoBinding = ActivitySsoBinding.inflate(getLayoutInflater());
        }
        return ssoBinding;
    }

    private void start(AuthorizationServiceConfiguration configuration) {
        // The logout extra picks the flow. Both branches use the configuration from the discovery
        // document.
        if (getIntent().getBooleanExtra(EXTRA_LOGOUT, false)) {
            // Without an end-session endpoint only the app's own session is ended.
            if (configuration.endSessionEndpoint == null) {
                openLogout();
                return;
            }
            // The id token hints which session to end. The provider is asked to send the browser
            // back to REDIRECT_URI_LOGOUT, which onRedirect catches.
            EndSessionRequest endSessionRequest = new EndSessionRequest.Builder(configuration)
                    .setIdTokenHint(authStateHandler.getAuthState().getIdToken())
                    .setPostLogoutRedirectUri(Uri.parse(SsoApiClient.REDIRECT_URI_LOGOUT))
                    .build();
            webView.loadUrl(endSessionRequest.toUri().toString());
        } else {
            // Authorization-code flow. AppAuth adds its own state and PKCE values to the request,
            // and the response and token exchange are later checked against them.
            AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(configuration,
                    SsoApiClient.CLIENT_ID, ResponseTypeValues.CODE, Uri.parse(SsoApiClient.REDIRECT_URI))
                    .setScopes("openid", AuthStateHandler.SCOPE_COMMERCE, AuthStateHandler.SCOPE_POS, AuthStateHandler.SCOPE_RECIPES);
            if (getIntent().getBooleanExtra(EXTRA_REGISTRATION, false)) {
                // The OpenID prompt value create asks the provider to show account creation
                // instead of sign-in.
                builder.setPrompt("create");
            }
            authorizationRequest = builder.build();
            webView.loadUrl(authorizationRequest.toUri().toString());
        }
    }

    /**
     * The logout URI starts with the login one, so it is matched first.
     */
    private boolean onRedirect(Uri uri) {
        String url = uri.toString();
        if (url.startsWith(SsoApiClient.REDIRECT_URI_LOGOUT)) {
            openLogout();
            return true;
        }
        if (url.startsWith(SsoApiClient.REDIRECT_URI)) {
            // An error query parameter means the provider refused or failed. It becomes an
            // AuthorizationException for the snackbar instead of a code exchange.
            if (uri.getQueryParameter(AuthorizationException.PARAM_ERROR) != null) {
                showError(AuthorizationException.fromOAuthRedirect(uri));
            } else {
                // Built against the stored request. AppAuth reads the code and state from the
                // redirect URI.
                exchangeCode(new AuthorizationResponse.Builder(authorizationRequest).fromUri(uri).build());
            }
            return true;
        }
        return false;
    }

    private void exchangeCode(AuthorizationResponse authorizationResponse) {
        ssoBinding.ssoProgressViewGroup.setVisibility(View.VISIBLE);
        // AuthorizationService calls back with either a token response or an exception.
        authorizationService.performTokenRequest(authorizationResponse.createTokenExchangeRequest(), (tokenResponse, exception) -> {
            // The callback can arrive after the screen has closed; in that case nothing more is
            // done.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (tokenResponse == null) {
                ssoBinding.ssoProgressViewGroup.setVisibility(View.GONE);
                showError(exception);
                return;
            }
            authStateHandler.update(authorizationResponse, tokenResponse, exception);
            // Saved before any data is fetched again, so it is kept even when the client update
            // below fails.
            preferences.saveAuthorizationTime();
            // Everything is fetched again for the signed-in client.
            syncTimeProvider.clear(SyncType.values());
            // andThen starts the widget update only after the client update completes. An error in
            // either skips the rest and lands in the error callback, which hides the progress.
            compositeDisposable.add(clientSource.update()
                    .andThen(widgetSource.update())
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(() -> {
                        // Push delivery is set to match the stored preference once the signed-in
                        // client's data is in.
                        pushNotifications.setPushEnabled(preferences.isPushNotificationsEnabled());
                        openNextView();
                    }, throwable -> {
                        ssoBinding.ssoProgressViewGroup.setVisibility(View.GONE);
                        showError(throwable);
                    }));
        });
    }

    private void openNextView() {
        // For ecom, the root screen opens with the callback, and CLEAR_TOP removes activities
        // above an existing root instance. Otherwise finish alone returns to the screen that
        // started sign-in.
        if (getIntent().getBooleanExtra(EXTRA_ECOM, false)) {
            Intent intent = RootActivity.newEcomIntent(this, getIntent().getStringExtra(EXTRA_CALLBACK));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    /**
     * The start screen wipes the client's data and the authorization state.
     */
    private void openLogout() {
        // Started before finish, so the user lands on the start screen instead of the screen that
        // asked for logout.
        startActivity(LanguageActivity.newIntent(this, false, true));
        finish();
    }

    private void showError(Throwable throwable) {
        // Errors stay on this screen as a snackbar, and the close button still leaves.
        showSnackbar(NetworkErrorUtil.getErrorMessage(this, localization, throwable));
    }

    @Override
    protected void onDestroy() {
        // Disposables are cleared first, so no Rx callback touches views while the AppAuth service
        // and WebView are torn down.
        compositeDisposable.clear();
        authorizationService.dispose();
        webView.destroy();
        super.onDestroy();
    }
}
