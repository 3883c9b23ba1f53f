package io.gallero.sdk.barcode_scanner.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import io.gallero.sdk.blob.BlobFactory;
import io.gallero.sdk.blob.BlobManager;
import io.gallero.sdk.connectivity.BlobsStorage;
import io.gallero.sdk.persistence.BlobStoreStrategy;

/**
 * Stand-in for the Gallero SDK's Dagger module, which no registry serves: the provisions its
 * factories (GalleroBarcodeScannerSDKModule_Provides*Factory) call, each making the stand-in it
 * provides from the given parts.
 */
public class GalleroBarcodeScannerSDKModule {

    public BlobStoreStrategy providesBlobStoreStrategy(Application application, SharedPreferences sharedPreferences) {
        return new BlobStoreStrategy(application, sharedPreferences);
    }

    public BlobsStorage providesBlobsStorage(SharedPreferences sharedPreferences) {
        return new BlobsStorage(sharedPreferences);
    }

    public BlobFactory providesBlobFactory(BlobStoreStrategy strategy, BlobsStorage blobsStorage, AssetManager assetManager) {
        return new BlobFactory(strategy, blobsStorage, assetManager);
    }

    public BlobManager providesBlobManager(BlobStoreStrategy strategy, AssetManager assetManager, BlobFactory blobFactory) {
        return new BlobManager(strategy, assetManager, blobFactory);
    }
}
