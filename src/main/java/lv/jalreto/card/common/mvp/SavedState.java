package lv.jalreto.card.common.mvp;

/**
 * Interface used to declare the class as a saved state.
 */
public interface SavedState {

    /**
     * Initialize state from string.
     *
     * @param value serialized value
     */
    void from(String value);

}
