/*
 * Binds the item_transactions_more layout, a FrameLayout root holding a single button, so callers
 * can reach that button directly. inflate builds and optionally attaches the tree, then bind finds
 * the button and creates the binding.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemTransactionsMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton itemMoreTransactionsButton;

  private ItemTransactionsMoreBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton itemMoreTransactionsButton) {
    this.rootView = rootView;
    this.itemMoreTransactionsButton = itemMoreTransactionsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is done by hand after inflation. When attachToParent is true, parent must be non-null,
   * or addView throws NullPointerException.
   */
  @NonNull
  public static ItemTransactionsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transactions_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionsMoreBinding bind(@NonNull View rootView) {
    // A single lookup: if the button is absent, it throws NullPointerException with the resource
    // name; otherwise the root is cast to FrameLayout, which fails for any other root class.
    int id = R.id.item_more_transactions_button;
    AppCompatButton itemMoreTransactionsButton = ViewBindings.findChildViewById(rootView, id);
    if (itemMoreTransactionsButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTransactionsMoreBinding((FrameLayout) rootView, itemMoreTransactionsButton);
  }
}
