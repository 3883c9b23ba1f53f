/*
 * Binds the dialog_selfscan_change_quantity layout, whose root is a SecureLinearLayout holding a
 * close control, a confirm button and a quantity text field. The inflate overloads build the tree
 * and call bind, which requires all three children before the private constructor stores them.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class DialogSelfscanChangeQuantityBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  /**
   * Typed as LinearLayout, not a button, so the layout must declare this ID on a LinearLayout or
   * subclass; a click listener set by a caller goes on this container.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatEditText editQuantity;

  private DialogSelfscanChangeQuantityBinding(@NonNull SecureLinearLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatEditText editQuantity) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.editQuantity = editQuantity;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfscanChangeQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfscanChangeQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selfscan_change_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnClose, btnConfirm and editQuantity in that order. If, say, btnConfirm is missing,
   * id holds its ID when the block is left and the exception names it, even if editQuantity is
   * also missing.
   */
  @NonNull
  public static DialogSelfscanChangeQuantityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editQuantity;
      AppCompatEditText editQuantity = ViewBindings.findChildViewById(rootView, id);
      if (editQuantity == null) {
        break missingId;
      }

      return new DialogSelfscanChangeQuantityBinding((SecureLinearLayout) rootView, btnClose,
          btnConfirm, editQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
