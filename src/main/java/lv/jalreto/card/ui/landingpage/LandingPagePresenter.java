/*
 * Loads one landing page by the id in its state and drives the bound view through loading, success
 * and error. The work runs on the io scheduler and results arrive on the ui scheduler. The
 * subscription is held in a CompositeDisposable that unbind clears. Both bind and a state must be
 * set before loadLandingPage, since it calls view() and state().
 */
package lv.jalreto.card.ui.landingpage;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.landingpage.LandingPageSource;
import lv.jalreto.card.data.model.LandingPage;

import timber.log.Timber;

public class LandingPagePresenter extends BaseStatefulPresenter<LandingPageContract.View, LandingPageContract.State> implements LandingPageContract.Presenter {

    private final LandingPageSource landingPageSource;
    private final ImageLoader imageLoader;
    private final Schedulers schedulers;
    private final CompositeDisposable compositeDisposable;

    @Inject
    public LandingPagePresenter(LandingPageSource landingPageSource, ImageLoader imageLoader, Schedulers schedulers, CompositeDisposable compositeDisposable) {
        this.landingPageSource = landingPageSource;
        this.imageLoader = imageLoader;
        this.schedulers = schedulers;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void loadLandingPage() {
        // Content and error are hidden and progress is shown before the request starts, so a
        // repeated load resets whatever was shown last.
        view().setLandingPageVisibility(false);
        view().setErrorTextVisibility(false);
        view().setProgressVisibility(true);

        compositeDisposable.add(landingPageSource.getById(state().getLandingPageId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(landingPage -> {
                    view().setLandingPageVisibility(true);
                    view().setErrorTextVisibility(false);
                    view().setProgressVisibility(false);
                    view().showLandingPage(landingPage, imageLoader);
                }, throwable -> {
                    Timber.e(throwable);
                    view().setErrorTextVisibility(true);
                    view().setLandingPageVisibility(false);
                    view().setProgressVisibility(false);
                }));
    }

    @Override
    public void onLearnMoreClick(LandingPage landingPage) {
        // The page's URL is passed on as is; the view decides whether it can be opened.
        view().openUrl(landingPage.getUrl());
    }

    @Override
    public void onCloseClick() {
        view().close();
    }

    @Override
    public void unbind() {
        // Clearing before super.unbind disposes the pending load, so neither callback runs after
        // the view is gone. The CompositeDisposable remains usable for later additions.
        compositeDisposable.clear();
        super.unbind();
    }
}
