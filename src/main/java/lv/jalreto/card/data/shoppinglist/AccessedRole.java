/*
 * Three access role names as string constants; the throwing private constructor blocks
 * instantiation.
 */
package lv.jalreto.card.data.shoppinglist;

public final class AccessedRole {
    public static final String OWNER = "OWNER";
    public static final String EDITOR = "EDITOR";
    public static final String VIEWER = "VIEWER";

    private AccessedRole() {
        throw new AssertionError();
    }
}
