/*
 * Lists the two ways receipts can be delivered. Each option carries a remote key string and a
 * label resource, and it can read from a Client whether that option is switched on.
 */
package lv.jalreto.card.ui.digitalreceipts;

import androidx.annotation.StringRes;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Client;

public enum DigitalReceiptOption {
    DIGITAL_RECEIPT("digitalReceipt", R.string.receipts_receive_in_app),
    EMAIL_DIGITAL_RECEIPT("emailDigitalReceipt", R.string.receipts_receive_in_email);

    private final String remoteKey;
    private final int stringResId;

    DigitalReceiptOption(final String remoteKey, @StringRes final int stringResId) {
        this.remoteKey = remoteKey;
        this.stringResId = stringResId;
    }

    public String getRemoteKey() {
        return remoteKey;
    }

    public int getStringResId() {
        return stringResId;
    }

    /**
     * A null client counts as disabled. Each constant reads its own Client flag, and no current
     * constant reaches the default branch.
     */
    public boolean isEnabled(final Client client) {
        if (client == null) {
            return false;
        }

        switch (this) {
            case DIGITAL_RECEIPT:
                return client.isDigitalReceipt();
            case EMAIL_DIGITAL_RECEIPT:
                return client.isEmailDigitalReceipt();
            default:
                return false;
        }
    }
}
