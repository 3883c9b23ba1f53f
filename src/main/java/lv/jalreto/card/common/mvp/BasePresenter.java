/*
 * Holds one view between bind and unbind; view() returns null before bind or after unbind, so
 * callers must check.
 */
package lv.jalreto.card.common.mvp;

public abstract class BasePresenter<T extends MvpView> implements MvpPresenter<T> {

    private T view;

    @Override
    public void bind(final T view) {
        this.view = view;
    }

    @Override
    public void unbind() {
        this.view = null;
    }

    /**
     * Get view instance.
     *
     * @return {@link T}
     */
    protected T view() {
        return view;
    }

}
