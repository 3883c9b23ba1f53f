package lv.jalreto.card.ui.transactions;

import io.reactivex.rxjava3.functions.Predicate;

import lv.jalreto.card.data.model.Transaction;

import okhttp3.HttpUrl;

/**
 * FilterPredicate - predicate for filtering transactions
 */
public class FilterPredicate implements Predicate<Transaction> {

    private long startPeriod;
    private long endPeriod;
    private String cardNumber;
    private String type;
    private String store;
    private boolean hasDigitalReceipt;

    @Override
    public boolean test(final Transaction transaction) {
        // With hasDigitalReceipt set, only transactions whose image URL is non-null and parses as
        // an HTTP(S) URL pass; without it, the URL is not checked.
        if (hasDigitalReceipt) {
            final String imageUrl = transaction.getImageUrl();

            if (imageUrl == null || HttpUrl.parse(imageUrl) == null) {
                return false;
            }
        }

        final boolean isWithinPeriod = isWithinPeriod(transaction);
        // A null criterion matches everything; non-null criteria require exact, case-sensitive
        // equality.
        final boolean hasCardNumber = cardNumber == null || cardNumber.equals(transaction.getCardOrAccountNumber());
        final boolean hasStore = store == null || store.equals(transaction.getStoreName());
        // Compared with the converted type, so type must hold the value Transaction.convertType
        // returns, not the raw type.
        final boolean hasType = type == null || type.equals(Transaction.convertType(transaction.getType()));

        return isWithinPeriod && hasCardNumber && hasStore && hasType;
    }

    /**
     * isWithinPeriod - check if transaction has selected period
     *
     * @param transaction {@link Transaction}
     * @return true - if transaction has selected period, false - otherwise
     */
    private boolean isWithinPeriod(final Transaction transaction) {
        // -1 means that end of the period is open; with both ends at -1, every date passes.
        if (startPeriod == -1 && endPeriod == -1) {
            return true;
        }
        // getDate is in seconds and the bounds are in milliseconds; for example, 1700000000 s
        // becomes 1700000000000 ms.
        final long transactionDate = transaction.getDate() * 1000L;

        if (startPeriod == -1) {
            return transactionDate <= endPeriod;
        } else if (endPeriod == -1) {
            return transactionDate >= startPeriod;
        }
        // Both bounds are inclusive.
        return transactionDate >= startPeriod && transactionDate <= endPeriod;
    }

    /**
     * setStartPeriod - set start period
     *
     * @param startPeriod start period
     */
    private void setStartPeriod(final long startPeriod) {
        this.startPeriod = startPeriod;
    }

    /**
     * setEndPeriod - set end period
     *
     * @param endPeriod end period
     */
    private void setEndPeriod(final long endPeriod) {
        this.endPeriod = endPeriod;
    }

    /**
     * setCardNumber - set card or account number
     *
     * @param cardNumber card or account number
     */
    private void setCardNumber(final String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * setType - set transaction type
     *
     * @param type transaction type
     */
    private void setType(final String type) {
        this.type = type;
    }

    /**
     * setStore - set store
     *
     * @param store store name
     */
    private void setStore(final String store) {
        this.store = store;
    }

    /**
     * setHasDigitalReceipt - set has digital receipt state
     *
     * @param hasDigitalReceipt has digital receipt state
     */
    private void setHasDigitalReceipt(final boolean hasDigitalReceipt) { this.hasDigitalReceipt = hasDigitalReceipt; }

    /**
     * Builder - builder pattern for creating filter predicate instances
     */
    public static class Builder {

        /**
         * -1 is the default for an unset bound, so a real timestamp of -1 cannot be used as a
         * bound.
         */
        private long startPeriod = -1;
        private long endPeriod = -1;
        private String cardNumber;
        private String type;
        private String store;
        private boolean hasDigitalReceipt;

        /**
         * setStartPeriod - set start period
         *
         * @param startPeriod start period
         * @return {@link Builder}
         */
        public Builder setStartPeriod(final long startPeriod) {
            this.startPeriod = startPeriod;
            return this;
        }

        /**
         * setEndPeriod - set end period
         *
         * @param endPeriod end period
         * @return {@link Builder}
         */
        public Builder setEndPeriod(final long endPeriod) {
            this.endPeriod = endPeriod;
            return this;
        }

        /**
         * setCardNumber - set card or account number
         *
         * @param cardNumber card or account number
         * @return {@link Builder}
         */
        public Builder setCardNumber(final String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        /**
         * setType - set transaction type
         *
         * @param type transaction type
         * @return {@link Builder}
         */
        public Builder setType(final String type) {
            this.type = type;
            return this;
        }

        /**
         * setStore - set store
         *
         * @param store store name
         * @return {@link Builder}
         */
        public Builder setStore(final String store) {
            this.store = store;
            return this;
        }

        /**
         * setHasDigitalReceipt - set digital receipt state
         *
         * @param hasDigitalReceipt has digital receipt state
         * @return {@link Builder}
         */
        public Builder setHasDigitalReceipt(final boolean hasDigitalReceipt) {
            this.hasDigitalReceipt = hasDigitalReceipt;
            return this;
        }

        /**
         * build - build new {@link FilterPredicate} from given parameters
         *
         * @return {@link FilterPredicate}
         */
        public Predicate<Transaction> build() {
            // Each build returns a new predicate, so later builder changes do not affect
            // predicates already built.
            final FilterPredicate filterPredicate = new FilterPredicate();
            filterPredicate.setStartPeriod(startPeriod);
            filterPredicate.setEndPeriod(endPeriod);
            filterPredicate.setCardNumber(cardNumber);
            filterPredicate.setType(type);
            filterPredicate.setStore(store);
            filterPredicate.setHasDigitalReceipt(hasDigitalReceipt);
            return filterPredicate;
        }

    }

}
