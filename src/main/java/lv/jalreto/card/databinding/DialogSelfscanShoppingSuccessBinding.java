/*
 * Binds the shopping success dialog layout, whose root is a card, to typed fields: a close button,
 * a show-receipt button, a preparing-receipt text, a tinted progress bar and a frame layout
 * container. Both inflate forms end in bind, which checks the five children in a fixed order and
 * throws naming the first absent one.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.TintedProgressBar;

public final class DialogSelfscanShoppingSuccessBinding implements ViewBinding {
  /**
   * Here the root is the card itself, so getRoot returns a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnShowReceipt;

  @NonNull
  public final AppCompatTextView receiptPreparingReceiptTextView;

  /**
   * Typed as TintedProgressBar, so the layout must declare that class at this id. Any other view
   * type there fails with a ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final TintedProgressBar receiptProgressBar;

  @NonNull
  public final FrameLayout showReceiptContainerFrameLayout;

  private DialogSelfscanShoppingSuccessBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnShowReceipt,
      @NonNull AppCompatTextView receiptPreparingReceiptTextView,
      @NonNull TintedProgressBar receiptProgressBar,
      @NonNull FrameLayout showReceiptContainerFrameLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShowReceipt = btnShowReceipt;
    this.receiptPreparingReceiptTextView = receiptPreparingReceiptTextView;
    this.receiptProgressBar = receiptProgressBar;
    this.showReceiptContainerFrameLayout = showReceiptContainerFrameLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfscanShoppingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfscanShoppingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off and adds the view afterwards only if asked, so bind always gets
    // the card rather than the parent. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_selfscan_shopping_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfscanShoppingSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // The ids mix naming styles, btnClose next to snake_case names, and each is used exactly as
    // spelled in R.id. Renaming one in the layout needs the matching change here.
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_show_receipt;
      AppCompatButton btnShowReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnShowReceipt == null) {
        break missingId;
      }

      id = R.id.receipt_preparing_receipt_text_view;
      AppCompatTextView receiptPreparingReceiptTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiptPreparingReceiptTextView == null) {
        break missingId;
      }

      id = R.id.receipt_progress_bar;
      TintedProgressBar receiptProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (receiptProgressBar == null) {
        break missingId;
      }

      id = R.id.show_receipt_container_frame_layout;
      FrameLayout showReceiptContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (showReceiptContainerFrameLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a MaterialCardView.
      return new DialogSelfscanShoppingSuccessBinding((MaterialCardView) rootView, btnClose,
          btnShowReceipt, receiptPreparingReceiptTextView, receiptProgressBar,
          showReceiptContainerFrameLayout);
    }
    // Reports the missing view by resource name. For example, if btn_show_receipt is the first
    // view missing, the name ends in id/btn_show_receipt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
