package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of the self-scan calls.
 */
public class ErrorModel {
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;

    /**
     * There are no setters or constructor, so values come only from Gson reading the error body;
     * status is 0 when absent.
     */
    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
