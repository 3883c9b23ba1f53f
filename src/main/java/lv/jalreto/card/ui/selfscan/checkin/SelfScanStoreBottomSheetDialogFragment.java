/*
 * Shows one self-scan store in a bottom sheet and reports the user's choice to its parent
 * fragment. newInstance puts the store into the arguments. onAttach fetches the preferences and
 * localization helpers and casts the parent fragment to both listener interfaces. onViewCreated
 * fills the store row, switches between the maintenance notice and the confirm button, wires both
 * buttons, and posts the show callback. The confirmed flag decides, when the sheet is dismissed,
 * whether onSelfScanStoreDenied is sent. onDetach clears the listeners so no callback reaches a
 * detached parent.
 */
package lv.jalreto.card.ui.selfscan.checkin;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.databinding.DialogSelfScanStoreBinding;
import lv.jalreto.card.ui.selfscan.checkin.adapter.item.SelfScanStoreViewHolder;

/**
 * Sheet for a store picked on the self-scan map: confirm it or choose another. Its parent fragment
 * receives the choice and, once the sheet is laid out, its height.
 */
public class SelfScanStoreBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {

    private static final String ARGUMENT_SELF_SCAN_STORE = SelfScanStoreBottomSheetDialogFragment.class.getName() + ".argument.SELF_SCAN_STORE";

    private Preferences preferences;
    private Localization localization;

    private DialogSelfScanStoreBinding selfScanStoreBinding;
    private OnSelfScanStoreConfirmationListener confirmationListener;
    private OnSelfScanStoreShowListener showListener;
    /**
     * Only the confirm button sets this, and it does so before dismissing. onDismiss reads it to
     * tell a confirmation from every other way of closing.
     */
    private boolean confirmed;

    public static SelfScanStoreBottomSheetDialogFragment newInstance(SelfScanStore store) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGUMENT_SELF_SCAN_STORE, store);

        SelfScanStoreBottomSheetDialogFragment fragment = new SelfScanStoreBottomSheetDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The activity component has no inject method for this sheet, so its two app-wide
        // helpers come straight from the app component.
        preferences = App.getComponent().preferences();
        localization = App.getComponent().localization();

        // The sheet is shown by the stores fragment, which listens to it.
        confirmationListener = (OnSelfScanStoreConfirmationListener) requireParentFragment();
        showListener = (OnSelfScanStoreShowListener) requireParentFragment();
    }

    @Override
    protected ViewBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        selfScanStoreBinding = DialogSelfScanStoreBinding.inflate(inflater, container, false);
        return selfScanStoreBinding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SelfScanStore store = getSelfScanStore();
        Context context = requireContext();

        // Name, address and distance are set here directly. The view holder is created only to
        // reuse its unavailable-state styling on the included row.
        selfScanStoreBinding.itemSelfScanStore.itemSelfScanStoreNameTextView.setText(store.getName());
        selfScanStoreBinding.itemSelfScanStore.itemSelfScanStoreAddressTextView.setText(store.getAddress());
        selfScanStoreBinding.itemSelfScanStore.itemSelfScanStoreDistanceTextView.setText(store.getDistance());
        new SelfScanStoreViewHolder(selfScanStoreBinding.itemSelfScanStore.getRoot())
                .updateUnavailableState(store, selfScanStoreBinding.itemSelfScanStore.itemSelfScanStoreContentViewGroup, preferences, localization);

        // A store under maintenance can't be checked into: only the notice and "choose another".
        boolean disabled = store.isDisabled();
        selfScanStoreBinding.selfScanStoreDisabledTitleTextView.setVisibility(disabled ? View.VISIBLE : View.GONE);
        selfScanStoreBinding.selfScanStoreDisabledDescriptionTextView.setVisibility(disabled ? View.VISIBLE : View.GONE);
        // The maintenance texts are set whether or not they are visible. Only their visibility
        // depends on the store being disabled.
        selfScanStoreBinding.selfScanStoreDisabledTitleTextView.setText(localization.getString(context, R.string.self_scan_maintenance_scheduled_title));
        selfScanStoreBinding.selfScanStoreDisabledDescriptionTextView.setText(localization.getString(context, R.string.self_scan_maintenance_unavailable));
        // The confirm button is the only control hidden for a disabled store; "choose another"
        // stays visible in both cases.
        selfScanStoreBinding.selfScanStoreConfirmStoreButton.setVisibility(disabled ? View.GONE : View.VISIBLE);

        selfScanStoreBinding.selfScanStoreConfirmStoreButton.setText(localization.getString(context, R.string.selfscan_checkin_confirm));
        selfScanStoreBinding.selfScanStoreConfirmStoreButton.setOnClickListener(new OnSingleClickListener(v -> {
            // The flag must be true before dismissal so that onDismiss does not report a denial.
            // The confirmation is sent after the sheet starts closing.
            confirmed = true;
            dismissAllowingStateLoss();
            confirmationListener.onSelfScanStoreConfirmed(store);
        }));
        selfScanStoreBinding.selfScanStoreChooseDifferentStoreButton.setText(localization.getString(context, R.string.selfscan_checkin_change_store));
        // Closing through this button leaves confirmed false, so onDismiss reports the store as
        // denied.
        selfScanStoreBinding.selfScanStoreChooseDifferentStoreButton.setOnClickListener(new OnSingleClickListener(v -> dismissAllowingStateLoss()));

        // The height is known only after layout.
        view.post(() -> {
            // The posted action can run after onDetach has cleared the listener, so the null check
            // skips it then.
            if (showListener != null) {
                showListener.onSelfScanStoreShow(store, view);
            }
        });
    }

    /**
     * Any way of closing the sheet other than confirming turns the store down.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // After onDetach, confirmationListener is null, so a late dismissal sends nothing.
        if (!confirmed && confirmationListener != null) {
            confirmationListener.onSelfScanStoreDenied(getSelfScanStore());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        confirmationListener = null;
        showListener = null;
    }

    /**
     * newInstance always sets the arguments; requireArguments throws if the sheet was built
     * another way.
     */
    private SelfScanStore getSelfScanStore() {
        return requireArguments().getParcelable(ARGUMENT_SELF_SCAN_STORE);
    }

    /**
     * Confirmed is sent after a confirm tap. Denied is sent on any other dismissal while the sheet
     * is still attached.
     */
    public interface OnSelfScanStoreConfirmationListener {

        void onSelfScanStoreConfirmed(SelfScanStore store);

        void onSelfScanStoreDenied(SelfScanStore store);
    }

    /**
     * contentView is the sheet's root view, passed after layout so that its measured height can be
     * read.
     */
    public interface OnSelfScanStoreShowListener {

        void onSelfScanStoreShow(SelfScanStore store, View contentView);
    }
}
