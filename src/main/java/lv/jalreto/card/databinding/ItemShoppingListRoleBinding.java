/*
 * Binds the item_shopping_list_role layout: a FrameLayout root containing one
 * VectorAppCompatTextView found by the id description_text_view. bind performs that single lookup
 * and builds the immutable binding, or throws with the id's resource name when the text view is
 * absent.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.vector.VectorAppCompatTextView;

public final class ItemShoppingListRoleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VectorAppCompatTextView descriptionTextView;

  private ItemShoppingListRoleBinding(@NonNull FrameLayout rootView,
      @NonNull VectorAppCompatTextView descriptionTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is a separate addView call,
   * so the returned root is the inflated FrameLayout in both cases.
   */
  @NonNull
  public static ItemShoppingListRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopping_list_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, so a root that itself carries description_text_view
   * is not matched; a root that is not a FrameLayout fails with ClassCastException.
   */
  @NonNull
  public static ItemShoppingListRoleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.description_text_view;
      VectorAppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      return new ItemShoppingListRoleBinding((FrameLayout) rootView, descriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
