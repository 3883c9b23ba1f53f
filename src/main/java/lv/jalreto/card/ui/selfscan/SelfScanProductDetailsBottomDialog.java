/*
 * Shows one scanned item in a bottom sheet (name, quantity, unit price, tare and total) and lets
 * the user change the quantity, delete the item or close the sheet. The item arrives as a
 * parcelable argument through newInstance, and every action reads it back from the arguments. Each
 * change goes to the hosting activity as a SelfScanRouter, and then the sheet redraws itself
 * through showProductDetails. Injection and the router lookup happen in onAttach, before the view
 * is built. The binding comes from getViewBinding and must exist before onViewStateRestored and
 * showProductDetails touch it.
 */
package lv.jalreto.card.ui.selfscan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;

import java.util.Locale;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.selfscan.SelfScanItem;
import lv.jalreto.card.databinding.DialogSelfScanProductDetailsBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

public class SelfScanProductDetailsBottomDialog extends BaseBottomSheetDialogFragment {

    /**
     * Prefixing the key with the class name keeps it from colliding with other argument keys in
     * the same Bundle.
     */
    private static final String ARGUMENT_SELF_SCAN_ITEM = SelfScanProductDetailsBottomDialog.class.getName()
            + ".argument.SELF_SCAN_ITEM";

    /**
     * Assigned in getViewBinding; every view access below depends on it, so none of it may run
     * before inflation.
     */
    private DialogSelfScanProductDetailsBinding selfScanProductDetailsBinding;

    /**
     * Filled by the Dagger members injector during onAttach. It must not be private because the
     * injector writes it directly.
     */
    @Inject
    Localization localization;
    /**
     * The host activity, cast in onAttach; quantity edits, list refreshes and the removal flow all
     * report through it.
     */
    private SelfScanRouter router;

