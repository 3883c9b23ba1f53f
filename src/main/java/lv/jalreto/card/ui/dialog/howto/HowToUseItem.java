/*
 * Pairs an AssetKey with the Asset it describes and makes the pair Parcelable, so lists of pairs
 * can travel in fragment arguments. createHowToUseItems builds items from assets by matching each
 * asset key to an AssetKey name. The parceling methods write the key as its enum ordinal, followed
 * by the asset, and read them back in the same order.
 */
package lv.jalreto.card.ui.dialog.howto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.common.ExcludeFromJacocoGeneratedReport;
import lv.jalreto.card.data.model.Asset;

public class HowToUseItem implements Parcelable {
    private AssetKey key;
    private Asset asset;

    public HowToUseItem(final AssetKey key, final Asset asset) {
        this.key = key;
        this.asset = asset;
    }

    public AssetKey getKey() {
        return key;
    }

    public Asset getAsset() {
        return asset;
    }

    @ExcludeFromJacocoGeneratedReport
    @Override
    public int describeContents() {
        return 0;
    }

    @ExcludeFromJacocoGeneratedReport
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // A null key is written as -1, otherwise as its ordinal. Reading therefore depends on the
        // enum keeping the same constant order it had when the item was written.
        dest.writeInt(this.key == null ? -1 : this.key.ordinal());
        dest.writeParcelable(this.asset, flags);
    }

    @ExcludeFromJacocoGeneratedReport
    public void readFromParcel(final Parcel source) {
        final int tmpKey = source.readInt();
        // Mirrors writeToParcel by reading the int before the asset, the same order in which they
        // were written.
        this.key = tmpKey == -1 ? null : AssetKey.values()[tmpKey];
        this.asset = source.readParcelable(Asset.class.getClassLoader());
    }

    @ExcludeFromJacocoGeneratedReport
    protected HowToUseItem(final Parcel in) {
        final int tmpKey = in.readInt();
        this.key = tmpKey == -1 ? null : AssetKey.values()[tmpKey];
        this.asset = in.readParcelable(Asset.class.getClassLoader());
    }

    /**
     * Used when a Bundle rebuilds items, for example through getParcelable or
     * getParcelableArrayList in the fragments.
     */
    @ExcludeFromJacocoGeneratedReport
    public static final Parcelable.Creator<HowToUseItem> CREATOR = new Parcelable.Creator<HowToUseItem>() {
        @ExcludeFromJacocoGeneratedReport
        @Override
        public HowToUseItem createFromParcel(final Parcel source) {
            return new HowToUseItem(source);
        }

        @ExcludeFromJacocoGeneratedReport
        @Override
        public HowToUseItem[] newArray(final int size) {
            return new HowToUseItem[size];
        }
    };

    public static List<HowToUseItem> createHowToUseItems(final List<Asset> assets) {
        final List<HowToUseItem> howToUseItems = new ArrayList<>();
        for (final Asset asset : assets) {
            // Assets without a key are skipped.
            final String assetKeyRaw = asset.getKey();
            if (assetKeyRaw == null) {
                continue;
            }

            // Uppercased so that lowercase keys match enum names, e.g. img_selfscan_intro_scan
            // becomes IMG_SELFSCAN_INTRO_SCAN. Keys with no matching constant make valueOf throw
            // and are dropped, so the result can be shorter than the input, or empty.
            final String assetKey = assetKeyRaw.toUpperCase();
            try {
                final AssetKey validAssetKey = AssetKey.valueOf(assetKey);
                howToUseItems.add(new HowToUseItem(validAssetKey, asset));
            } catch (final IllegalArgumentException ignored) {
                // Just ignore invalid keys
            }
        }
        return howToUseItems;
    }
}
