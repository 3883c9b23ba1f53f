/*
 * Reports app failures to Sentry as single events, each carrying a short message and one
 * breadcrumb with key-value details. Events go through the global Sentry client set up by init,
 * whose environment is test for debug builds and production otherwise. Refresh and authorization
 * failures are turned into messages from the exception's error, description or code, and network
 * errors among them are dropped. HTTP failures are described by method, first path segment and
 * status code.
 */
package lv.jalreto.card.logging;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.protocol.Message;
import io.sentry.protocol.User;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.data.model.Client;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.TokenResponse;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class SentryRemoteLogging implements RemoteLogging {

    private final AppInfo appInfo;

    @Inject
    public SentryRemoteLogging(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public void init() {
        Sentry.init(options -> {
            options.setDsn("https://SENTRY_PUBLIC_KEY@sentry.example/11?uncaught.handler.enabled=false");
            options.setEnvironment(appInfo.isDebugBuild() ? "test" : "production");
            // Uncaught exception handling is turned off, so crashes are not reported by this
            // client.
            options.setEnableUncaughtExceptionHandler(false);
        });
    }

    @Override
    public void setUser(Client client) {
        // Only the client id is sent; a null client clears the user, so later events are not tied
        // to the previous one.
        if (client != null) {
            User user = new User();
            user.setId(client.getId());
            Sentry.setUser(user);
        } else {
            Sentry.setUser(null);
        }

    }

    @Override
    public void captureRefreshTokenFail(AuthorizationException ex,
                                        AuthState authState,
                                        String lastRefreshResponse) {
        // Network failures produce no event at all.
        if (ex.code == AuthorizationException.GeneralErrors.NETWORK_ERROR.code) {
            return;
        }

        String message = createEventMessage("Refresh failed: ", ex);

        Map<String, String> data = new HashMap<>();
        appendToData(data, "exception", ex);
        // Null values, such as a missing response or root cause, are left out of the data instead
        // of being stored as text.
        appendToData(data, "response", lastRefreshResponse);
        appendToData(data, "rootCause", ex.getCause());

        captureEvent(message, data);
    }

    @Override
    public void captureAuthorizationFail(AuthorizationException ex,
                                         AuthorizationRequest authRequest,
                                         TokenResponse tokenResponse) {
        if (ex.code == AuthorizationException.GeneralErrors.NETWORK_ERROR.code) {
            return;
        }

        String message = createEventMessage("Authorization failed: ", ex);

        Map<String, String> data = new HashMap<>();
        // The login URL is recorded only when a request is available.
        if (authRequest != null) {
            appendToData(data, "loginUrl", authRequest.toUri().toString());
        }

        appendToData(data, "exception", ex);
        appendToData(data, "rootCause", ex.getCause());

        captureEvent(message, data);
    }

    @Override
    public void captureShoppingListFail(Request request, Response response) {
        // Request and response must be non-null, since both are read without checks.
        String message = createShoppingListEventMessage(request, response);

        Map<String, String> data = new HashMap<>();
        data.put("url", request.url().toString());
        data.put("code", String.valueOf(response.code()));

        captureEvent(message, data);
    }

    @Override
    public void captureServerError(Request request, Response response) {
        String message = createServerErrorEventMessage(request, response);

        Map<String, String> data = new HashMap<>();
        data.put("url", request.url().toString());
        data.put("code", String.valueOf(response.code()));

        captureEvent(message, data);
    }

    private void appendToData(Map<String, String> target,
                              String name,
                              Object value) {
        // Nulls are skipped and anything else is stored as its toString text.
        if (value == null) {
            return;
        }

        target.put(name, value.toString());
    }

    private String createEventMessage(String prefix, AuthorizationException ex) {
        // Prefers the error string, then the description, then the numeric code; with both strings
        // null and code 5, the result is "Refresh failed: 5".
        if (ex.error != null) {
            return String.format("%s%s", prefix, ex.error);
        } else if (ex.errorDescription != null) {
            return String.format("%s%s", prefix, ex.errorDescription);
        } else {
            return String.format(Locale.getDefault(), "%s%d", prefix, ex.code);
        }
    }

    private void captureEvent(String message, Map<String, String> data) {
        // All data goes into one breadcrumb attached to the event; an empty map still yields one
        // breadcrumb with no data.
        Breadcrumb breadcrumb = new Breadcrumb();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            breadcrumb.setData(entry.getKey(), entry.getValue());
        }

        Message msg = new Message();
        msg.setMessage(message);

        SentryEvent event = new SentryEvent();
        event.setMessage(msg);
        event.setBreadcrumbs(Arrays.asList(breadcrumb));

        Sentry.captureEvent(event);
    }

    private String createShoppingListEventMessage(Request request, Response response) {
        StringBuilder builder = new StringBuilder("Shopping list: ").append(request.method());
        HttpUrl url = request.url();
        List<String> pathSegments = url.pathSegments();
        // Example: a GET to path /lists/7/items that returns 500 gives "Shopping list: GET lists -
        // HTTP 500"; the encoded path is used only when the segment list is empty.
        String route = pathSegments.isEmpty()
                ? url.encodedPath()
                : pathSegments.get(0);
        builder.append(" ").append(route);

        int code = response.code();
        builder.append(" - HTTP ").append(code);

        return builder.toString();
    }

    private String createServerErrorEventMessage(Request request, Response response) {
        StringBuilder builder = new StringBuilder("Server Error: ").append(request.method());
        HttpUrl url = request.url();
        List<String> pathSegments = url.pathSegments();
        // Same message form as the shopping list one, with a Server Error prefix.
        String route = pathSegments.isEmpty()
                ? url.encodedPath()
                : pathSegments.get(0);
        builder.append(" ").append(route);

        int code = response.code();
        builder.append(" - HTTP ").append(code);

        return builder.toString();
    }
}
