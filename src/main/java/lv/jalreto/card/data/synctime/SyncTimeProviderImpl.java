/*
 * Remembers, per SyncType, the Environment elapsed-realtime stamp of its last successful sync and
 * reports a type as due once that type's delay has passed. markSuccess writes stamps; markFailed,
 * clear and clearAll remove them, so a type without a stamp is due on the next check.
 */
package lv.jalreto.card.data.synctime;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;

public class SyncTimeProviderImpl implements SyncTimeProvider {

    private final Environment environment;

    /**
     * ConcurrentHashMap, so checks and marks may come from several threads; it rejects null keys,
     * which the null checks below avoid.
     */
    private final Map<SyncType, Long> syncTimes;

    @Inject
    public SyncTimeProviderImpl(Environment environment) {
        this.environment = environment;
        syncTimes = new ConcurrentHashMap<>();
    }

    @Override
    public boolean isTimeToUpdate(SyncType syncType) {
        Long time = syncTimes.get(syncType);
        return time == null || isTimeToUpdate(syncType, time);
    }

    @Override
    public void markSuccess(SyncType... syncTypes) {
        if (syncTypes != null) {
            // Read once so every type in the same call gets the same stamp.
            final long currentTime = environment.elapsedRealtime();
            for (SyncType syncType : syncTypes) {
                if (syncType != null) {
                    syncTimes.put(syncType, currentTime);
                }
            }
        }
    }

    @Override
    public void markFailed(SyncType... syncTypes) {
        if (syncTypes != null) {
            for (SyncType syncType : syncTypes) {
                if (syncType != null) {
                    syncTimes.remove(syncType);
                }
            }
        }
    }

    @Override
    public void clear(SyncType... syncTypes) {
        if (syncTypes != null) {
            for (SyncType syncType : syncTypes) {
                if (syncType != null) {
                    syncTimes.remove(syncType);
                }
            }
        }
    }

    @Override
    public void clearAll() {
        syncTimes.clear();
    }

    private boolean isTimeToUpdate(SyncType type, long lastUpdateTime) {
        long elapsedTime = environment.elapsedRealtime() - lastUpdateTime;
        // A non-positive gap also counts as due. Example with delay 300000: stamp 1000, now 200000
        // gives 199000, not due; now 301000 gives 300000, due.
        return elapsedTime <= 0 || elapsedTime >= type.getDelayMs();
    }

}
