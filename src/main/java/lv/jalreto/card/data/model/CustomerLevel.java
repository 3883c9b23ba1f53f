/*
 * CustomerLevel maps a client's tier from JSON: the current and next level numbers, the amounts
 * spent and the dates that bound the tier. It is a plain holder with getters and setters, and
 * callers read and compare the values themselves.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerLevel {

    @SerializedName("amountSpent")
    @Expose
    private int amountSpent;
    @SerializedName("activeLevel")
    @Expose
    private int activeLevel;
    /**
     * The key activeTillDeprecated fills this String, while the plain activeTill key fills
     * activeTillDate below as a long. Swapping the annotations would mix the two formats.
     */
    @SerializedName("activeTillDeprecated")
    @Expose
    @Deprecated
    private String activeTill;
    @SerializedName("activeTill")
    @Expose
    private long activeTillDate;
    /**
     * The attainment dates stay Strings in whatever format the payload uses. No parsing happens
     * here.
     */
    @SerializedName("attainmentDate")
    @Expose
    private String attainmentDate;
    @SerializedName("attainmentStartDate")
    @Expose
    private String attainmentStartDate;
    @SerializedName("attainmentEndDate")
    @Expose
    private String attainmentEndDate;
    /**
     * nextLevel defaults to 0 when the key is missing, as activeLevel does.
     */
    @SerializedName("nextLevel")
    @Expose
    private int nextLevel;

    /**
     * activeLevelAmountSpent is kept apart from amountSpent, and nothing here relates the two or
     * checks one against the other.
     */
    @SerializedName("activeLevelAmountSpent")
    @Expose
    private int activeLevelAmountSpent;

    public int getActiveLevel() {
        return activeLevel;
    }

    public void setActiveLevel(int activeLevel) {
        this.activeLevel = activeLevel;
    }

    public int getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(int nextLevel) {
        this.nextLevel = nextLevel;
    }

    @Deprecated
    public String getActiveTill() {
        return activeTill;
    }

    @Deprecated
    public void setActiveTill(String activeTill) {
        this.activeTill = activeTill;
    }

    public int getAmountSpent() {
        return amountSpent;
    }

    public void setAmountSpent(int amountSpent) {
        this.amountSpent = amountSpent;
    }

    public long getActiveTillDate() {
        return activeTillDate;
    }

    public void setActiveTillDate(long activeTillDate) {
        this.activeTillDate = activeTillDate;
    }

    public String getAttainmentDate() {
        return attainmentDate;
    }

    public void setAttainmentDate(String attainmentDate) {
        this.attainmentDate = attainmentDate;
    }

    public String getAttainmentStartDate() {
        return attainmentStartDate;
    }

    public void setAttainmentStartDate(String attainmentStartDate) {
        this.attainmentStartDate = attainmentStartDate;
    }

    public String getAttainmentEndDate() {
        return attainmentEndDate;
    }

    public void setAttainmentEndDate(String attainmentEndDate) {
        this.attainmentEndDate = attainmentEndDate;
    }

    public int getActiveLevelAmountSpent() {
        return activeLevelAmountSpent;
    }

    public void setActiveLevelAmountSpent(int activeLevelAmountSpent) {
        this.activeLevelAmountSpent = activeLevelAmountSpent;
    }

}
