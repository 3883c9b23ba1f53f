/*
 * Holds the transactions screen's filter criteria (period bounds, card number, type, store,
 * digital receipt flag) together with the stats item's expand state, and lets that state be
 * written to and restored from an Android Parcel. writeToParcel writes the fields in a fixed order
 * that the Parcel constructor reads back in the same order, so the two must change together. The
 * copy constructor copies every field from any State, and the no-argument constructor starts with
 * both periods at -1, null strings, no digital receipt and collapsed stats.
 */
package lv.jalreto.card.ui.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import lv.jalreto.card.ui.transactions.adapter.stats.StatsTransactionsListItem;

@SuppressWarnings("NullableProblems")
public class TransactionsState implements TransactionsContact.State {

    protected TransactionsState(Parcel in) {
        startPeriod = in.readLong();
        endPeriod = in.readLong();
        cardNumber = in.readString();
        type = in.readString();
        store = in.readString();
        // The stats state is stored by its enum name and rebuilt with valueOf, so it must not be
        // null when the state is parceled, because writeToParcel calls name() on it.
        statsState = StatsTransactionsListItem.State.valueOf(in.readString());
        // The boolean is stored as an int, where 1 means true and any other value means false.
        hasDigitalReceipt = in.readInt() == 1;
    }

    /**
     * The stats state is copied as it is, so a template with a null stats state gives a copy that
     * cannot be parceled.
     */
    protected TransactionsState(TransactionsContact.State templateState) {
        startPeriod = templateState.getStartPeriod();
        endPeriod = templateState.getEndPeriod();
        cardNumber = templateState.getCardNumber();
        type = templateState.getType();
        store = templateState.getStore();
        statsState = templateState.getStatsState();
        hasDigitalReceipt = templateState.hasDigitalReceipt();
    }

    protected TransactionsState() {
        // Only the stats state needs setting here, because the field initializers below already
        // give the other fields their defaults.
        this.statsState = StatsTransactionsListItem.State.COLLAPSED;
    }

    /**
     * Field initializers run before every constructor body even though they are declared below the
     * constructors, so the Parcel and copy constructors overwrite these -1 defaults.
     */
    private long startPeriod = -1;
    private long endPeriod = -1;
    private String cardNumber;
    private String type;
    private String store;
    private StatsTransactionsListItem.State statsState;
    private boolean hasDigitalReceipt;

    @Override
    public void setStartPeriod(long startPeriod) {
        this.startPeriod = startPeriod;
    }

    @Override
    public void setEndPeriod(long endPeriod) {
        this.endPeriod = endPeriod;
    }

    @Override
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void setStore(String shop) {
        // The parameter is named shop but fills the store field.
        this.store = shop;
    }

    @Override
    public long getStartPeriod() {
        return startPeriod;
    }

    @Override
    public long getEndPeriod() {
        return endPeriod;
    }

    @Override
    public String getCardNumber() {
        return cardNumber;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getStore() {
        return store;
    }

    @Override
    public void setHasDigitalReceipt(boolean hasDigitalReceipt) {
        this.hasDigitalReceipt = hasDigitalReceipt;
    }

    @Override
    public boolean hasDigitalReceipt() {
        return hasDigitalReceipt;
    }

    @Override
    public void setStatsState(StatsTransactionsListItem.State statsState) {
        this.statsState = statsState;
    }

    @Override
    public StatsTransactionsListItem.State getStatsState() {
        return statsState;
    }

    @Override
    public void from(String state) {
        // Building the state from a string always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startPeriod);
        dest.writeLong(endPeriod);
        dest.writeString(cardNumber);
        dest.writeString(type);
        dest.writeString(store);
        dest.writeString(statsState.name());
        dest.writeInt(hasDigitalReceipt ? 1 : 0);
    }

    /**
     * Parcelable requires this CREATOR field; newArray returns a TransactionsState array, which
     * Java array covariance lets stand as a State array.
     */
    public static final Parcelable.Creator<TransactionsContact.State> CREATOR = new Parcelable.Creator<TransactionsContact.State>() {
        @Override
        public TransactionsContact.State createFromParcel(Parcel in) {
            return new TransactionsState(in);
        }

        @Override
        public TransactionsContact.State[] newArray(int size) {
            return new TransactionsState[size];
        }
    };

}
