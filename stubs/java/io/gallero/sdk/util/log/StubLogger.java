package io.gallero.sdk.util.log;

/**
 * Stand-in for the Gallero SDK's StubLogger, which no registry serves: the logger the SDK uses
 * until one is set; it drops everything.
 */
public class StubLogger implements Logger {

    @Override public void d(String tag, String message) {}

    @Override public void w(String tag, String message) {}

    @Override public void e(String tag, String message) {}

    @Override public void i(String tag, String message) {}

    @Override public void logException(Throwable t) {}

    @Override public void logMethod() {}
}
