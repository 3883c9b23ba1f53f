package io.gallero.sdk.blob;

import android.content.res.AssetManager;

import io.gallero.sdk.persistence.BlobStoreStrategy;

/**
 * Stand-in for the Gallero SDK's BlobManager, which no registry serves: it would look after the
 * data files (blobs) of the SDK's native engines. The engines are not here and nothing reads a
 * member of it.
 */
public class BlobManager {

    public BlobManager(BlobStoreStrategy strategy, AssetManager assetManager, BlobFactory blobFactory) {
    }
}
