/*
 * Shows who shares a shopping list and lets the user invite others, leave the list, end all
 * sharing or remove one member by swiping. Once the view state is restored, it injects its
 * dependencies, gives the presenter the list id from its arguments, binds, and asks for both a
 * load and a download. setInvites then rebuilds the list and decides which buttons show, from the
 * list's role and the number of users. The share dialog and the confirmation dialogs are child
 * fragments. Their results come back through the listener interfaces this class implements and go
 * on to the presenter, which is unbound in onDestroyView.
 */
package lv.jalreto.card.ui.shoppinglist.invites;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDividerItemDecoration;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;
import lv.jalreto.card.data.shoppinglist.ShoppingListUser;
import lv.jalreto.card.databinding.FragmentShoppingListInvitesBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.dialog.alert.AlertDialogFragment;
import lv.jalreto.card.ui.dialog.alert.AlertType;
import lv.jalreto.card.ui.shoppinglist.ShoppingListFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.share.ShoppingListShareDialogContract;
import lv.jalreto.card.ui.shoppinglist.dialog.share.ShoppingListShareDialogFragment;
import lv.jalreto.card.ui.shoppinglist.invites.adapter.ShoppingListInvitesAdapter;

public class ShoppingListInvitesFragment extends BaseFragment implements ShoppingListInvitesContract.View, ShoppingListShareDialogContract.OnInviteListener, ShoppingListInviteSwipeCallback.OnSwipeListener, AlertDialogFragment.AlertDialogEventListener {
    /**
     * The key is prefixed with the class name so it cannot clash with other argument keys.
     */
    private static final String ARGUMENT_SHOPPING_LIST_ID = ShoppingListInvitesFragment.class.getName() + ".argument.SHOPPING_LIST_ID";
    private FragmentShoppingListInvitesBinding binding;
    @Inject
    ShoppingListInvitesContract.Presenter presenter;
    @Inject
    Localization localization;
    @Inject
    Analytics analytics;

    /**
     * Only this factory stores the list id; fromArguments reads it back.
     */
    public static ShoppingListInvitesFragment newInstance(String shoppingListId) {
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_SHOPPING_LIST_ID, shoppingListId);
        ShoppingListInvitesFragment fragment = new ShoppingListInvitesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // The injected fields stay null until this runs, and every presenter call below depends on
        // them.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(requireContext()))
                .build()
                .inject(this);

        // The presenter gets its state and view before any load is requested, so it knows the list
        // id and has a view to report to.
        presenter.setState(fromArguments());
        presenter.bind(this);
        presenter.loadInvites(true);
        presenter.downloadInvites();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept because the button, list and progress views it holds are used by the
        // other methods.
        binding = FragmentShoppingListInvitesBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void setup() {
        binding.shoppingListInvitesNavigation.navigationBackImageButton.setOnClickListener(view -> close());
        binding.shoppingListInvitesNavigation.navigationTitleTextView.setText(localization.getString(requireContext(), R.string.shopping_list_invite));
        // Each click logs an analytics event before acting. Terminate-all first opens a
        // confirmation, and its positive answer arrives in onPositiveButtonClick.
        binding.removeListButton.setOnClickListener(view -> {
            analytics.logEvent("shopping_list_share_leave");
            presenter.onRemoveClick();
        });
        binding.inviteButton.setOnClickListener(view -> {
            analytics.logEvent("shopping_list_share_invite");
            presenter.onInviteClick();
        });
        binding.terminateAllInvitesButton.setOnClickListener(view -> {
            analytics.logEvent("shopping_list_share_terminate");
            showTerminateAllConfirmDialog();
        });
    }

