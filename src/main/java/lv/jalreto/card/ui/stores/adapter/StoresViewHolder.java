/*
 * Binds one store entry into a list row: name, address, a type icon loaded through the image
 * loader, three service badges that are shown or collapsed, and a distance label. The bound item
 * is kept as the row view's tag, so the single click listener made in the constructor forwards
 * whichever item was bound most recently. The distance runs through two setDistance overloads: the
 * first turns store coordinates and the user's location into meters, and the second formats them,
 * with NaN meaning the distance is unknown.
 */
package lv.jalreto.card.ui.stores.adapter;

import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.store.Coordinates;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.data.model.store.StoreType;
import lv.jalreto.card.databinding.ItemStoreBinding;
import lv.jalreto.card.ui.stores.StoresContract;

public class StoresViewHolder extends BaseViewHolder {

    private final ItemStoreBinding storeBinding;
    private final ImageLoader      imageLoader;

    public StoresViewHolder(
        @NonNull final View itemView,
        @NonNull final ImageLoader imageLoader,
        @NonNull final StoresContract.OnStoreClickListener storeClickListener
    ) {
        super(itemView);
        storeBinding = ItemStoreBinding.bind(itemView);
        this.imageLoader = imageLoader;

        // The listener reads the tag when the click happens instead of capturing an item, so a
        // recycled holder reports the item from its latest updateAppearance call.
        itemView.setOnClickListener(new OnSingleClickListener(
            v -> storeClickListener.onStoreClick((StoreItem) v.getTag())
        ));
    }

    public void updateAppearance(@NonNull final StoreItem item) {
        final Store store = item.getStore();
        final Location location = item.getLocation();

        // This tag is what the constructor's click listener casts back to StoreItem.
        itemView.setTag(item);

        storeBinding.itemStoreName.setText(store.getName());
        storeBinding.itemStoreAddress.setText(store.getAddress());

        final StoreType type = store.getType();
        // A store with no type passes a null URL to the loader.
        final String imageUrl = type == null
            ? null
            : type.getImageUrl();
        imageLoader.load(imageUrl, storeBinding.itemStoreIcon, ImageLoader.LoadType.CENTER_CROP);

        // GONE rather than INVISIBLE, so a missing badge also frees its space in the row.
        storeBinding.itemStoreParking.setVisibility(
            store.isParking()
                ? View.VISIBLE
                : View.GONE
        );
        storeBinding.itemStoreDriveIn.setVisibility(
            store.isHasDriveIn()
                ? View.VISIBLE
                : View.GONE
        );
        storeBinding.itemStorePickUp.setVisibility(
            store.isHasPickUp()
                ? View.VISIBLE
                : View.GONE
        );

        setDistance(store, location);
    }

    private void setDistance(@NonNull final Store store, @Nullable final Location userLocation) {
        final Coordinates coordinates = store.getCoordinates();
        if (coordinates != null && userLocation != null) {
            // This Location only carries the store's coordinates so that distanceTo can measure
            // from the user's position.
            final Location storeLocation = new Location("");
            storeLocation.setLatitude(coordinates.getLatitude());
            storeLocation.setLongitude(coordinates.getLongitude());
            // distanceTo returns meters as a float, which is widened to double here.
            setDistance(userLocation.distanceTo(storeLocation));
        } else {
            // NaN stands for a missing store coordinate or a missing user location.
            setDistance(Double.NaN);
        }
    }

    private void setDistance(final double distanceMeters) {
        final TextView distanceTextView = storeBinding.itemStoreDistance;
        if (Double.isNaN(distanceMeters)) {
            // Clearing the text keeps a recycled row from showing the previous store's distance.
            distanceTextView.setText(null);
        } else {
            final Localization localization = App.getComponent().localization();

            // For example, 742.6 m is truncated by the int cast to 742 and shown with the meters
            // string, while 1530 m becomes 1.53 for the kilometers string, with rounding left to
            // that resource's format.
            if (distanceMeters < 1000) {
                distanceTextView.setText(localization.format(
                    distanceTextView.getContext(),
                    R.string.stores_distance_m,
                    (int) distanceMeters
                ));
            } else {
                distanceTextView.setText(localization.format(
                    distanceTextView.getContext(),
                    R.string.stores_distance_km,
                    distanceMeters / 1000
                ));
            }
        }
    }

}
