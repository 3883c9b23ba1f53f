/*
 * Loads one AR game by the id held in the saved state and pushes its prizes to the bound view. The
 * lookup runs on the io scheduler and delivers on the ui scheduler, and each emitted game is
 * stored in the state before the view redraws. Every subscription goes into one shared composite,
 * which unbind clears before the base unbind runs.
 */
package lv.jalreto.card.ui.argame.prizes;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;

import timber.log.Timber;

public class ArGamePrizesPresenter extends BaseStatefulPresenter<ArGamePrizesContract.View, ArGamePrizesContract.State> implements ArGamePrizesContract.Presenter {
    private final ArGameSource arGameSource;
    private final CompositeDisposable compositeDisposable;
    private final Schedulers schedulers;

    @Inject
    public ArGamePrizesPresenter(ArGameSource arGameSource, CompositeDisposable compositeDisposable, Schedulers schedulers) {
        this.arGameSource = arGameSource;
        this.compositeDisposable = compositeDisposable;
        this.schedulers = schedulers;
    }

    @Override
    public void loadArGamePrizes() {
        final String progressArGameId = state().getId();
        // Errors are only logged, so the view keeps whatever it showed before.
        Disposable disposable = arGameSource.getById(progressArGameId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(arGame -> {
                    state().setArGame(arGame);
                    view().updateAppearance(arGame.getPrizes());
                }, Timber::e);
        // Each call adds another subscription, and none is removed until unbind clears them all.
        compositeDisposable.add(disposable);
    }

    @Override
    public void unbind() {
        compositeDisposable.clear();
        super.unbind();
    }
}
