package lv.jalreto.card.data.model.shoppinglist;

/**
 * Item name suggested when adding to a shopping list.
 */
public class Recommendation {
    private String id;
    private String name;
    private long lastUsageTime;
    private String categoryId;
    private String language;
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
