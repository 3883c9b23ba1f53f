/*
 * Each log level maps to the Timber call of the same level, and logException logs its throwable at
 * error level. logMethod produces no output.
 */
package lv.jalreto.card.common;

import io.gallero.sdk.util.log.Logger;

import timber.log.Timber;

/**
 * Sends Gallero SDK log output to Timber. The tag is dropped, and null messages or throwables are
 * ignored.
 */
public class GalleroLogger implements Logger {

    @Override public void d(String tag, String message) {
        if (message == null) {
            return;
        }

        Timber.d(message);
    }

    @Override public void w(String tag, String message) {
        if (message == null) {
            return;
        }

        Timber.w(message);
    }

    @Override public void e(String tag, String message) {
        if (message == null) {
            return;
        }

        Timber.e(message);
    }

    @Override public void i(String tag, String message) {
        if (message == null) {
            return;
        }

        Timber.i(message);
    }

    @Override public void logException(Throwable t) {
        if (t == null) {
            return;
        }

        Timber.e(t);
    }

    /**
     * Left empty, so method-trace calls from the SDK are dropped.
     */
    @Override public void logMethod() {}
}
