/*
 * Gson model holding a country number with its lists of towns and subtowns. The lists stay null
 * when absent from the JSON, and the setters store the given lists as they are.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class Locations {

    @Expose
    private int country;

    @Expose
    private List<Subtown> subtowns;

    @Expose
    private List<Town> towns;

    public int getCountry() {
        return country;
    }

    public List<Subtown> getSubtowns() {
        return subtowns;
    }

    public List<Town> getTowns() {
        return towns;
    }

    public void setCountry(final int country) {
        this.country = country;
    }

    public void setSubtowns(final List<Subtown> subtowns) {
        this.subtowns = subtowns;
    }

    public void setTowns(final List<Town> towns) {
        this.towns = towns;
    }

}
