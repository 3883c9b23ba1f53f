/*
 * Shows a bottom sheet asking the user to confirm the self-scan store they are in. The sheet shows
 * the store on a small map, the store's card, a title and a description in which the store name is
 * set in a semibold font. The static show method packs the store into the arguments as a
 * Parcelable, and onViewCreated and onMapReady both read it back from there. The host must
 * implement SelfScanRouter: choosing a different store dismisses the sheet and calls the router,
 * while confirming only dismisses it. onStart, onStop, onResume, onPause, onDestroyView and
 * onLowMemory are each forwarded to the map delegate.
 */
package lv.jalreto.card.ui.selfscan.checkin;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.span.CustomTypefaceSpan;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.databinding.DialogSelfscanLocationCheckBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.mapview.MapViewDelegate;
import lv.jalreto.card.mapview.MapViewDelegateFactory;
import lv.jalreto.card.mapview.SelfScanStoreMapViewDelegate;
import lv.jalreto.card.ui.selfscan.SelfScanRouter;
import lv.jalreto.card.ui.selfscan.checkin.adapter.item.SelfScanStoreItemViewHolder;

public class SelfScanStoresLocationCheckDialog extends BaseBottomSheetDialogFragment implements MapViewDelegate.OnMapReadyCallback {

    /**
     * The class-name prefix keeps the key from clashing with other entries in the same arguments
     * Bundle.
     */
    private static final String ARGUMENT_SELF_SCAN_STORE = SelfScanStoresLocationCheckDialog.class.getName() + ".argument.SELF_SCAN_STORE";

    @Inject
    Localization localization;
    @Inject
    MapViewDelegateFactory mapViewDelegateFactory;
    @Inject
    Preferences preferences;
    @Inject
    ImageLoader imageLoader;

    /**
     * This is created in onViewCreated, and the lifecycle methods use it without a null check, so
     * they rely on the view having been created first.
     */
    private SelfScanStoreMapViewDelegate selfScanStoreMapViewDelegate;

    private SelfScanRouter router;

    private DialogSelfscanLocationCheckBinding selfScanStoreLocationCheckBinding;

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field because onViewCreated reads the store card, the texts,
        // the buttons and the container from it.
        selfScanStoreLocationCheckBinding = DialogSelfscanLocationCheckBinding.inflate(inflater, container, false);
        return selfScanStoreLocationCheckBinding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection runs before super.onViewCreated and before any use of the injected fields, so
        // they are set by the time the map and the store card are built.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(requireContext()))
                .build()
                .inject(this);
        super.onViewCreated(view, savedInstanceState);

        // The cast needs the factory to return a SelfScanStoreMapViewDelegate for
        // Type.SELF_SCAN_STORE; any other type throws ClassCastException here. getMapAsync
        // registers this dialog as the callback that receives onMapReady.
        selfScanStoreMapViewDelegate = (SelfScanStoreMapViewDelegate) mapViewDelegateFactory.create(findMapView(), MapViewDelegate.Type.SELF_SCAN_STORE);
        selfScanStoreMapViewDelegate.onCreate(savedInstanceState);
        selfScanStoreMapViewDelegate.getMapAsync(this);

        SelfScanStore selfScanStore = getSelfScanStore();
        // The list's store view holder is reused only to draw the store into the embedded card,
        // and the holder object is not kept.
        new SelfScanStoreItemViewHolder(
                selfScanStoreLocationCheckBinding.itemSelfScanStore.getRoot(),
                null, preferences, localization, imageLoader
        ).updateAppearance(selfScanStore);

        String selfScanStoreName = selfScanStore.getName();
        selfScanStoreLocationCheckBinding.selfScanLocationCheckTitleTextView.setText(localization.format(requireContext(),
                R.string.self_scan_checkin_location_check_title, selfScanStoreName));

        CharSequence description = localization.format(requireContext(),
                R.string.self_scan_checkin_location_check_description_cnnfirm_store, selfScanStoreName);
        SpannableStringBuilder descriptionBuilder = new SpannableStringBuilder(description);
        // Highlight the store name inside the description
        int titleStartIndex = descriptionBuilder.toString().indexOf(selfScanStoreName);
        if (titleStartIndex > -1) {
            int titleEndIndex = titleStartIndex + selfScanStoreName.length();
            Typeface font = ResourcesCompat.getFont(requireContext(), R.font.neris_rimi_semi_bold);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the font from spreading to text inserted later at
            // either end of the name.
            descriptionBuilder.setSpan(new CustomTypefaceSpan(font), titleStartIndex, titleEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        selfScanStoreLocationCheckBinding.selfScanLocationCheckDescriptionTextView.setText(descriptionBuilder);

        // The sheet is dismissed before the router is told to start a new trip.
        // dismissAllowingStateLoss does not throw if the host's state is already saved.
        selfScanStoreLocationCheckBinding.selfScanLocationCheckChooseDifferentStoreButton.setOnClickListener(new OnSingleClickListener(view1 -> {
            dismissAllowingStateLoss();
            router.onConfirmNewTrip();
        }));

        selfScanStoreLocationCheckBinding.selfScanLocationCheckConfirmStoreButton.setOnClickListener(new OnSingleClickListener(view1 -> dismissAllowingStateLoss()));

        // Paints the strip under the card in the card's default background colour so the two
        // match.
        selfScanStoreLocationCheckBinding.selfScanLocationCheckBottomView.setBackgroundColor(selfScanStoreLocationCheckBinding.dialogContainer.getCardBackgroundColor().getDefaultColor());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to a context that does not implement SelfScanRouter throws, so this dialog can
        // only be shown from such a host.
        if (getContext() instanceof SelfScanRouter) {
            router = (SelfScanRouter) getActivity();
        } else {
            throw new IllegalArgumentException("router doesn't exist");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        selfScanStoreMapViewDelegate.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        selfScanStoreMapViewDelegate.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        selfScanStoreMapViewDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        selfScanStoreMapViewDelegate.onPause();
    }

    @Override
    public void onDestroyView() {
        // The delegate is destroyed before super.onDestroyView, while the map view is still part
        // of the hierarchy.
        selfScanStoreMapViewDelegate.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        selfScanStoreMapViewDelegate.onLowMemory();
    }

    public static void show(FragmentManager fragmentManager, SelfScanStore selfScanStore) {
        String fragmentTag = SelfScanStoresLocationCheckDialog.class.getName();
        // Returns without showing anything in two cases. If the FragmentManager has already saved
        // its state, committing the dialog would throw. If a fragment with this tag is already
        // present, showing another would duplicate it, so repeated calls produce at most one
        // sheet.
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(fragmentTag) != null) {
            return;
        }

        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGUMENT_SELF_SCAN_STORE, selfScanStore);

        SelfScanStoresLocationCheckDialog dialog = new SelfScanStoresLocationCheckDialog();
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, fragmentTag);
    }

    /**
     * The caller's context decides the return type. requireView throws if the view does not exist
     * yet, and a wrong target type throws ClassCastException at the call site.
     */
    public <T extends View> T findMapView() {
        return requireView().findViewById(R.id.map_view);
    }

    @Override
    public void onMapReady() {
        SelfScanStore selfScanStore = getSelfScanStore();
        selfScanStoreMapViewDelegate.onMapReady(requireContext(), selfScanStore);
    }

    private SelfScanStore getSelfScanStore() {
        // requireArguments throws IllegalStateException if the dialog was created without
        // arguments, which happens when it is not built through show.
        return requireArguments().getParcelable(ARGUMENT_SELF_SCAN_STORE);
    }
}
