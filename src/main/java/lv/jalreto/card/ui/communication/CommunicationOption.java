/*
 * Lists the five consent settings saved from the communication screen, each carrying a string key
 * returned by getRemoteKey; the constructor checks that the key is not null.
 */
package lv.jalreto.card.ui.communication;

import lv.jalreto.card.app.Preconditions;

public enum CommunicationOption {

    EMAIL("acceptTargetedEmail"),
    PHONE("acceptSms"),
    LOTTERIES("acceptLotteries"),
    DIGITAL_RECEIPTS("digitalReceipt"),
    EMAIL_RECEIPTS("emailDigitalReceipt");

    private final String remoteKey;

    CommunicationOption(String remoteKey) {
        Preconditions.checkNotNull(remoteKey);

        this.remoteKey = remoteKey;
    }

    public String getRemoteKey() {
        return remoteKey;
    }

}
