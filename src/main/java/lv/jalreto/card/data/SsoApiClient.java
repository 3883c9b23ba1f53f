/*
 * Holds the single sign-on client id and redirect URIs, and fetches a configuration document as
 * plain text from a full URL.
 */
package lv.jalreto.card.data;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface SsoApiClient {

    String CLIENT_ID = "mobileapp";

    String REDIRECT_URI = "rimi://sso/app";

    String REDIRECT_URI_LOGOUT = "rimi://sso/app/logout";

    @GET
    Single<String> getConfiguration(@Url String url);

}
