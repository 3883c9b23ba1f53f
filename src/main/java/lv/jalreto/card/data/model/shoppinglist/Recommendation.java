/*
 * Plain Gson model of a suggested item name, with setters so other code can build or change
 * instances. Every field is @Expose without @SerializedName, so its JSON key is the field name
 * unless the Gson instance sets a naming policy.
 */
package lv.jalreto.card.data.model.shoppinglist;

import com.google.gson.annotations.Expose;

/**
 * Item name suggested when adding to a shopping list.
 */
public class Recommendation {
    @Expose
    private String id;
    @Expose
    private String name;
    /**
     * Left at 0 when the JSON has no value, the same as an item that has never been used.
     */
    @Expose
    private long lastUsageTime;
    @Expose
    private String categoryId;
    @Expose
    private String language;
    /**
     * Kept beside name as a separate string. Nothing here derives one from the other, so setting
     * one does not update the other.
     */
    @Expose
    private String normalizedName;

    public Recommendation() {
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public long getLastUsageTime() {
        return lastUsageTime;
    }

    public void setLastUsageTime(final long lastUsageTime) {
        this.lastUsageTime = lastUsageTime;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(final String categoryId) {
        this.categoryId = categoryId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(final String language) {
        this.language = language;
    }

    public String getNormalizedName() {
        return normalizedName;
    }

    public void setNormalizedName(final String normalizedName) {
        this.normalizedName = normalizedName;
    }
}
