package lv.jalreto.card.common.util;

/**
 * Two values kept together; either may be set later, e.g. while a chain fills it step by step.
 */
public class Pair<F, S> {

    private F first;
    private S second;

    public static <F, S> Pair<F, S> create(final F first, final S second) {
        // Both fields start null until create or the setters fill them. There is no equals or
        // hashCode, so pairs match only as the same object.
        final Pair<F, S> pair = new Pair<>();
        pair.first = first;
        pair.second = second;
        return pair;
    }

    public F getFirst() {
        return first;
    }

    public void setFirst(final F first) {
        this.first = first;
    }

    public S getSecond() {
        return second;
    }

    public void setSecond(final S second) {
        this.second = second;
    }
}
