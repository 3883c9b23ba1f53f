/*
 * Declares an empty class with no members, annotations or behavior.
 */
package lv.jalreto.card.di.module;

public class HmsModule {
}
