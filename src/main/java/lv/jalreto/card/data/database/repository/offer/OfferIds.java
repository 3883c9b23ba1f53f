package lv.jalreto.card.data.database.repository.offer;

import java.util.List;

/**
 * Ids of the deals last downloaded for a store, kept as JSON so new deals can be told apart.
 * newOffers is set when the last download brought ids the one before did not have.
 */
public class OfferIds {
    private String storeCode;
    /**
     * Null until setIds is called.
     */
    private List<String> ids;
    private boolean newOffers;

    /**
     * The no-argument constructor and setters let a JSON mapper fill the fields.
     */
    public OfferIds() {
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(final String storeCode) {
        this.storeCode = storeCode;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(final List<String> ids) {
        this.ids = ids;
    }

    public boolean isNewOffers() {
        return newOffers;
    }

    public void setNewOffers(final boolean newOffers) {
        this.newOffers = newOffers;
    }
}
