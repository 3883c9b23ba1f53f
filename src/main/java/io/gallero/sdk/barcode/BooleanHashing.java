/*
 * Folds a boolean's hash into a running hash: (hash + result) * prime.
 */
package io.gallero.sdk.barcode;

public final class BooleanHashing {
    public static final int combineBooleanHash(boolean value, int result, int prime) {
        return (Boolean.hashCode(value) + result) * prime;
    }
}
