package lv.jalreto.card.ui.selfscan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogSelfScanOptionsBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.selfscan.dialog.more.SelfScanMoreItem;

/**
 * Bottom sheet listing self-scan options. newInstance stores the chosen SelfScanMoreItem values as
 * enum names in the arguments. On attach, the fragment injects Preferences and Localization and
 * finds a click listener on the host. onViewStateRestored then rebuilds the options, shows or
 * hides the end-shopping button, wires each row to report its SelfScanMoreItem to that listener
 * and rounds the card's top corners. The vibration row is redrawn from the stored preference after
 * each tap.
 */
public class SelfScanOptionsDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * The class-name prefix keeps this key apart from any other keys in the arguments Bundle.
     */
    private static final String ARGUMENT_OPTIONS = SelfScanOptionsDialogFragment.class.getName() + ".arguments.OPTIONS";
    private DialogSelfScanOptionsBinding selfScanOptionsBinding;

    @Inject
    Preferences preferences;
    @Inject
    Localization localization;


    private SelfScanContract.OnSelfScanMoreItemClickListener selfScanMoreItemClickListener;

    @NonNull
    public static SelfScanOptionsDialogFragment newInstance(@NonNull final List<SelfScanMoreItem> options) {
        final Bundle bundle = new Bundle();
        final ArrayList<String> enumNameList = new ArrayList<>();
        for (final SelfScanMoreItem item : options) {
            enumNameList.add(item.name());
        }
        bundle.putStringArrayList(ARGUMENT_OPTIONS, enumNameList);

        final SelfScanOptionsDialogFragment dialogFragment = new SelfScanOptionsDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Injection must finish before any code reads preferences or localization. A new component
        // wrapping the given context is built on every attach.
        DaggerActivityComponent.builder().appComponent(App.getComponent()).activityModule(new ActivityModule(context)).build().inject(this);

        // The activity is checked first and the parent fragment second. If neither implements the
        // interface, the listener stays null.
        if (context instanceof SelfScanContract.OnSelfScanMoreItemClickListener) {
            selfScanMoreItemClickListener = (SelfScanContract.OnSelfScanMoreItemClickListener) context;
        } else {
            final Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof SelfScanContract.OnSelfScanMoreItemClickListener) {
                selfScanMoreItemClickListener = (SelfScanContract.OnSelfScanMoreItemClickListener) parentFragment;
            }
        }
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @NonNull
    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        selfScanOptionsBinding = DialogSelfScanOptionsBinding.inflate(inflater, container, false);
        return selfScanOptionsBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // All view wiring happens here, after the view exists. Only the end-shopping button
        // depends on the passed options. With options [HOW_TO_USE], for example, that button is
        // GONE while the other rows still show.
        super.onViewStateRestored(savedInstanceState);

        final List<SelfScanMoreItem> options = createOptions();

        final Button dialogSelfScanOptionsCancelShoppingButton = selfScanOptionsBinding.dialogSelfScanOptionsCancelShoppingButton;
        dialogSelfScanOptionsCancelShoppingButton.setVisibility(options.contains(SelfScanMoreItem.END_SHOPPING) ? View.VISIBLE : View.GONE);
        dialogSelfScanOptionsCancelShoppingButton.setOnClickListener(new OnSingleClickListener(view -> {
            selfScanMoreItemClickListener.onSelfScanMoreItemClick(SelfScanMoreItem.END_SHOPPING);
            // dismissAllowingStateLoss does not throw IllegalStateException when the tap arrives
            // after the host has saved its state.
            dismissAllowingStateLoss();
        }));

        selfScanOptionsBinding.dialogSelfScanOptionsHowToViewGroup.setOnClickListener(new OnSingleClickListener(view -> {
            selfScanMoreItemClickListener.onSelfScanMoreItemClick(SelfScanMoreItem.HOW_TO_USE);
            dismissAllowingStateLoss();
        }));

        selfScanOptionsBinding.dialogSelfScanOptionsTermsViewGroup.setOnClickListener(new OnSingleClickListener(view -> {
            selfScanMoreItemClickListener.onSelfScanMoreItemClick(SelfScanMoreItem.TERMS_AND_CONDITIONS);
            dismissAllowingStateLoss();
        }));

        // Initial draw of the toggle, with no accessibility announcement.
        updateVibrationOption(false);

        // The listener runs first and the toggle is redrawn afterwards from the stored preference,
        // so the icon shows whatever value the listener left. Unlike the other rows, this one
        // keeps the sheet open.
        selfScanOptionsBinding.dialogSelfScanOptionsVibrationToggleViewGroup.setOnClickListener(new OnSingleClickListener(view -> {
            selfScanMoreItemClickListener.onSelfScanMoreItemClick(SelfScanMoreItem.VIBRATION);
            updateVibrationOption(true);
        }));

        final ImageButton dialogSelfScanOptionsCloseImageButton = selfScanOptionsBinding.dialogSelfScanOptionsCloseImageButton;
        dialogSelfScanOptionsCloseImageButton.setOnClickListener(new OnSingleClickListener(view -> dismissAllowingStateLoss()));
        dialogSelfScanOptionsCloseImageButton.setContentDescription(localization.getString(requireContext(), R.string.acc_all_close));

        final MaterialCardView dialogSelfScanOptionsCardView = selfScanOptionsBinding.dialogSelfScanOptionsCardView;
        // The top corners are rounded by the 12dp dimension. The bottom corners are CUT with size
        // 0, which leaves them square.
        final int topCornerSize = dialogSelfScanOptionsCardView.getContext().getResources().getDimensionPixelSize(R.dimen.corner_radius_12dp);
        dialogSelfScanOptionsCardView.setShapeAppearanceModel(dialogSelfScanOptionsCardView.getShapeAppearanceModel().toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, topCornerSize)
                .setTopLeftCorner(CornerFamily.ROUNDED, topCornerSize)
                .setBottomRightCorner(CornerFamily.CUT, 0.0f)
                .setBottomLeftCorner(CornerFamily.CUT, 0.0f)
                .build());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the reference to the host activity or parent fragment once the fragment is
        // detached.
        selfScanMoreItemClickListener = null;
    }

    @NonNull
    private List<SelfScanMoreItem> createOptions() {
        // requireArguments throws IllegalStateException when there are no arguments, and valueOf
        // throws IllegalArgumentException for a name that is not a SelfScanMoreItem constant.
        final List<String> enumNameList = requireArguments().getStringArrayList(ARGUMENT_OPTIONS);
        final List<SelfScanMoreItem> options = new ArrayList<>();

        for (final String enumName : enumNameList) {
            options.add(SelfScanMoreItem.valueOf(enumName));
        }
        return options;
    }

    /**
     * Sets the toggle icon and its content description from isSelfScanVibrationEnabled(). When
     * announceToggleValue is true, the new description is also spoken through AccessibilityUtil;
     * only the tap handler passes true.
     */
    private void updateVibrationOption(final boolean announceToggleValue) {

        final Context context = requireContext();

        final Drawable vibrationToggleDrawable = AppCompatResources.getDrawable(context, preferences.isSelfScanVibrationEnabled() ? R.drawable.vector_toggle_on : R.drawable.vector_toggle_off);
        final ImageButton dialogSelfScanOptionsVibrationToggleImageButton = selfScanOptionsBinding.dialogSelfScanOptionsVibrationToggleImageButton;
        dialogSelfScanOptionsVibrationToggleImageButton.setImageDrawable(vibrationToggleDrawable);

        final CharSequence vibrationContentDescription = localization.getString(context, preferences.isSelfScanVibrationEnabled() ? R.string.acc_self_scan_option_vibration_on : R.string.acc_self_scan_option_vibration_off);
        dialogSelfScanOptionsVibrationToggleImageButton.setContentDescription(vibrationContentDescription);

        if (announceToggleValue) {
            AccessibilityUtil.announce(context, vibrationContentDescription);
        }
    }
}
