package lv.jalreto.card.common.mvp;

/**
 * Extension of {@link MvpPresenter} which supports state saving.
 */
public interface MvpStatefulPresenter<T extends MvpView, S extends SavedState> extends MvpPresenter<T> {

    /**
     * Set state instance.
     *
     * @param state {@link S}
     */
    void setState(S state);

    /**
     * Get state instance.
     *
     * @return {@link S}
     */
    S state();

}
