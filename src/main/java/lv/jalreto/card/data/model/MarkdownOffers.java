/*
 * Pairs a store code with the number of offers counted for it, both parsed from JSON under the
 * same key names. An absent offersCount stays 0, so a store missing the key looks the same as one
 * with no offers.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Count of markdown offers in one store.
 */
public class MarkdownOffers {
    @Expose
    @SerializedName("storeCode")
    private String storeCode;
    @Expose
    @SerializedName("offersCount")
    private int offersCount;

    public MarkdownOffers() {
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(final String storeCode) {
        this.storeCode = storeCode;
    }

    public int getOffersCount() {
        return offersCount;
    }

    public void setOffersCount(final int offersCount) {
        this.offersCount = offersCount;
    }
}
