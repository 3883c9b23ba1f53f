package io.gallero.sdk.blob;

import android.content.res.AssetManager;

import io.gallero.sdk.connectivity.BlobsStorage;
import io.gallero.sdk.persistence.BlobStoreStrategy;

/**
 * Stand-in for the Gallero SDK's BlobFactory, which no registry serves: it would make the data
 * files (blobs) of the SDK's native engines from the app's assets. The engines are not here and
 * nothing reads a member of it.
 */
public class BlobFactory {

    public BlobFactory(BlobStoreStrategy strategy, BlobsStorage blobsStorage, AssetManager assetManager) {
    }
}
