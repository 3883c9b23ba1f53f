/*
 * A fragment for a self-scan shopping session left unfinished. It lets the user finish it,
 * continue the previous list, or start a new one; starting a new one goes through a cancel dialog.
 * Dagger injection and the router lookup happen in onAttach. The presenter is bound to the view in
 * onViewCreated and unbound in onDestroyView. Buttons go straight to the host router, while the
 * host can call finishShopping and clearCurrentShopping to run the presenter's actions for an
 * entity.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;
import lv.jalreto.card.databinding.FragmentUnfinishedShoppingBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.selfscan.alert.SpecialAlertDialogFragment;

public class UnfinishedShoppingFragment extends BaseFragment implements UnfinishedShoppingContract.View {
    @Inject
    UnfinishedShoppingContract.Presenter presenter;

    @Inject
    Localization localization;

    private FragmentUnfinishedShoppingBinding unfinishedShoppingBinding;

    private SelfScanCheckoutRouter router;

    private StartShoppingEntity startShoppingEntity;

    private SpecialAlertDialogFragment errorDialog;

    /**
     * A null entity is simply not stored, so the fragment later reads null and passes null to the
     * router and presenter calls.
     */
    public static UnfinishedShoppingFragment newInstance(StartShoppingEntity startShoppingEntity) {
        Bundle args = new Bundle();

        if (startShoppingEntity != null) {
            args.putParcelable("shopping_entity", startShoppingEntity);
        }

        UnfinishedShoppingFragment fragment = new UnfinishedShoppingFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The entity is read here, before the view exists, so button listeners set in
        // onViewCreated see it.
        if (getArguments() != null) {
            startShoppingEntity = getArguments().getParcelable("shopping_entity");
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding happens before the listeners are wired up, and onDestroyView unbinds to match.
        presenter.bind(this);

        unfinishedShoppingBinding.btnFinish.setOnClickListener(new OnSingleClickListener(v -> {
            router.finishShopping(startShoppingEntity);
        }));
        unfinishedShoppingBinding.btnContinuePrevList.setOnClickListener(new OnSingleClickListener(v -> {
            router.showSelfScanView(startShoppingEntity);
        }));
        unfinishedShoppingBinding.btnStartNewList.setOnClickListener(new OnSingleClickListener(v -> {
            // Starting a new list does not drop the current one directly; the host first shows a
            // cancel dialog for this entity.
            router.showCancelShoppingDialog(startShoppingEntity);
        }));

        // The status text is announced through accessibility services when the view opens.
        AccessibilityUtil.announce(requireContext(),
                unfinishedShoppingBinding.unfinishedShoppingStatusTextView.getText());
    }

    @Override
    public void onDestroyView() {
        presenter.unbind();
        super.onDestroyView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A new activity component is built on each attach and injects presenter and localization.
        // This must finish before onViewCreated uses presenter.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);

        // A host that does not implement the router fails at attach with IllegalArgumentException.
        if (context instanceof SelfScanCheckoutRouter) {
            router = (SelfScanCheckoutRouter) context;
        } else {
            throw new IllegalArgumentException("router doesn't exist");
        }
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        this.unfinishedShoppingBinding = FragmentUnfinishedShoppingBinding.inflate(inflater, viewGroup, false);
        return this.unfinishedShoppingBinding;
    }

    @Override
    public void close() {
        router.onBack();
    }

    @Override
    public void showError(String errorMessage) {
        // Any earlier error dialog is dismissed first, so at most one is tracked at a time.
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        errorDialog = SpecialAlertDialogFragment.showDialog(getActivity().getSupportFragmentManager(), errorMessage);
    }

    @Override
    public void showConnectionError(Throwable throwable) {
        // Network failures become a snackbar message built from the throwable, unlike showError's
        // dialog.
        showSnackbar(NetworkErrorUtil.getErrorMessage(getContext(), localization, throwable));
    }

    @Override
    public void showProgress(boolean shouldShow) {
        unfinishedShoppingBinding.progress.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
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

    /**
     * Called by the host, not by this fragment's buttons; it hands the entity to the presenter's
     * finish action.
     */
    public void finishShopping(StartShoppingEntity startShoppingEntity) {
        presenter.finishCurrentShopping(startShoppingEntity);
    }

    /**
     * Host-facing counterpart that runs the presenter's cancel action for the given entity.
     */
    public void clearCurrentShopping(StartShoppingEntity startShoppingEntity) {
        presenter.cancelCurrentShopping(startShoppingEntity);
    }
}
