/*
 * Gson fills a Tag from the server JSON, parsing the name object into a LocalizedString. Missing
 * keys leave id and offersCount at 0 and name at null.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Offer tag with its localized name and the number of offers carrying it.
 */
public class Tag {
    /**
     * id is a long here, not an int, so ids beyond the int range still parse.
     */
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("offersCount")
    private int offersCount;
    /**
     * name is parsed as a nested LocalizedString object, not a plain string, and is null when the
     * key is absent.
     */
    @Expose
    @SerializedName("name")
    private LocalizedString name;

    public Tag() {
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public int getOffersCount() {
        return offersCount;
    }

    public void setOffersCount(final int offersCount) {
        this.offersCount = offersCount;
    }

    public LocalizedString getName() {
        return name;
    }

    public void setName(final LocalizedString name) {
        this.name = name;
    }
}
