/*
 * Walks a throwable's cause chain, starting with the throwable itself, and returns the first one
 * that is an instance of the given type. Returns null when none matches or the input is null.
 */
package lv.jalreto.card.common.util;

@SuppressWarnings("checkstyle:MissingJavadocMethod")
public final class ThrowableUtil {
    private ThrowableUtil() {
        throw new AssertionError();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> T get(Throwable throwable, final Class<T> type) {
        while (throwable != null) {
            if (type.isInstance(throwable)) {
                return (T) throwable;
            }

            throwable = throwable.getCause();
        }

        return null;
    }
}
