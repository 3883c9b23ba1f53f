package lv.jalreto.card.eventnotifier;

import org.greenrobot.eventbus.EventBus;

/**
 * EventNotifier on the default EventBus; subscribers receive events through their @Subscribe
 * methods.
 */
public class EventNotifierImpl implements EventNotifier {

    /**
     * This is the process-wide default bus, so every instance reaches the same subscribers.
     */
    private final EventBus eventBus = EventBus.getDefault();

    @Override
    public void register(final Object subscriber) {
        // EventBus throws if the subscriber has no @Subscribe method or is already registered.
        eventBus.register(subscriber);
    }

    @Override
    public void unregister(final Object subscriber) {
        eventBus.unregister(subscriber);
    }

    @Override
    public void post(final Object event) {
        eventBus.post(event);
    }
}
