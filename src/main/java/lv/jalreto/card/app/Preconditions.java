/*
 * Static null check that throws NullPointerException when the reference is null, by calling
 * getClass on it.
 */
package lv.jalreto.card.app;

public final class Preconditions {

    private Preconditions() {
        throw new AssertionError();
    }

    public static void checkNotNull(Object reference) {
        //noinspection ConstantConditions
        reference.getClass();
    }
}
