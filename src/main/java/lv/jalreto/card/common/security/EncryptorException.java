/*
 * Unchecked exception that wraps the underlying cause of an encryption or keystore failure.
 */
package lv.jalreto.card.common.security;

public class EncryptorException extends RuntimeException {
    public EncryptorException(Throwable cause) {
        super(cause);
    }
}
