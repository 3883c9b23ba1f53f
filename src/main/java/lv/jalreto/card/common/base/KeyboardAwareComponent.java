/*
 * Marks a component told when the soft keyboard may have shown or hidden.
 */
package lv.jalreto.card.common.base;

public interface KeyboardAwareComponent {

  void onKeyboardStatePossiblyChanged(State state);

  enum State {
    SHOWN, HIDDEN
  }

}
