package lv.jalreto.card.data.updateevent;

/**
 * Event to notify when application client is changed.
 */
public class ClientUpdateEvent {
}
