/*
 * Bottom sheet for the last scanned product during continuous scanning. newInstance puts the item
 * into the arguments. onAttach injects localization and requires the host activity to be a
 * SelfScanRouter. onViewStateRestored wires the buttons, texts and card shape, then renders the
 * item. A quantity edit changes the item held in the arguments, reports it through
 * router.onEditProduct(item, false) and re-renders. Delete, and decrease at quantity 1, close the
 * sheet and open RemoveProductDialog. updateSelfScanItem swaps in a new item for a repeat scan.
 */
package lv.jalreto.card.ui.selfscan.scanner.barcode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import java.util.Locale;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.common.view.label.LabelAppearance;
import lv.jalreto.card.data.model.selfscan.SelfScanItem;
import lv.jalreto.card.databinding.DialogSelfScanContinuesProductBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.selfscan.RemoveProductDialog;
import lv.jalreto.card.ui.selfscan.SelfScanRouter;

/**
 * Sheet shown over the scanner in continuous scanning: the last scanned product with quantity
 * buttons and delete. A repeat scan of the same product updates the open sheet in place.
 */
public class SelfScanContinuesProductDialogFragment extends BaseBottomSheetDialogFragment {

    private static final String ARGUMENT_SELF_SCAN_ITEM = SelfScanContinuesProductDialogFragment.class.getName() + ".argument.SELF_SCAN_ITEM";

    @Inject
    Localization localization;

    private DialogSelfScanContinuesProductBinding continuesProductBinding;
    private SelfScanRouter router;

