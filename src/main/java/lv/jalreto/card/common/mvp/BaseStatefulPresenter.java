/*
 * Adds a state slot to the presenter base: setState stores the value as given, and state() returns
 * it, null until set.
 */
package lv.jalreto.card.common.mvp;

/**
 * Basic stateful presenter implementation with basic routines.
 */
public abstract class BaseStatefulPresenter<T extends MvpView, S extends SavedState>
    extends BasePresenter<T>
    implements MvpStatefulPresenter<T, S> {

    private S state;

    @Override
    public void setState(final S state) {
        this.state = state;
    }

    @Override
    public S state() {
        return state;
    }

}
