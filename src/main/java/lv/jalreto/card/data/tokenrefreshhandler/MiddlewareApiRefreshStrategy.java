/*
 * Decides whether a response calls for a token refresh: only a 401 from the configured middleware
 * host on a request that carried an Authorization header qualifies.
 */
package lv.jalreto.card.data.tokenrefreshhandler;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import lv.jalreto.card.di.qualifier.MiddlewareApi;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class MiddlewareApiRefreshStrategy implements RefreshStrategy {

    private final HttpUrl apiUrl;

    @Inject
    public MiddlewareApiRefreshStrategy(@MiddlewareApi String apiUrl) {
        // HttpUrl.parse returns null for an unparsable string, so the injected value must be a
        // valid http or https URL.
        this.apiUrl = HttpUrl.parse(apiUrl);
    }

    @Override
    public boolean shouldRefresh(Response response) {
        final Request request = response.request();
        final int responseCode = response.code();

        return responseCode == HttpURLConnection.HTTP_UNAUTHORIZED && isBehindAuthorization(request);
    }

    @Override
    public boolean isBehindAuthorization(Request request) {
        if (!request.url().host().equals(apiUrl.host())) {
            return false;
        }

        return request.header("Authorization") != null;
    }
}
