/*
 * Exception carrying a message and failure kind, defaulting to UNKNOWN when only a message is
 * given.
 */
package io.gallero.sdk.exceptions.camera

class CodecFailedException @JvmOverloads constructor(message: String?, val failureType: FailureType = FailureType.UNKNOWN) : Exception(message) {
    enum class FailureType {
        ENCODE_FAILED, DECODE_FAILED, UNKNOWN;
    }
}
