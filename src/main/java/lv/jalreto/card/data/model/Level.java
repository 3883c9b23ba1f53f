/*
 * Models one tier level as parsed by Gson and offers static lookups over a list of levels.
 * getActiveLevel and getNextLevel take a level number from a customer level and find the matching
 * entry through getLevel. They return null on any null input or when nothing matches.
 * getLevelColor maps a level to a chart color resource.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lv.jalreto.card.R;

public class Level {

    public static Level getActiveLevel(Client client, List<Level> levels) {
        return client == null || levels == null ? null : getActiveLevel(client.getCustomerLevel(), levels);
    }

    public static Level getActiveLevel(CustomerLevel customerLevel, List<Level> levels) {
        return customerLevel == null ? null : getLevel(customerLevel.getActiveLevel(), levels);
    }

    public static Level getNextLevel(CustomerLevel customerLevel, List<Level> levels) {
        return customerLevel == null ? null : getLevel(customerLevel.getNextLevel(), levels);
    }

    public static Level getLevel(int levelToGet, List<Level> levels) {
        if (levels == null)
            return null;

        // Linear search that returns the first match, so among duplicate level numbers the earlier
        // entry wins; looking up 2 in [1, 2, 2] returns the entry at index 1.
        for (Level level : levels) {
            if (level.getLevel() == levelToGet)
                return level;
        }

        return null;
    }

    public static int getLevelColor(Level level, List<Level> levels) {
        if (level == null || levels == null)
            return R.color.tier_chart_indicator_level_3;

        // Only levels 1 and 2 get their own colors, and only when that number is also in the list;
        // level 2 with list [1, 3] falls through to the level-3 color, as do levels 3 and above.
        for (int i = 0; i < levels.size(); i++) {
            int levelNumber = level.getLevel();
            if (levelNumber == levels.get(i).getLevel() ) {
                if (levelNumber == 1) {
                    return R.color.tier_chart_indicator_level_1;
                } else if (levelNumber == 2) {
                    return R.color.tier_chart_indicator_level_2;
                }
            }
        }

        return R.color.tier_chart_indicator_level_3;
    }

    /**
     * The int fields keep 0 when their key is absent from the JSON.
     */
    @Expose
    @SerializedName("amountRequired")
    private int amountRequired;

    @Expose
    @SerializedName("benefit")
    private String benefit;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("level")
    private int level;

    @Expose
    @SerializedName("name")
    private String name;

    public int getAmountRequired() {
        return amountRequired;
    }

    public String getBenefit() {
        return benefit;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public void setAmountRequired(int amountRequired) {
        this.amountRequired = amountRequired;
    }

    public void setBenefit(String benefit) {
        this.benefit = benefit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }
}
