/*
 * Bottom sheet where the user switches digital receipts on or off and, while they are on, ticks an
 * email receipts checkbox. newInstance stores the enabled options in the arguments as enum names.
 * onViewStateRestored turns them back into options, sets the starting UI and wires the buttons.
 * Save sends a map of both choices to the host context, cast to the listener in onAttach, and then
 * dismisses the sheet.
 */
package lv.jalreto.card.ui.transactions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lv.jalreto.card.R;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogTransactionsDigitalReceiptsBinding;
import lv.jalreto.card.ui.communication.CommunicationOption;

/**
 * DigitalReceiptsDialogFragment - bottom sheet dialog fragment for digital receipts options.
 */
public class DigitalReceiptsDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * Assigned in getViewBinding and read by every UI update from onViewStateRestored onward.
     */
    private DialogTransactionsDigitalReceiptsBinding transactionsDigitalReceiptsBinding;

    /**
     * Holds the attached host context; cleared in onDetach so the sheet keeps no reference to it
     * after detaching.
     */
    private OnDigitalReceiptsSaveClickListener digitalReceiptsSaveClickListener;

    /**
     * Prefixed with the class name so the key cannot clash with other argument keys.
     */
    private static final String ARGUMENT_ENABLED_OPTIONS = DigitalReceiptsDialogFragment.class.getName() + ".arguments.ENABLED_OPTIONS";

    /**
     * newInstance - static factory method for creating DigitalReceiptsDialogFragment instances
     *
     * @param communicationOptions
     *         {@link CommunicationOption}
     *
     * @return DigitalReceiptsDialogFragment
     */
    public static DigitalReceiptsDialogFragment newInstance(final List<CommunicationOption> communicationOptions) {
        // The communicationOptions list must be non-null. An empty list leaves both options off at
        // start.
        final Bundle bundle = new Bundle();
        final ArrayList<String> communicationOptionNames = new ArrayList<>();

        for (CommunicationOption communicationOption : communicationOptions) {
            // Enum names are stored as plain strings so the bundle can keep them as a string list;
            // createInitialCommunicationOptions maps them back with valueOf.
            communicationOptionNames.add(communicationOption.name());
        }

        bundle.putStringArrayList(ARGUMENT_ENABLED_OPTIONS, communicationOptionNames);

        final DigitalReceiptsDialogFragment digitalReceiptsDialogFragment = new DigitalReceiptsDialogFragment();
        digitalReceiptsDialogFragment.setArguments(bundle);
        return digitalReceiptsDialogFragment;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // The host context must implement OnDigitalReceiptsSaveClickListener, otherwise this cast
        // throws ClassCastException on attach.
        digitalReceiptsSaveClickListener = (OnDigitalReceiptsSaveClickListener) context;
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    protected ViewBinding getViewBinding(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent) {
        transactionsDigitalReceiptsBinding = DialogTransactionsDigitalReceiptsBinding.inflate(layoutInflater, parent, false);
        return transactionsDigitalReceiptsBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // The starting state is rebuilt from the arguments each time this runs, not from earlier
        // user changes.
        final List<CommunicationOption> initialCommunicationOptions = createInitialCommunicationOptions();

        // The toggle must be set first because updateEmailReceiptsOption and
        // updateDigitalReceiptsOption both read its selected state.
        transactionsDigitalReceiptsBinding.dialogTransactionsDigitalReceiptsToggleViewGroup.setSelected(
                initialCommunicationOptions.contains(CommunicationOption.DIGITAL_RECEIPTS));
        updateEmailReceiptsOption(initialCommunicationOptions.contains(CommunicationOption.EMAIL_RECEIPTS));
        updateDigitalReceiptsOption();

        transactionsDigitalReceiptsBinding.dialogTransactionsDigitalReceiptsCloseImageButton.setOnClickListener(
                new OnSingleClickListener(view -> dismissAllowingStateLoss()));
        transactionsDigitalReceiptsBinding.dialogTransactionsDigitalReceiptsToggleViewGroup.setOnClickListener(
                new OnSingleClickListener(view -> {
                    view.setSelected(!view.isSelected());
                    // The checkbox goes back to the initial email value, not its last checked
                    // state. Example: start with DIGITAL_RECEIPTS and EMAIL_RECEIPTS, untick
                    // email, toggle off then on, and the box is ticked again.
                    updateEmailReceiptsOption(initialCommunicationOptions.contains(CommunicationOption.EMAIL_RECEIPTS));
                    updateDigitalReceiptsOption();
                }));
        transactionsDigitalReceiptsBinding.dialogTransactionsDigitalReceiptsSaveButton.setOnClickListener(
                new OnSingleClickListener(view -> {
                    // The map always holds both keys. EMAIL_RECEIPTS is false whenever the toggle
                    // is off, because the hidden checkbox is unchecked.
                    final Map<CommunicationOption, Boolean> communicationOptions = new HashMap<>();
                    communicationOptions.put(CommunicationOption.DIGITAL_RECEIPTS,
                            transactionsDigitalReceiptsBinding.dialogTransactionsDigitalReceiptsToggleViewGroup.isSelected());
                    communicationOptions.put(CommunicationOption.EMAIL_RECEIPTS,
                            transactionsDigitalReceiptsBinding.dialogTransactionsDigitalReceiptsCheckBox.isChecked());
                    digitalReceiptsSaveClickListener.onSaveClickListener(communicationOptions);
                    // Dismissal comes after the callback, so the listener sees the choices while
                    // the sheet is still attached.
                    dismissAllowingStateLoss();
                }));

        final MaterialCardView cardView = transactionsDigitalReceiptsBinding.dialogTransactionsDigitalReceiptsCardView;
        // Only the top two corners get this radius. The bottom corners have size 0 and stay
        // square, so the card joins the bottom edge of the sheet.
        final int radius = cardView.getContext().getResources().getDimensionPixelSize(R.dimen.corner_radius_12dp);
        final ShapeAppearanceModel shapeAppearanceModel = cardView.getShapeAppearanceModel()
                .toBuilder()
                .setTopRightCorner(0, radius)
                .setTopLeftCorner(0, radius)
                .setBottomRightCorner(1, 0)
                .setBottomLeftCorner(1, 0)
                .build();
        cardView.setShapeAppearanceModel(shapeAppearanceModel);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        digitalReceiptsSaveClickListener = null;
    }

    /**
     * createInitialCommunicationOptions
     *
     * @return list of initial communication options
     */
    private List<CommunicationOption> createInitialCommunicationOptions() {
        // requireArguments throws if newInstance was bypassed and no arguments exist. valueOf
        // throws IllegalArgumentException for a name that matches no CommunicationOption.
        final List<String> communicationOptionNames = requireArguments().getStringArrayList(ARGUMENT_ENABLED_OPTIONS);
        final List<CommunicationOption> communicationOptions = new ArrayList<>();

        for (String communicationOptionName : communicationOptionNames) {
            communicationOptions.add(CommunicationOption.valueOf(communicationOptionName));
        }
        return communicationOptions;
    }

    /**
     * updateEmailReceiptsOption - update email receipts option visibility and state based on digital receipts option value
     *
     * @param emailDigitalReceiptsEnabled
     *         true - if email receipt is enabled, false - otherwise
     */
    private void updateEmailReceiptsOption(final boolean emailDigitalReceiptsEnabled) {
        final CheckBox emailReceiptsCheckBox = transactionsDigitalReceiptsBinding.dialogTransactionsDigitalReceiptsCheckBox;

        final boolean isDigitalReceiptsSelected = transactionsDigitalReceiptsBinding.dialogTransactionsDigitalReceiptsToggleViewGroup.isSelected();
        // The email option appears only while digital receipts are selected.
        emailReceiptsCheckBox.setVisibility(isDigitalReceiptsSelected ? View.VISIBLE : View.GONE);

        // A hidden checkbox is forced unchecked, so email receipts can only be saved as enabled
        // together with digital receipts.
        if (emailReceiptsCheckBox.getVisibility() == View.GONE) {
            emailReceiptsCheckBox.setChecked(false);
        } else {
            emailReceiptsCheckBox.setChecked(emailDigitalReceiptsEnabled);
        }
    }

    /**
     * updateDigitalReceiptsOption - update digital receipts view state
     */
    private void updateDigitalReceiptsOption() {
        // Picks the on or off icon from the toggle group's selected state.
        final boolean emailReceiptsSelected = transactionsDigitalReceiptsBinding.dialogTransactionsDigitalReceiptsToggleViewGroup.isSelected();
        final Drawable drawable;

        if (emailReceiptsSelected) {
            drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.vector_toggle_on);
        } else {
            drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.vector_toggle_off);
        }
        transactionsDigitalReceiptsBinding.dialogTransactionsDigitalReceiptsToggleImageButton.setImageDrawable(drawable);
    }

    /**
     * Package-private callback that the host activity implements to receive the saved choices.
     */
    interface OnDigitalReceiptsSaveClickListener {

        /**
         * onSaveClickListener
         *
         * @param communicationOptions
         *         map of {@link CommunicationOption} to its enabled state
         */
        void onSaveClickListener(final Map<CommunicationOption, Boolean> communicationOptions);

    }

}
