/*
 * Loads one leaflet from LeafletsSource on the io scheduler and delivers it to the bound view on
 * the ui scheduler. The subscription is kept in a CompositeDisposable, which unbind clears before
 * detaching the view.
 */
package lv.jalreto.card.ui.leaflet;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSource;

public class LeafletPresenter extends BasePresenter<LeafletContract.View> implements LeafletContract.Presenter {

    private final LeafletsSource leafletsDataSource;
    private final Schedulers schedulers;
    private final CompositeDisposable compositeDisposable;

    @Inject
    public LeafletPresenter(final LeafletsSource leafletsDataSource, final Schedulers schedulers, final CompositeDisposable compositeDisposable) {
        this.leafletsDataSource = leafletsDataSource;
        this.schedulers = schedulers;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void bind(LeafletContract.View view) {
        super.bind(view);
        // setup runs as soon as the view is bound, before any loadLeaflet result can arrive.
        view().setup();
    }

    @Override
    public void loadLeaflet(long id) {
        compositeDisposable.add(
                leafletsDataSource.getById(id)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(leaflet -> view().updateLeaflet(leaflet), throwable -> { })
        );
    }

    @Override
    public void onBackClick() {
        view().close();
    }

    @Override
    public void unbind() {
        // clear disposes the pending loads but leaves the container usable, so the presenter can
        // take new subscriptions if it is bound again. Clearing before super.unbind keeps results
        // from reaching a detached view.
        compositeDisposable.clear();
        super.unbind();
    }
}
