/*
 * Contract for running token refreshes and exposing their state, resulting response and exception.
 */
package lv.jalreto.card.data.tokenrefreshhandler;

import okhttp3.Request;
import okhttp3.Response;

public interface TokenRefreshHandler {
    Response getResponse();

    Exception getException();

    void refresh(Request originalRequest, Response originalResponse);

    void refresh();

    boolean isRefreshing();
}
