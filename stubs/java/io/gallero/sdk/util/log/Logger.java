package io.gallero.sdk.util.log;

/**
 * Stand-in for the Gallero SDK's Logger interface, which no registry serves: the SDK writes its
 * log through it, and the app's GalleroLogger implements it.
 */
public interface Logger {

    void d(String tag, String message);

    void w(String tag, String message);

    void e(String tag, String message);

    void i(String tag, String message);

    void logException(Throwable t);

    void logMethod();
}
