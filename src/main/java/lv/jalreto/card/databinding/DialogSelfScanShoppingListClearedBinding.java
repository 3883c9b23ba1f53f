/*
 * Binds the dialog_self_scan_shopping_list_cleared layout, whose MaterialCardView root holds one
 * required close button. Both inflate overloads create the tree and call bind, which checks that
 * button before the private constructor stores it.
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

public final class DialogSelfScanShoppingListClearedBinding implements ViewBinding {
  /**
   * Returned by getRoot with its card type, so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton dialogSelfScanShoppingListClearedCloseButton;

  private DialogSelfScanShoppingListClearedBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton dialogSelfScanShoppingListClearedCloseButton) {
    this.rootView = rootView;
    this.dialogSelfScanShoppingListClearedCloseButton = dialogSelfScanShoppingListClearedCloseButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfScanShoppingListClearedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout params; the root is added by hand when attachToParent is
   * true.
   */
  @NonNull
  public static DialogSelfScanShoppingListClearedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_self_scan_shopping_list_cleared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single view to find, the check and the exception sit inline instead of in a labelled
   * block. A missing button throws a NullPointerException naming its ID, and a root that is not a
   * MaterialCardView fails at the cast in the return.
   */
  @NonNull
  public static DialogSelfScanShoppingListClearedBinding bind(@NonNull View rootView) {
    int id = R.id.dialog_self_scan_shopping_list_cleared_close_button;
    AppCompatButton dialogSelfScanShoppingListClearedCloseButton = ViewBindings.findChildViewById(rootView, id);
    if (dialogSelfScanShoppingListClearedCloseButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogSelfScanShoppingListClearedBinding((MaterialCardView) rootView,
        dialogSelfScanShoppingListClearedCloseButton);
  }
}
