/*
 * Declares an empty final class in the app package, with no fields, constructors or methods.
 */
package lv.jalreto.card.app;

public final /* synthetic */ class App$$ExternalSyntheticBackport0 {
}
