/*
 * Dagger module whose singletons set up the single sign-on flow. It provides an AppAuth
 * configuration that switches to plain connections when the provider URL starts with http:, binds
 * AuthStateHandler to its implementation, and builds a Retrofit client on the shared OkHttp client
 * and Gson. The URL check runs once, when the configuration singleton is first built.
 */
package lv.jalreto.card.di.module.sso;

import com.google.gson.Gson;

import dagger.Provides;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.inject.Singleton;

import lv.jalreto.card.data.SsoApiClient;
import lv.jalreto.card.di.module.ApiModule;
import lv.jalreto.card.di.qualifier.MiddlewareApi;

import net.openid.appauth.AppAuthConfiguration;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Single sign-on bindings: the AppAuth configuration, the auth state handler and the client that
 * reads the identity provider's configuration.
 */
@dagger.Module
public class SSOModule {

    @Provides
    @Singleton
    AppAuthConfiguration appAuthConfiguration() {
        AppAuthConfiguration.Builder builder = new AppAuthConfiguration.Builder();
        // AppAuth's default connection refuses plain http; a provider on plain http gets a plain one.
        if (ApiModule.ssoConfigurationUrl().startsWith("http:")) {
            // The issuer's https check is turned off as well, so discovery from an http provider
            // is not rejected on that check.
            builder.setConnectionBuilder(uri -> (HttpURLConnection) new URL(uri.toString()).openConnection())
                    .setSkipIssuerHttpsCheck(true);
        }
        return builder.build();
    }

    @Provides
    @Singleton
    AuthStateHandler authStateHandler(final AuthStateHandlerImpl authStateHandler) {
        // Binds the interface to the AuthStateHandlerImpl instance that Dagger supplies, so
        // injection points ask for the interface only.
        return authStateHandler;
    }

    /**
     * The client only fetches documents by absolute URL, so the base URL is the middleware one;
     * the configuration comes back as a plain string.
     */
    @Provides
    @Singleton
    SsoApiClient ssoClient(@MiddlewareApi final String baseUrl, final OkHttpClient okHttpClient, final Gson gson) {
        // Converter order matters here: Retrofit asks the scalars converter first, so String
        // responses stay raw text and only other types reach Gson.
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build()
                .create(SsoApiClient.class);
    }
}
