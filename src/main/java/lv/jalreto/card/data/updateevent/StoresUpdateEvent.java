package lv.jalreto.card.data.updateevent;

/**
 * Event to notify when stores data is updated.
 */
public class StoresUpdateEvent {
}
