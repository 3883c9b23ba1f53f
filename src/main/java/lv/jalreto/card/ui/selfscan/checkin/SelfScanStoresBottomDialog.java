/*
 * Shows a bottom-sheet dialog that confirms one self-scan store. It reads the store and an
 * auto-picked flag from the argument bundle built by show(), fills the store row and drives a map
 * delegate through the fragment lifecycle. On confirm it either opens a location-confirmation
 * dialog or hands the store to the host activity's router. The router is taken in onAttach, and
 * dependencies are injected at the start of onViewCreated. The map delegate is created after
 * injection, and the later lifecycle callbacks forward to it.
 */
package lv.jalreto.card.ui.selfscan.checkin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.databinding.DialogSelfScanStoreConfirmBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.mapview.MapViewDelegate;
import lv.jalreto.card.mapview.MapViewDelegateFactory;
import lv.jalreto.card.mapview.SelfScanStoreMapViewDelegate;
import lv.jalreto.card.ui.selfscan.checkin.adapter.item.SelfScanStoreViewHolder;

public class SelfScanStoresBottomDialog extends BaseDialogFragment implements MapViewDelegate.OnMapReadyCallback {
    /**
     * Both argument keys are prefixed with the class name so they stay distinct from other keys in
     * the same bundle.
     */
    private static final String ARGUMENT_SELF_SCAN_STORE = SelfScanStoresBottomDialog.class.getName() + ".argument.SELF_SCAN_STORE";
    private static final String ARGUMENT_AUTO_PICKED = SelfScanStoresBottomDialog.class.getName() + ".argument.AUTO_PICKED";

    @Inject
    MapViewDelegateFactory mapViewDelegateFactory;
    @Inject
    Preferences preferences;
    @Inject
    Localization localization;

    /**
     * Set in getViewBinding and read in onViewCreated to reach the included store row and the
     * three buttons.
     */
    private DialogSelfScanStoreConfirmBinding selfScanStoreConfirmBinding;

