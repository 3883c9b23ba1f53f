/*
 * Shows every shopping list in a RecyclerView and passes user actions to an injected presenter,
 * which calls back into the view methods here. Dependencies are injected in onAttach.
 * onViewStateRestored builds the State from the placement argument, binds the presenter (which
 * triggers setup), and then asks it to load local lists and download fresh ones. Lists arrive
 * through setShoppingLists, which creates the adapter and swipe handler the first time and diffs
 * every later update. Navigation depends on the host: under a parent ShoppingListFragment it pops
 * back stacks or swaps the parent's list, and under ShoppingListsActivity it finishes the activity
 * or sets a result.
 */
package lv.jalreto.card.ui.shoppinglist.all;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;
import lv.jalreto.card.databinding.FragmentShoppingListsBinding;
import lv.jalreto.card.databinding.PartialViewNavigationDefaultBinding;
import lv.jalreto.card.di.component.ActivityComponent;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.shoppinglist.ShoppingListContract;
import lv.jalreto.card.ui.shoppinglist.ShoppingListContract.Placement;
import lv.jalreto.card.ui.shoppinglist.ShoppingListFragment;
import lv.jalreto.card.ui.shoppinglist.adapter.ShoppingListSwipeCallback;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogFragment;

public class ShoppingListsFragment extends BaseFragment
    implements ShoppingListsContract.View, ShoppingListSwipeCallback.OnSwipeListener {

    /**
     * Key under which newInstance stores the Placement name; createState reads it back.
     */
    private static final String ARGUMENT_PLACEMENT = ShoppingListsFragment.class.getName() + ".argument.PLACEMENT";

    @Inject
    Analytics analytics;

    @Inject
    Localization localization;

    @Inject
    ShoppingListsContract.Presenter presenter;

    private FragmentShoppingListsBinding shoppingListsBinding;

    /**
     * Kept between updates so later lists can refresh the swipe edit permissions without attaching
     * another ItemTouchHelper. It is replaced whenever a recreated RecyclerView receives its first
     * adapter.
     */
    private ShoppingListSwipeCallback shoppingListSwipeCallback;


    /**
     * Uses the NORMAL placement. Under NORMAL the presenter handles back presses itself and closes
     * both this fragment and its parent.
     */
    public static ShoppingListsFragment newInstance() {
        return newInstance(Placement.NORMAL);
    }


    public static ShoppingListsFragment newInstance(final Placement placement) {
        final Bundle argument = new Bundle();
        argument.putString(ARGUMENT_PLACEMENT, placement.name());

        final ShoppingListsFragment fragment = new ShoppingListsFragment();
        fragment.setArguments(argument);

        return fragment;
    }


    @Override
    protected ViewBinding getViewBinding(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup container) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        shoppingListsBinding = FragmentShoppingListsBinding.inflate(inflater, container, false);
        return shoppingListsBinding;
    }


    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        // A new activity component is built on every attach, so each attach injects fresh field
        // values. Injection must finish before onViewStateRestored uses the presenter.
        final ActivityComponent activityComponent = DaggerActivityComponent.builder()
            .appComponent(App.getComponent())
            .activityModule(new ActivityModule(context))
            .build();
        activityComponent.inject(this);
    }


    @Override
    public void onDestroyView() {
        // Unbinding clears the presenter's pending subscriptions, so no load, download or delete
        // result reaches this view after its views are destroyed.
        presenter.unbind();
        super.onDestroyView();
    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // This sequence runs each time the view is recreated, not just once per fragment. The
        // state is rebuilt from the arguments, bind calls setup, and the local load and network
        // download then start; when the download completes, the presenter reloads the lists again.
        final ShoppingListsContract.State state = createState();
        presenter.setState(state);
        presenter.bind(this);
        presenter.loadShoppingLists();
        presenter.downloadShoppingLists();

        // This runs after bind, so its result overrides the placement-based button visibility that
        // setup has just set.
        updateCreateNewButtonVisibility(getBagView());
    }


    @Override
    public void setup() {
        final PartialViewNavigationDefaultBinding navigation = shoppingListsBinding.shoppingListsNavigation;

        final CharSequence title = localization.getString(requireContext(),
            R.string.shopping_list_all_header_title);
        navigation.navigationTitleTextView.setText(title);
        // Speaks the title through accessibility services whenever the view is set up.
        AccessibilityUtil.announce(requireContext(), title);

        final ImageButton back = navigation.navigationBackImageButton;
        back.setOnClickListener(new OnSingleClickListener(view -> presenter.onCloseClick()));
        back.setContentDescription(localization.getString(requireContext(), R.string.acc_all_back));

        // The self-scan placement hides the create button entirely, with GONE, so it takes up no
        // layout space.
        shoppingListsBinding.shoppingListsCreateNewButton.setVisibility(
            presenter.state().getPlacement() == Placement.SELF_SCAN ? View.GONE : View.VISIBLE);
        shoppingListsBinding.shoppingListsCreateNewButton.setOnClickListener(
            new OnSingleClickListener(view -> {
                // The placement is read at click time: self-scan logs its own analytics event and
                // every other placement logs "shopping_list_create". After that, the presenter
                // opens the create dialog.
                if (presenter.state().getPlacement() == Placement.SELF_SCAN) {
                    analytics.logEvent(Analytics.Event.MOBSCAN_CREATE_SHOPPING_LIST);
                } else {
                    analytics.logEvent("shopping_list_create");
                }
                presenter.onCreateNewClick();
            }));
    }


    @Override
    public void setShoppingLists(final List<ShoppingList> shoppingLists) {
        // Maps each list id to its accessed role so the swipe handler can decide list by list
        // whether a swipe is allowed. If two lists share an id, the role of the later one wins.
        final Map<String, String> editPermissionMap = new HashMap<>();
        for (ShoppingList shoppingList : shoppingLists) {
            editPermissionMap.put(shoppingList.getId(), shoppingList.getAccessedRole());
        }

        final RecyclerView recyclerView = shoppingListsBinding.shoppingListsRecyclerView;
        final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();

        if (adapter instanceof ShoppingListsRecyclerViewAdapter) {
            final ShoppingListsRecyclerViewAdapter currentAdapter = (ShoppingListsRecyclerViewAdapter) adapter;

            // The old list is read before the adapter takes the new one, so the diff compares what
            // was shown with what arrives.
            final List<ShoppingList> oldList = currentAdapter.getShoppingLists();
            final List<ShoppingList> newList = shoppingLists;

            currentAdapter.setShoppingLists(newList);

            final DiffUtil.Callback cb = new ShoppingListDiffUtil(oldList, newList);
            // The diff is calculated on the calling thread. The insert, remove and change
            // notifications it sends assume the adapter already holds newList, which the line
            // before ensures.
            DiffUtil.calculateDiff(cb).dispatchUpdatesTo(adapter);

            if (shoppingListSwipeCallback != null) {
                shoppingListSwipeCallback.setEditPermissions(editPermissionMap);
            }

        } else {
            // This is the first delivery to this RecyclerView. Adapter, layout manager,
            // decorations and swipe handler are attached once here, and every later call takes the
            // diff branch because the adapter is then a ShoppingListsRecyclerViewAdapter.
            recyclerView.setAdapter(new ShoppingListsRecyclerViewAdapter(shoppingLists, localization, presenter));
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            for (RecyclerView.ItemDecoration decoration : Util.createShoppingListsItemDecoration(requireContext())) {
                recyclerView.addItemDecoration(decoration);
            }

            shoppingListSwipeCallback = new ShoppingListSwipeCallback(requireContext(), this, editPermissionMap);
            final ItemTouchHelper touchHelper = new ItemTouchHelper(shoppingListSwipeCallback);
            touchHelper.attachToRecyclerView(recyclerView);
        }
    }


    @Override
    public void scrollToBottom() {
        final RecyclerView recyclerView = shoppingListsBinding.shoppingListsRecyclerView;
        final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();

        // A missing adapter or an empty list means there is nothing to scroll to. With 5 items the
        // view scrolls to position 4.
        final int itemCount = adapter != null ? adapter.getItemCount() : 0;
        if (itemCount != 0) {
            recyclerView.smoothScrollToPosition(itemCount - 1);
        }
    }


    @Override
    public void showCreateDialog() {
        final FragmentManager fragmentManager = getChildFragmentManager();
        // Showing a dialog after the state is saved would commit a transaction that throws
        // IllegalStateException, so in that case the request is dropped.
        if (fragmentManager.isStateSaved()) {
            return;
        }

        final ShoppingListEditNameDialogFragment dialogFragment = ShoppingListEditNameDialogFragment.newCreateInstance();
        dialogFragment.setEditListener(new ShoppingListEditNameDialogFragment.OnEditListener() {

            @Override
            public void onShoppingListCreated(String id) {
                presenter.onCreateDialogDismiss(id);
            }


            @Override
            public void onShoppingListEdited(String id) {
                // Do nothing
            }
        });
        dialogFragment.show(fragmentManager, ShoppingListEditNameDialogFragment.class.getName());
    }


    @Override
    public void close() {
        // When nested inside a parent, this pops the top entry from the parent's child back stack.
        // At root level, the activity is finished only when it is a ShoppingListsActivity.
        final Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // Close self
            final FragmentManager fragmentManager = parentFragment.getChildFragmentManager();
            // A back-stack pop after the state is saved would throw, so it is skipped in that
            // case.
            if (!fragmentManager.isStateSaved()) {
                fragmentManager.popBackStack();
            }

        } else {
            // Close root
            final FragmentActivity activity = requireActivity();
            if (activity instanceof ShoppingListsActivity) {
                activity.finish();
            }
        }

        // The analytics screen name is set whichever branch ran above.
        analytics.setCurrentScreen(requireActivity(), "shopping_list");
    }


    @Override
    public void closeParent() {
        final Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // This pops from the manager that holds the parent fragment, one level above close.
            // That manager is null when the parent is not attached.
            final FragmentManager fragmentManager = parentFragment.getFragmentManager();
            if (fragmentManager != null && !fragmentManager.isStateSaved()) {
                fragmentManager.popBackStack();
            }
        }
    }


    @Override
    public void swapShoppingList(final String id) {
        final Fragment parentFragment = getParentFragment();
        // A parent ShoppingListFragment receives the id directly. Under ShoppingListsActivity the
        // id becomes a RESULT_OK extra, which the caller receives after the activity finishes.
        if (parentFragment instanceof ShoppingListFragment) {
            final ShoppingListFragment shoppingListFragment = (ShoppingListFragment) parentFragment;
            shoppingListFragment.swapShoppingList(id, true);

        } else {
            final FragmentActivity activity = requireActivity();
            if (activity instanceof ShoppingListsActivity) {
                final Intent data = new Intent();
                data.putExtra(ShoppingListsActivity.EXTRA_SHOPPING_LIST_ID, id);
                activity.setResult(Activity.RESULT_OK, data);
            }
        }
    }


    @Override
    public void updateCreateNewButtonVisibility(View bagView) {
        // A visible bag view makes the button INVISIBLE, which keeps its layout space. A null or
        // hidden bag view makes it VISIBLE.
        final int visibility = bagView != null && bagView.getVisibility() == View.VISIBLE
            ? View.INVISIBLE : View.VISIBLE;
        shoppingListsBinding.shoppingListsCreateNewButton.setVisibility(visibility);
    }


    @Override
    public void onSwiped(int position) {
        final RecyclerView recyclerView = shoppingListsBinding.shoppingListsRecyclerView;
        final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof ShoppingListsRecyclerViewAdapter) {
            final ShoppingListsRecyclerViewAdapter currentAdapter = (ShoppingListsRecyclerViewAdapter) adapter;
            final ShoppingList shoppingList = currentAdapter.getItem(position);
            presenter.onShoppingListDeleted(shoppingList.getId());
        }
    }


    /**
     * Called by the host when back is pressed; true means the presenter has already closed the
     * screen.
     */
    public boolean onBackPressed() {
        return presenter.onBackPressed();
    }


    private ShoppingListsContract.State createState() {
        // valueOf throws when the argument is missing, so the fragment must be created through
        // newInstance.
        final Placement placement =
            Placement.valueOf(requireArguments().getString(ARGUMENT_PLACEMENT));

        return new ShoppingListsState(placement);
    }


    private View getBagView() {
        final Fragment parentFragment = getParentFragment();
        // A bag view exists only when the parent implements ShoppingListContract.View; otherwise
        // the create button is decided with null.
        if (parentFragment instanceof ShoppingListContract.View) {
            final ShoppingListContract.View shoppingListFragment = (ShoppingListContract.View) parentFragment;
            return shoppingListFragment.getBagView();
        }

        return null;
    }


}