    public static SelfScanContinuesProductDialogFragment newInstance(SelfScanItem selfScanItem) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGUMENT_SELF_SCAN_ITEM, selfScanItem);

        SelfScanContinuesProductDialogFragment dialog = new SelfScanContinuesProductDialogFragment();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Here injection runs after super.onAttach, so localization is set only after the base
        // attach code has run.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);

        // The explicit check fails with a clear IllegalArgumentException when the host activity is
        // not a SelfScanRouter, instead of a ClassCastException from the cast.
        if (!(context instanceof SelfScanRouter)) {
            throw new IllegalArgumentException("router doesn't exist");
        }
        router = (SelfScanRouter) context;
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        continuesProductBinding = DialogSelfScanContinuesProductBinding.inflate(inflater, container, false);
        return continuesProductBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Context context = requireContext();

        // All listeners and texts are set again on each view restore, so a recreated sheet gets
        // them too.
        continuesProductBinding.dialogSelfScanContinuesItemDecrease.setOnClickListener(new OnSingleClickListener(view -> onDecreaseClick()));
        continuesProductBinding.dialogSelfScanContinuesItemDecrease.setContentDescription(localization.getString(context, R.string.acc_self_scan_quantity_remove));
        continuesProductBinding.dialogSelfScanContinuesItemIncrease.setOnClickListener(new OnSingleClickListener(view -> onIncreaseClick()));
        continuesProductBinding.dialogSelfScanContinuesItemIncrease.setContentDescription(localization.getString(context, R.string.acc_self_scan_quantity_add));
        continuesProductBinding.dialogSelfScanContinuesItemDeleteButton.setText(localization.getString(context, R.string.selfscan_deletetheproduct));
        // The removal dialog goes to the manager that held this sheet, so it can be shown after
        // the sheet is dismissed.
        continuesProductBinding.dialogSelfScanContinuesItemDeleteButton.setOnClickListener(new OnSingleClickListener(view -> {
            dismiss();
            RemoveProductDialog.show(getParentFragmentManager(), getSelfScanItem());
        }));
        continuesProductBinding.dialogSelfScanQuantityTitleTextView.setText(localization.getString(context, R.string.selfscan_quantity));
        // The discount label's appearance is set once here; showProduct only toggles its
        // visibility for each item.
        continuesProductBinding.dialogSelfScanContinuesItemLabelTextView.updateAppearance(new LabelAppearance(
                R.string.selfscan_with_discount, R.color.discount_label_text, R.color.discount_label_text_background, false), localization);

        // rounded top corners, square bottom corners
        MaterialCardView cardView = continuesProductBinding.dialogSelfScanContinuesProductCardView;
        int radius = cardView.getContext().getResources().getDimensionPixelSize(R.dimen.corner_radius_12dp);
        cardView.setShapeAppearanceModel(cardView.getShapeAppearanceModel().toBuilder()
                .setTopRightCorner(0, radius)
                .setTopLeftCorner(0, radius)
                .setBottomRightCorner(1, 0)
                .setBottomLeftCorner(1, 0)
                .build());

        // The item is rendered only after the view is restored, so showProduct never runs before
        // the binding exists when called from here.
        showProduct(getSelfScanItem());
    }

    /**
     * The item travels in the arguments; edits made to it last for the life of the sheet.
     */
    public SelfScanItem getSelfScanItem() {
        return requireArguments().getParcelable(ARGUMENT_SELF_SCAN_ITEM);
    }

    /**
     * Replaces the shown item, e.g. after the same product is scanned again.
     */
    public void updateSelfScanItem(SelfScanItem selfScanItem) {
        // Writing into the arguments bundle means later getSelfScanItem calls and button taps act
        // on the new item. When the view does not exist yet, onViewStateRestored renders the new
        // item later.
        requireArguments().putParcelable(ARGUMENT_SELF_SCAN_ITEM, selfScanItem);
        if (continuesProductBinding != null) {
            showProduct(selfScanItem);
        }
    }

    /**
     * At quantity 1 the item is not decremented to 0; removal is offered instead.
     */
    private void onDecreaseClick() {
        SelfScanItem selfScanItem = getSelfScanItem();
        // For example, quantity 3 becomes 2, the router is told, and the sheet re-renders. At
        // quantity 1 the sheet closes and the removal dialog opens with the item unchanged.
        if (selfScanItem.getQuantity() > 1) {
            selfScanItem.setQuantity(selfScanItem.getQuantity() - 1);
            router.onEditProduct(selfScanItem, false);
            showProduct(selfScanItem);
        } else {
            dismiss();
            RemoveProductDialog.show(getParentFragmentManager(), selfScanItem);
        }
    }

    private void onIncreaseClick() {
        SelfScanItem selfScanItem = getSelfScanItem();
        // This class applies no upper limit: quantity 5 becomes 6 and is reported with
        // onEditProduct(item, false).
        selfScanItem.setQuantity(selfScanItem.getQuantity() + 1);
        router.onEditProduct(selfScanItem, false);
        showProduct(selfScanItem);
    }

    private void showProduct(SelfScanItem item) {
        continuesProductBinding.dialogSelfScanContinuesItemName.setText(item.getName());
        // The quantity is formatted with %d in the device locale, so its digits follow that
        // locale.
        continuesProductBinding.dialogSelfScanContinuesItemQuantity.setText(String.format(Locale.getDefault(), "%d", item.getQuantity()));
        continuesProductBinding.dialogSelfScanContinuesItemPrice.setText(SelfScanItem.createFormattedAmount(item.getPrice()));
        // When isShowQuantity is false, the quantity-and-price line is emptied and hidden.
        continuesProductBinding.dialogSelfScanContinuesItemQuantityAndPrice.setText(item.isShowQuantity() ? item.createFormattedQuantityAndPrice() : "");
        continuesProductBinding.dialogSelfScanContinuesItemQuantityAndPrice.setVisibility(item.isShowQuantity() ? View.VISIBLE : View.GONE);
        continuesProductBinding.dialogSelfScanContinuesItemLabelTextView.setVisibility(item.isDiscounted() ? View.VISIBLE : View.GONE);

        boolean editable = item.isEditable();
        // Non-editable items lose both quantity buttons, but the delete button stays visible.
        continuesProductBinding.dialogSelfScanContinuesItemIncrease.setVisibility(editable ? View.VISIBLE : View.GONE);
        continuesProductBinding.dialogSelfScanContinuesItemDecrease.setVisibility(editable ? View.VISIBLE : View.GONE);

        // The tare row shows only for a positive tare price.
        continuesProductBinding.dialogSelfScanContinuesTareInfo.setVisibility(item.getTarePrice() > 0 ? View.VISIBLE : View.GONE);
        // The tare name and total are set even when the tare row is hidden, so the hidden row
        // still holds the current item's values.
        continuesProductBinding.dialogSelfScanContinuesItemTareName.setText(item.getTareName());
        continuesProductBinding.dialogSelfScanContinuesItemTarePrice.setText(SelfScanItem.createFormattedAmount(item.getTareTotalPrice()));
    }
}
