package lv.jalreto.card.data.updateevent;

/**
 * Event to notify when AR game data is updated.
 */
public class ArGameUpdateEvent {
}
