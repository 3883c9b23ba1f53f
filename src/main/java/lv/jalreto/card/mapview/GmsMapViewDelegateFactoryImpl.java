/*
 * Maps each MapViewDelegate.Type to its concrete delegate and casts the given view to a MapView.
 * Only the self-scan store delegate receives the injected ImageLoader.
 */
package lv.jalreto.card.mapview;

import android.view.View;

import com.google.android.gms.maps.MapView;

import javax.inject.Inject;

import lv.jalreto.card.common.loader.ImageLoader;

public class GmsMapViewDelegateFactoryImpl implements MapViewDelegateFactory {

    private final ImageLoader imageLoader;

    @Inject
    public GmsMapViewDelegateFactoryImpl(final ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public Object create(final View view, final MapViewDelegate.Type type) {
        switch (type) {
            case STORE:
                return new StoreMapViewDelegate((MapView) view);
            case STORES:
                return new StoresMapViewDelegate((MapView) view);
            case SELF_SCAN_STORE:
                return new SelfScanStoreMapViewDelegate((MapView) view, imageLoader);
            case SELF_SCAN_STORES:
                return new SelfScanStoresMapViewDelegate((MapView) view);
            case MARKDOWN_OFFER:
                return new MarkdownOfferMapViewDelegate((MapView) view);
            default:
                // Reached only if a Type constant has no case here. A null type throws
                // NullPointerException at the switch instead.
                throw new IllegalArgumentException(String.format("Unsupported map view delegate type %s", type));
        }
    }
}
