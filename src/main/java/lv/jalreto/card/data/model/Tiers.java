package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Loyalty tiers: the levels and the level of the client.
 */
public class Tiers {
    @Expose
    @SerializedName("levels")
    private List<Level> levels;
    @Expose
    @SerializedName("customerLevel")
    private CustomerLevel customerLevel;

    public Tiers() {
    }

    public List<Level> getLevels() {
        return levels;
    }

    public void setLevels(final List<Level> levels) {
        this.levels = levels;
    }

    public CustomerLevel getCustomerLevel() {
        return customerLevel;
    }

    public void setCustomerLevel(final CustomerLevel customerLevel) {
        this.customerLevel = customerLevel;
    }
}
