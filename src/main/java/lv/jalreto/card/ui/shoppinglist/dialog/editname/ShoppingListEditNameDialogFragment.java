/*
 * Shows a bottom-sheet dialog where the user types a name for a new shopping list or renames an
 * existing one. The factory methods pack the mode, list id, prefilled title and items into
 * arguments. When the view state is restored, the fragment rebuilds a State from those arguments,
 * hands it to the injected presenter, binds itself and asks for the title and the name. The save
 * button and the keyboard's Done action both pass the raw text to the presenter, which calls back
 * to set text, notify the optional OnEditListener and dismiss. The presenter is unbound when the
 * view is destroyed.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.editname;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.databinding.DialogShoppingListEditNameBinding;
import lv.jalreto.card.di.component.ActivityComponent;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

public class ShoppingListEditNameDialogFragment extends BaseBottomSheetDialogFragment implements ShoppingListEditNameDialogContract.View {
    /**
     * Each key is prefixed with the class name so it does not collide with other argument keys in
     * the same Bundle.
     */
    private static final String ARGUMENT_TYPE = ShoppingListEditNameDialogFragment.class.getName() + ".argument.TYPE";
    private static final String ARGUMENT_SHOPPING_LIST_ID = ShoppingListEditNameDialogFragment.class.getName() + ".argument.SHOPPING_LIST_ID";
    private static final String ARGUMENT_TITLE = ShoppingListEditNameDialogFragment.class.getName() + ".argument.TITLE";
    private static final String ARGUMENT_ITEMS = ShoppingListEditNameDialogFragment.class.getName() + ".argument.ITEMS";

    /**
     * Optional callback held only in this field, not in the arguments. The notify methods do
     * nothing while it is null.
     */
    private OnEditListener editListener;

    /**
     * Set in onAttach through the activity component. It is package-private so the members
     * injector can assign it directly.
     */
    @Inject
    Localization localization;

    /**
     * Set in onAttach alongside localization and unbound in onDestroyView.
     */
    @Inject
    ShoppingListEditNameDialogContract.Presenter presenter;

    /**
     * Assigned in getViewBinding and read by most methods below, so those methods must run only
     * while the view exists.
     */
    DialogShoppingListEditNameBinding shoppingListEditNameBinding;

    public void setEditListener(final OnEditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * Create mode with a name to prefill (title) and items to add to the new list once it has been
     * created.
     */
    public static ShoppingListEditNameDialogFragment newCreateInstance(final String title, final List<String> items) {
        return newInstance(null, title, items, ShoppingListEditNameDialogContract.View.CREATE);
    }

    /**
     * Create mode with an empty name field and no initial items.
     */
    public static ShoppingListEditNameDialogFragment newCreateInstance() {
        return newInstance(null, null, null, ShoppingListEditNameDialogContract.View.CREATE);
    }

    /**
     * Edit mode. The presenter loads the current name for this id and renames that list on save.
     */
    public static ShoppingListEditNameDialogFragment newEditInstance(final String id) {
        return newInstance(id, null, null, ShoppingListEditNameDialogContract.View.EDIT);
    }

    /**
     * Items are copied into an ArrayList, and null becomes an empty list, so State.getItems is
     * non-null for a dialog built here. This matters because the presenter calls isEmpty on it
     * without a null check.
     */
    private static ShoppingListEditNameDialogFragment newInstance(final String id, final String title, final List<String> items, final int type) {
        final Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_TYPE, type);
        bundle.putString(ARGUMENT_SHOPPING_LIST_ID, id);
        bundle.putString(ARGUMENT_TITLE, title);
        bundle.putStringArrayList(ARGUMENT_ITEMS, items == null ? new ArrayList<>() : new ArrayList<>(items));

        final ShoppingListEditNameDialogFragment fragment = new ShoppingListEditNameDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(final LayoutInflater inflater, final ViewGroup container) {
        // Kept in a field because the other methods reach the views through it.
        shoppingListEditNameBinding = DialogShoppingListEditNameBinding.inflate(inflater, container, false);
        return shoppingListEditNameBinding;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        // Injection runs here so that localization and presenter are set before onCreateDialog and
        // onViewStateRestored use them.
        super.onAttach(context);

        final ActivityComponent component = DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build();
        component.inject(this);
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The keyboard is opened only once the dialog is shown, when its window exists and the
        // edit text can take focus.
        dialog.setOnShowListener(dialogInterface -> showKeyboard());
        return dialog;
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Order matters. setState comes first because setupTitle and loadShoppingList read
        // state(). bind must come before them because it triggers setup and they call view(). The
        // state is rebuilt from the arguments every time, not from savedInstanceState.
        presenter.setState(fromArguments());
        presenter.bind(this);
        presenter.setupTitle();
        presenter.loadShoppingList();

        updateCardAppearance();
    }

    // Rounded top corners, flat (cut with zero size) bottom corners
    private void updateCardAppearance() {
        final MaterialCardView dialogShoppingListEditNameCardView = shoppingListEditNameBinding.dialogShoppingListEditNameCardView;
        // The radius is read in pixels from the dimension resource. toBuilder keeps the card's
        // other shape settings unchanged.
        final int radius = dialogShoppingListEditNameCardView.getContext().getResources().getDimensionPixelSize(R.dimen.corner_radius_12dp);

        final ShapeAppearanceModel.Builder shapeBuilder = dialogShoppingListEditNameCardView
                .getShapeAppearanceModel()
                .toBuilder();

        dialogShoppingListEditNameCardView.setShapeAppearanceModel(
                shapeBuilder
                        .setTopRightCorner(CornerFamily.ROUNDED, radius)
                        .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                        .setBottomRightCorner(CornerFamily.CUT, 0.0f)
                        .setBottomLeftCorner(CornerFamily.CUT, 0.0f)
                        .build()
        );
    }

    @Override
    public void onResume() {
        super.onResume();

        // Not cancelable, so back presses and outside touches do not close the sheet. Only the
        // close button or a successful save dismisses it.
        setCancelable(false);

        final Dialog dialog = requireDialog();
        final Window window = dialog.getWindow();
        // Resizes the window for the keyboard so the field and the save button are laid out above
        // it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private ShoppingListEditNameDialogContract.State fromArguments() {
        // Arguments are expected to come from one of the factory methods.
        final Bundle arguments = getArguments();

        final int type = arguments.getInt(ARGUMENT_TYPE);
        final String shoppingListId = arguments.getString(ARGUMENT_SHOPPING_LIST_ID);
        final String title = arguments.getString(ARGUMENT_TITLE);
        final ArrayList<String> items = arguments.getStringArrayList(ARGUMENT_ITEMS);

        // The constructor takes type, title, id, items, which is not the order newInstance takes
        // them in.
        return new ShoppingListEditNameState(type, title, shoppingListId, items);
    }

    @Override
    public void setup() {
        final EditText dialogShoppingListEditNameEditText = shoppingListEditNameBinding.dialogShoppingListEditNameEditText;
        // The raw text is sent; trimming and the empty check happen in the presenter.
        shoppingListEditNameBinding.dialogShoppingListEditNameSaveButton.setOnClickListener(view -> {
            presenter.onSaveClick(dialogShoppingListEditNameEditText.getText().toString());
        });

        final ImageButton dialogShoppingListEditNameCloseImageButton = shoppingListEditNameBinding.dialogShoppingListEditNameCloseImageButton;
        dialogShoppingListEditNameCloseImageButton.setOnClickListener(view -> {
            presenter.onCancelClick();
        });
        // Spoken label for the close button, taken from the localized strings.
        dialogShoppingListEditNameCloseImageButton.setContentDescription(localization.getString(requireContext(), R.string.acc_all_close));

        dialogShoppingListEditNameEditText.setOnEditorActionListener((view, actionId, event) -> {
            // Only the Done action saves, and it returns true to consume the event. Other actions
            // return false so the system handles them.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.onSaveClick(view.getText().toString());
                return true;
            }
            return false;
        });
    }

    private void showKeyboard() {
        final EditText dialogShoppingListEditNameEditText = shoppingListEditNameBinding.dialogShoppingListEditNameEditText;
        // The field takes focus first so that the keyboard shown next attaches to it.
        dialogShoppingListEditNameEditText.requestFocus();

        final WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(requireDialog().getWindow(), dialogShoppingListEditNameEditText);
        windowInsetsController.show(WindowInsetsCompat.Type.ime());
    }

    @Override
    public void setEditTitle() {
        shoppingListEditNameBinding.dialogShoppingListEditTitleTextView.setText(
                localization.getString(requireContext(), R.string.shopping_list_edit_title_rename));
    }

    @Override
    public void setCreateTitle() {
        shoppingListEditNameBinding.dialogShoppingListEditTitleTextView.setText(
                localization.getString(requireContext(), R.string.shopping_list_edit_title_create));
    }

    @Override
    public void setShoppingListName(String name) {
        final EditText dialogShoppingListEditNameEditText = shoppingListEditNameBinding.dialogShoppingListEditNameEditText;
        dialogShoppingListEditNameEditText.setText(name);
        // Moves the cursor to the end of the inserted name; for example, after "Weekend" it sits
        // at position 7.
        dialogShoppingListEditNameEditText.setSelection(dialogShoppingListEditNameEditText.getText().length());
    }

    @Override
    public void notifyAboutShoppingListCreation(String shoppingListId) {
        // Without a listener, nothing is reported and the presenter still dismisses.
        if (editListener != null) {
            editListener.onShoppingListCreated(shoppingListId);
        }
    }

    @Override
    public void notifyAboutShoppingListEdit(String shoppingListId) {
        if (editListener != null) {
            editListener.onShoppingListEdited(shoppingListId);
        }
    }

    @Override
    public void onDestroyView() {
        // Posted callbacks are removed and the presenter is unbound while the binding still
        // exists, before the base class tears the view down. Unbinding clears pending
        // subscriptions, so their results no longer reach this view.
        ViewUtil.removeCallbacksAndMessages(shoppingListEditNameBinding.dialogShoppingListEditNameEditText);
        presenter.unbind();
        super.onDestroyView();
    }

    /**
     * Receives the list id after a successful create or rename; the presenter calls it just before
     * dismissing.
     */
    public interface OnEditListener {
        void onShoppingListCreated(String shoppingListId);

        void onShoppingListEdited(String shoppingListId);
    }
}
