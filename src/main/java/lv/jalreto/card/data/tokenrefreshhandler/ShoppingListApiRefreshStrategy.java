/*
 * Decides whether an OkHttp response calls for a refresh: it qualifies only when its status is 401
 * and the request behind it targets the shopping-list API base URL injected at construction.
 */
package lv.jalreto.card.data.tokenrefreshhandler;

import javax.inject.Inject;

import lv.jalreto.card.di.module.ShoppingListApi;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class ShoppingListApiRefreshStrategy implements RefreshStrategy {
    private final HttpUrl apiUrl;

    @Inject
    public ShoppingListApiRefreshStrategy(@ShoppingListApi String apiUrl) {
        this.apiUrl = HttpUrl.parse(apiUrl);
    }

    @Override
    public boolean shouldRefresh(Response response) {
        Request request = response.request();
        return response.code() == 401 && isBehindAuthorization(request);
    }

    @Override
    public boolean isBehindAuthorization(Request request) {
        // This is a plain prefix test on the string forms, so any path under the base URL matches.
        return request.url().toString().startsWith(apiUrl.toString());
    }
}
