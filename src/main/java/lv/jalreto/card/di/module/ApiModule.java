/*
 * Wires up the app's networking. It reads the API URLs from system properties, falling back to
 * built-in defaults, and builds one shared OkHttpClient with a disk cache. It also builds a Gson
 * configured for the API models, plus Retrofit clients on top of these. The cache directory feeds
 * both the StatFs probe and the Cache, whose size depends on that probe. The Cache goes into the
 * OkHttpClient, and the client and Gson go into the middleware client and into one RimiApiClient
 * per country. The module also binds several interfaces to their implementations and adds the
 * middleware refresh strategy to the set the token interceptor receives.
 */
package lv.jalreto.card.di.module;

import android.content.Context;
import android.os.StatFs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.GlideImageLoader;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.HeaderInterceptor;
import lv.jalreto.card.data.MaintenanceInterceptor;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.RefreshTokenInterceptor;
import lv.jalreto.card.data.RimiApiClient;
import lv.jalreto.card.data.WidgetTypeTypeAdapter;
import lv.jalreto.card.data.adapter.KidTypeAdapter;
import lv.jalreto.card.data.adapter.LenientTypeAdapterFactory;
import lv.jalreto.card.data.model.Kid;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.data.synctime.SyncTimeProviderImpl;
import lv.jalreto.card.data.tokenrefreshhandler.MiddlewareApiRefreshStrategy;
import lv.jalreto.card.data.tokenrefreshhandler.RefreshStrategy;
import lv.jalreto.card.data.tokenrefreshhandler.TokenRefreshHandler;
import lv.jalreto.card.data.tokenrefreshhandler.TokenRefreshHandlerImpl;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.di.qualifier.AppContext;
import lv.jalreto.card.di.qualifier.MiddlewareApi;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@dagger.Module
public class ApiModule {

    /**
     * This provider is not scoped, so the property is read again each time the string is injected.
     * The template should hold one %s, which createRimiApiClient fills with each country's
     * preference key.
     */
    @Provides
    @RimiApi
    protected String rimiApiUrl() {
        // Formatted with the country key; the system property names another server's address.
        return System.getProperty("card.siteApiUrl", "https://www.%s.shop.example");
    }

    @Provides
    @MiddlewareApi
    protected String middlewareApiUrl() {
        // Retrofit rejects a base URL whose path does not end in '/', so an address set through
        // the property has to keep the trailing slash that the default has.
        return System.getProperty("card.middlewareApiUrl", "https://mobile-app.shop.example/api/v6/");
    }

    /**
     * OpenID discovery document of the sign-in service; its endpoints come from that document.
     */
    public static String ssoConfigurationUrl() {
        // This is static and has no @Provides, so callers use it directly instead of through
        // injection. The property lets the discovery address be replaced the same way as the API
        // URLs.
        return System.getProperty("card.ssoConfigurationUrl", "https://sso.shop.example/.well-known/openid-configuration");
    }

    /**
     * Every Retrofit service in this module uses this one client, so its interceptors, cache and
     * timeouts apply to both the middleware API and the per-country APIs.
     */
    @Provides
    @Singleton
    public OkHttpClient okHttpClient(@AppContext Context ctx,
                                     Set<RefreshStrategy> refreshStrategies,
                                     @MiddlewareApi String middleWareApiUrl,
                                     AuthStateHandler authStateHandler,
                                     final Cache cache,
                                     final Preferences preferences,
                                     final AppInfo appInfo,
                                     final TokenRefreshHandler tokenRefreshHandler,
                                     final Environment environment) {

        final HeaderInterceptor headerInterceptor = new HeaderInterceptor(preferences, appInfo, environment);
        // The interceptor receives every RefreshStrategy bound into the set, including the
        // middleware strategy this module contributes below.
        final RefreshTokenInterceptor refreshTokenInterceptor = new RefreshTokenInterceptor(refreshStrategies, authStateHandler, tokenRefreshHandler);
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        final MaintenanceInterceptor maintenanceInterceptor = new MaintenanceInterceptor(ctx, middleWareApiUrl);

        // Level NONE makes the logging interceptor pass requests and responses through without
        // writing anything.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order added, so a request passes the refresh-token
        // interceptor first, then the header and maintenance interceptors. The logging interceptor
        // is a network interceptor, so responses served from the cache never reach it. The 60 s
        // call timeout bounds the whole call. The 15 s connect limit and the 45 s read and write
        // limits apply to each step.
        builder.cache(cache)
                .callTimeout(60_000, TimeUnit.MILLISECONDS)
                .connectTimeout(15_000, TimeUnit.MILLISECONDS)
                .readTimeout(45_000, TimeUnit.MILLISECONDS)
                .writeTimeout(45_000, TimeUnit.MILLISECONDS)
                .addInterceptor(refreshTokenInterceptor)
                .addInterceptor(headerInterceptor)
                .addInterceptor(maintenanceInterceptor)
                .addNetworkInterceptor(loggingInterceptor);

        lv.jalreto.card.Environment.setSslSocketFactory(builder);
        lv.jalreto.card.Environment.setHostnameVerifier(builder);

        return builder.build();
    }

