package lv.jalreto.card.common.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.core.Completable;

import lv.jalreto.card.app.Preconditions;

public interface RemoteConfiguration {

    /**
     * Minimum time between remote fetches outside debug builds, in seconds (3600 s is one hour).
     */
    int FETCH_INTERVAL_SECONDS = 3600;

    /**
     * Configure remote configuration settings and default values and activate fetched values.
     *
     * @return action
     */
    @NonNull
    Completable activate();

    /**
     * Retrieve value from remote configuration. If the value is missing or empty, null is returned.
     *
     * @param key remote configuration key
     * @return configuration value
     */
    @Nullable
    String getValue(@NonNull Key key);

    /**
     * Download latest remote configuration.
     *
     * @return action
     */
    @NonNull
    Completable fetchAndActivate();

    /**
     * Each constant maps to the string key stored in the remote configuration.
     */
    enum Key {
        GALLERO_LICENCE_KEY("gallero_licence_key_android");

        @NonNull
        private final String remoteKey;

        Key(@NonNull final String remoteKey) {
            // Rejects a null remote key as soon as the enum is initialised.
            Preconditions.checkNotNull(remoteKey);
            this.remoteKey = remoteKey;
        }

        @NonNull
        public String getRemoteKey() {
            return remoteKey;
        }
    }
}
