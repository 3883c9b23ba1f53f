/*
 * Shows a bottom sheet where the user enters a card number in two fields and hands the joined
 * number to the hosting context. One field is a prefix, filled from the stored country, and the
 * other holds the remaining characters. onAttach injects Localization and Preferences and keeps
 * the host as the callback, and getViewBinding inflates and keeps the binding. onViewStateRestored
 * then fills the prefix, wires the close, invite and info buttons and reshapes the card. The
 * callback is invoked and the sheet dismissed only when both field lengths match their integer
 * resources; otherwise the wrong fields get an error background.
 */
package lv.jalreto.card.ui.group;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogGroupInviteBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.dialog.alert.AlertDialogFragment;
import lv.jalreto.card.ui.dialog.alert.AlertType;

public class GroupInviteDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * Kept from getViewBinding and read by everything set up in onViewStateRestored, so that setup
     * must run after the view is inflated.
     */
    private DialogGroupInviteBinding dialogGroupInviteBinding;
    @Inject
    Localization localization;
    @Inject
    Preferences preferences;
    /**
     * The host context cast in onAttach; it is null again after onDetach.
     */
    private OnHouseholdMemberInviteClickListener householdMemberInviteClickListener;

    public static GroupInviteDialogFragment newInstance() {
        return new GroupInviteDialogFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A new activity component is built on each attach to fill the two @Inject fields, which
        // must be set before onViewStateRestored reads preferences.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
        // The host context must implement OnHouseholdMemberInviteClickListener; any other host
        // makes this cast throw ClassCastException during attach.
        this.householdMemberInviteClickListener = (OnHouseholdMemberInviteClickListener) context;
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @NonNull
    @Override
    protected ViewBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        dialogGroupInviteBinding = DialogGroupInviteBinding.inflate(inflater, container, false);
        return dialogGroupInviteBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        final Country country = preferences.getCountry();

        // With no stored country the prefix is set to null, which an EditText shows as empty, so
        // the prefix check fails until the user types one. Because this runs in
        // onViewStateRestored, it overwrites any prefix text the view state just restored.
        dialogGroupInviteBinding.dialogGroupInviteCardPrefixEditText.setText(country == null ? null : country.getCardNumberPrefix());
        // The close button uses dismissAllowingStateLoss, so a tap after the state is saved does
        // not throw.
        dialogGroupInviteBinding.dialogGroupInviteCloseImageButton.setOnClickListener(new OnSingleClickListener(v -> dismissAllowingStateLoss()));
        dialogGroupInviteBinding.dialogGroupInviteButton.setOnClickListener(new OnSingleClickListener(v -> {
            EditText dialogGroupInviteCardPrefixEditText = dialogGroupInviteBinding.dialogGroupInviteCardPrefixEditText;
            EditText dialogGroupInviteCardEditText = dialogGroupInviteBinding.dialogGroupInviteCardEditText;
            String cardPrefix = dialogGroupInviteCardPrefixEditText.getText().toString();
            String cardEnd = dialogGroupInviteCardEditText.getText().toString();

            // Validity is only a character count compared with the integer resources, so any text
            // of the right length passes, whatever its characters.
            boolean isCardPrefixValid = cardPrefix.length() == getResources().getInteger(R.integer.household_member_invite_card_prefix_length);
            boolean isCardEndValid = cardEnd.length() == getResources().getInteger(R.integer.household_member_invite_card_end_length);

            if (isCardPrefixValid && isCardEndValid) {
                // The card number is the prefix followed by the end with nothing between, e.g.
                // "12" and "345" give "12345".
                householdMemberInviteClickListener.onHouseholdMemberInviteClick((cardPrefix + cardEnd));
                dismissAllowingStateLoss();
                return;
            }

            // Each failing branch also resets the other field's background, so an error left from
            // an earlier tap clears once that field becomes valid.
            if (!isCardPrefixValid && !isCardEndValid) {
                dialogGroupInviteCardPrefixEditText.setBackgroundResource(R.drawable.shape_input_error);
                dialogGroupInviteCardEditText.setBackgroundResource(R.drawable.shape_input_error);
                return;
            }

            // Reached only when exactly one field is wrong: with a short prefix and a valid end,
            // only the prefix keeps the error background.
            if (!isCardPrefixValid) {
                dialogGroupInviteCardPrefixEditText.setBackgroundResource(R.drawable.shape_input_error);
                dialogGroupInviteCardEditText.setBackgroundResource(R.drawable.selector_input);
                return;
            }

            dialogGroupInviteCardPrefixEditText.setBackgroundResource(R.drawable.selector_input);
            dialogGroupInviteCardEditText.setBackgroundResource(R.drawable.shape_input_error);
        }));
        dialogGroupInviteBinding.dialogGroupInviteInfoImageButton.setOnClickListener(new OnSingleClickListener(v -> {
            AlertType alertType = AlertType.GROUP_CARD_NUMBER_INFO;

            String tag = alertType.name();
            FragmentManager fragmentManager = getChildFragmentManager();
            // The alert opens only when the child manager has not saved state, where show would
            // throw, and no fragment with this tag is present, so a second tap does not add
            // another copy.
            boolean isAvailable = !fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null;

            if (isAvailable) {
                AlertDialogFragment.newInstance(requireContext(), localization, alertType)
                        .show(fragmentManager, tag);
            }
        }));

        final MaterialCardView dialogGroupInviteCardView = dialogGroupInviteBinding.dialogGroupInviteCardView;
        final Context groupInviteCardViewContext = dialogGroupInviteCardView.getContext();
        final Resources groupInviteCardViewContextResources = groupInviteCardViewContext.getResources();
        // The radius is read through the card view's own context resources.
        final int cornerRadius = groupInviteCardViewContextResources.getDimensionPixelSize(R.dimen.corner_radius_12dp);
        final ShapeAppearanceModel shapeAppearanceModel = dialogGroupInviteCardView.getShapeAppearanceModel();
        final ShapeAppearanceModel.Builder shapeAppearanceModelBuilder = shapeAppearanceModel.toBuilder();

        // The top corners are rounded with the 12dp dimension, while the bottom corners use CUT
        // with size 0, which leaves them square.
        dialogGroupInviteCardView.setShapeAppearanceModel(shapeAppearanceModelBuilder.setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                .setBottomRightCorner(CornerFamily.CUT, 0)
                .setBottomLeftCorner(CornerFamily.CUT, 0)
                .build());
    }

    @Override
    public void onResume() {
        super.onResume();

        Dialog dialog = requireDialog();
        Window window = dialog.getWindow();

        // ADJUST_RESIZE makes the window resize when the soft keyboard opens; requireDialog throws
        // if the fragment has no dialog at this point.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host taken in onAttach, so the fragment no longer refers to it after
        // detaching.
        this.householdMemberInviteClickListener = null;
    }

    /**
     * Implemented by the host context; it receives the prefix and end joined into one string.
     */
    interface OnHouseholdMemberInviteClickListener {

        void onHouseholdMemberInviteClick(@NonNull String cardNumber);

    }
}
