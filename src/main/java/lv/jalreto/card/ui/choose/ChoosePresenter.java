/*
 * Shared presenter base for choose screens. Binding a view calls its setup() right away, and back
 * closes the view. searchFromState shows the saved name in the field and then searches for it. The
 * search itself is left to subclasses.
 */
package lv.jalreto.card.ui.choose;

import lv.jalreto.card.common.mvp.BaseStatefulPresenter;

public abstract class ChoosePresenter<T extends ChooseContract.View, S extends ChooseContract.State> extends BaseStatefulPresenter<T, S> implements ChooseContract.Presenter<T, S> {

    @Override
    public void bind(T view) {
        super.bind(view);

        view().setup();
    }

    @Override
    public void searchFromState() {
        String searchedName = state().getSearchedName();
        view().setSearchedName(searchedName);
        search(searchedName);
    }

    @Override
    public void onBackClick() {
        view().close();
    }
}
