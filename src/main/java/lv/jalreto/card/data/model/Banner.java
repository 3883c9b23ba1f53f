/*
 * Holds one banner record parsed from JSON: an id and the bounds startsAt and endsAt as raw long
 * values, each left at 0 when its key is absent.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Banner of the home screen and the menu.
 */
public class Banner {
    @Expose
    @SerializedName("id")
    private long id;
    /**
     * Nothing here checks that startsAt comes before endsAt.
     */
    @Expose
    @SerializedName("startsAt")
    private long startsAt;
    @Expose
    @SerializedName("endsAt")
    private long endsAt;

    public Banner() {
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public long getStartsAt() {
        return startsAt;
    }

    public void setStartsAt(final long startsAt) {
        this.startsAt = startsAt;
    }

    public long getEndsAt() {
        return endsAt;
    }

    public void setEndsAt(final long endsAt) {
        this.endsAt = endsAt;
    }
}
