/*
 * Binds the views of the dialog_self_scan_product_details layout to typed, final fields, so
 * callers reach them without repeated lookups. Either inflate overload creates the view tree and
 * hands it to bind. Bind checks that each required child exists and has the expected type, and
 * only then calls the private constructor, so a binding is never built with a null view. The
 * MaterialCardView root also fills the card-view field. The tare divider is exposed as a nested
 * PartialViewListItemDividerBinding rather than as a plain view. All fields are final, so one
 * binding describes one inflated tree for its whole life.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class DialogSelfScanProductDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as dialogSelfScanProductDetailsCardView, because
   * bind passes the root view for both constructor arguments.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not looked up by ID: bind takes it from the root itself, so setting properties through this
   * field changes the root card.
   */
  @NonNull
  public final MaterialCardView dialogSelfScanProductDetailsCardView;

  @NonNull
  public final AppCompatButton dialogSelfScanProductDetailsClose;

  @NonNull
  public final AppCompatImageButton dialogSelfScanProductDetailsDecrease;

  @NonNull
  public final AppCompatButton dialogSelfScanProductDetailsDeleteTheProduct;

  @NonNull
  public final AppCompatImageButton dialogSelfScanProductDetailsIncrease;

  @NonNull
  public final AppCompatTextView dialogSelfScanProductDetailsName;

  @NonNull
  public final AppCompatTextView dialogSelfScanProductDetailsPricePerUnit;

  @NonNull
  public final AppCompatTextView dialogSelfScanProductDetailsPriceTotal;

  @NonNull
  public final AppCompatTextView dialogSelfScanProductDetailsQuantity;

  /**
   * A nested binding built from the divider view by its own bind, not the view itself, so the
   * divider's children are reached through its fields.
   */
  @NonNull
  public final PartialViewListItemDividerBinding dialogSelfScanProductDetailsTareDividerView;

  @NonNull
  public final AppCompatTextView dialogSelfScanProductDetailsTareName;

  @NonNull
  public final AppCompatTextView dialogSelfScanProductDetailsTarePrice;

  @NonNull
  public final LinearLayout dialogSelfScanProductTotalPriceLine;

  @NonNull
  public final LinearLayout dialogSelfScanTareInfo;

  /**
   * Private, so instances come only from bind after every view has passed its null check; the
   * constructor only stores references and does no checks of its own.
   */
  private DialogSelfScanProductDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dialogSelfScanProductDetailsCardView,
      @NonNull AppCompatButton dialogSelfScanProductDetailsClose,
      @NonNull AppCompatImageButton dialogSelfScanProductDetailsDecrease,
      @NonNull AppCompatButton dialogSelfScanProductDetailsDeleteTheProduct,
      @NonNull AppCompatImageButton dialogSelfScanProductDetailsIncrease,
      @NonNull AppCompatTextView dialogSelfScanProductDetailsName,
      @NonNull AppCompatTextView dialogSelfScanProductDetailsPricePerUnit,
      @NonNull AppCompatTextView dialogSelfScanProductDetailsPriceTotal,
      @NonNull AppCompatTextView dialogSelfScanProductDetailsQuantity,
      @NonNull PartialViewListItemDividerBinding dialogSelfScanProductDetailsTareDividerView,
      @NonNull AppCompatTextView dialogSelfScanProductDetailsTareName,
      @NonNull AppCompatTextView dialogSelfScanProductDetailsTarePrice,
      @NonNull LinearLayout dialogSelfScanProductTotalPriceLine,
      @NonNull LinearLayout dialogSelfScanTareInfo) {
    this.rootView = rootView;
    this.dialogSelfScanProductDetailsCardView = dialogSelfScanProductDetailsCardView;
    this.dialogSelfScanProductDetailsClose = dialogSelfScanProductDetailsClose;
    this.dialogSelfScanProductDetailsDecrease = dialogSelfScanProductDetailsDecrease;
    this.dialogSelfScanProductDetailsDeleteTheProduct = dialogSelfScanProductDetailsDeleteTheProduct;
    this.dialogSelfScanProductDetailsIncrease = dialogSelfScanProductDetailsIncrease;
    this.dialogSelfScanProductDetailsName = dialogSelfScanProductDetailsName;
    this.dialogSelfScanProductDetailsPricePerUnit = dialogSelfScanProductDetailsPricePerUnit;
    this.dialogSelfScanProductDetailsPriceTotal = dialogSelfScanProductDetailsPriceTotal;
    this.dialogSelfScanProductDetailsQuantity = dialogSelfScanProductDetailsQuantity;
    this.dialogSelfScanProductDetailsTareDividerView = dialogSelfScanProductDetailsTareDividerView;
    this.dialogSelfScanProductDetailsTareName = dialogSelfScanProductDetailsTareName;
    this.dialogSelfScanProductDetailsTarePrice = dialogSelfScanProductDetailsTarePrice;
    this.dialogSelfScanProductTotalPriceLine = dialogSelfScanProductTotalPriceLine;
    this.dialogSelfScanTareInfo = dialogSelfScanTareInfo;
  }

  /**
   * Narrows the ViewBinding return type to MaterialCardView, so callers can use card methods
   * without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML are not turned into layout
   * params and the root is not attached anywhere.
   */
  @NonNull
  public static DialogSelfScanProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself when asked. The parent is
   * still passed so the inflater can build layout params of the parent's type from the root's
   * layout attributes. Example: with a FrameLayout parent and attachToParent false, the card gets
   * FrameLayout params but stays detached for the caller to add later.
   */
  @NonNull
  public static DialogSelfScanProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_self_scan_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation lives in bind, so both overloads fail the same way when the layout lacks a
    // required view.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns only when all are found. The first
   * missing ID stops the search, so only that ID is reported even if later views are missing too.
   */
  @NonNull
  public static DialogSelfScanProductDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // Cast rather than lookup, because the root is the card itself. A root of any other type
      // throws ClassCastException here, before any child is checked.
      MaterialCardView dialogSelfScanProductDetailsCardView = (MaterialCardView) rootView;

      id = R.id.dialog_self_scan_product_details_close;
      // The generic lookup's result is cast on assignment, so a view with this ID but another type
      // throws ClassCastException instead of yielding null.
      AppCompatButton dialogSelfScanProductDetailsClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanProductDetailsClose == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_product_details_decrease;
      AppCompatImageButton dialogSelfScanProductDetailsDecrease = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanProductDetailsDecrease == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_product_details_delete_the_product;
      AppCompatButton dialogSelfScanProductDetailsDeleteTheProduct = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanProductDetailsDeleteTheProduct == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_product_details_increase;
      AppCompatImageButton dialogSelfScanProductDetailsIncrease = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanProductDetailsIncrease == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_product_details_name;
      AppCompatTextView dialogSelfScanProductDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanProductDetailsName == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_product_details_price_per_unit;
      AppCompatTextView dialogSelfScanProductDetailsPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanProductDetailsPricePerUnit == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_product_details_price_total;
      AppCompatTextView dialogSelfScanProductDetailsPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanProductDetailsPriceTotal == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_product_details_quantity;
      AppCompatTextView dialogSelfScanProductDetailsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanProductDetailsQuantity == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_product_details_tare_divider_view;
      View dialogSelfScanProductDetailsTareDividerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanProductDetailsTareDividerView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; its own
      // checks of the divider's children can still throw at this point.
      PartialViewListItemDividerBinding binding_dialogSelfScanProductDetailsTareDividerView = PartialViewListItemDividerBinding.bind(dialogSelfScanProductDetailsTareDividerView);

      id = R.id.dialog_self_scan_product_details_tare_name;
      AppCompatTextView dialogSelfScanProductDetailsTareName = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanProductDetailsTareName == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_product_details_tare_price;
      AppCompatTextView dialogSelfScanProductDetailsTarePrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanProductDetailsTarePrice == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_product_total_price_line;
      LinearLayout dialogSelfScanProductTotalPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanProductTotalPriceLine == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_tare_info;
      LinearLayout dialogSelfScanTareInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanTareInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the root is passed twice, once as the root and
      // once as the card view.
      return new DialogSelfScanProductDetailsBinding((MaterialCardView) rootView,
          dialogSelfScanProductDetailsCardView, dialogSelfScanProductDetailsClose,
          dialogSelfScanProductDetailsDecrease, dialogSelfScanProductDetailsDeleteTheProduct,
          dialogSelfScanProductDetailsIncrease, dialogSelfScanProductDetailsName,
          dialogSelfScanProductDetailsPricePerUnit, dialogSelfScanProductDetailsPriceTotal,
          dialogSelfScanProductDetailsQuantity, binding_dialogSelfScanProductDetailsTareDividerView,
          dialogSelfScanProductDetailsTareName, dialogSelfScanProductDetailsTarePrice,
          dialogSelfScanProductTotalPriceLine, dialogSelfScanTareInfo);
    }
    // Turns the numeric ID left in id by the failing lookup into a readable name of the form
    // package:id/entry. Example: with the close button present and the decrease button absent, id
    // holds the decrease ID and the message ends in id/dialog_self_scan_product_details_decrease.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
