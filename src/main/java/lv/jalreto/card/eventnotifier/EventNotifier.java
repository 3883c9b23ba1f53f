/*
 * Contract for registering subscriber objects and posting event objects, such as
 * LocationUpdateEvent.
 */
package lv.jalreto.card.eventnotifier;

public interface EventNotifier {

    void register(Object subscriber);

    void unregister(Object subscriber);

    void post(Object event);
}
