/*
 * Describes one self-scan product as read from JSON: price, description and information texts, a
 * Brcode, a unit-of-measure code, quantity, age and time requirements, a fixed-quantity flag and
 * an optional notification. The class has getters only, except for setBarcode, which lets a caller
 * replace the barcode after deserialization. The nested Notification holds an int showBehavior
 * code and a list of Message entries, each pairing a text with a languageCode. No language
 * selection takes place in this class.
 */
package lv.jalreto.card.data.model.selfscan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Article {

    @Expose
    @SerializedName("price")
    private double price;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * The field is named information but maps to the JSON key productInformation.
     */
    @Expose
    @SerializedName("productInformation")
    private String information;
    @Expose
    @SerializedName("barcode")
    private Brcode barcode;
    @Expose
    @SerializedName("unitOfMeasure")
    private int unitOfMeasure;
    /**
     * Quantity is a double here, unlike the int quantity sent in AddProductRequest and
     * EditProductRequest.
     */
    @Expose
    @SerializedName("quantity")
    private double quantity;
    /**
     * An int code copied as received; nothing here compares it with anything.
     */
    @Expose
    @SerializedName("ageRequirement")
    private int ageRequirement;
    @Expose
    @SerializedName("timeRequirement")
    private TimeRequirement timeRequirement;
    @Expose
    @SerializedName("fixedQuantity")
    private boolean fixedQuantity;
    @Expose
    @SerializedName("notification")
    private Notification notification;

    /**
     * Inner, non-static class. showBehavior is passed through unchanged, and messages may be null
     * if the key is absent.
     */
    public class Notification {

        @Expose
        @SerializedName("showBehavior")
        private int showBehavior;

        @Expose
        @SerializedName("messages")
        private List<Notification.Message> messages;

        public class Message {

            @Expose
            @SerializedName("message")
            private String message;

            @Expose
            @SerializedName("languageCode")
            private String languageCode;

            public String getMessage() {
                return message;
            }

            public String getLanguageCode() {
                return languageCode;
            }
        }

        public List<Notification.Message> getMessages() {
            return messages;
        }

        public int getShowBehavior() {
            return showBehavior;
        }
    }

    public double getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public String getInformation() {
        return information;
    }

    public Brcode getBarcode() {
        return barcode;
    }

    public int getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public double getQuantity() {
        return quantity;
    }

    public int getAgeRequirement() {
        return ageRequirement;
    }

    public TimeRequirement getTimeRequirement() {
        return timeRequirement;
    }

    public boolean isFixedQuantity() {
        return fixedQuantity;
    }

    public Notification getNotification() {
        return notification;
    }

    public void setBarcode(Brcode barcode) {
        this.barcode = barcode;
    }
}
