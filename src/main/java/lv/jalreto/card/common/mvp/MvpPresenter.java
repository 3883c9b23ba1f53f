package lv.jalreto.card.common.mvp;

/**
 * A view is attached with bind and detached with unbind.
 */
public interface MvpPresenter<T extends MvpView> {

    /**
     * Bind view.
     */
    void bind(T view);

    /**
     * Unbind view.
     */
    void unbind();

}
