/*
 * Shows the prizes of one AR game in a list and serves as the view of the prizes contract. The
 * game id comes from the fragment arguments. Once view state is restored, a state built from that
 * id goes to the injected presenter, the fragment binds itself and a load starts. Results arrive
 * through updateAppearance, and teardown unbinds the presenter before the binding is dropped.
 */
package lv.jalreto.card.ui.argame.prizes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.app.App;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.data.model.ar.ArPrize;
import lv.jalreto.card.data.updateevent.ArGameUpdateEvent;
import lv.jalreto.card.databinding.FragmentArGamePrizesBinding;
import lv.jalreto.card.di.component.ActivityComponent;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.argame.BaseArFragment;
import lv.jalreto.card.ui.argame.prizes.adapter.ArGamePrizeItemDecoration;
import lv.jalreto.card.ui.argame.prizes.adapter.ArGamePrizesAdapter;
import lv.jalreto.card.ui.argame.prizes.adapter.ArPrizesDiffUtil;

public class ArGamePrizesFragment extends BaseArFragment implements ArGamePrizesContract.View {
    public static final String ARGUMENT_ID = ArGamePrizesFragment.class.getName() + ".argument.ID";

    /**
     * Stores the game id under ARGUMENT_ID; createState reads it back later with requireArguments,
     * which throws if the fragment has no arguments at all.
     */
    public static ArGamePrizesFragment newInstance(@NonNull String id) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_ID, id);

        ArGamePrizesFragment arGamePrizesFragment = new ArGamePrizesFragment();
        arGamePrizesFragment.setArguments(bundle);
        return arGamePrizesFragment;
    }

    @Inject
    ArGamePrizesContract.Presenter presenter;
    @Inject
    ImageLoader imageLoader;

    private FragmentArGamePrizesBinding arGamePrizesBinding;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection happens on attach, before any view exists, so presenter and imageLoader are
        // ready by the time onViewStateRestored uses them.
        super.onAttach(context);
        ActivityComponent activityComponent = DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build();

        activityComponent.inject(this);
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        arGamePrizesBinding = FragmentArGamePrizesBinding.inflate(inflater, container, false);
        return arGamePrizesBinding;
    }

    @CallSuper
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // A new state is built on each restore, and it must be set before bind and load, since the
        // load reads the game id from it.
        ArGamePrizesContract.State state = createState();
        presenter.setState(state);
        presenter.bind(this);
        presenter.loadArGamePrizes();
    }

    @Override
    public void onArGameUpdateEvent(ArGameUpdateEvent arGameUpdateEvent) {
        super.onArGameUpdateEvent(arGameUpdateEvent);
        // Reloads only while visible, so a hidden fragment starts no fetch for an event it cannot
        // show.
        if (isVisible()) {
            presenter.loadArGamePrizes();
        }
    }

    @Override
    public void updateAppearance(List<ArPrize> arPrizes) {
        RecyclerView arGamePrizesRecyclerView = arGamePrizesBinding.arGamePrizesRecyclerView;
        RecyclerView.Adapter arGamePrizesAdapter = arGamePrizesRecyclerView.getAdapter();
        // An existing adapter means a list is already shown: the new items are swapped in, then
        // the diff of old and new tells the RecyclerView which rows to change. Otherwise this is
        // the first result, and the spacing decoration is added together with the adapter.
        if (arGamePrizesAdapter instanceof ArGamePrizesAdapter) {
            ArGamePrizesAdapter arStampAdapter = (ArGamePrizesAdapter) arGamePrizesAdapter;
            List<ArPrize> oldItems = arStampAdapter.getItems();
            arStampAdapter.setItems(arPrizes);
            DiffUtil.calculateDiff(new ArPrizesDiffUtil(oldItems, arPrizes))
                    .dispatchUpdatesTo(arGamePrizesAdapter);
        } else {
            arGamePrizesRecyclerView.setAdapter(new ArGamePrizesAdapter(arPrizes, imageLoader));
            Context context = requireContext();
            arGamePrizesRecyclerView.addItemDecoration(new ArGamePrizeItemDecoration(context));
        }
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // The presenter is unbound while the binding still exists, so it stops using this view
        // before the binding is nulled below.
        presenter.unbind();
        super.onDestroyView();

        arGamePrizesBinding = null;
    }

    private ArGamePrizesContract.State createState() {
        Bundle bundle = requireArguments();
        String id = bundle.getString(ARGUMENT_ID);
        return new ArGamePrizesState(id);
    }
}
