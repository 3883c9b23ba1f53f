/*
 * Bottom-sheet dialog for typing one price bound, START or END, and passing the parsed int back to
 * a listener. newInstance stores the range name and initial value in the arguments; onAttach
 * injects Localization and finds the listener on the host activity or else on the parent fragment.
 * Once view state is restored the field is filled and the buttons wired, and when the dialog shows
 * the keyboard opens with the cursor at the end. Saving, from the button or the keyboard's done
 * action, parses the text, reports it with the range and dismisses.
 */
package lv.jalreto.card.ui.deals.filters;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.databinding.DialogPriceBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

public class PriceBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * Both keys are prefixed with the class name to keep them apart from other keys in the
     * arguments bundle.
     */
    private static final String ARGUMENT_RANGE = PriceBottomSheetDialogFragment.class.getName() + ".arguments.RANGE";
    private static final String ARGUMENT_INITIAL_VALUE = PriceBottomSheetDialogFragment.class.getName() + ".arguments.INITIAL_VALUE";

    @Inject
    Localization localization;

    private DialogPriceBinding priceBinding;
    private OnPriceEditListener priceEditListener;

    public static PriceBottomSheetDialogFragment newInstance(OnPriceEditListener.Range range, int initialValue) {
        Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENT_INITIAL_VALUE, initialValue);
        // The enum is stored by name and rebuilt with valueOf in getRange, so it survives the
        // fragment being recreated from its arguments.
        arguments.putString(ARGUMENT_RANGE, range.name());

        PriceBottomSheetDialogFragment dialogFragment = new PriceBottomSheetDialogFragment();
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Injection runs here, before onViewStateRestored reads localization for the close
        // button's description.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);

        // Lookup order is activity first, then parent fragment; if neither implements the
        // interface, attaching fails at once instead of at save time.
        if (context instanceof OnPriceEditListener) {
            priceEditListener = (OnPriceEditListener) context;
        } else {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof OnPriceEditListener) {
                priceEditListener = (OnPriceEditListener) parentFragment;
            } else {
                throw new IllegalStateException("Missing OnPriceEditListener");
            }
        }
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The keyboard is requested from the show listener, when the dialog window exists, because
        // showKeyboard needs requireDialog().getWindow().
        dialog.setOnShowListener(dialogInterface -> showKeyboard());
        return dialog;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Also kept in a field, since every other method reaches the views through priceBinding.
        return priceBinding = DialogPriceBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after super has restored view state, so the text set here replaces any restored
        // text with the initial argument value.
        setupEditText();
        updateCardAppearance();
    }

    private void setupEditText() {
        int initialValue = getInitialValue();
        EditText editText = priceBinding.dialogPriceEditText;
        editText.setText(String.valueOf(initialValue));

        // The field's accessibility description reuses the visible title text.
        editText.setContentDescription(priceBinding.dialogPriceTitleTextView.getText());

        priceBinding.dialogPriceSaveButton.setOnClickListener(view -> onPriceEdited(editText.getText()));

        ImageButton closeButton = priceBinding.dialogPriceCloseImageButton;
        // dismissAllowingStateLoss lets the dismissal go through even after the host has saved its
        // state.
        closeButton.setOnClickListener(view -> dismissAllowingStateLoss());

        closeButton.setContentDescription(
                localization.getString(requireContext(), R.string.acc_all_close)
        );

        // Only the done action is consumed; returning false leaves every other action to the
        // default handling.
        editText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onPriceEdited(view.getText());
                return true;
            }
            return false;
        });
    }

    private void showKeyboard() {
        EditText editText = priceBinding.dialogPriceEditText;
        editText.requestFocus();
        // Puts the cursor after the prefilled value, e.g. after "150", so typing appends to it.
        editText.setSelection(editText.getText().length());
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(requireDialog().getWindow(), editText);
        windowInsetsController.show(WindowInsetsCompat.Type.ime());
    }

    private void onPriceEdited(CharSequence value) {
        // An empty field counts as 0. Text that is not a valid int, such as a value too large for
        // int, is rejected and the dialog stays open.
        String editValue = value.length() == 0 ? "0" : value.toString();
        int priceValue;
        try {
            priceValue = Integer.parseInt(editValue);
        } catch (NumberFormatException e) {
            return;
        }
        // The range is read back from the arguments, so the listener learns which bound the value
        // belongs to.
        OnPriceEditListener.Range range = getRange();
        priceEditListener.onPriceEdited(range, priceValue);
        dismissAllowingStateLoss();
    }

    /**
     * Rounds the two top corners with the 12dp dimension and makes the bottom ones square with
     * zero-size cuts, so the card sits flush on the bottom edge.
     */
    private void updateCardAppearance() {
        MaterialCardView cardView = priceBinding.dialogPriceCardView;
        Resources resources = cardView.getContext().getResources();
        int cornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_12dp);

        ShapeAppearanceModel.Builder builder = cardView.getShapeAppearanceModel().toBuilder();
        builder.setTopRightCorner(CornerFamily.ROUNDED, cornerRadius);
        builder.setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius);
        builder.setBottomRightCorner(CornerFamily.CUT, 0);
        builder.setBottomLeftCorner(CornerFamily.CUT, 0);

        cardView.setShapeAppearanceModel(builder.build());
    }

    private int getInitialValue() {
        return requireArguments().getInt(ARGUMENT_INITIAL_VALUE);
    }

    private OnPriceEditListener.Range getRange() {
        String rangeName = requireArguments().getString(ARGUMENT_RANGE);
        return OnPriceEditListener.Range.valueOf(rangeName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // From here on, back press and outside touches do not cancel the dialog, so closing takes
        // the close button or a successful save.
        setCancelable(false);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, keeping the sheet above it.
        requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the host after detaching.
        priceEditListener = null;
    }

    /**
     * Implemented by the host activity or parent fragment; receives which bound was edited and its
     * parsed value.
     */
    public interface OnPriceEditListener {

        void onPriceEdited(Range range, int value);

        enum Range {
            START,
            END
        }
    }
}
