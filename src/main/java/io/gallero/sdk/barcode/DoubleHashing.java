/*
 * Folds a double's hash into a running hash: (hash + result) * prime.
 */
package io.gallero.sdk.barcode;

public final class DoubleHashing {
    public static final int combineDoubleHash(double value, int result, int prime) {
        return (Double.hashCode(value) + result) * prime;
    }
}
