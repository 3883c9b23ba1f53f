package io.gallero.sdk.persistence;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Stand-in for the Gallero SDK's BlobStoreStrategy, which no registry serves: where the SDK keeps
 * the data files (blobs) of its native engines. The engines are not here and nothing reads a
 * member of it; it is made from the application and the SDK's preferences.
 */
public class BlobStoreStrategy {

    public BlobStoreStrategy(Application application, SharedPreferences sharedPreferences) {
    }
}
