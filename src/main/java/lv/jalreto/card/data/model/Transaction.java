/*
 * Models one card or account transaction that is read from JSON through Gson and passed between
 * Android components as a Parcelable. getType sorts a transaction into the nested Type enum using
 * its type string, store name, image URL and amount; each Type constant carries the string
 * resource that labels that kind. createFormattedAmount renders amounts for display. The parcel
 * methods write and read the fields in one fixed order, and that order includes the local id,
 * which has no JSON mapping.
 */
package lv.jalreto.card.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.common.ExcludeFromJacocoGeneratedReport;

import okhttp3.HttpUrl;

public class Transaction implements Parcelable {

    @Expose
    @SerializedName("date")
    private long date;
    @Expose
    @SerializedName("cardOrAccountNumber")
    private String cardOrAccountNumber;
    @Expose
    @SerializedName("storeName")
    private String storeName;
    @Expose
    @SerializedName("amount")
    private double amount;
    @Expose
    @SerializedName("creditAmount")
    private double creditAmount;
    @Expose
    @SerializedName("discountAmount")
    private double discountAmount;
    @Expose
    @SerializedName("debitAmount")
    private double debitAmount;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("pdfUrl")
    private String pdfUrl;

    private long id;

    public Transaction() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getCardOrAccountNumber() {
        return cardOrAccountNumber;
    }

    public void setCardOrAccountNumber(String cardOrAccountNumber) {
        this.cardOrAccountNumber = cardOrAccountNumber;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(double creditAmount) {
        this.creditAmount = creditAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getDebitAmount() {
        return debitAmount;
    }

    public void setDebitAmount(double debitAmount) {
        this.debitAmount = debitAmount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    /**
     * True only for a non-null URL that okhttp's HttpUrl.parse accepts, which requires an http or
     * https scheme; a relative path or any other scheme counts as invalid.
     */
    public boolean hasValidImageUrl() {
        String url = getImageUrl();
        return url != null && HttpUrl.parse(url) != null;
    }

    /**
     * Lowercases the type and turns spaces into underscores, so "POS TRAN" becomes "pos_tran";
     * null stays null.
     */
    public static String convertType(String type) {
        return type == null ? null : type.toLowerCase().replace(" ", "_");
    }

    /**
     * Checks run in a fixed order and the first match wins. A null type gives null before the
     * store name is looked at. A store name containing the lowercase marker below gives DEPOSIT
     * whatever the type. "POS TRAN", in any case, gives PRINTED_RECEIPT when there is a store
     * name, no valid image URL and a positive amount, and POS otherwise. Any other type is
     * upper-cased, its spaces become underscores, and it is looked up by enum name, so "ecom tran"
     * gives ECOM_TRAN; an unknown name gives null instead of throwing.
     */
    public static Type getType(Transaction transaction) {
        String transactionType = transaction.getType();
        if (transactionType == null) {
            return null;
        }

        String storeName = transaction.getStoreName();
        if (storeName != null && storeName.toLowerCase().contains("tomra store")) {
            return Type.DEPOSIT;
        }

        if (transactionType.equalsIgnoreCase("POS TRAN")) {
            if (storeName != null && !transaction.hasValidImageUrl() && transaction.getAmount() > 0d) {
                return Type.PRINTED_RECEIPT;
            }

            return Type.POS;
        }

        try {
            transactionType = transactionType.toUpperCase().replace(" ", "_");
            return Type.valueOf(transactionType);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Each kind is paired with the string resource that labels it. POS carries 0 instead of a
     * resource id, so getTypeStringResId returns 0 for it.
     */
    public enum Type {
        PRINTED_RECEIPT(R.string.transaction_list_type_printed_receipt),
        HOUSE_HOLD_TRANSFER(R.string.transaction_list_type_house_hold_transfer),
        PARTNER(R.string.transaction_list_type_partner),
        DEPOSIT(R.string.transaction_list_type_deposit),
        CHARITY(R.string.transaction_list_type_charity),
        POS(0),
        ECOM_TRAN(R.string.transaction_list_type_ecom_tran),
        MANUAL(R.string.transaction_list_type_manual),
        REPL_TRANSFER(R.string.transaction_list_type_repl_transfer),
        EXPIRED(R.string.transaction_list_type_expired);

        private final int typeStringResId;

        Type(int typeTitleStringResId) {
            this.typeStringResId = typeTitleStringResId;
        }

        public int getTypeStringResId() {
            return typeStringResId;
        }

    }

    /**
     * Formats to two decimals in the default locale, appends the euro sign, then swaps every dot
     * for a comma: 12.5 gives "12.50 €" and then "12,50 €". %.2f adds no grouping separators, so
     * 1234.5 ends as "1234,50 €".
     */
    public static String createFormattedAmount(final double amount) {
        return String.format(Locale.getDefault(), "%.2f €", amount).replace(".", ",");
    }

    /**
     * Android uses this to rebuild a Transaction from a parcel through the Parcel constructor.
     */
    @ExcludeFromJacocoGeneratedReport
    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        @ExcludeFromJacocoGeneratedReport
        public Transaction createFromParcel(Parcel source) {
            return new Transaction(source);
        }

        @Override
        @ExcludeFromJacocoGeneratedReport
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };

    @Override
    @ExcludeFromJacocoGeneratedReport
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order that the Parcel constructor and readFromParcel read them.
     * Adding, removing or moving a write without the same change in both readers shifts every
     * later value.
     */
    @Override
    @ExcludeFromJacocoGeneratedReport
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.date);
        dest.writeString(this.cardOrAccountNumber);
        dest.writeString(this.storeName);
        dest.writeDouble(this.amount);
        dest.writeDouble(this.creditAmount);
        dest.writeDouble(this.discountAmount);
        dest.writeDouble(this.debitAmount);
        dest.writeString(this.type);
        dest.writeString(this.imageUrl);
        dest.writeString(this.pdfUrl);
    }

    /**
     * Refills this instance from a parcel in writeToParcel's order, overwriting every parcelled
     * field.
     */
    @ExcludeFromJacocoGeneratedReport
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.date = source.readLong();
        this.cardOrAccountNumber = source.readString();
        this.storeName = source.readString();
        this.amount = source.readDouble();
        this.creditAmount = source.readDouble();
        this.discountAmount = source.readDouble();
        this.debitAmount = source.readDouble();
        this.type = source.readString();
        this.imageUrl = source.readString();
        this.pdfUrl = source.readString();
    }

    @ExcludeFromJacocoGeneratedReport
    protected Transaction(Parcel in) {
        this.id = in.readLong();
        this.date = in.readLong();
        this.cardOrAccountNumber = in.readString();
        this.storeName = in.readString();
        this.amount = in.readDouble();
        this.creditAmount = in.readDouble();
        this.discountAmount = in.readDouble();
        this.debitAmount = in.readDouble();
        this.type = in.readString();
        this.imageUrl = in.readString();
        this.pdfUrl = in.readString();
    }
}
