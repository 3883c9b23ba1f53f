// Stand-in for com.google.firebase.perf.metrics.Trace (firebase-perf, not served by Maven
// Central). Measures the time between start() and stop() and keeps its attributes locally.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class Trace {

    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startTime = -1;
    private long stopTime = -1;

    public Trace(@NonNull String name) {
        this.name = name;
    }

    public void start() {
        // A second start() restarts the timing here; Firebase ignores it.
        startTime = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startTime >= 0 && stopTime < 0) {
            stopTime = SystemClock.elapsedRealtime();
        }
    }

    public void putAttribute(@NonNull String attribute, @NonNull String value) {
        attributes.put(attribute, value);
    }
}
