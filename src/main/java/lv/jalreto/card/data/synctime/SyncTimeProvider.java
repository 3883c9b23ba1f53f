/*
 * Contract for telling when each SyncType is due again and for recording or forgetting sync
 * outcomes.
 */
package lv.jalreto.card.data.synctime;

public interface SyncTimeProvider {

    boolean isTimeToUpdate(SyncType syncType);

    void markSuccess(SyncType... syncTypes);

    void markFailed(SyncType... syncTypes);

    void clear(SyncType... syncTypes);

    void clearAll();
}
