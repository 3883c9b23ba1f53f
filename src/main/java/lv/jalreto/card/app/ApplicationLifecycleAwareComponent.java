package lv.jalreto.card.app;

/**
 * Activities, and visible fragments of the current activity, which want to know when the
 * application goes to the foreground or to the background should implement this interface.
 */
public interface ApplicationLifecycleAwareComponent {

    /**
     * Describes whether the application has become visible (an activity was started while
     * none was started) or if the application became minimized (no started activities remain)
     */
    enum State {
        MAXIMIZED,
        MINIMIZED
    }

    /**
     * Called on the main thread from activity lifecycle callbacks, once per foreground or
     * background transition.
     */
    void onLifecycleStateChanged( State state);

}
