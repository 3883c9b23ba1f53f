/*
 * Wraps the item_transaction_digital_receipts layout, whose root is a card holding one button, so
 * callers get the button without looking it up. inflate builds the layout and hands it to bind,
 * which finds the button under the root and only then creates the binding.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class ItemTransactionDigitalReceiptsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton itemTransactionDigitalReceipts;

  private ItemTransactionDigitalReceiptsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton itemTransactionDigitalReceipts) {
    this.rootView = rootView;
    this.itemTransactionDigitalReceipts = itemTransactionDigitalReceipts;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionDigitalReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed with attach set to false, so it only supplies layout params. When
   * attachToParent is true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemTransactionDigitalReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction_digital_receipts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionDigitalReceiptsBinding bind(@NonNull View rootView) {
    // With one view to find, no labelled block is needed: the single check throws directly with
    // the resource name. A root that is not a MaterialCardView fails at the cast below.
    int id = R.id.item_transaction_digital_receipts;
    AppCompatButton itemTransactionDigitalReceipts = ViewBindings.findChildViewById(rootView, id);
    if (itemTransactionDigitalReceipts == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTransactionDigitalReceiptsBinding((MaterialCardView) rootView,
        itemTransactionDigitalReceipts);
  }
}
