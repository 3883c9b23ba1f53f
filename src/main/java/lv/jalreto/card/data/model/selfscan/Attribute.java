package lv.jalreto.card.data.model.selfscan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Attribute of a self-scan product, such as an age restriction; its name selects a special alert
 * and its descriptions give the message per language.
 */
public class Attribute {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("descriptions")
    private List<Description> descriptions;

    /**
     * No setters; Gson fills the fields, and descriptions is null rather than empty when missing.
     */
    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public List<Description> getDescriptions() {
        return descriptions;
    }

    /**
     * Text of the attribute in one language.
     */
    public static class Description {

        /**
         * language is kept as sent; this class does no lookup or fallback between languages.
         */
        @Expose
        @SerializedName("language")
        private String language;
        @Expose
        @SerializedName("description")
        private String description;

        public String getLanguage() {
            return language;
        }

        public String getDescription() {
            return description;
        }
    }
}
