/*
 * Parcelable result of starting a shopping session, as built by StartShoppingResponse.toEntity. It
 * holds the session and card ids, the store code and name, the converted items and an optional
 * total discount. The Parcel constructor reads fields in the same order writeToParcel writes them,
 * so the two must change together, including the presence byte for the discount.
 */
package lv.jalreto.card.data.model.selfscan;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StartShoppingEntity implements Parcelable {

    private String id;
    private String cardId;
    private String storeCode;
    private String storeName;
    /**
     * Stored as given and replaceable later through setProducts.
     */
    private List<SelfScanItem> products;
    /**
     * Nullable; a presence byte comes before the value in the parcel so that null survives the
     * round trip.
     */
    private Double totalDiscount;

    public StartShoppingEntity(final String id, final String cardId, final String storeCode,
                               final String storeName, final List<SelfScanItem> products, final Double totalDiscount) {
        this.id = id;
        this.cardId = cardId;
        this.storeCode = storeCode;
        this.storeName = storeName;
        this.products = products;
        this.totalDiscount = totalDiscount;
    }

    protected StartShoppingEntity(Parcel in) {
        id = in.readString();
        cardId = in.readString();
        storeCode = in.readString();
        storeName = in.readString();
        // Items are rebuilt through SelfScanItem.CREATOR, each with its own alerts.
        products = in.createTypedArrayList(SelfScanItem.CREATOR);
        // Byte 0 means no discount was written; any other value means a double follows.
        if (in.readByte() == 0) {
            totalDiscount = null;
        } else {
            totalDiscount = in.readDouble();
        }
    }

    public static final Creator<StartShoppingEntity> CREATOR = new Creator<StartShoppingEntity>() {
        @Override
        public StartShoppingEntity createFromParcel(Parcel in) {
            return new StartShoppingEntity(in);
        }

        @Override
        public StartShoppingEntity[] newArray(int size) {
            return new StartShoppingEntity[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getCardId() {
        return cardId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public List<SelfScanItem> getProducts() {
        return products;
    }

    public void setProducts(List<SelfScanItem> products) {
        this.products = products;
    }

    public Double getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(Double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(cardId);
        dest.writeString(storeCode);
        dest.writeString(storeName);
        // Items are written before the discount flag, matching the read order.
        dest.writeTypedList(products);
        if (totalDiscount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalDiscount);
        }
    }
}
