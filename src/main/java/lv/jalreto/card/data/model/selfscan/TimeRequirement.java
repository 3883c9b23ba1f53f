package lv.jalreto.card.data.model.selfscan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Time after which a self-scan article may not be sold, with the messages that tell so.
 */
public class TimeRequirement {

    /**
     * End time as the server sends it, not parsed here; it and messages are null when the JSON
     * omits them.
     */
    @Expose
    @SerializedName("end")
    private String end;
    @Expose
    @SerializedName("messages")
    private List<LocalizedMessage> messages;

    public String getEnd() {
        return end;
    }

    public List<LocalizedMessage> getMessages() {
        return messages;
    }
}
