/*
 * Empty event class; its type alone identifies the event, and it carries no data.
 */
package lv.jalreto.card.eventnotifier.event;

public class UpdateEvent {
}
