/*
 * Gson model of one home screen widget: an id, a type, a time window, display flags, an order and
 * its Data payload. Every field can also be set in code, and no setter checks its value. The type
 * may be null, and data may be null when the JSON has no such key.
 */
package lv.jalreto.card.data.model.widget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Home screen widget (attention block), shown between startsAt and endsAt (seconds) in the given
 * order. Its type picks the block that draws it.
 */
public class Widget {

    /**
     * Widget types the app knows; WidgetTypeTypeAdapter and Converters read an unknown name as
     * null.
     */
    public enum Type {
        ACTIVATE_PUSH,
        BANNER,
        CLICK_AND_COLLECT,
        DIGITAL_RECEIPTS,
        KIDS_BIRTHDAY,
        LOCATION,
        SELF_SCAN,
        SMART_ID,
        TIERS,
        TIERS_NEW_LEVEL,
        TURKEY_CAMPAIGN,
        TURKEY_CAMPAIGN_SPIDOMETER,
        UPDATE_APP,
        YOUR_BIRTHDAY
    }

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("type")
    private Type type;
    /**
     * Primitive long, so a missing key reads as 0.
     */
    @Expose
    @SerializedName("startsAt")
    private long startsAt;
    @Expose
    @SerializedName("endsAt")
    private long endsAt;
    /**
     * The JSON key is isNew, while the Java accessors are isNew and setNew.
     */
    @Expose
    @SerializedName("isNew")
    private boolean isNew;
    /**
     * Plain int with no range check. Equal values from the server are kept as they are.
     */
    @Expose
    @SerializedName("order")
    private int order;
    /**
     * Primitive boolean, so a widget sent without this key reads as false.
     */
    @Expose
    @SerializedName("visibleOncePerUser")
    private boolean visibleOncePerUser;
    /**
     * A null here means the JSON had no data object.
     */
    @Expose
    @SerializedName("data")
    private Data data;

    public Widget() {
    }

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public Type getType() {
        return type;
    }

    public void setType(final Type type) {
        this.type = type;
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

    public boolean isNew() {
        return isNew;
    }

    public void setNew(final boolean isNew) {
        this.isNew = isNew;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(final int order) {
        this.order = order;
    }

    public boolean isVisibleOncePerUser() {
        return visibleOncePerUser;
    }

    public void setVisibleOncePerUser(final boolean visibleOncePerUser) {
        this.visibleOncePerUser = visibleOncePerUser;
    }

    public Data getData() {
        return data;
    }

    public void setData(final Data data) {
        this.data = data;
    }
}
