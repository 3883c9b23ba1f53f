/*
 * Loads one AR game using the id in the screen state and turns it into the list the view shows.
 * The list holds a start-game row, one result row for each prize that has progress, a how-to-play
 * row and a prizes row. Loading runs on the io scheduler and delivers results on the ui scheduler.
 * Every subscription goes into the shared CompositeDisposable, which unbind clears before the view
 * is released.
 */
package lv.jalreto.card.ui.argame.info;

import android.util.Pair;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.data.model.ar.ArGameStatus;
import lv.jalreto.card.data.model.ar.ArPrize;
import lv.jalreto.card.ui.argame.info.adapter.ArGameInfoListItem;
import lv.jalreto.card.ui.argame.info.adapter.howtoplay.HowToPlayArGameInfoListItem;
import lv.jalreto.card.ui.argame.info.adapter.prizes.PrizesArGameInfoListItem;
import lv.jalreto.card.ui.argame.info.adapter.results.ResultArGameInfoListItem;
import lv.jalreto.card.ui.argame.info.adapter.startgame.StartGameArGameInfoListItem;

import timber.log.Timber;

public class ArGameInfoPresenter extends BaseStatefulPresenter<ArGameInfoContract.View, ArGameInfoContract.State> implements ArGameInfoContract.Presenter {
	private final ArGameSource arGameSource;
	private final CompositeDisposable compositeDisposable;
	private final Schedulers schedulers;

	@Inject
	public ArGameInfoPresenter(ArGameSource arGameSource, CompositeDisposable compositeDisposable, Schedulers schedulers) {
		this.arGameSource = arGameSource;
		this.compositeDisposable = compositeDisposable;
		this.schedulers = schedulers;
	}

	@Override
	public void loadArGame() {
		// Each call adds another subscription to the container, and unbind disposes all of them
		// together.
		compositeDisposable.add(arGameSource.getById(state().getId())
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.subscribe(game -> {
					state().setArGame(game);

					List<ArGameInfoListItem> items = new ArrayList<>();
					items.add(new StartGameArGameInfoListItem(game));
					items.addAll(createResultItems(game));
					items.add(new HowToPlayArGameInfoListItem(game));
					items.add(new PrizesArGameInfoListItem(game));

					view().updateAppearance(items);
				}, Timber::e));
	}

	@Override
	public void unbind() {
		compositeDisposable.clear();
		super.unbind();
	}

	private List<ArGameInfoListItem> createResultItems(final ArGame arGame) {
		// The status is read once and captured by the comparator below, so the filter and the sort
		// judge progress from the same status.
		ArGameStatus status = arGameSource.getStatus();
		List<ArPrize> prizes = arGame.getPrizes();

		List<ArGameInfoListItem> items = new ArrayList<>();
		for (ArPrize prize : prizes) {
			Pair<Integer, Integer> progress = ArPrize.createProgress(prize, status);
			// A prize gets a row only when createProgress returns a pair whose first value is
			// above zero. For example, 3 of 3 is listed as completed, 1 of 3 as not completed, and
			// 0 of 3 or null is left out.
			if (progress != null && progress.first > 0) {
				boolean completed = progress.first.equals(progress.second);
				items.add(new ResultArGameInfoListItem(prize, status, completed));
			}
		}

		// In-progress prizes first, then completed ones; prize order within each group
		items.sort(new Comparator<ArGameInfoListItem>() {
			@Override
			public int compare(ArGameInfoListItem item1, ArGameInfoListItem item2) {
				// These casts hold because the loop above adds only ResultArGameInfoListItem
				// objects to this list.
				ArPrize prize1 = ((ResultArGameInfoListItem)item1).getPrize();
				ArPrize prize2 = ((ResultArGameInfoListItem)item2).getPrize();

				// Example: X at order 2 with 3 of 3, Y at order 1 with 1 of 3, and Z at order 0
				// with 2 of 5 sort as Z, Y, X. Z and Y are both IN_PROGRESS and are ranked by
				// getOrder, while X is COMPLETED, which has the higher ordinal.
				ResultOrder resultOrder1 = createResultOrder(prize1);
				ResultOrder resultOrder2 = createResultOrder(prize2);
				if (resultOrder1 == resultOrder2) {
					return Integer.compare(prize1.getOrder(), prize2.getOrder());
				}
				return Integer.compare(resultOrder1.ordinal(), resultOrder2.ordinal());
			}

			private ResultOrder createResultOrder(ArPrize prize) {
				Pair<Integer, Integer> progress = ArPrize.createProgress(prize, status);
				if (progress == null) {
					return ResultOrder.NO_PROGRESS;
				}
				if (progress.first.equals(progress.second)) {
					return ResultOrder.COMPLETED;
				}
				if (progress.first > 0) {
					return ResultOrder.IN_PROGRESS;
				}
				return ResultOrder.NO_PROGRESS;
			}

			// The comparator ranks groups by ordinal, so reordering these constants changes the
			// order of the list.
			enum ResultOrder {
				IN_PROGRESS,
				COMPLETED,
				NO_PROGRESS
			}
		});

		return items;
	}

}
