/*
 * Marks a component that can report whether any of its dialogs is showing.
 */
package lv.jalreto.card.common.base;

public interface DialogAwareComponent {

  boolean isAnyDialogShown();

}
