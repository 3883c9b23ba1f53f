/*
 * Holds one replaceable logger, a StubLogger until something assigns another.
 */
package io.gallero.sdk.util.log

internal object LoggerProvider {
    @JvmStatic
    var logger: Logger = StubLogger()
}
