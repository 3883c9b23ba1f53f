/*
 * Shows a bottom sheet of shopping lists so the user can pick one or ask for a new list.
 * newInstance() stores the title and items as arguments. onViewStateRestored turns those arguments
 * into presenter state, binds the presenter, starts the load and wires both buttons. The presenter
 * answers through the View methods, which forward choices to an optional listener, and
 * onDestroyView unbinds it. Dagger injection runs in onAttach, before any view callback uses the
 * presenter or localization.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.choose;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;
import lv.jalreto.card.databinding.DialogShoppingListChooseDialogBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsRecyclerViewAdapter;
import lv.jalreto.card.ui.shoppinglist.all.adapter.ShoppingListsItemDecoration;

public class ShoppingListChooseDialogFragment extends BaseBottomSheetDialogFragment implements ShoppingListChooseDialogContract.View {

    /**
     * The class name prefix keeps these keys apart from any other entries in the same Bundle.
     */
    private static final String ARGUMENT_TITLE = ShoppingListChooseDialogFragment.class.getName() + ".argument.TITLE";
    private static final String ARGUMENT_ITEMS = ShoppingListChooseDialogFragment.class.getName() + ".argument.ITEMS";

    @Inject
    ShoppingListChooseDialogContract.Presenter presenter;
    @Inject
    Localization localization;

    private DialogShoppingListChooseDialogBinding shoppingListChooseDialogBinding;

    /**
     * Kept only in this field and not in the arguments, so a fragment that the system recreates
     * has no listener until the caller sets it again.
     */
    private ShoppingListChooseListener shoppingListChooseListener;

    public static ShoppingListChooseDialogFragment newInstance() {
        // Gives a null title and an empty item list.
        return newInstance(null, null);
    }

    public static ShoppingListChooseDialogFragment newInstance(final String title, final List<String> items) {
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_TITLE, title);
        // Bundle needs an ArrayList, so the items are copied into one, and null becomes an empty
        // list; fromArguments therefore never reads a null list for a fragment built here.
        arguments.putStringArrayList(ARGUMENT_ITEMS, items == null ? new ArrayList<>() : new ArrayList<>(items));

        ShoppingListChooseDialogFragment instance = new ShoppingListChooseDialogFragment();
        instance.setArguments(arguments);
        return instance;
    }

    public void setShoppingListChooseListener(final ShoppingListChooseListener shoppingListChooseListener) {
        this.shoppingListChooseListener = shoppingListChooseListener;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The assignment also keeps the binding in a field, so later callbacks can reach the
        // views.
        return shoppingListChooseDialogBinding = DialogShoppingListChooseDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // Builds a new activity component on each attach from the app component and this context,
        // then fills the @Inject fields.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // The state is set before binding and loading, so a create-new click always finds the
        // title and items.
        presenter.setState(fromArguments());
        presenter.bind(this);

        presenter.loadShoppingLists();

        // Create-new goes through the presenter, which notifies the listener and dismisses.
        shoppingListChooseDialogBinding.dialogShoppingListChooseCreateNew.setOnClickListener(new OnSingleClickListener(view -> presenter.onCreateNewClick()));
        // The close button dismisses directly without notifying the listener; allowing state loss
        // lets it work even after the host has saved its state.
        shoppingListChooseDialogBinding.dialogShoppingListChooseCloseImageButton.setOnClickListener(new OnSingleClickListener(view -> dismissAllowingStateLoss()));

        updateCardAppearance();
    }

    private void updateCardAppearance() {
        MaterialCardView view = shoppingListChooseDialogBinding.dialogShoppingListChooseCardView;
        int cornerRadius = view.getContext().getResources().getDimensionPixelSize(R.dimen.corner_radius_12dp);
        // Rounds the two top corners and gives the bottom corners a zero-size cut, which makes
        // them square, so the card looks attached to the bottom edge.
        view.setShapeAppearanceModel(view.getShapeAppearanceModel().toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                .setBottomRightCorner(CornerFamily.CUT, 0)
                .setBottomLeftCorner(CornerFamily.CUT, 0)
                .build());
    }

    private ShoppingListChooseDialogContract.State fromArguments() {
        Bundle arguments = getArguments();
        // getArguments is used without a null check; fragments built through newInstance always
        // have arguments.
        String title = arguments.getString(ARGUMENT_TITLE);
        ArrayList<String> items = arguments.getStringArrayList(ARGUMENT_ITEMS);
        return new ShoppingListChooseDialogState(title, items);
    }

    @Override
    public void setShoppingLists(final List<ShoppingList> shoppingLists) {
        RecyclerView recyclerView = shoppingListChooseDialogBinding.dialogShoppingListChooseRecyclerView;

        // The first delivery creates the adapter around that list and sets up the layout and
        // decorations. Later calls only ask ViewUtil to refresh the existing adapter; the list
        // argument is not passed on in that case.
        if (recyclerView.getAdapter() == null) {
            // The presenter is passed as the row click listener, so a tap on a row goes straight
            // to its onShoppingListClick.
            ShoppingListsRecyclerViewAdapter adapter = new ShoppingListsRecyclerViewAdapter(shoppingLists, localization, presenter);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

            for (RecyclerView.ItemDecoration itemDecoration : Util.createShoppingListsItemDecoration(requireContext())) {
                // Every decoration from Util is added except ShoppingListsItemDecoration.
                if (itemDecoration instanceof ShoppingListsItemDecoration) {
                    continue;
                }

                recyclerView.addItemDecoration(itemDecoration);
            }
        } else {
            ViewUtil.notifyDataSetChanged(recyclerView);
        }
    }

    @Override
    public void notifyShoppingListClick(final String shoppingListId) {
        // With no listener set, the choice is dropped, but the presenter still dismisses the
        // dialog.
        if (shoppingListChooseListener != null) {
            shoppingListChooseListener.onShoppingListClick(shoppingListId);
        }
    }

    @Override
    public void notifyCreateNew(final String title, final List<String> items) {
        if (shoppingListChooseListener != null) {
            shoppingListChooseListener.onCreateNewList(title, items);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding first lets the presenter clear its subscriptions while the view still exists.
        presenter.unbind();

        super.onDestroyView();
    }

    public interface ShoppingListChooseListener {

        void onShoppingListClick(String id);

        void onCreateNewList(String title, List<String> items);
    }
}
