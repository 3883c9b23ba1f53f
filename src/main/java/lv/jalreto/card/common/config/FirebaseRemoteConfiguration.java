/*
 * Adapts Firebase Remote Config to the RemoteConfiguration interface. Each blocking Task wait is
 * wrapped in an RxJava Completable, so no work happens until subscription, and it then runs on the
 * subscriber's thread. activate() installs the fetch-interval settings and the XML defaults, then
 * activates them. fetchAndActivate() pulls newer values from the server. getValue reads whatever
 * values are active at that moment.
 */
package lv.jalreto.card.common.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.info.AppInfo;

public class FirebaseRemoteConfiguration implements RemoteConfiguration {

    @NonNull
    private final FirebaseRemoteConfig firebaseRemoteConfig;
    @NonNull
    private final AppInfo appInfo;

    @Inject
    public FirebaseRemoteConfiguration(@NonNull final FirebaseRemoteConfig firebaseRemoteConfig,
                                       @NonNull final AppInfo appInfo) {
        this.firebaseRemoteConfig = firebaseRemoteConfig;
        this.appInfo = appInfo;
    }

    @NonNull
    @Override
    public Completable activate() {
        return Completable.fromAction(() -> {
            // Debug builds use a zero minimum interval, so every fetch reaches the server. Other
            // builds throttle fetches to FETCH_INTERVAL_SECONDS (3600, one hour).
            final long cacheExpiration = appInfo.isDebugBuild() ? 0L : RemoteConfiguration.FETCH_INTERVAL_SECONDS;
            final FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(cacheExpiration)
                    .build();
            // Tasks.await blocks, so settings and defaults are in place before activate runs. A
            // failed task makes await throw, which errors the Completable. Tasks.await also throws
            // if called on the main thread, so subscribers need a background scheduler.
            Tasks.await(firebaseRemoteConfig.setConfigSettingsAsync(configSettings));
            Tasks.await(firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults));
            Tasks.await(firebaseRemoteConfig.activate());
        });
    }

    @Nullable
    @Override
    public String getValue(@NonNull final Key key) {
        // Firebase returns an empty string for a key that has neither a remote nor a default
        // value, so such keys come back as null here.
        final String value = firebaseRemoteConfig.getValue(key.getRemoteKey()).asString();
        if (value != null && !value.equals("")) {
            return value;
        } else {
            return null;
        }
    }

    @NonNull
    @Override
    public Completable fetchAndActivate() {
        return Completable.fromAction(() -> Tasks.await(firebaseRemoteConfig.fetchAndActivate()));
    }
}
