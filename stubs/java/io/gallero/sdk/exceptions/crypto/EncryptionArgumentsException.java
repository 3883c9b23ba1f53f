package io.gallero.sdk.exceptions.crypto;

/**
 * Stand-in for the Gallero SDK's EncryptionArgumentsException, which no registry serves: the
 * encrypted file processor throws it when its encryption settings are unusable.
 */
public class EncryptionArgumentsException extends IllegalArgumentException {

    public EncryptionArgumentsException(String message) {
        super(message);
    }
}