    /**
     * Every Retrofit converter built here shares this instance, so changing these rules changes
     * how all API bodies are read and written.
     */
    @Provides
    @Singleton
    public Gson gson() {

        // The three modifier flags are OR-ed into one bit mask. Passing that mask replaces Gson's
        // default exclusion of static and transient fields, so final fields are skipped as well.
        int omits = 0;
        omits |= Modifier.FINAL;
        omits |= Modifier.TRANSIENT;
        omits |= Modifier.STATIC;

        LenientTypeAdapterFactory lenientTypeAdapterFactory = new LenientTypeAdapterFactory();

        // With excludeFieldsWithoutExposeAnnotation, only fields marked @Expose that also pass the
        // modifier filter are read or written. Kid and Widget.Type values go through their own
        // adapters.
        return new GsonBuilder()
                .excludeFieldsWithModifiers(omits)
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapterFactory(lenientTypeAdapterFactory)
                .registerTypeAdapter(Kid.class, new KidTypeAdapter())
                .registerTypeAdapter(Widget.Type.class, new WidgetTypeTypeAdapter())
                .create();
    }

    /**
     * Retrofit tries converter factories in the order they were added. The scalars converter
     * therefore takes String and primitive bodies before the Gson converter, which accepts any
     * type, handles the rest. createRimiApiClient keeps the same order.
     */
    @Provides
    @Singleton
    MiddlewareApiClient apiClient(@MiddlewareApi final String apiUrl, final Gson gson, final OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(apiUrl)
                .client(okHttpClient)
                .build()
                .create(MiddlewareApiClient.class);
    }

    /**
     * All three clients come from the same template URL, client and Gson. A lookup with any
     * Country other than these three returns null.
     */
    @Provides
    @Singleton
    Map<Country, RimiApiClient> rimiApiClients(@RimiApi final String apiUrl, final Gson gson, final OkHttpClient okHttpClient) {
        Map<Country, RimiApiClient> map = new HashMap<>(3);
        map.put(Country.LV, createRimiApiClient(apiUrl, Country.LV, gson, okHttpClient));
        map.put(Country.EE, createRimiApiClient(apiUrl, Country.EE, gson, okHttpClient));
        map.put(Country.LT, createRimiApiClient(apiUrl, Country.LT, gson, okHttpClient));
        return map;
    }

    /**
     * When statFs is null, the size stays at the 5 MiB default before the clamp.
     */
    @Provides
    @Singleton
    public Cache cache(final File cacheFile, final StatFs statFs) {
        //Keep cache size somewhere between 5MB and 200MB
        long size = 5 * 1024 * 1024; // 5 MiB
        if (statFs != null) {
            // Block count times block size is the total size of the file system that holds the
            // cache directory, not its free space.
            long available = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
            // Target 2% of the total space.
            size = available / 50;
        }
        // For example, 32 GiB total gives about 655 MiB, which is cut to 200 MiB. 4 GiB gives
        // about 82 MiB, which is kept. 128 MiB gives about 2.6 MiB, which is raised to 5 MiB.
        size = Math.max(Math.min(size, 200 * 1024 * 1024), 5 * 1024 * 1024); //minimum of 5MiBytes and maximum of 200 MiBytes

        return new Cache(cacheFile, size);
    }

    /**
     * Returns null instead of failing when StatFs rejects the path, so cache falls back to its
     * default size.
     */
    @Provides
    StatFs statFs(final File cacheFile) {
        try {
            return new StatFs(cacheFile.getAbsolutePath());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The cache sits in a "network" subdirectory of the app's cache directory, which Android may
     * clear when storage runs low.
     */
    @Provides
    File cacheFile(@AppContext final Context context) {
        return new File(context.getCacheDir(), "network");
    }

    /**
     * rimiApiClients calls this once per country. Each call builds its own Retrofit instance but
     * shares the OkHttpClient and Gson.
     */
    private RimiApiClient createRimiApiClient(@RimiApi final String apiUrl, final Country country, final Gson gson, final OkHttpClient okHttpClient) {
        // With no %s in the template, every country gets the same URL. An extra format specifier
        // makes String.format throw, which fails the whole map.
        final String url = String.format(apiUrl, country.getPreferenceKey());
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(url)
                .client(okHttpClient)
                .build()
                .create(RimiApiClient.class);
    }

    /**
     * Binds ImageLoader to GlideImageLoader, which Dagger constructs. Because of the singleton
     * scope, every consumer of ImageLoader gets the same instance.
     */
    @Provides
    @Singleton
    ImageLoader imageLoader(GlideImageLoader imageLoader) {
        return imageLoader;
    }

    /**
     * Adds this strategy as one element of the Set<RefreshStrategy> that okHttpClient passes to
     * the refresh-token interceptor.
     */
    @Provides
    @IntoSet
    @Singleton
    RefreshStrategy middlewareApiRefreshStrategy(MiddlewareApiRefreshStrategy middlewareApiRefreshStrategy) {
        return middlewareApiRefreshStrategy;
    }

    /**
     * Exposes SyncTimeProviderImpl under its interface as one shared instance.
     */
    @Provides
    @Singleton
    SyncTimeProvider syncTimeProvider(SyncTimeProviderImpl syncTimeProvider) {
        return syncTimeProvider;
    }

    /**
     * Exposes TokenRefreshHandlerImpl the same way. okHttpClient also passes this shared instance
     * to the refresh-token interceptor.
     */
    @Provides
    @Singleton
    TokenRefreshHandler tokenRefreshHandler(TokenRefreshHandlerImpl tokenRefreshHandler) {
        return tokenRefreshHandler;
    }
}
