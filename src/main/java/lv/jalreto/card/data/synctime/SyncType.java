/*
 * Sync categories, each carrying the minimum wait in milliseconds after a successful sync before
 * SyncTimeProviderImpl reports it due again; five minutes is 300000 ms and one hour 3600000 ms.
 */
package lv.jalreto.card.data.synctime;

import java.util.concurrent.TimeUnit;

public enum SyncType {
    CLIENT(TimeUnit.MINUTES.toMillis(5)),
    LOYALTY_STORE(TimeUnit.HOURS.toMillis(1)),
    STORES(TimeUnit.HOURS.toMillis(1)),
    MARKDOWN_OFFERS(TimeUnit.MINUTES.toMillis(5)),
    PERSONAL_OFFERS(TimeUnit.MINUTES.toMillis(5)),
    /**
     * A zero delay makes any elapsed time pass the check, so this type is due on every query;
     * APP_PROMOTIONS below works the same way.
     */
    OFFERS(0),
    OTHER(TimeUnit.MINUTES.toMillis(5)),
    FEEDBACK(TimeUnit.HOURS.toMillis(1)),
    GAMES(TimeUnit.MINUTES.toMillis(5)),
    ASSETS(TimeUnit.HOURS.toMillis(1)),
    WIDGETS(TimeUnit.HOURS.toMillis(1)),
    RECIPES(TimeUnit.HOURS.toMillis(1)),
    NEWS_BANNERS(TimeUnit.HOURS.toMillis(1)),
    LEAFLETS(TimeUnit.HOURS.toMillis(1)),
    ORDERS(TimeUnit.MINUTES.toMillis(5)),
    VERSION(TimeUnit.HOURS.toMillis(1)),
    SELF_SCAN_STORES(TimeUnit.MINUTES.toMillis(5)),
    APP_PROMOTIONS(0),
    START_ANIMATION(TimeUnit.MINUTES.toMillis(5)),
    CAMPAIGN(TimeUnit.MINUTES.toMillis(5)),
    DEAL_ADDITIONAL_RESOURCES(TimeUnit.HOURS.toMillis(1)),
    AR_GAME(TimeUnit.HOURS.toMillis(1));

    private final long delayMs;

    SyncType(long delayMs) {
        this.delayMs = delayMs;
    }

    public long getDelayMs() {
        return delayMs;
    }
}
