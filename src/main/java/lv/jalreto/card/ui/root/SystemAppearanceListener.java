/*
 * Lets an implementer supply its SystemBarAppearance through one getter.
 */
package lv.jalreto.card.ui.root;

public interface SystemAppearanceListener {

    SystemBarAppearance getSystemBarAppearance();
}
