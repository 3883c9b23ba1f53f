/*
 * Shows a bottom-sheet dialog that asks the user to confirm one self-scan store, with a map, the
 * store's list item and a description in which the store name is set in semi-bold. show() stores
 * the store as a Parcelable argument, and both onViewCreated and onMapReady read it back from
 * there. onViewCreated injects dependencies, creates the map delegate and wires the two buttons,
 * and every lifecycle callback after that is forwarded to the delegate. Confirming dismisses the
 * dialog and reports the store to the SelfScanStoresRouter required in onAttach.
 */
package lv.jalreto.card.ui.selfscan.checkin;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import lv.jalreto.card.databinding.DialogSelfscanLocationConfirmBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.mapview.MapViewDelegate;
import lv.jalreto.card.mapview.MapViewDelegateFactory;
import lv.jalreto.card.mapview.SelfScanStoreMapViewDelegate;
import lv.jalreto.card.ui.selfscan.checkin.adapter.item.SelfScanStoreItemViewHolder;

public class SelfScanStoresLocationConfirmDialog extends BaseBottomSheetDialogFragment implements MapViewDelegate.OnMapReadyCallback {

    /**
     * Prefixed with the class name so the key cannot collide with other entries in the same
     * arguments Bundle.
     */
    private static final String ARGUMENT_SELF_SCAN_STORE = SelfScanStoresLocationConfirmDialog.class.getName() + ".argument.SELF_SCAN_STORE";

    @Inject
    MapViewDelegateFactory mapViewDelegateFactory;
    @Inject
    Preferences preferences;
    @Inject
    Localization localization;
    @Inject
    ImageLoader imageLoader;

    /**
     * Set in getViewBinding, which runs before onViewCreated reads it.
     */
    private DialogSelfscanLocationConfirmBinding selfScanStoreLocationConfirmBinding;
    private SelfScanStoreMapViewDelegate selfScanStoreMapViewDelegate;
    /**
     * Set in onAttach and only used by the confirm button.
     */
    private SelfScanStoresRouter router;

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        selfScanStoreLocationConfirmBinding = DialogSelfscanLocationConfirmBinding.inflate(inflater, container, false);
        return selfScanStoreLocationConfirmBinding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection runs before super.onViewCreated and before any @Inject field below is read; a
        // fresh component is built each time the view is created.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(requireContext()))
                .build()
                .inject(this);

        super.onViewCreated(view, savedInstanceState);

        // The cast assumes the factory returns a SelfScanStoreMapViewDelegate for this type,
        // otherwise a ClassCastException is thrown; onCreate gets the saved state before
        // getMapAsync asks for the ready callback.
        selfScanStoreMapViewDelegate = (SelfScanStoreMapViewDelegate) mapViewDelegateFactory.create(findMapView(), MapViewDelegate.Type.SELF_SCAN_STORE);
        selfScanStoreMapViewDelegate.onCreate(savedInstanceState);
        selfScanStoreMapViewDelegate.getMapAsync(this);

        SelfScanStore selfScanStore = getSelfScanStore();
        SelfScanStoreItemViewHolder selfScanStoreItemViewHolder = new SelfScanStoreItemViewHolder(selfScanStoreLocationConfirmBinding.itemSelfScanStore.getRoot(), null, preferences, localization, imageLoader);
        selfScanStoreItemViewHolder.updateAppearance(selfScanStore);
        CharSequence charSequence = localization.format(requireContext(), R.string.self_scan_checkin_location_confirm_description, selfScanStore.getName());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
        // Only the first occurrence of the name is found: if the formatted text has the name at
        // index 10 and the name is 7 characters long, the span covers 10 to 17.
        int startIndex = spannableStringBuilder.toString().indexOf(selfScanStore.getName());
        // -1 when the localized text does not contain the name verbatim, and then the description
        // is shown without the bold part.
        if (startIndex > -1) {
            int endIndex = startIndex + selfScanStore.getName().length();
            Typeface typeface = ResourcesCompat.getFont(requireContext(), R.font.neris_rimi_semi_bold);
            spannableStringBuilder.setSpan(new CustomTypefaceSpan(typeface), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        selfScanStoreLocationConfirmBinding.selfScanLocationConfirmDescriptionTextView.setText(spannableStringBuilder);
        // Only closes the dialog; the router is not told, so the host stays on its store list.
        selfScanStoreLocationConfirmBinding.selfScanLocationConfirmChooseDifferentStoreButton.setOnClickListener(new OnSingleClickListener(v -> dismissAllowingStateLoss()));
        // dismissAllowingStateLoss lets the dismissal go through even after the host's state has
        // been saved.
        selfScanStoreLocationConfirmBinding.selfScanLocationConfirmConfirmStoreButton.setOnClickListener(new OnSingleClickListener(v -> {
            dismissAllowingStateLoss();
            router.locationConfirmed(selfScanStore);
        }));
        // Copies the card's default background colour so the view below the card matches it.
        selfScanStoreLocationConfirmBinding.selfScanLocationConfirmBottomView.setBackgroundColor(selfScanStoreLocationConfirmBinding.dialogContainer.getCardBackgroundColor().getDefaultColor());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Throws when the context is not a SelfScanStoresRouter, so the dialog only works inside a
        // host that handles confirmation.
        if (getContext() instanceof SelfScanStoresRouter) {
            router = (SelfScanStoresRouter) getActivity();
        } else {
            throw new IllegalArgumentException("router doesn't exist");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The delegate exists here because the fragment lifecycle runs onViewCreated before
        // onStart and the other callbacks below.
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
        // The map is destroyed before super.onDestroyView tears down the view.
        selfScanStoreMapViewDelegate.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        selfScanStoreMapViewDelegate.onLowMemory();
    }

    public static void show(FragmentManager fragmentManager, SelfScanStore selfScanStore) {
        String tag = SelfScanStoresLocationConfirmDialog.class.getName();
        // Skips showing when state is already saved, since committing then would throw, and when a
        // dialog with this tag is already present, which prevents duplicates.
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(tag) != null) return;
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGUMENT_SELF_SCAN_STORE, selfScanStore);
        SelfScanStoresLocationConfirmDialog selfScanStoresLocationConfirmDialog = new SelfScanStoresLocationConfirmDialog();
        selfScanStoresLocationConfirmDialog.setArguments(arguments);
        selfScanStoresLocationConfirmDialog.show(fragmentManager, tag);
    }

    /**
     * T is inferred from the caller's assignment, so a wrong target type fails with
     * ClassCastException at the call site; requireView throws if the view is not created yet.
     */
    public <T extends View> T findMapView() {
        return requireView().findViewById(R.id.map_view);
    }

    @Override
    public void onMapReady() {
        // Re-reads the argument instead of keeping a field, so the value always matches what
        // show() stored.
        SelfScanStore selfScanStore = getSelfScanStore();
        selfScanStoreMapViewDelegate.onMapReady(requireContext(), selfScanStore);
    }

    private SelfScanStore getSelfScanStore() {
        // requireArguments throws IllegalStateException for an instance created without arguments,
        // so the dialog must be opened through show().
        Bundle arguments = requireArguments();
        return arguments.getParcelable(ARGUMENT_SELF_SCAN_STORE);
    }

}
