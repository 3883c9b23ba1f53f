/*
 * Contract for timing app operations by key and tagging each finished timing with a success or
 * failure status.
 */
package lv.jalreto.card.performance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public interface PerformanceTracer {

    enum TraceAttributeKey {
        STATUS
    }

    enum TraceAttributeValue {
        SUCCESSFUL, FAIL
    }

    /**
     * Returns a new mutable map with one entry, for example STATUS mapped to "FAIL", ready to pass
     * to stopTrace.
     */
    static Map<TraceAttributeKey, String> createStatusAttribute(@NonNull TraceAttributeValue value) {
        Map<TraceAttributeKey, String> attributes = new HashMap<>();
        attributes.put(TraceAttributeKey.STATUS, value.name());
        return attributes;
    }

    /**
     * The Firebase implementation uses these constant names as trace names, so renaming one
     * changes what is reported.
     */
    enum TraceKey {
        LOGIN_TIME,
        HOMESCREEN_LOAD_TIME,
        TRANSACTION_RECEIPT_LOAD_TIME,
        SELF_SCAN_STORES_LOAD_TIME,
        SELF_SCAN_TRIP_START_TIME,
        SELF_SCAN_TRIP_END_TIME,
        SELF_SCAN_SCANNER_START_TIME,
        SELF_SCAN_PRODUCT_ADD_TIME
    }

    void startTrace(@NonNull TraceKey key);

    void stopTrace(@NonNull TraceKey key);

    void stopTrace(@NonNull TraceKey key, @Nullable Map<TraceAttributeKey, String> params);
}