    /**
     * Passing the item through arguments instead of a field lets the fragment framework restore it
     * when the dialog is recreated.
     */
    public static SelfScanProductDetailsBottomDialog newInstance(SelfScanItem selfScanItem) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGUMENT_SELF_SCAN_ITEM, selfScanItem);

        SelfScanProductDetailsBottomDialog dialog = new SelfScanProductDetailsBottomDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection runs before the view exists, so localization is ready by the time
        // onViewStateRestored uses it.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);

        // Fails fast with IllegalArgumentException if the host does not implement SelfScanRouter,
        // instead of failing later on the first click.
        if (!(getContext() instanceof SelfScanRouter)) {
            throw new IllegalArgumentException("router doesn't exist");
        }

        this.router = (SelfScanRouter) getActivity();
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Draws the initial content straight from the argument item.
        showProductDetails(getSelfScanItem());
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false for attachToParent means the binding's root is not added to the container
        // here.
        selfScanProductDetailsBinding = DialogSelfScanProductDetailsBinding.inflate(inflater, container, false);
        return selfScanProductDetailsBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        final Context context = requireContext();

        final ImageButton dialogSelfScanProductDetailsDecrease = selfScanProductDetailsBinding.dialogSelfScanProductDetailsDecrease;
        dialogSelfScanProductDetailsDecrease.setOnClickListener(new OnSingleClickListener(view -> onDecreaseClick()));
        // Accessibility descriptions come through Localization rather than plain resources, like
        // the other visible texts.
        dialogSelfScanProductDetailsDecrease.setContentDescription(localization.getString(context, R.string.acc_self_scan_quantity_remove));

        final ImageButton dialogSelfScanProductDetailsIncrease = selfScanProductDetailsBinding.dialogSelfScanProductDetailsIncrease;
        dialogSelfScanProductDetailsIncrease.setOnClickListener(new OnSingleClickListener(view -> onIncreaseClick()));
        dialogSelfScanProductDetailsIncrease.setContentDescription(localization.getString(context, R.string.acc_self_scan_quantity_add));

        selfScanProductDetailsBinding.dialogSelfScanProductDetailsClose.setOnClickListener(new OnSingleClickListener(view -> dismiss()));
        selfScanProductDetailsBinding.dialogSelfScanProductDetailsDeleteTheProduct.setOnClickListener(new OnSingleClickListener(view -> onDeleteClick()));

        // Round only the top corners of the card; the bottom corners stay square.
        final MaterialCardView dialogSelfScanProductDetailsCardView = selfScanProductDetailsBinding.dialogSelfScanProductDetailsCardView;
        // Converted to whole pixels because the shape builder takes a pixel radius.
        final int cornerRadius = dialogSelfScanProductDetailsCardView.getContext().getResources().getDimensionPixelSize(R.dimen.corner_radius_12dp);
        dialogSelfScanProductDetailsCardView.setShapeAppearanceModel(
                dialogSelfScanProductDetailsCardView.getShapeAppearanceModel()
                        .toBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                        .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                        .setBottomRightCorner(CornerFamily.CUT, 0)
                        .setBottomLeftCorner(CornerFamily.CUT, 0)
                        .build()
        );
    }

    /**
     * Above 1 the quantity drops by one and is reported without a progress view. For example, 3
     * becomes 2. At 1 or below, the quantity is left as it is: the sheet closes and the removal
     * confirmation opens instead of the quantity reaching 0. The refresh and redraw after the
     * branch run in both cases, even after dismissal.
     */
    void onDecreaseClick() {
        final SelfScanItem selfScanItem = getSelfScanItem();
        if (selfScanItem.getQuantity() > 1) {
            selfScanItem.setQuantity(selfScanItem.getQuantity() - 1);
            router.onEditProduct(selfScanItem, false);
        } else {
            dismiss();
            RemoveProductDialog.show(getFragmentManager(), selfScanItem);
        }

        router.onProductsUpdate();
        showProductDetails(selfScanItem);
    }

    /**
     * There is no upper limit here; each click adds one and goes through the same report, refresh
     * and redraw sequence as a decrease.
     */
    void onIncreaseClick() {
        final SelfScanItem selfScanItem = getSelfScanItem();
        selfScanItem.setQuantity(selfScanItem.getQuantity() + 1);
        router.onEditProduct(selfScanItem, false);

        router.onProductsUpdate();
        showProductDetails(selfScanItem);
    }

    /**
     * Deleting does not remove anything directly; it closes this sheet and leaves the decision to
     * RemoveProductDialog.
     */
    void onDeleteClick() {
        dismiss();
        final SelfScanItem selfScanItem = getSelfScanItem();
        RemoveProductDialog.show(getFragmentManager(), selfScanItem);
    }

    private SelfScanItem getSelfScanItem() {
        return requireArguments().getParcelable(ARGUMENT_SELF_SCAN_ITEM);
    }

    private void showProductDetails(final SelfScanItem item) {
        // The tare row and its divider appear only for a positive tare price. The divider copies
        // the row's visibility so the two always match.
        selfScanProductDetailsBinding.dialogSelfScanTareInfo.setVisibility(item.getTarePrice() > 0 ? View.VISIBLE : View.GONE);
        selfScanProductDetailsBinding.dialogSelfScanProductDetailsTareDividerView.getRoot().setVisibility(selfScanProductDetailsBinding.dialogSelfScanTareInfo.getVisibility());
        // Items that are not editable get no quantity buttons, so the click handlers can only run
        // for editable items.
        selfScanProductDetailsBinding.dialogSelfScanProductDetailsIncrease.setVisibility(item.isEditable() ? View.VISIBLE : View.GONE);
        selfScanProductDetailsBinding.dialogSelfScanProductDetailsDecrease.setVisibility(item.isEditable() ? View.VISIBLE : View.GONE);
        // With a tare row shown, the total line takes the alternate row colour; otherwise it uses
        // the plain card background.
        selfScanProductDetailsBinding.dialogSelfScanProductTotalPriceLine.setBackgroundColor(
            ContextCompat.getColor(requireContext(), item.getTarePrice() > 0 ? R.color.self_scan_dialog_product_details_row_alternate : R.color.container_card_background));

        selfScanProductDetailsBinding.dialogSelfScanProductDetailsName.setText(item.getName());

        // The shown quantity is quantity × articleQuantity with three decimals, a comma as the
        // decimal sign and a whole-number ",000" dropped. For example, 2 × 1.0 gives "2.000", then
        // "2,000", then "2". A value of 0.5 stays "0,500". The first replace also covers locales
        // that already print a comma.
        final String formattedQuantity = String.format(
                Locale.getDefault(),
                "%.3f", (item.getQuantity() * item.getArticleQuantity())
        ).replace(".", ",").replace(",000", "");

        selfScanProductDetailsBinding.dialogSelfScanProductDetailsQuantity.setText(formattedQuantity);
        selfScanProductDetailsBinding.dialogSelfScanProductDetailsPricePerUnit.setText(SelfScanItem.createFormattedAmount(item.getPricePerUnit()));
        // The tare is added once and is not multiplied by quantity. For example, 1.20 × 2 × 1.5 +
        // 0.10 gives 3.70.
        final double totalPrice = item.getPricePerUnit() * item.getQuantity() * item.getArticleQuantity() + item.getTareTotalPrice();
        selfScanProductDetailsBinding.dialogSelfScanProductDetailsPriceTotal.setText(SelfScanItem.createFormattedAmount(totalPrice));

        selfScanProductDetailsBinding.dialogSelfScanProductDetailsTareName.setText(item.getTareName());
        selfScanProductDetailsBinding.dialogSelfScanProductDetailsTarePrice.setText(SelfScanItem.createFormattedAmount(item.getTareTotalPrice()));
    }
}
