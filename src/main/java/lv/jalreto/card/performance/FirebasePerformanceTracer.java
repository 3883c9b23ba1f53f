/*
 * Times named operations with Firebase Performance traces. It keeps the running trace for each key
 * in a concurrent map, so a start and its stop may come from different threads. Stopping removes
 * the trace, copies any attributes onto it and then stops it.
 */
package lv.jalreto.card.performance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

public class FirebasePerformanceTracer implements PerformanceTracer {

    private final FirebasePerformance firebasePerformance;

    private final Map<TraceKey, Trace> traces;

    @Inject
    public FirebasePerformanceTracer(FirebasePerformance firebasePerformance) {
        this.firebasePerformance = firebasePerformance;

        traces = new ConcurrentHashMap<>();
    }

    @Override
    public void startTrace(@NonNull TraceKey key) {
        Trace trace = firebasePerformance.newTrace(key.name());
        // Starting a key that is already running replaces its stored trace, so the next stop ends
        // only the new one.
        traces.put(key, trace);
        trace.start();
    }

    @Override
    public void stopTrace(@NonNull TraceKey key) {
        stopTrace(key, null);
    }

    @Override
    public void stopTrace(@NonNull TraceKey key, @Nullable Map<TraceAttributeKey, String> attributes) {
        Trace trace = traces.remove(key);
        // Stopping a key that was never started, or was already stopped, does nothing.
        if (trace == null) {
            return;
        }

        if (attributes != null) {
            for (Map.Entry<TraceAttributeKey, String> entry : attributes.entrySet()) {
                trace.putAttribute(entry.getKey().name(), entry.getValue());
            }
        }

        trace.stop();
    }
}