    @Override
    public void setInvites(ShoppingList shoppingList, List<ShoppingListUser> shoppingListUsers, String clientId) {
        // Role rules: VIEWER and EDITOR hide terminate-all and invite, terminate-all needs at
        // least two users, and leave is hidden for the inviter. For example, an OWNER with three
        // users sees terminate-all and invite but not leave, while an EDITOR whose clientId
        // matches no user sees only leave.
        boolean terminateInviteVisible = true;
        String accessedRole = shoppingList.getAccessedRole();
        boolean isViewer = accessedRole != null && accessedRole.equals("VIEWER");
        boolean isEditor = accessedRole != null && accessedRole.equals("EDITOR");
        boolean isMultipleUsers = shoppingListUsers.size() >= 2;
        // True if the current client's id matches any user's clientsId, or if the role is OWNER.
        boolean inviter = isClientCreator(shoppingListUsers, clientId, shoppingList);
        binding.removeListButton.setVisibility(inviter ? View.GONE : View.VISIBLE);
        if (!isMultipleUsers || isViewer || isEditor) {
            terminateInviteVisible = false;
        }
        binding.terminateAllInvitesButton.setVisibility(terminateInviteVisible ? View.VISIBLE : View.GONE);
        // Invite needs the inviter, a role other than VIEWER or EDITOR, and more than one user.
        binding.inviteButton.setVisibility(inviter && !isViewer && !isEditor && shoppingListUsers.size() > 1 ? View.VISIBLE : View.GONE);

        RecyclerView invitesRecyclerView = binding.invitesRecyclerView;
        // With fewer than two users the list is hidden entirely.
        invitesRecyclerView.setVisibility(isMultipleUsers ? View.VISIBLE : View.GONE);
        // Each call installs a new adapter and layout manager over the previous ones. The last
        // flag is false for VIEWER and EDITOR.
        invitesRecyclerView.setAdapter(new ShoppingListInvitesAdapter(shoppingListUsers, clientId, localization, !isViewer && !isEditor));

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        invitesRecyclerView.setLayoutManager(layoutManager);

        // setInvites can run many times, and this count check keeps a single divider decoration
        // instead of adding one per call.
        if (invitesRecyclerView.getItemDecorationCount() == 0) {
            Context context = requireContext();
            MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(context, layoutManager.getOrientation());
            // Converts 1 dp to pixels, for example 3 px at a density of 3.0.
            itemDecoration.setDividerThickness((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));

            int startEndMargin = getResources().getDimensionPixelSize(R.dimen.start_end_14dp);
            itemDecoration.setDividerInsetStart(startEndMargin);
            itemDecoration.setDividerInsetEnd(startEndMargin);
            itemDecoration.setDividerColor(ContextCompat.getColor(context, R.color.list_item_divider));
            // No divider is drawn below the final row.
            itemDecoration.setLastItemDecorated(false);
            invitesRecyclerView.addItemDecoration(itemDecoration);
        }

        // The callback gets the current clientId so the client's own row cannot be swiped.
        ShoppingListInviteSwipeCallback swipeCallback = new ShoppingListInviteSwipeCallback(requireContext(), clientId, this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(invitesRecyclerView);

        // Posted so it runs after layout, when buttonsContainer has a measured height. With
        // several users the list gets bottom padding equal to that height, and the container gets
        // a negative top margin of the same size. The buttons then overlap the bottom of the list
        // while the last row can still scroll clear of them; a height of 180 px gives padding 180
        // and margin -180. With a single user both values become 0.
        invitesRecyclerView.post(() -> {
            LinearLayout buttonsContainer = binding.buttonsContainer;
            int buttonsContainerOffset = isMultipleUsers ? buttonsContainer.getHeight() : 0;
            invitesRecyclerView.setPaddingRelative(invitesRecyclerView.getPaddingStart(), invitesRecyclerView.getPaddingTop(), invitesRecyclerView.getPaddingEnd(), buttonsContainerOffset);

            ViewGroup.LayoutParams layoutParams = buttonsContainer.getLayoutParams();

            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = -1 * buttonsContainerOffset;
                buttonsContainer.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void showShareDialog(String id) {
        String className = ShoppingListShareDialogFragment.class.getName();
        FragmentManager fragmentManager = getChildFragmentManager();

        // Showing after state is saved would throw, and the tag lookup stops a second copy from
        // stacking over an open one.
        if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(className) == null) {
            ShoppingListShareDialogFragment.newInstance(id).show(fragmentManager, className);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The error is turned into a localized message and shown in a snackbar.
        String message = NetworkErrorUtil.getErrorMessage(requireContext(), localization, throwable).toString();
        showSnackbar(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is reported to analytics on every resume.
        analytics.setCurrentScreen(requireActivity(), "shopping_list_share_screen_name");
    }

    @Override
    public void showProgress() {
        binding.progressLayout.showProgress();
    }

    @Override
    public void hideProgress() {
        binding.progressLayout.hideProgress();
    }

    @Override
    public void showRemoveConfirmDialog() {
        // The dialog's tag is the enum name, the same key the duplicate check looks up.
        AlertType type = AlertType.SHOPPING_LIST_INVITE_REMOVE;
        String className = type.name();
        FragmentManager fragmentManager = getChildFragmentManager();

        if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(className) == null) {
            AlertDialogFragment.newInstance(requireContext(), localization, type).show(fragmentManager, type.name());
        }
    }

    @Override
    public void swapShoppingList(String id) {
        Fragment parentFragment = getParentFragment();

        // Acts only when the parent is a ShoppingListFragment; otherwise the request is dropped.
        if (parentFragment instanceof ShoppingListFragment) {
            ((ShoppingListFragment) parentFragment).swapShoppingList(id);
        }
    }

    /**
     * Returns true as soon as any user's clientsId equals clientId, and otherwise falls back to
     * the OWNER role. clientId is dereferenced, so it must not be null.
     */
    private boolean isClientCreator(List<ShoppingListUser> shoppingListUsers, String clientId, ShoppingList shoppingList) {
        for (ShoppingListUser shoppingListUser : shoppingListUsers) {
            if (clientId.equals(shoppingListUser.getClientsId())) {
                return true;
            }
        }

        return shoppingList.getAccessedRole() != null && shoppingList.getAccessedRole().equals("OWNER");
    }

    /**
     * getArguments must be non-null, which holds for instances made by newInstance.
     */
    private ShoppingListInvitesContract.State fromArguments() {
        return new ShoppingListInvitesState(getArguments().getString(ARGUMENT_SHOPPING_LIST_ID));
    }

    @Override
    public void onDestroyView() {
        // Unbinding here pairs with the bind in onViewStateRestored, so each new view gets a fresh
        // bind.
        presenter.unbind();
        super.onDestroyView();
    }

    @Override
    public void close() {
        // Pops the parent's child back stack. Nothing happens when there is no parent, or once
        // state is saved, where popBackStack would throw.
        Fragment parentFragment = getParentFragment();

        if (parentFragment == null) {
            return;
        }

        FragmentManager fragmentManager = parentFragment.getChildFragmentManager();

        if (!fragmentManager.isStateSaved()) {
            fragmentManager.popBackStack();
        }
    }

    @Override
    public void onInvited() {
        // Results from the share dialog are passed straight to the presenter.
        presenter.onInvited();
    }

    @Override
    public void onInviteNotCreated() {
        presenter.onInviteNotCreated();
    }

    @Override
    public void onSwiped(int position) {
        // Removes the swiped user from the adapter's items first, so the row disappears at once,
        // then hands that user to the presenter. The position indexes the current items: swiping
        // row 1 of [A, B, C] leaves [A, C] and passes B on.
        RecyclerView invitesRecyclerView = binding.invitesRecyclerView;
        ShoppingListInvitesAdapter adapter = (ShoppingListInvitesAdapter) invitesRecyclerView.getAdapter();
        List<ShoppingListUser> shoppingListUsers = adapter.getItems();
        ShoppingListUser shoppingListUser = shoppingListUsers.get(position);

        shoppingListUsers.remove(position);
        adapter.setItems(shoppingListUsers);
        // Every row is rebound after the list change.
        ViewUtil.notifyDataSetChanged(invitesRecyclerView);
        presenter.onShoppingListUserDeletionConfirm(shoppingListUser);
    }

    private void showTerminateAllConfirmDialog() {
        AlertType type = AlertType.SHOPPING_LIST_INVITE_TERMINATE_ALL;
        String className = type.name();
        FragmentManager fragmentManager = getChildFragmentManager();

        if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(className) == null) {
            AlertDialogFragment.newInstance(requireContext(), localization, type).show(fragmentManager, type.name());
        }
    }

    @Override
    public void onPositiveButtonClick(@NotNull AlertDialogFragment alertDialog) {
        // Both confirmation dialogs share this listener; the dialog's type tells which action was
        // confirmed, and any other type is ignored.
        AlertType type = alertDialog.getType();

        if (type == AlertType.SHOPPING_LIST_INVITE_REMOVE) {
            presenter.onRemoveConfirmed();
        } else if (type == AlertType.SHOPPING_LIST_INVITE_TERMINATE_ALL) {
            presenter.onTerminateAllClick();
        }
    }

    /**
     * Declining either confirmation leaves the list and the presenter untouched.
     */
    @Override
    public void onNegativeButtonClick(@NotNull AlertDialogFragment alertDialog) {
        // Unused
    }
}
