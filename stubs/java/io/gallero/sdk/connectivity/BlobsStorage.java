package io.gallero.sdk.connectivity;

import android.content.SharedPreferences;

/**
 * Stand-in for the Gallero SDK's BlobsStorage, which no registry serves: the record of the data
 * files (blobs) of the SDK's native engines, kept in the SDK's preferences. The engines are not
 * here and nothing reads a member of it.
 */
public class BlobsStorage {

    public BlobsStorage(SharedPreferences sharedPreferences) {
    }
}
