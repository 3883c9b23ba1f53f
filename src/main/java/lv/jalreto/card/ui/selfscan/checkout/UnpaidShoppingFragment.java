/*
 * Shows an unpaid self-scan trip and lets the user start a new list or go on to finish. Arguments
 * given to newInstance are read in onCreateView, while Dagger injection and the router lookup
 * happen in onAttach. The presenter is bound in onViewCreated and unbound in onDestroyView. Button
 * clicks go straight to the host's SelfScanCheckoutRouter. Cancellation through
 * clearCurrentShopping goes through the presenter, which calls back into the view methods here to
 * show progress or errors, or to navigate.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;
import lv.jalreto.card.databinding.FragmentUnpaidShoppingBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.selfscan.alert.SpecialAlertDialogFragment;

public class UnpaidShoppingFragment extends BaseFragment implements UnpaidShoppingContract.View {

    @Inject
    Localization localization;

    @Inject
    UnpaidShoppingContract.Presenter presenter;

    /**
     * The host activity, cast in onAttach; every navigation method in this class goes through it.
     */
    private SelfScanCheckoutRouter router;

    @Nullable
    private SpecialAlertDialogFragment errorDialog;

    /**
     * Read from the arguments in onCreateView; each of the three stays null if newInstance
     * received null for it.
     */
    private String storeCode;
    private String tripId;
    private StartShoppingEntity startShoppingEntity;
    private FragmentUnpaidShoppingBinding unpaidShoppingBinding;

    public static UnpaidShoppingFragment newInstance(StartShoppingEntity startShoppingEntity,
                                                     String storeCode, String tripId) {

        Bundle arguments = new Bundle();
        // Null values are skipped. Reading a missing key in onCreateView gives null, so the fields
        // end up the same either way.
        if (startShoppingEntity != null) {
            arguments.putParcelable("shopping_entity", startShoppingEntity);
        }
        if (storeCode != null) {
            arguments.putString("store_code", storeCode);
        }
        if (tripId != null) {
            arguments.putString("trip_id", tripId);
        }
        UnpaidShoppingFragment fragment = new UnpaidShoppingFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field because onViewCreated, onViewStateRestored and showProgress reach their
        // views through it.
        unpaidShoppingBinding = FragmentUnpaidShoppingBinding.inflate(getLayoutInflater(), container, false);
        return unpaidShoppingBinding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Arguments are read here, before onViewCreated and the click listeners use them.
        if (getArguments() != null) {
            startShoppingEntity = getArguments().getParcelable("shopping_entity");
            storeCode = getArguments().getString("store_code");
            tripId = getArguments().getString("trip_id");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Builds a new activity component on each attach and injects localization and presenter.
        // The presenter must be in place before onViewCreated binds it.
        DaggerActivityComponent.builder()
            .appComponent(App.getComponent())
            .activityModule(new ActivityModule(context))
            .build()
            .inject(this);

        // The host activity must implement SelfScanCheckoutRouter; otherwise attaching fails with
        // IllegalArgumentException.
        if (!(context instanceof SelfScanCheckoutRouter)) {
            throw new IllegalArgumentException("router doesn't exist");
        }

        router = (SelfScanCheckoutRouter) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound before anything else, so presenter callbacks have a view.
        presenter.bind(this);

        // The title is set only when an entity was passed and the layout has the navigation title
        // view; otherwise it keeps its inflated text.
        if (startShoppingEntity != null) {
            TextView shoppingTitle = view.findViewById(R.id.navigation_title_text_view);
            if (shoppingTitle != null) {
                shoppingTitle.setText(startShoppingEntity.getStoreName());
            }
        }
        // Passes the status text to AccessibilityUtil.announce once the view exists.
        AccessibilityUtil.announce(requireContext(),
            unpaidShoppingBinding.unpaidShoppingStatusTextView.getText());
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the presenter's pending requests while the binding still
        // exists, so no callback lands on a destroyed view.
        presenter.unbind();
        super.onDestroyView();
    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Listeners are set here, after view state is restored, each time a view is created.
        // Start-new-list opens the router's cancel dialog with the entity, which may be null if
        // none was passed. Finish routes straight to the finish screen without going through the
        // presenter.
        unpaidShoppingBinding.btnStartNewList.setOnClickListener(new OnSingleClickListener(view -> router.showCancelShoppingDialog(startShoppingEntity)));

        unpaidShoppingBinding.btnFinish.setOnClickListener(new OnSingleClickListener(view -> router.showFinishShopping()));
    }

    public void clearCurrentShopping() {
        // Uses the separate store_code and trip_id arguments, not the entity's fields, so
        // cancellation works from those two arguments even when no entity was given.
        presenter.cancelCurrentShopping(storeCode, tripId);
    }

    @Override
    public void close() {
        router.onBack();
    }

    @Override
    public void showError(String message) {
        // Any earlier dialog is dismissed first, so only one error dialog is open at a time.
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        errorDialog = SpecialAlertDialogFragment.showDialog(getActivity().getSupportFragmentManager(), message);
    }

    @Override
    public void showConnectionError(Throwable throwable) {
        showSnackbar(NetworkErrorUtil.getErrorMessage(getContext(), localization, throwable));
    }

    @Override
    public void showProgress(boolean progress) {
        // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
        unpaidShoppingBinding.progress.setVisibility(progress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStartScreen() {
        router.showStartScreen();
    }

    @Override
    public void startNewShopping() {
        router.startNewShopping();
    }

    @Override
    public void showFinishShopping() {
        router.showFinishShopping();
    }

}
