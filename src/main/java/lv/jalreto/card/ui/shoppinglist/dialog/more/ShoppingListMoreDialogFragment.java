/*
 * Shows a bottom sheet that lists every ShoppingListMoreItem constant in declaration order.
 * onAttach injects Localization, getViewBinding inflates the layout, and onViewStateRestored
 * builds the list, reshapes the card and wires the close button. Picking an entry dismisses the
 * sheet and forwards that entry to the parent fragment, which must implement
 * OnShoppingListMoreItemClickListener.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.more;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogShoppingListMoreBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.shoppinglist.ShoppingListContract;

public class ShoppingListMoreDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Filled in onAttach from the activity component; createMoreList hands it to the adapter, so
     * injection has to run before the view state is restored.
     */
    @Inject Localization localization;

    /**
     * Set in getViewBinding and read in onViewStateRestored and createMoreList, which rely on the
     * layout having been inflated first.
     */
    private DialogShoppingListMoreBinding moreBinding;

    public static ShoppingListMoreDialogFragment newInstance() {
        return new ShoppingListMoreDialogFragment();
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Builds a new activity component on each attach and injects this fragment's fields from
        // it.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule( new ActivityModule(requireContext()))
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Only a BottomSheetDialog has setDismissWithAnimation; turning it off makes dismiss close
        // the sheet at once instead of sliding it down first.
        if (dialog instanceof BottomSheetDialog) {
            final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            bottomSheetDialog.setDismissWithAnimation(false);
        }

        return dialog;
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    protected ViewBinding getViewBinding(
            final LayoutInflater inflater,
            final ViewGroup container
    ) {
        moreBinding = DialogShoppingListMoreBinding.inflate(inflater, container, false);

        return moreBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Runs on every view restore, so a recreated view gets a fresh adapter holding the
        // injected Localization.
        createMoreList();

        final MaterialCardView cardView = moreBinding.dialogShoppingListMoreCardView;
        // getDimensionPixelSize rounds the dimension to whole pixels, e.g. 12dp on a 3x density
        // screen gives 36 px.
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
        // A CUT corner of size 0 cuts nothing, which is how the two bottom corners end up square.
        cardView.setShapeAppearanceModel(shapeAppearanceModel);

        // dismissAllowingStateLoss still closes the sheet after the host has saved its state,
        // where plain dismiss would throw.
        moreBinding.dialogShoppingListMoreCloseImageButton.setOnClickListener(
                new OnSingleClickListener(v -> dismissAllowingStateLoss())
        );
    }

    private void createMoreList() {
        // values() drives the rows, so adding an enum constant adds a menu entry; Arrays.asList
        // wraps the array as a fixed-size list.
        final List<ShoppingListMoreItem> items = Arrays.asList(ShoppingListMoreItem.values());
        final ShoppingListMoreAdapter adapter = new ShoppingListMoreAdapter(
                items, localization,
                item -> {
                    // The sheet is dismissed first and the entry is forwarded afterwards.
                    // requireParentFragment throws IllegalStateException when there is no parent
                    // fragment, and the cast throws ClassCastException when the parent lacks the
                    // listener.
                    dismissAllowingStateLoss();
                    ((ShoppingListContract.OnShoppingListMoreItemClickListener) requireParentFragment())
                            .onShoppingListMoreItemClick(item);
                }
        );
        final RecyclerView recyclerView = moreBinding.itemShoppingListMoreRecyclerView;
        recyclerView.setAdapter(adapter);
        // LinearLayoutManager stacks the rows vertically, one entry per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }
}
