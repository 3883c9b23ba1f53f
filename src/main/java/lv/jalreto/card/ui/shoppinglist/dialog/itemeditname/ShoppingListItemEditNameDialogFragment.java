/*
 * Bottom sheet dialog for renaming one shopping list item. The presenter is injected in onAttach.
 * In onViewStateRestored the fragment builds state from the list and item ids in its arguments,
 * sets it on the presenter, binds itself (the presenter then calls setup) and asks for the item so
 * its current name fills the edit text. Saving through the button or the keyboard's Done action
 * goes to the presenter, which on success calls notifyAboutShoppingListItemEdit and then dismiss.
 * The keyboard opens when the dialog shows, and onDestroyView unbinds the presenter.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.itemeditname;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogShoppingListItemEditNameBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

public class ShoppingListItemEditNameDialogFragment extends BaseBottomSheetDialogFragment implements
        ShoppingListItemEditNameDialogContract.View {

    /**
     * The argument keys carry the class name as a prefix; newInstance writes them and
     * fromArguments reads them back.
     */
    private static final String ARGUMENT_SHOPPING_LIST_ITEM_ID = ShoppingListItemEditNameDialogFragment.class.getName() +
            ".argument.SHOPPING_LIST_ITEM_ID";
    private static final String ARGUMENT_SHOPPING_LIST_ID = ShoppingListItemEditNameDialogFragment.class.getName() +
            ".argument.SHOPPING_LIST_ID";

    /**
     * Assigned by the activity component in onAttach; it must be set before onViewStateRestored
     * uses it.
     */
    @Inject
    ShoppingListItemEditNameDialogContract.Presenter presenter;

    private DialogShoppingListItemEditNameBinding shoppingListItemEditNameBinding;

    /**
     * Optional host callback set through setEditListener. It lives only in this field, not in the
     * arguments, so a recreated fragment has none until the host sets it again; while it is null,
     * edits are not reported.
     */
    private OnEditListener editListener;

    public void setEditListener(final OnEditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * The ids go into the arguments bundle, which the framework keeps when the fragment is
     * recreated, unlike the edit listener.
     */
    public static ShoppingListItemEditNameDialogFragment newInstance(final String shoppingListId,
                                                                     final String shoppingListItemId) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_SHOPPING_LIST_ID, shoppingListId);
        bundle.putString(ARGUMENT_SHOPPING_LIST_ITEM_ID, shoppingListItemId);

        ShoppingListItemEditNameDialogFragment fragment = new ShoppingListItemEditNameDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(@NonNull final LayoutInflater inflater,
                                         @Nullable final ViewGroup container) {
        shoppingListItemEditNameBinding = DialogShoppingListItemEditNameBinding.inflate(inflater, container, false);
        return shoppingListItemEditNameBinding;
    }

    @Override
    public int getTheme() {
        // Selects the bottom sheet style used when the dialog is created.
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        // Each attach builds a new activity component from the app component and this context, and
        // that component fills the presenter field.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The keyboard is requested from the show listener so the dialog window already exists
        // when focus is requested and the IME is shown.
        dialog.setOnShowListener(di -> showKeyboard());

        return dialog;
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Order matters. State is set first because setup and loading read the ids from it. Bind
        // comes next because it triggers setup, and the loaded name is delivered through the bound
        // view. This runs each time the view is created, so a recreated view is bound and filled
        // again.
        presenter.setState(fromArguments());
        presenter.bind(this);
        presenter.loadShoppingListItem();
        updateCardAppearance();
    }

    private void updateCardAppearance() {
        // Rounds the card's top two corners with the 12dp radius resource and squares the bottom
        // two (a cut of size 0), keeping the rest of the card's current shape model.
        MaterialCardView dialogShoppingListItemEditNameCardView =
                shoppingListItemEditNameBinding.dialogShoppingListItemEditNameCardView;
        int radius = dialogShoppingListItemEditNameCardView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.corner_radius_12dp);
        ShapeAppearanceModel shapeAppearanceModel = dialogShoppingListItemEditNameCardView.getShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = shapeAppearanceModel.toBuilder();
        builder.setTopRightCorner(CornerFamily.ROUNDED, radius);
        builder.setTopLeftCorner(CornerFamily.ROUNDED, radius);
        builder.setBottomRightCorner(CornerFamily.CUT, 0);
        builder.setBottomLeftCorner(CornerFamily.CUT, 0);

        shoppingListItemEditNameBinding.dialogShoppingListItemEditNameCardView.setShapeAppearanceModel(builder.build());

    }

    @Override
    public void onResume() {
        // Resize mode makes the dialog window shrink when the keyboard opens so the input stays
        // visible; it is set here because requireDialog has a dialog by this point.
        super.onResume();
        // apply input mode
        requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Builds a new state from the arguments on every call, so each restore gives the presenter a
     * fresh state object.
     */
    private ShoppingListItemEditNameDialogContract.State fromArguments() {
        Bundle arguments = requireArguments();

        String shoppingListItemId = arguments.getString(ARGUMENT_SHOPPING_LIST_ITEM_ID);
        String shoppingListId = arguments.getString(ARGUMENT_SHOPPING_LIST_ID);

        return new ShoppingListEditNameState(shoppingListId, shoppingListItemId);
    }

    @Override
    public void setup() {
        EditText dialogShoppingListItemEditNameEditText =
                shoppingListItemEditNameBinding.dialogShoppingListItemEditNameEditText;
        // Plain single-line text, with the keyboard's suggestion strip turned off.
        dialogShoppingListItemEditNameEditText.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        dialogShoppingListItemEditNameEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Done on the keyboard saves the same way the save button does. Returning true consumes
        // that action; any other action id returns false and gets default handling.
        dialogShoppingListItemEditNameEditText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.onSaveClick(view.getText().toString());
                return true;
            }
            return false;
        });

        ImageButton dialogShoppingListItemEditNameCloseImageButton =
                shoppingListItemEditNameBinding.dialogShoppingListItemEditNameCloseImageButton;
        dialogShoppingListItemEditNameCloseImageButton.setOnClickListener(new OnSingleClickListener(
                v -> presenter.onCloseClick()));

        Button dialogShoppingListEditNameSaveButton = shoppingListItemEditNameBinding.dialogShoppingListEditNameSaveButton;
        dialogShoppingListEditNameSaveButton.setOnClickListener(new OnSingleClickListener(
                v -> presenter.onSaveClick(dialogShoppingListItemEditNameEditText.getText().toString())));
    }

    private void showKeyboard() {
        EditText dialogShoppingListItemEditNameEditText =
                shoppingListItemEditNameBinding.dialogShoppingListItemEditNameEditText;
        // The edit text takes focus first so the keyboard attaches to it.
        dialogShoppingListItemEditNameEditText.requestFocus();

        WindowInsetsControllerCompat windowInsetsControllerCompat =
                WindowCompat.getInsetsController(requireDialog().getWindow(), dialogShoppingListItemEditNameEditText);
        windowInsetsControllerCompat.show(WindowInsetsCompat.Type.ime());
    }

    @Override
    public void setShoppingListItemName(final String name) {
        EditText dialogShoppingListItemEditNameEditText =
                shoppingListItemEditNameBinding.dialogShoppingListItemEditNameEditText;
        dialogShoppingListItemEditNameEditText.setText(name);
        // Puts the cursor after the last character; for the name "Milk" (length 4) the selection
        // index is 4.
        dialogShoppingListItemEditNameEditText.setSelection(dialogShoppingListItemEditNameEditText.getText().length());
    }

    @Override
    public void notifyAboutShoppingListItemEdit(final String shoppingListItemId) {
        // When no host listener is set, the edit is saved but not reported.
        if (editListener != null) {
            editListener.onShoppingListItemNameEdit(shoppingListItemId);
        }
    }

    @Override
    public void onDestroyView() {
        // Cleanup and unbinding run before super.onDestroyView, while the binding still refers to
        // the views.
        EditText dialogShoppingListItemEditNameEditText =
                shoppingListItemEditNameBinding.dialogShoppingListItemEditNameEditText;
        ViewUtil.removeCallbacksAndMessages(dialogShoppingListItemEditNameEditText);

        // Unbinding clears the presenter's pending subscriptions, so a load or save that finishes
        // after the view is gone never reaches it.
        presenter.unbind();
        super.onDestroyView();
    }

    /**
     * Host-side callback that receives the id of the renamed item.
     */
    public interface OnEditListener {
        void onShoppingListItemNameEdit(String shoppingListItemId);
    }
}
