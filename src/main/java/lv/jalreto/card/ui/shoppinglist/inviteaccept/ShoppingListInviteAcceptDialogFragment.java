/*
 * Shows a dialog that asks the user to accept a shopping list invitation. newInstance stores the
 * invitation URL in the arguments. onViewStateRestored injects dependencies, builds the state from
 * that URL, binds the presenter and wires both buttons to it. The presenter answers through the
 * view methods, and on success dismissAndNotify hands the list id to the parent fragment, which
 * onAttach takes as the listener. onDestroyView unbinds the presenter.
 */
package lv.jalreto.card.ui.shoppinglist.inviteaccept;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.databinding.DialogShoppingListInviteAcceptBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

public class ShoppingListInviteAcceptDialogFragment extends BaseDialogFragment implements ShoppingListInviteAcceptContract.View {
    /**
     * The key is prefixed with the class name so it cannot clash with other keys in the same
     * arguments bundle.
     */
    private static final String ARGUMENT_INVITATION_URL = ShoppingListInviteAcceptDialogFragment.class.getName() + ".argument.INVITATION_URL";

    @Inject
    Localization localization;

    @Inject
    ShoppingListInviteAcceptContract.Presenter presenter;

    @Inject
    Analytics analytics;

    private DialogShoppingListInviteAcceptBinding binding;
    private ShoppingListInviteAcceptContract.OnInviteAcceptedListener inviteAcceptedListener;

    public static ShoppingListInviteAcceptDialogFragment newInstance(String invitationUrl) {
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_INVITATION_URL, invitationUrl);

        ShoppingListInviteAcceptDialogFragment fragment = new ShoppingListInviteAcceptDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment must implement OnInviteAcceptedListener, or this cast throws
        // ClassCastException. With no parent fragment the field stays null, and dismissAndNotify
        // would then throw NullPointerException.
        inviteAcceptedListener = (ShoppingListInviteAcceptContract.OnInviteAcceptedListener) getParentFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // The binding is kept so the view methods can reach progressLayout and the two buttons
        // later.
        return binding = DialogShoppingListInviteAcceptBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Injection happens here, so the presenter, localization and analytics fields are null
        // until the view state is restored. Each run of this method builds a new component and
        // reassigns all three fields.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(requireContext()))
                .build()
                .inject(this);

        // The state is set before bind and before the buttons are wired, so the invitation URL is
        // in place before any click can reach onAcceptClick.
        presenter.setState(fromArguments());
        presenter.bind(this);

        binding.skipButton.setOnClickListener(view -> presenter.onCancelClick());
        binding.acceptButton.setOnClickListener(view -> presenter.onAcceptClick());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the inset background and full width are applied again whenever
        // the dialog comes back.
        removeBackground();
        makeFullWidth();
    }

    private ShoppingListInviteAcceptContract.State fromArguments() {
        // This relies on the fragment being created through newInstance. Without arguments
        // getArguments returns null and this line throws; a missing key gives a null URL.
        String invitationUrl = getArguments().getString(ARGUMENT_INVITATION_URL);
        return new ShoppingListInviteAcceptState(invitationUrl);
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
    public void showError(Throwable throwable) {
        showSnackbar(NetworkErrorUtil.getErrorMessage(requireContext(), localization, throwable));
    }

    @Override
    public void dismissAndNotify(String shoppingListId) {
        // The listener is told first, while this dialog is still attached. After onDetach the
        // listener is null.
        inviteAcceptedListener.onInviteAccepted(shoppingListId);
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the presenter's pending request, so a late result cannot
        // touch the binding of a destroyed view.
        presenter.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        inviteAcceptedListener = null;
    }

    private void makeFullWidth() {
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void removeBackground() {
        Window window = requireDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.inset_dialog);
        }
    }
}
