/*
 * Marker interface for views, typed by their presenter; it declares no methods.
 */
package lv.jalreto.card.common.mvp;

public interface MvpView<T extends MvpPresenter> {


}
