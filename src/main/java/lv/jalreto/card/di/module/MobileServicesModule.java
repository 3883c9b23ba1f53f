/*
 * Binds Google Play services and Firebase entry points, and the app's own interfaces over them,
 * all marked @Singleton. Five methods fetch library instances through getInstance or
 * LocationServices, two of them taking the Context qualified by @AppContext. Six methods return a
 * concrete implementation under its interface type, so the rest of the app depends on Analytics,
 * LocationProvider, MapViewDelegateFactory, PerformanceTracer, PushNotifications and
 * RemoteConfiguration rather than on the library classes.
 */
package lv.jalreto.card.di.module;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.Provides;

import javax.inject.Singleton;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.analytics.FirebaseAnalyticsImpl;
import lv.jalreto.card.common.config.FirebaseRemoteConfiguration;
import lv.jalreto.card.common.config.RemoteConfiguration;
import lv.jalreto.card.di.qualifier.AppContext;
import lv.jalreto.card.location.GmsLocationProviderImpl;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.mapview.GmsMapViewDelegateFactoryImpl;
import lv.jalreto.card.mapview.MapViewDelegateFactory;
import lv.jalreto.card.performance.FirebasePerformanceTracer;
import lv.jalreto.card.performance.PerformanceTracer;
import lv.jalreto.card.pushnotifications.FirebaseMessagingPushNotificationsImpl;
import lv.jalreto.card.pushnotifications.PushNotifications;

@dagger.Module
public class MobileServicesModule {

    @Provides @Singleton FirebaseAnalytics firebaseAnalytics(@AppContext Context ctx) {
        return FirebaseAnalytics.getInstance(ctx);
    }

    @Provides @Singleton FirebaseMessaging firebaseMessaging() {
        return FirebaseMessaging.getInstance();
    }

    @Provides @Singleton FusedLocationProviderClient fusedLocationProviderClient(@AppContext Context ctx) {
        return LocationServices.getFusedLocationProviderClient(ctx);
    }

    @Provides @Singleton FirebaseRemoteConfig firebaseRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    @Provides @Singleton FirebasePerformance firebasePerformance() {
        return FirebasePerformance.getInstance();
    }

    /**
     * The interface-to-implementation bindings below each return their argument unchanged; the
     * implementation's own dependencies are resolved by the component when it builds that
     * argument.
     */
    @Provides @Singleton Analytics analytics(FirebaseAnalyticsImpl firebaseAnalytics) {
        return firebaseAnalytics;
    }

    /**
     * Declared protected, as is pushNotifications, so a subclass of this module can override which
     * LocationProvider is bound.
     */
    @Provides @Singleton protected LocationProvider locationProvider(GmsLocationProviderImpl locationProvider) {
        return locationProvider;
    }

    @Provides @Singleton MapViewDelegateFactory mapViewDelegateFactory(GmsMapViewDelegateFactoryImpl gmsMapViewDelegateFactory) {
        return gmsMapViewDelegateFactory;
    }

    @Provides @Singleton PerformanceTracer performanceTracer(FirebasePerformanceTracer firebasePerformanceTracer) {
        return firebasePerformanceTracer;
    }

    /**
     * Protected like locationProvider, so a subclass can override which PushNotifications
     * implementation is bound.
     */
    @Provides @Singleton protected PushNotifications pushNotifications(FirebaseMessagingPushNotificationsImpl firebaseMessagingPushNotifications) {
        return firebaseMessagingPushNotifications;
    }

    @Provides @Singleton RemoteConfiguration remoteConfiguration(FirebaseRemoteConfiguration remoteConfiguration) {
        return remoteConfiguration;
    }
}
