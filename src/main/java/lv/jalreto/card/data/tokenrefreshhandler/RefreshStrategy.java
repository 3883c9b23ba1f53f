/*
 * Judges whether a response needs a token refresh and a request carries authorization.
 */
package lv.jalreto.card.data.tokenrefreshhandler;

import okhttp3.Request;
import okhttp3.Response;

public interface RefreshStrategy {
    boolean shouldRefresh(Response response);

    boolean isBehindAuthorization(Request request);
}
