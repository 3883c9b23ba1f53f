/*
 * Holds one game's description as read from JSON by Gson: texts, image and icon links, header
 * colours, three long time values and the game's tasks and prizes. Each field carries
 * @SerializedName, which fixes the JSON key it is read from and written to, and @Expose, which
 * keeps it in play when Gson is built to skip fields without that annotation. Keys missing from
 * the JSON leave object fields null, numbers 0 and showAsIcon false. The class has only plain
 * getters and setters, so it checks no values and keeps no rule between fields.
 */
package lv.jalreto.card.data.model.ar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArGame {

    /**
     * Game identifier kept as a plain string; nothing here checks that it is set or unique.
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("deeplinkValue")
    private String deeplinkValue;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    @Expose
    @SerializedName("imageAltText")
    private String imageAltText;

    @Expose
    @SerializedName("gameDescription")
    private String gameDescription;

    /**
     * Read from and written to the JSON key gameImageUrl, so a payload that names this value
     * gameVideoUrl leaves the field null; changing the key changes what the getter and setter see.
     */
    @Expose
    @SerializedName("gameImageUrl")
    private String gameVideoUrl;

    @Expose
    @SerializedName("prizesDescription")
    private String prizesDescription;

    @Expose
    @SerializedName("prizesImageUrl")
    private String prizesImageUrl;

    @Expose
    @SerializedName("prizesImageAltText")
    private String prizesImageAltText;

    @Expose
    @SerializedName("rulesDescription")
    private String rulesDescription;

    @Expose
    @SerializedName("rulesUrl")
    private String rulesUrl;

    /**
     * Both header colours stay as the raw strings from JSON; no parsing or format check happens in
     * this class.
     */
    @Expose
    @SerializedName("headerFontColor")
    private String headerFontColor;

    @Expose
    @SerializedName("headerBackgroundColor")
    private String headerBackgroundColor;

    /**
     * Primitive flag, so an absent key reads as false rather than null.
     */
    @Expose
    @SerializedName("showAsIcon")
    private boolean showAsIcon;

    @Expose
    @SerializedName("iconName")
    private String iconName;

    @Expose
    @SerializedName("iconUrl")
    private String iconUrl;

    @Expose
    @SerializedName("iconAltText")
    private String iconAltText;

    /**
     * The three time fields are plain longs with no unit fixed here; an absent key leaves 0, and
     * nothing checks that startsAt comes before endsAt or visibleTill.
     */
    @Expose
    @SerializedName("startsAt")
    private long startsAt;

    @Expose
    @SerializedName("endsAt")
    private long endsAt;

    @Expose
    @SerializedName("visibleTill")
    private long visibleTill;

    /**
     * Lists of ArTask and ArPrize parsed from nested JSON arrays; null when the array is missing,
     * and the setters store the caller's list reference as given.
     */
    @Expose
    @SerializedName("tasks")
    private List<ArTask> tasks;

    @Expose
    @SerializedName("prizes")
    private List<ArPrize> prizes;

    /**
     * The unused-warning suppression on each getter has no effect at run time; each getter returns
     * its field unchanged.
     */
    @SuppressWarnings("unused")
    public String getId() {
        return id;
    }

    /**
     * Setters assign without checks, so null is accepted for every object field.
     */
    public void setId(String id) {
        this.id = id;
    }

    @SuppressWarnings("unused")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @SuppressWarnings("unused")
    public String getDeeplinkValue() {
        return deeplinkValue;
    }

    public void setDeeplinkValue(String deeplinkValue) {
        this.deeplinkValue = deeplinkValue;
    }

    @SuppressWarnings("unused")
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @SuppressWarnings("unused")
    public String getImageAltText() {
        return imageAltText;
    }

    public void setImageAltText(String imageAltText) {
        this.imageAltText = imageAltText;
    }

    @SuppressWarnings("unused")
    public String getGameDescription() {
        return gameDescription;
    }

    public void setGameDescription(String gameDescription) {
        this.gameDescription = gameDescription;
    }

    /**
     * Returns the value Gson took from the gameImageUrl key.
     */
    @SuppressWarnings("unused")
    public String getGameVideoUrl() {
        return gameVideoUrl;
    }

    public void setGameVideoUrl(String gameVideoUrl) {
        this.gameVideoUrl = gameVideoUrl;
    }

    @SuppressWarnings("unused")
    public String getPrizesDescription() {
        return prizesDescription;
    }

    public void setPrizesDescription(String prizesDescription) {
        this.prizesDescription = prizesDescription;
    }

    @SuppressWarnings("unused")
    public String getPrizesImageUrl() {
        return prizesImageUrl;
    }

    public void setPrizesImageUrl(String prizesImageUrl) {
        this.prizesImageUrl = prizesImageUrl;
    }

    @SuppressWarnings("unused")
    public String getPrizesImageAltText() {
        return prizesImageAltText;
    }

    public void setPrizesImageAltText(String prizesImageAltText) {
        this.prizesImageAltText = prizesImageAltText;
    }

    @SuppressWarnings("unused")
    public String getRulesDescription() {
        return rulesDescription;
    }

    public void setRulesDescription(String rulesDescription) {
        this.rulesDescription = rulesDescription;
    }

    @SuppressWarnings("unused")
    public String getRulesUrl() {
        return rulesUrl;
    }

    public void setRulesUrl(String rulesUrl) {
        this.rulesUrl = rulesUrl;
    }

    @SuppressWarnings("unused")
    public String getHeaderFontColor() {
        return headerFontColor;
    }

    public void setHeaderFontColor(String headerFontColor) {
        this.headerFontColor = headerFontColor;
    }

    @SuppressWarnings("unused")
    public String getHeaderBackgroundColor() {
        return headerBackgroundColor;
    }

    public void setHeaderBackgroundColor(String headerBackgroundColor) {
        this.headerBackgroundColor = headerBackgroundColor;
    }

    @SuppressWarnings("unused")
    public boolean isShowAsIcon() {
        return showAsIcon;
    }

    public void setShowAsIcon(boolean showAsIcon) {
        this.showAsIcon = showAsIcon;
    }

    @SuppressWarnings("unused")
    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    @SuppressWarnings("unused")
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @SuppressWarnings("unused")
    public String getIconAltText() {
        return iconAltText;
    }

    public void setIconAltText(String iconAltText) {
        this.iconAltText = iconAltText;
    }

    @SuppressWarnings("unused")
    public long getStartsAt() {
        return startsAt;
    }

    public void setStartsAt(long startsAt) {
        this.startsAt = startsAt;
    }

    @SuppressWarnings("unused")
    public long getEndsAt() {
        return endsAt;
    }

    public void setEndsAt(long endsAt) {
        this.endsAt = endsAt;
    }

    @SuppressWarnings("unused")
    public long getVisibleTill() {
        return visibleTill;
    }

    public void setVisibleTill(long visibleTill) {
        this.visibleTill = visibleTill;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this game.
     */
    @SuppressWarnings("unused")
    public List<ArTask> getTasks() {
        return tasks;
    }

    public void setTasks(List<ArTask> tasks) {
        this.tasks = tasks;
    }

    @SuppressWarnings("unused")
    public List<ArPrize> getPrizes() {
        return prizes;
    }

    public void setPrizes(List<ArPrize> prizes) {
        this.prizes = prizes;
    }
}
