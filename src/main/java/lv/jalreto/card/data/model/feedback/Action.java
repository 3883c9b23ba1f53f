package lv.jalreto.card.data.model.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer a poll question offers: its type says what follows it, value holds its data.
 */
public class Action {
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("value")
    private String value;

    /**
     * No setters, so only Gson fills the fields; value stays a string whatever type says it holds.
     */
    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
