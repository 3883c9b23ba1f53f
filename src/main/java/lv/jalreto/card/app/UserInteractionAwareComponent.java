/*
 * Single callback for implementers to be told when the user interacts.
 */
package lv.jalreto.card.app;

public interface UserInteractionAwareComponent {

    void onUserInteraction();
}
