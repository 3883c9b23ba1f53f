/*
 * Gson model of a named, positioned group of mass offers, carrying both the full offer objects and
 * a list of offer ids.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class MassOfferGroup {

    @Expose
    private long id;

    /**
     * Unlike the other fields this one lacks Expose, so a Gson set to skip unannotated fields
     * neither reads nor writes it.
     */
    private List<Long> massOfferIds;

    @Expose
    private LocalizedString name;

    @Expose
    private List<MassOffer> offers;

    @Expose
    private int position;

    public long getId() {
        return id;
    }

    public List<Long> getMassOfferIds() {
        return massOfferIds;
    }

    public LocalizedString getName() {
        return name;
    }

    public List<MassOffer> getOffers() {
        return offers;
    }

    public int getPosition() {
        return position;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public void setMassOfferIds(final List<Long> massOfferIds) {
        this.massOfferIds = massOfferIds;
    }

    public void setName(final LocalizedString name) {
        this.name = name;
    }

    public void setOffers(final List<MassOffer> offers) {
        this.offers = offers;
    }

    public void setPosition(final int position) {
        this.position = position;
    }

}
