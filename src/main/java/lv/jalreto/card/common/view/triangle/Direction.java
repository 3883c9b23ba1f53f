/*
 * Integer constants for which way a Triangle points; INVALID means no direction is set.
 */
package lv.jalreto.card.common.view.triangle;

public final class Direction {

    public static final int INVALID = -1;
    public static final int LEFT = 0;
    public static final int UP = 1;
    public static final int RIGHT = 2;
    public static final int DOWN = 3;
}
