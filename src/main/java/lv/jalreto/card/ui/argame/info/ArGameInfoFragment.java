/*
 * Shows one AR game's info as a RecyclerView list. The game id arrives in the fragment arguments,
 * and onAttach injects the dependencies. onViewStateRestored builds a state from the id, gives it
 * to the presenter, binds, and asks for a load, and the presenter replies through
 * updateAppearance. Game update events reload the list while the fragment is visible, and
 * onDestroyView unbinds before dropping the binding.
 */
package lv.jalreto.card.ui.argame.info;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.updateevent.ArGameUpdateEvent;
import lv.jalreto.card.databinding.FragmentArGameInfoBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.argame.BaseArFragment;
import lv.jalreto.card.ui.argame.info.adapter.ArGameInfoDiffUtil;
import lv.jalreto.card.ui.argame.info.adapter.ArGameInfoItemDecoration;
import lv.jalreto.card.ui.argame.info.adapter.ArGameInfoListItem;
import lv.jalreto.card.ui.argame.info.adapter.ArGameInfoRecyclerViewAdapter;

public class ArGameInfoFragment extends BaseArFragment implements ArGameInfoContract.View {
	/**
	 * Prefixed with the class name so the key is unlikely to clash with other keys in the same
	 * Bundle.
	 */
	public static final String ARGUMENT_ID = ArGameInfoFragment.class.getName() + ".argument.ID";
	@Inject
	Analytics analytics;
	@Inject
	ArGameInfoContract.Presenter presenter;
	@Inject
	Localization localization;
	@Inject
	Preferences preferences;
	@Inject
	ImageLoader imageLoader;
	private FragmentArGameInfoBinding arGameInfoBinding;

	public ArGameInfoFragment() {
	}

	/**
	 * Use this instead of the empty constructor: createState reads the id with requireArguments,
	 * which throws if no arguments were set.
	 */
	public static ArGameInfoFragment newInstance(String id) {
		Bundle args = new Bundle();
		args.putString(ARGUMENT_ID, id);

		ArGameInfoFragment fragment = new ArGameInfoFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);

		// Builds a new component on every attach, so the injected fields are filled before any
		// view callback touches the presenter or the adapter's dependencies.
		DaggerActivityComponent.builder()
				.appComponent(App.getComponent())
				.activityModule(new ActivityModule(context))
				.build()
				.inject(this);
	}

	@Override
	protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
		return arGameInfoBinding = FragmentArGameInfoBinding.inflate(inflater, container, false);
	}

	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);

		// setState must come before loadArGame, because the presenter reads the id from its state.
		ArGameInfoContract.State state = createState();
		presenter.setState(state);
		presenter.bind(this);

		presenter.loadArGame();
	}


	@Override
	public void updateAppearance(List<ArGameInfoListItem> items) {
		RecyclerView arGameInfoRecyclerView = arGameInfoBinding.arGameInfoRecyclerView;

		RecyclerView.Adapter adapter = arGameInfoRecyclerView.getAdapter();
		if (adapter instanceof ArGameInfoRecyclerViewAdapter) {
			ArGameInfoRecyclerViewAdapter arGameAdapter = (ArGameInfoRecyclerViewAdapter) adapter;
			// Read before setItems, so the diff compares the old list with the new one and only
			// changed rows are updated.
			List<ArGameInfoListItem> previousItems = arGameAdapter.getItems();

			arGameAdapter.setItems(items);
			DiffUtil.calculateDiff(new ArGameInfoDiffUtil(previousItems, items)).dispatchUpdatesTo(adapter);
		} else {
			// Runs when the current RecyclerView has no such adapter yet, for example after the
			// view is recreated. The decoration is added only here, so repeated updates do not
			// stack decorations.
			arGameInfoRecyclerView.setAdapter(new ArGameInfoRecyclerViewAdapter(items, analytics, imageLoader, localization, preferences));
			arGameInfoRecyclerView.addItemDecoration(new ArGameInfoItemDecoration());
		}
	}

	@Override
	public void onArGameUpdateEvent(ArGameUpdateEvent event) {
		super.onArGameUpdateEvent(event);

		// Events that arrive while the fragment is hidden are skipped, so the list keeps its older
		// data until the next load.
		if (isVisible()) {
			presenter.loadArGame();
		}
	}

	@Override
	public void onDestroyView() {
		// Unbinding first lets the presenter clear its subscriptions, so no result reaches
		// updateAppearance after the binding is set to null below.
		presenter.unbind();

		super.onDestroyView();
		arGameInfoBinding = null;
	}

	private ArGameInfoContract.State createState() {
		String id = requireArguments().getString(ARGUMENT_ID);
		return new ArGameInfoState(id);
	}


}
