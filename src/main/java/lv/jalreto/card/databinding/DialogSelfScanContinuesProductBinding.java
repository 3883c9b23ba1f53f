/*
 * Gives typed access to the self-scan continue-product dialog. Its MaterialCardView root holds
 * decrease, increase and delete buttons, a LabelTextView, several text views for name, price,
 * quantity and tare, and a tare LinearLayout. The inflate overloads build
 * R.layout.dialog_self_scan_continues_product and pass the root to bind. bind resolves twelve
 * children by id, one after another, and only then calls the private constructor. The root is kept
 * twice, as rootView for getRoot and as the public dialogSelfScanContinuesProductCardView field,
 * and both refer to the same object.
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
import lv.jalreto.card.common.view.label.LabelTextView;

public final class DialogSelfScanContinuesProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills this and dialogSelfScanContinuesProductCardView from the same
   * cast root view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton dialogSelfScanContinuesItemDecrease;

  @NonNull
  public final AppCompatButton dialogSelfScanContinuesItemDeleteButton;

  @NonNull
  public final AppCompatImageButton dialogSelfScanContinuesItemIncrease;

  @NonNull
  public final LabelTextView dialogSelfScanContinuesItemLabelTextView;

  @NonNull
  public final AppCompatTextView dialogSelfScanContinuesItemName;

  @NonNull
  public final AppCompatTextView dialogSelfScanContinuesItemPrice;

  @NonNull
  public final AppCompatTextView dialogSelfScanContinuesItemQuantity;

  @NonNull
  public final AppCompatTextView dialogSelfScanContinuesItemQuantityAndPrice;

  @NonNull
  public final AppCompatTextView dialogSelfScanContinuesItemTareName;

  @NonNull
  public final AppCompatTextView dialogSelfScanContinuesItemTarePrice;

  /**
   * No id lookup backs this field: bind assigns the root itself here, so it and getRoot return the
   * same card view.
   */
  @NonNull
  public final MaterialCardView dialogSelfScanContinuesProductCardView;

  /**
   * Looked up by its own id like the text views. If the layout lacks it, every bind call throws.
   */
  @NonNull
  public final LinearLayout dialogSelfScanContinuesTareInfo;

  @NonNull
  public final AppCompatTextView dialogSelfScanQuantityTitleTextView;

  private DialogSelfScanContinuesProductBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton dialogSelfScanContinuesItemDecrease,
      @NonNull AppCompatButton dialogSelfScanContinuesItemDeleteButton,
      @NonNull AppCompatImageButton dialogSelfScanContinuesItemIncrease,
      @NonNull LabelTextView dialogSelfScanContinuesItemLabelTextView,
      @NonNull AppCompatTextView dialogSelfScanContinuesItemName,
      @NonNull AppCompatTextView dialogSelfScanContinuesItemPrice,
      @NonNull AppCompatTextView dialogSelfScanContinuesItemQuantity,
      @NonNull AppCompatTextView dialogSelfScanContinuesItemQuantityAndPrice,
      @NonNull AppCompatTextView dialogSelfScanContinuesItemTareName,
      @NonNull AppCompatTextView dialogSelfScanContinuesItemTarePrice,
      @NonNull MaterialCardView dialogSelfScanContinuesProductCardView,
      @NonNull LinearLayout dialogSelfScanContinuesTareInfo,
      @NonNull AppCompatTextView dialogSelfScanQuantityTitleTextView) {
    this.rootView = rootView;
    this.dialogSelfScanContinuesItemDecrease = dialogSelfScanContinuesItemDecrease;
    this.dialogSelfScanContinuesItemDeleteButton = dialogSelfScanContinuesItemDeleteButton;
    this.dialogSelfScanContinuesItemIncrease = dialogSelfScanContinuesItemIncrease;
    this.dialogSelfScanContinuesItemLabelTextView = dialogSelfScanContinuesItemLabelTextView;
    this.dialogSelfScanContinuesItemName = dialogSelfScanContinuesItemName;
    this.dialogSelfScanContinuesItemPrice = dialogSelfScanContinuesItemPrice;
    this.dialogSelfScanContinuesItemQuantity = dialogSelfScanContinuesItemQuantity;
    this.dialogSelfScanContinuesItemQuantityAndPrice = dialogSelfScanContinuesItemQuantityAndPrice;
    this.dialogSelfScanContinuesItemTareName = dialogSelfScanContinuesItemTareName;
    this.dialogSelfScanContinuesItemTarePrice = dialogSelfScanContinuesItemTarePrice;
    this.dialogSelfScanContinuesProductCardView = dialogSelfScanContinuesProductCardView;
    this.dialogSelfScanContinuesTareInfo = dialogSelfScanContinuesTareInfo;
    this.dialogSelfScanQuantityTitleTextView = dialogSelfScanQuantityTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfScanContinuesProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfScanContinuesProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is left to addView below. A true
    // attachToParent with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.dialog_self_scan_continues_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfScanContinuesProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight to the throw after the block. Code inside the
    // block only runs while every earlier lookup has succeeded.
    missingId: {
      // Lookups follow field order and the first null aborts. If the layout lacked both the delete
      // button and the tare price view, the exception would name only
      // dialog_self_scan_continues_item_delete_button.
      id = R.id.dialog_self_scan_continues_item_decrease;
      AppCompatImageButton dialogSelfScanContinuesItemDecrease = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanContinuesItemDecrease == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_continues_item_delete_button;
      AppCompatButton dialogSelfScanContinuesItemDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanContinuesItemDeleteButton == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_continues_item_increase;
      AppCompatImageButton dialogSelfScanContinuesItemIncrease = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanContinuesItemIncrease == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_continues_item_label_text_view;
      // findChildViewById is generic, so the result is cast to the app's LabelTextView on
      // assignment. A view of an unrelated class under this id throws ClassCastException instead
      // of reaching the null check.
      LabelTextView dialogSelfScanContinuesItemLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanContinuesItemLabelTextView == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_continues_item_name;
      AppCompatTextView dialogSelfScanContinuesItemName = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanContinuesItemName == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_continues_item_price;
      AppCompatTextView dialogSelfScanContinuesItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanContinuesItemPrice == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_continues_item_quantity;
      AppCompatTextView dialogSelfScanContinuesItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanContinuesItemQuantity == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_continues_item_quantity_and_price;
      AppCompatTextView dialogSelfScanContinuesItemQuantityAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanContinuesItemQuantityAndPrice == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_continues_item_tare_name;
      AppCompatTextView dialogSelfScanContinuesItemTareName = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanContinuesItemTareName == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_continues_item_tare_price;
      AppCompatTextView dialogSelfScanContinuesItemTarePrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanContinuesItemTarePrice == null) {
        break missingId;
      }

      // The card view is the root itself, cast without a lookup. If the layout root is not a
      // MaterialCardView, ClassCastException is thrown here, before the tare info and quantity
      // title lookups run.
      MaterialCardView dialogSelfScanContinuesProductCardView = (MaterialCardView) rootView;

      id = R.id.dialog_self_scan_continues_tare_info;
      LinearLayout dialogSelfScanContinuesTareInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanContinuesTareInfo == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_quantity_title_text_view;
      AppCompatTextView dialogSelfScanQuantityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanQuantityTitleTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what lets every public
      // field carry @NonNull.
      return new DialogSelfScanContinuesProductBinding((MaterialCardView) rootView,
          dialogSelfScanContinuesItemDecrease, dialogSelfScanContinuesItemDeleteButton,
          dialogSelfScanContinuesItemIncrease, dialogSelfScanContinuesItemLabelTextView,
          dialogSelfScanContinuesItemName, dialogSelfScanContinuesItemPrice,
          dialogSelfScanContinuesItemQuantity, dialogSelfScanContinuesItemQuantityAndPrice,
          dialogSelfScanContinuesItemTareName, dialogSelfScanContinuesItemTarePrice,
          dialogSelfScanContinuesProductCardView, dialogSelfScanContinuesTareInfo,
          dialogSelfScanQuantityTitleTextView);
    }
    // getResourceName converts the stored id to its package:id/entry name. The failure surfaces as
    // a NullPointerException carrying that name, not as a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
