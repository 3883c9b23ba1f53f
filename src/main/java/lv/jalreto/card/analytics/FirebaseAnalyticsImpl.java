/*
 * Sends the app's analytics events to Firebase Analytics, using the injected instance and holding
 * no other state. Enum events are logged under their lower-cased names, and an optional map is
 * copied into a bundle of string parameters. Game and widget events go out under fixed names, with
 * the id (and a widget's type) turned into strings.
 */
package lv.jalreto.card.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.data.model.widget.Widget;

/**
 * Analytics sent to Firebase; parameters go into the event bundle as strings.
 */
public class FirebaseAnalyticsImpl implements Analytics {

    private final FirebaseAnalytics firebaseAnalytics;

    @Inject
    public FirebaseAnalyticsImpl(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void logEvent(String name) {
        // The name is passed through exactly as given, with no parameters attached.
        firebaseAnalytics.logEvent(name, null);
    }

    @Override
    public void logEvent(Event event) {
        logEvent(event, null);
    }

    @Override
    public void logEvent(Event event, Map<String, String> params) {
        // A null map sends the event with no bundle at all, rather than an empty one.
        Bundle bundle = null;
        if (params != null) {
            bundle = new Bundle();
            for (Map.Entry<String, String> param : params.entrySet()) {
                bundle.putString(param.getKey(), param.getValue());
            }
        }
        // Locale.ROOT keeps the lower-casing the same on every device language, e.g. a constant
        // APP_OPEN is sent as "app_open".
        firebaseAnalytics.logEvent(event.name().toLowerCase(Locale.ROOT), bundle);
    }

    @Override
    public void logAuthorizationEvent(Event event, String url, int code) {
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        // The status code goes in as text, as every parameter here does, e.g. 401 becomes "401".
        params.put("code", String.valueOf(code));
        logEvent(event, params);
    }

    @Override
    public void logRedeemGame(int gameId) {
        logIdEvent("game_redeem", gameId);
    }

    @Override
    public void logOpenGame(int gameId) {
        logIdEvent("game_open", gameId);
    }

    @Override
    public void logWidgetOpening(Widget widget) {
        logWidgetEvent("widget_open", widget);
    }

    @Override
    public void logWidgetViewing(Widget widget) {
        logWidgetEvent("widget_view", widget);
    }

    @Override
    public void setCurrentScreen(Activity activity, String screenName) {
        // Passing null as the class override leaves Firebase to report the activity's own class
        // with the screen name.
        firebaseAnalytics.setCurrentScreen(activity, screenName, null);
    }

    private void logIdEvent(String name, int id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(id));
        firebaseAnalytics.logEvent(name, bundle);
    }

    private void logWidgetEvent(String name, Widget widget) {
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(widget.getId()));
        // The type is sent in its String.valueOf form, whatever its declared type is.
        bundle.putString("type", String.valueOf(widget.getType()));
        firebaseAnalytics.logEvent(name, bundle);
    }
}