    private SelfScanStoreMapViewDelegate selfScanStoresMapViewDelegate;
    /**
     * Taken from the host activity in onAttach and used by the confirm button for nearby stores.
     */
    private SelfScanStoresRouter router;

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme_Checkin;
    }

    @Override
    protected ViewBinding getViewBinding(final LayoutInflater inflater, final ViewGroup container) {
        selfScanStoreConfirmBinding = DialogSelfScanStoreConfirmBinding.inflate(inflater, container, false);
        return selfScanStoreConfirmBinding;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // The injected fields are null until this runs, so it has to come before the factory,
        // preferences and localization are read below.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(requireContext()))
                .build()
                .inject(this);
        super.onViewCreated(view, savedInstanceState);

        // The factory result is cast, so Type.SELF_SCAN_STORE must keep yielding a
        // SelfScanStoreMapViewDelegate.
        selfScanStoresMapViewDelegate = (SelfScanStoreMapViewDelegate) mapViewDelegateFactory.create(findMapView(), MapViewDelegate.Type.SELF_SCAN_STORE);
        // The saved state is forwarded first, then the map is requested asynchronously with this
        // dialog as callback, which leads to onMapReady drawing the store.
        selfScanStoresMapViewDelegate.onCreate(savedInstanceState);
        selfScanStoresMapViewDelegate.getMapAsync(this);
        SelfScanStore selfScanStore = getSelfScanStore();

        selfScanStoreConfirmBinding.itemSelfScanStore.itemSelfScanStoreNameTextView.setText(selfScanStore.getName());
        selfScanStoreConfirmBinding.itemSelfScanStore.itemSelfScanStoreAddressTextView.setText(selfScanStore.getAddress());
        selfScanStoreConfirmBinding.itemSelfScanStore.itemSelfScanStoreDistanceTextView.setText(selfScanStore.getDistance());

        // Wraps the included row's root in the list's view holder, so this row goes through the
        // same unavailable-state logic as rows in the store list.
        SelfScanStoreViewHolder selfScanStoreViewHolder = new SelfScanStoreViewHolder(selfScanStoreConfirmBinding.itemSelfScanStore.getRoot());
        selfScanStoreViewHolder.updateUnavailableState(selfScanStore, (ViewGroup) selfScanStoreViewHolder.itemView, preferences, localization);

        // Close finishes the whole host activity, not only the dialog, and the button is visible
        // only when the store was auto-picked.
        selfScanStoreConfirmBinding.selfScanConfirmCloseButton.setOnClickListener(new OnSingleClickListener(v -> {
            dismissAllowingStateLoss();
            requireActivity().finish();
        }));
        boolean autoPicked = isAutoPicked();
        selfScanStoreConfirmBinding.selfScanConfirmCloseButton.setVisibility(autoPicked ? View.VISIBLE : View.GONE);
        // An auto-picked store shows the "change store" label here, otherwise the generic cancel
        // text; either way the click only dismisses the dialog.
        selfScanStoreConfirmBinding.selfScanConfirmCancelButton.setText(localization.getString(requireContext(), autoPicked ? R.string.selfscan_checkin_change_store :
                R.string.main_dialog_cancel));
        selfScanStoreConfirmBinding.selfScanConfirmCancelButton.setOnClickListener(new OnSingleClickListener(v -> dismissAllowingStateLoss()));
        selfScanStoreConfirmBinding.selfScanConfirmConfirmButton.setOnClickListener(new OnSingleClickListener(v -> {
            dismissAllowingStateLoss();

            // Stores with a metric distance above 500 need an extra location confirmation. For
            // example, 750 opens SelfScanStoresLocationConfirmDialog, while 500 or 300 goes
            // straight to router.locationConfirmed.
            if (selfScanStore.getMetricDistance() > 500) {
                SelfScanStoresLocationConfirmDialog.show(getParentFragmentManager(), selfScanStore);
            } else {
                router.locationConfirmed(selfScanStore);
            }
        }));
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // The host must implement SelfScanStoresRouter; otherwise attaching fails with
        // IllegalArgumentException.
        if (!(getContext() instanceof SelfScanStoresRouter)) {
            throw new IllegalArgumentException("router doesn't exist");
        }

        router = (SelfScanStoresRouter) getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        selfScanStoresMapViewDelegate.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        selfScanStoresMapViewDelegate.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        selfScanStoresMapViewDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        selfScanStoresMapViewDelegate.onPause();
    }

    @Override
    public void onDestroyView() {
        // The delegate is destroyed before the base class tears the view down.
        selfScanStoresMapViewDelegate.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        selfScanStoresMapViewDelegate.onLowMemory();
    }

    private void makeFullscreen() {
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Builds the argument bundle and shows the dialog under its class-name tag. Nothing happens if
     * the manager has already saved its state, where a commit would throw IllegalStateException.
     * Nothing happens either if a dialog with that tag is already present, so repeated calls leave
     * one dialog.
     */
    public static void show(final FragmentManager fragmentManager, SelfScanStore selfScanStore, boolean autoPicked) {
        String tag = SelfScanStoresBottomDialog.class.getName();

        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }

        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGUMENT_SELF_SCAN_STORE, selfScanStore);
        arguments.putBoolean(ARGUMENT_AUTO_PICKED, autoPicked);

        SelfScanStoresBottomDialog storeBottomDialog = new SelfScanStoresBottomDialog();
        storeBottomDialog.setArguments(arguments);
        storeBottomDialog.show(fragmentManager, tag);
    }

    /**
     * The generic return type lets the caller receive the map view as whatever View subtype it
     * needs; requireView throws if the view does not exist yet.
     */
    public <T extends View> T findMapView() {
        return requireView().findViewById(R.id.map_view);
    }

    @Override
    public void onMapReady() {
        // The store is read again from the arguments, so the callback does not depend on state
        // captured in onViewCreated.
        SelfScanStore selfScanStore = getSelfScanStore();
        selfScanStoresMapViewDelegate.onMapReady(requireContext(), selfScanStore);
    }

    private boolean isAutoPicked() {
        // A missing flag reads as false.
        return requireArguments().getBoolean(ARGUMENT_AUTO_PICKED);
    }

    private SelfScanStore getSelfScanStore() {
        return requireArguments().getParcelable(ARGUMENT_SELF_SCAN_STORE);
    }
}
