/*
 * Folds an int's hash into a running hash: (hash + result) * prime.
 */
package io.gallero.sdk.barcode;

public final class IntHashing {
    public static final int combineIntHash(int value, int result, int prime) {
        return (Integer.hashCode(value) + result) * prime;
    }
}
