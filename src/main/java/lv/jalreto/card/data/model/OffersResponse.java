package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the offers call: the coupons and pet offers of the client.
 */
public class OffersResponse {
    /**
     * Either list is null, not empty, when its key is missing; check before iterating.
     */
    @Expose
    @SerializedName("coupons")
    private List<Coupon> coupons;
    @Expose
    @SerializedName("petOffers")
    private List<PetOffers> petOffers;

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public List<PetOffers> getPetOffers() {
        return petOffers;
    }
}
