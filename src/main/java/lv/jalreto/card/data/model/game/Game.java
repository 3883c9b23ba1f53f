/*
 * Gson fills a Game from the server JSON, building the list of GameCard objects, and setters allow
 * changes by hand. Missing keys leave ints at 0, isNew false, and strings and cards null.
 * remoteOrder is not read from the JSON at all.
 */
package lv.jalreto.card.data.model.game;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Game of the client with the cards collected so far.
 */
public class Game {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("productUrl")
    private String productUrl;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * The field is named isNew and its key is pinned to "isNew" by SerializedName, while the
     * accessors are isNew and setNew. Renaming the field does not change the JSON key as long as
     * the annotation stays.
     */
    @Expose
    @SerializedName("isNew")
    private boolean isNew;
    /**
     * cards is null, not an empty list, when the key is absent.
     */
    @Expose
    @SerializedName("cards")
    private List<GameCard> cards;
    /**
     * rewardsCollected is an int count from the JSON and is 0 when missing.
     */
    @Expose
    @SerializedName("rewardsCollected")
    private int rewardsCollected;
    /**
     * activatedHeadline and activatedDescription are separate keys from name and description, and
     * each stays null when absent.
     */
    @Expose
    @SerializedName("activatedHeadline")
    private String activatedHeadline;
    @Expose
    @SerializedName("activatedDescription")
    private String activatedDescription;
    /**
     * remoteOrder has no Expose or SerializedName, so it is filled only through setRemoteOrder. It
     * is skipped when Gson reads only exposed fields, and otherwise it matches a "remoteOrder" key
     * by field name.
     */
    private int remoteOrder;

    public Game() {
    }

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(final String productUrl) {
        this.productUrl = productUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(final boolean isNew) {
        this.isNew = isNew;
    }

    public List<GameCard> getCards() {
        return cards;
    }

    public void setCards(final List<GameCard> cards) {
        this.cards = cards;
    }

    public int getRewardsCollected() {
        return rewardsCollected;
    }

    public void setRewardsCollected(final int rewardsCollected) {
        this.rewardsCollected = rewardsCollected;
    }

    public String getActivatedHeadline() {
        return activatedHeadline;
    }

    public void setActivatedHeadline(final String activatedHeadline) {
        this.activatedHeadline = activatedHeadline;
    }

    public String getActivatedDescription() {
        return activatedDescription;
    }

    public void setActivatedDescription(final String activatedDescription) {
        this.activatedDescription = activatedDescription;
    }

    public int getRemoteOrder() {
        return remoteOrder;
    }

    public void setRemoteOrder(final int remoteOrder) {
        this.remoteOrder = remoteOrder;
    }
}
