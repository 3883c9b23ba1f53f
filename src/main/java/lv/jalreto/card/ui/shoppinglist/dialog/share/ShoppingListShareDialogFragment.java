/*
 * Bottom sheet where the user types a nickname to share a shopping list with. onViewStateRestored
 * injects the presenter, gives it a state holding the list id from the arguments, and binds this
 * view; binding makes the presenter call setup, which wires the buttons. The presenter then drives
 * the progress overlay, the send intent and the outcome. notifyAndDismiss and closeAfterCancel
 * report to a parent fragment or host activity implementing OnInviteListener, then close.
 * onDestroyView unbinds the presenter.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.share;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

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
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.databinding.DialogShoppingListShareBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

public class ShoppingListShareDialogFragment extends BaseBottomSheetDialogFragment
        implements ShoppingListShareDialogContract.View {
    /**
     * Prefixing the key with the class name keeps it from clashing with other keys in the same
     * arguments Bundle.
     */
    private static final String ARGUMENT_SHOPPING_LIST_ID =
            ShoppingListShareDialogFragment.class.getName() + ".argument.SHOPPING_LIST_ID";

    @Inject ShoppingListShareDialogContract.Presenter presenter;
    @Inject Localization localization;
    @Inject Analytics analytics;

    /**
     * Resolved in onAttach and cleared in onDetach. It stays null when neither host implements the
     * listener, and then the sheet closes without reporting anything.
     */
    private ShoppingListShareDialogContract.OnInviteListener inviteListener;

    private DialogShoppingListShareBinding shoppingListShareBinding;

    public static ShoppingListShareDialogFragment newInstance(final String shoppingListId) {
        final Bundle args = new Bundle();
        args.putString(ARGUMENT_SHOPPING_LIST_ID, shoppingListId);

        final ShoppingListShareDialogFragment fragment =  new ShoppingListShareDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // The parent fragment is checked first, so a sheet shown from a fragment reports there
        // even if the activity also implements the listener.
        if (getParentFragment() instanceof ShoppingListShareDialogContract.OnInviteListener) {
            inviteListener = (ShoppingListShareDialogContract.OnInviteListener) getParentFragment();
        } else if (context instanceof ShoppingListShareDialogContract.OnInviteListener) {
            inviteListener = (ShoppingListShareDialogContract.OnInviteListener) context;
        }
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        inviteListener = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Waits for the show callback, so the nickname field is focused and the keyboard requested
        // once the dialog is on screen.
        dialog.setOnShowListener(di -> showKeyboard());

        return dialog;
    }

    private void showKeyboard() {
        final EditText nickNameEditText = shoppingListShareBinding.nicknameEditText;
        nickNameEditText.requestFocus();
        // The controller is taken from the dialog's own window, the one that holds the edit text,
        // not from the activity's window.
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(requireDialog().getWindow(), nickNameEditText);
                windowInsetsController.show(WindowInsetsCompat.Type.ime());
    }

    @Override
    public void setup() {
        // The cancel event is logged before the presenter is told, and the presenter answers with
        // closeAfterCancel.
        shoppingListShareBinding.dialogShoppingListShareCloseImageButton.setOnClickListener(view -> {
            analytics.logEvent("shopping_list_share_add_cancel");
            presenter.onCloseClick();
        });

        final EditText nicknameEditText = shoppingListShareBinding.nicknameEditText;
        shoppingListShareBinding.shareButton.setOnClickListener(view -> {
            // The raw text goes to the presenter unchanged; the presenter itself ignores blank
            // input.
            final String nickname = nicknameEditText.getText().toString();
            presenter.onShareClick(nickname);
        });

        nicknameEditText.setOnEditorActionListener((textView, actionId, event) -> {
            // Done only hides the keyboard and does not share, so the user still has to press the
            // share button. Returning true consumes the action so default handling doesn't run.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });
    }

    @Override
    public void share(final String shareUrl) {
        // ACTION_SEND with text/plain lets an app that accepts plain text receive the link; the
        // intent is started directly, with no chooser wrapped around it.
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        requireActivity().startActivity(intent);
    }

    @Override
    public void showError(Throwable throwable) {
        final Context context = requireContext();
        // NetworkErrorUtil turns the throwable into localized text, and toString flattens it into
        // the string the snackbar takes.
        final String errorMessage =
                NetworkErrorUtil.getErrorMessage(context, localization, throwable).toString();
        showSnackbar(errorMessage);
    }

    @Override
    public void notifyAndDismiss() {
        // The host hears about the invite before the sheet closes; with no listener the sheet only
        // closes.
        if (inviteListener != null) {
            inviteListener.onInvited();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void showProgress() {
        shoppingListShareBinding.progressLayout.showProgress();
    }

    @Override
    public void hideProgress() {
        shoppingListShareBinding.progressLayout.hideProgress();
    }

    @Override
    public void hideKeyboard() {
        final Context context = requireContext();
        final InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, hence the check; flag 0 hides the keyboard with no
        // extra conditions.
        if (imm != null) {
            imm.hideSoftInputFromWindow(
                    shoppingListShareBinding.nicknameEditText.getWindowToken(),
                    0
            );
        }
    }

    @Override
    public void closeAfterCancel() {
        if (inviteListener != null) {
            inviteListener.onInviteNotCreated();
        }
        dismissAllowingStateLoss();
    }

    @Override
    protected ViewBinding getViewBinding(
            final LayoutInflater inflater,
            final ViewGroup container
    ) {
        shoppingListShareBinding = DialogShoppingListShareBinding
                .inflate(inflater, container, false);
        return shoppingListShareBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Injection happens here, not in onAttach, so presenter, localization and analytics stay
        // null until the view state is restored. Each restore builds a new component and reassigns
        // all three fields.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule( new ActivityModule(requireContext()))
                .build()
                .inject(this);

        // State goes in before bind, so the presenter already has the list id when setup wires the
        // share button.
        final ShoppingListShareDialogContract.State state = createState();
        presenter.setState(state);
        presenter.bind(this);

        updateCardAppearance();
    }

    private void updateCardAppearance() {
        final MaterialCardView cardView =
                shoppingListShareBinding.dialogShoppingListShareCardView;
        // Rounded to whole pixels, e.g. 12dp at 2x density gives 24 px.
        final float cornerRadius = cardView
                .getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.corner_radius_12dp);
        // Rounded top corners, square bottom corners
        final ShapeAppearanceModel shapeAppearanceModel = cardView
                .getShapeAppearanceModel()
                .toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                .setBottomRightCorner(CornerFamily.CUT, 0.0F)
                .setBottomLeftCorner(CornerFamily.CUT, 0.0F)
                .build();
        cardView.setShapeAppearanceModel(shapeAppearanceModel);
    }

    private ShoppingListShareDialogContract.State createState() {
        // Reads the id stored by newInstance. requireArguments throws if the fragment was created
        // without arguments, and a missing key yields null.
        final String shoppingListId = requireArguments().getString(ARGUMENT_SHOPPING_LIST_ID);
        return new ShoppingListShareDialogState(shoppingListId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With cancel off, back presses and outside taps don't close the sheet, so it closes only
        // through the close button or a successful share. ADJUST_RESIZE shrinks the window when
        // the keyboard opens, so the field and button stay visible.
        setCancelable(false);
        requireDialog().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onDestroyView() {
        // Unbinds before the base teardown, so the presenter lets go of this view before the view
        // is destroyed.
        presenter.unbind();
        super.onDestroyView();
    }
}
