/*
 * Renders one store row: name, address, amenity badges, distance from the user's location, a type
 * icon and the card's corner radius, then an accessibility description built from the texts just
 * set. A click listener attached once reads the bound StoreItem from the view tag, so
 * updateAppearance must set the tag on every bind. The adapter passes in the preceding row so the
 * top padding can shrink under a header.
 */
package lv.jalreto.card.ui.stores.adapter;

import android.location.Location;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.store.Coordinates;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.data.model.store.StoreType;
import lv.jalreto.card.databinding.ItemStoreBinding;
import lv.jalreto.card.ui.stores.StoresContract;
import lv.jalreto.card.ui.storesearch.StoreSearchContract;

public class StoreViewHolder extends BaseViewHolder {

    private final ItemStoreBinding storeBinding;
    private final ImageLoader imageLoader;
    private final Localization localization;

    public StoreViewHolder(final View itemView,
                           final ImageLoader imageLoader,
                           final Localization localization,
                           final StoresContract.OnStoreClickListener onStoreClickListener) {
        super(itemView);

        this.storeBinding = ItemStoreBinding.bind(itemView);
        this.imageLoader = imageLoader;
        this.localization = localization;

        itemView.setOnClickListener(new OnSingleClickListener(view -> {
            final StoreItem storeItem = (StoreItem) view.getTag();
            onStoreClickListener.onStoreClick(storeItem);
        }));
    }

    public void updateAppearance(final StoreItem storeItem,
                                 final StoreListItem previousStoreListItem) {
        final Store store = storeItem.getStore();
        final Location location = storeItem.getLocation();

        itemView.setTag(storeItem);
        storeBinding.itemStoreName.setText(store.getName());
        storeBinding.itemStoreAddress.setText(store.getAddress());

        storeBinding.itemStoreParking.setVisibility(store.isParking() ? View.VISIBLE : View.GONE);
        storeBinding.itemStoreDriveIn.setVisibility(store.isHasDriveIn() ? View.VISIBLE : View.GONE);
        storeBinding.itemStorePickUp.setVisibility(store.isHasPickUp() ? View.VISIBLE : View.GONE);
        // This must run before the description is built below, which reads the distance TextView's
        // text.
        setDistance(store, location);

        updateCardAppearance(storeItem);
        updateStoreTypeIcon(storeItem);

        // Smaller top padding directly below a header item.
        final int paddingDp;
        // For example, the first store after a STORE header gets 4dp, a store after another store
        // gets 16dp, and position 0 gets a null previous row and so 16dp.
        if (previousStoreListItem instanceof StoreHeaderListItem) {
            paddingDp = 4;
        } else {
            paddingDp = 16;
        }
        // At density 2.0, 16dp becomes 32px; the cast truncates any fraction.
        final int paddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp, itemView.getContext().getResources().getDisplayMetrics());
        final MaterialCardView itemStoreCardView = storeBinding.getRoot();
        // Only the top content padding changes, and every bind writes it anew, so a recycled card
        // never keeps padding meant for another position.
        itemStoreCardView.setContentPadding(itemStoreCardView.getContentPaddingLeft(),
                paddingPx,
                itemStoreCardView.getContentPaddingRight(),
                itemStoreCardView.getContentPaddingBottom());

        // Built from the TextViews after they are set; when the distance is blank, the description
        // ends with an empty line.
        final StringBuilder descriptionBuilder = new StringBuilder()
                .append(storeBinding.itemStoreName.getText())
                .append("\n")
                .append(storeBinding.itemStoreAddress.getText())
                .append("\n")
                .append(storeBinding.itemStoreDistance.getText());
        itemView.setContentDescription(descriptionBuilder);
    }

    /**
     * E_SHOP rows show a bundled drawable scaled to fit inside; other rows load the store type's
     * image URL cropped, passing null when the store has no type.
     */
    private void updateStoreTypeIcon(final StoreItem storeItem) {
        if (storeItem.getOption() == StoreSearchContract.Option.E_SHOP) {
            imageLoader.load(R.drawable.ic_store_type_e_shop,
                    storeBinding.itemStoreIcon,
                    ImageLoader.LoadType.CENTER_INSIDE);
        } else {
            final StoreType storeType = storeItem.getStore().getType();
            final String storeTypeImageUrl = (storeType == null) ? null : storeType.getImageUrl();
            imageLoader.load(storeTypeImageUrl,
                    storeBinding.itemStoreIcon,
                    ImageLoader.LoadType.CENTER_CROP);
        }
    }

    /**
     * Any option other than STORE, such as FAVORITE_STORE or E_SHOP, gets 8dp corners, and STORE
     * rows are square; at density 3.0, 8dp is 24px. The equality check skips setRadius when the
     * recycled card already has that radius.
     */
    private void updateCardAppearance(final StoreItem storeItem) {
        final MaterialCardView itemStoreCardView = storeBinding.getRoot();
        final float radiusDp = storeItem.getOption() == StoreSearchContract.Option.STORE ? 0 : 8;
        final float radiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, itemStoreCardView.getContext().getResources().getDisplayMetrics());
        if (itemStoreCardView.getRadius() == radiusPx) {
            return;
        }
        itemStoreCardView.setRadius(radiusPx);
    }

    /**
     * Needs both the store's coordinates and the user's location; if either is null, NaN tells the
     * formatter to clear the text. The temporary Location uses an empty provider name because
     * distanceTo needs only its coordinates, and returns meters.
     */
    private void setDistance(final Store store, final Location location) {
        final Coordinates coordinates = store.getCoordinates();
        if (coordinates != null && location != null) {
            final Location storeLocation = new Location("");
            storeLocation.setLatitude(coordinates.getLatitude());
            storeLocation.setLongitude(coordinates.getLongitude());
            setDistance(location.distanceTo(storeLocation));
        } else {
            setDistance(Double.NaN);
        }
    }

    /**
     * For example, 850.7 is shown through stores_distance_m as 850 (truncated), 1234.0 passes
     * 1.234 to stores_distance_km, and exactly 1000 takes the km branch as 1.0.
     */
    private void setDistance(final double distance) {
        final TextView itemStoreDistance = storeBinding.itemStoreDistance;
        if (Double.isNaN(distance)) {
            itemStoreDistance.setText(null);
        } else if (distance < 1000) {
            itemStoreDistance.setText(localization.format(itemStoreDistance.getContext(),
                    R.string.stores_distance_m,
                    (int) distance));
        } else {
            itemStoreDistance.setText(localization.format(itemStoreDistance.getContext(),
                    R.string.stores_distance_km,
                    distance / 1000));
        }
    }
}
