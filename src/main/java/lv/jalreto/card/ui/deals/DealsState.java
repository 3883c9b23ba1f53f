/*
 * Holds the deals screen's mutable selection (appearance data, store code and offer id) together
 * with a placement that is fixed in the constructor, and exposes it as a DealsContract.State.
 * Setters overwrite fields with no checks, and the getters may return null. Calling from with any
 * string throws UnsupportedOperationException.
 */
package lv.jalreto.card.ui.deals;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lv.jalreto.card.ui.deals.filters.DealsAppearanceData;

public class DealsState implements DealsContract.State {

    private DealsAppearanceData dealsAppearanceData;
    private String storeCode;
    private String offerId;
    /**
     * Final and with no setter, so a different placement needs a new DealsState instance.
     */
    private final DealsContract.Placement placement;

    public DealsState(DealsAppearanceData dealsAppearanceData, String storeCode, String offerId, DealsContract.Placement placement) {
        this.dealsAppearanceData = dealsAppearanceData;
        this.storeCode = storeCode;
        this.offerId = offerId;
        this.placement = placement;
    }

    public void setDealAppearanceData(DealsAppearanceData dealsAppearanceData) {
        this.dealsAppearanceData = dealsAppearanceData;
    }

    @Nullable
    public DealsAppearanceData getDealAppearanceData() {
        return dealsAppearanceData;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Nullable
    public String getStoreCode() {
        return storeCode;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    @Nullable
    public String getOfferId() {
        return offerId;
    }

    @Nullable
    @Override
    public DealsContract.Placement getPlacement() {
        return placement;
    }

    @Override
    public void from(@NonNull String state) {
        throw new UnsupportedOperationException();
    }
}
