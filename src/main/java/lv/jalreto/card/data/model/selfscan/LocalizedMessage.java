/*
 * Gson fills a LocalizedMessage from the server JSON and it has no setters. Either string is null
 * when its key is missing.
 */
package lv.jalreto.card.data.model.selfscan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Message of a self-scan article in one language.
 */
public class LocalizedMessage {
    @Expose
    @SerializedName("languageCode")
    private String languageCode;
    @Expose
    @SerializedName("message")
    private String message;

    public String getLanguageCode() {
        return languageCode;
    }

    public String getMessage() {
        return message;
    }
}
