/*
 * Pairs an Asset with the AssetKey its key string names, and makes the pair Parcelable so it can
 * travel between Android components. createHowToUseItems builds the items from raw assets and
 * keeps only those whose key matches a constant. A parcel holds the key's ordinal, or -1 for null,
 * followed by the asset. The parcel constructor and readFromParcel read the two values back in
 * that same order.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.howtouse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.common.ExcludeFromJacocoGeneratedReport;
import lv.jalreto.card.data.model.Asset;

public class HowToUseItem implements Parcelable {

    @ExcludeFromJacocoGeneratedReport
    public static final Creator<HowToUseItem> CREATOR = new Creator<HowToUseItem>() {
        @ExcludeFromJacocoGeneratedReport
        @Override
        public HowToUseItem createFromParcel(Parcel in) {
            return new HowToUseItem(in);
        }

        @ExcludeFromJacocoGeneratedReport
        @Override
        public HowToUseItem[] newArray(int size) {
            return new HowToUseItem[size];
        }
    };

    private AssetKey key;
    private Asset asset;

    public HowToUseItem(AssetKey key, final Asset asset) {
        this.key = key;
        this.asset = asset;
    }

    @ExcludeFromJacocoGeneratedReport
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 marks a null key, since every enum ordinal is zero or more.
        dest.writeInt(this.key == null ? -1 : this.key.ordinal());
        dest.writeParcelable(this.asset, flags);
    }

    @ExcludeFromJacocoGeneratedReport
    public void readFromParcel(Parcel source) {
        int tmpKey = source.readInt();
        // The ordinal indexes straight into values(), so a value that is neither -1 nor a valid
        // ordinal throws ArrayIndexOutOfBoundsException.
        this.key = tmpKey == -1 ? null : AssetKey.values()[tmpKey];
        // Must follow the int read, matching the write order; the Asset class loader is needed to
        // rebuild the nested parcelable.
        this.asset = source.readParcelable(Asset.class.getClassLoader());
    }

    @ExcludeFromJacocoGeneratedReport
    protected HowToUseItem(Parcel in) {
        int tmpKey = in.readInt();
        this.key = tmpKey == -1 ? null : AssetKey.values()[tmpKey];
        this.asset = in.readParcelable(Asset.class.getClassLoader());
    }

    /**
     * Output order follows the input list; a null list throws NullPointerException.
     */
    public static List<HowToUseItem> createHowToUseItems(List<Asset> assets) {
        List<HowToUseItem> items = new ArrayList<>();
        for (Asset asset : assets) {
            String key = asset.getKey();
            // Assets without a key are skipped rather than failing the whole list.
            if (key == null) continue;
            // Reverses AssetKey.toStringAssetKey, for example "img_selfscan_intro_scan" becomes
            // IMG_SELFSCAN_INTRO_SCAN; the default locale is used.
            String keyUpperCase = key.toUpperCase();
            try {
                // valueOf throws IllegalArgumentException for a name matching no constant, and the
                // catch drops that asset so the remaining ones are still returned.
                AssetKey assetKey = AssetKey.valueOf(keyUpperCase);
                items.add(new HowToUseItem(assetKey, asset));
            } catch (IllegalArgumentException x) {
                //noop
            }
        }
        return items;
    }

    @ExcludeFromJacocoGeneratedReport
    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public Asset getAsset() {
        return asset;
    }
    
    public AssetKey getKey() {
        return key;
    }

}
