/*
 * Loads promotions for the screen and turns a tapped promotion into its link. loadPromotions first
 * emits the currently valid stored promotions, then updates the data source and emits the valid
 * list again. A progress dialog is shown during the update only when nothing was stored. All
 * subscriptions go into one CompositeDisposable, which unbind clears before the view is detached.
 */
package lv.jalreto.card.ui.promotions;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.promotion.PromotionSource;
import lv.jalreto.card.data.model.Promotion;

public class PromotionsPresenter extends BasePresenter<PromotionsContract.View> implements PromotionsContract.Presenter {

    private final PromotionSource promotionDataSource;
    private final Environment environment;
    private final CompositeDisposable compositeDisposable;
    private final Schedulers schedulers;

    @Inject
    public PromotionsPresenter(final PromotionSource promotionDataSource, final Environment environment, final CompositeDisposable compositeDisposable, final Schedulers schedulers) {
        this.promotionDataSource = promotionDataSource;
        this.environment = environment;
        this.compositeDisposable = compositeDisposable;
        this.schedulers = schedulers;
    }

    @Override
    public void loadPromotions() {
        // Used when storage is empty: the progress dialog appears when the update subscribes and
        // hides when it ends, whether it succeeds or fails, and the valid list is read afterwards.
        // Times are whole seconds, because dividing currentTimeMillis() by 1000 drops the
        // milliseconds: 1700000000999 becomes 1700000000. Each timestamp is taken when
        // loadPromotions runs, not when its query subscribes.
        final Single<List<Promotion>> fromApiSource = promotionDataSource.update()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> view().showProgressDialog())
                .doFinally(() -> view().dismissProgressDialog())
                .andThen(promotionDataSource.getAllValid(environment.currentTimeMillis() / 1000)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui()));

        // Used when promotions are already stored: it runs the same update and read, but shows no
        // progress dialog.
        final Single<List<Promotion>> fromLocalSource = promotionDataSource.update()
                .andThen(promotionDataSource.getAllValid(environment.currentTimeMillis() / 1000))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui());

        final Single<List<Promotion>> data = promotionDataSource.count()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .flatMap(count -> {
                    // A count of zero or less picks the source that shows the progress dialog.
                    if (count > 0) {
                        return fromLocalSource;
                    }
                    return fromApiSource;
                });

        // concatArray runs its sources one after the other, so the view first gets the valid
        // stored list and then the list after the update. An error in either source ends the
        // stream and goes to the error handler below.
        compositeDisposable.add(Single.concatArray(
                promotionDataSource.getAllValid(environment.currentTimeMillis() / 1000)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui()),
                data)
                .subscribe(promotion -> view().setPromotions(promotion), throwable -> {
                        // An unauthorized error sends the user back to the start screen; any other
                        // error is shown as a message.
                        if (NetworkErrorUtil.isUnauthorized(throwable)) {
                            view().openStartView();
                        } else {
                            view().showError(throwable);
                        }
                }));
    }

    @Override
    public void onPromotionClick(final int id) {
        // A failed lookup is shown to the view as a message.
        compositeDisposable.add(promotionDataSource.getById(id).subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(promotion -> view().openUrl(promotion.getUrl()), throwable -> view().showError(throwable))
        );
    }

    @Override
    public void unbind() {
        // clear disposes the running subscriptions but leaves the container usable, so a later
        // bind and load can add new ones. Clearing first also stops pending results from reaching
        // the view after it is unbound.
        compositeDisposable.clear();
        super.unbind();
    }
}
