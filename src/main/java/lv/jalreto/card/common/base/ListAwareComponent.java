/*
 * Marks a component whose list can be smoothly scrolled back to the top.
 */
package lv.jalreto.card.common.base;

public interface ListAwareComponent {

  void smoothScrollToTop();

}
