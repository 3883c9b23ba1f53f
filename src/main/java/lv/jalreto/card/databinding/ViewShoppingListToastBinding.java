/*
 * Binds the view_shopping_list_toast layout, whose root is a MaterialCardView holding one text
 * view. Either inflate overload, or a direct call to bind on an existing view, yields a binding.
 * bind throws with the missing view's resource name when the text view is absent, so the public
 * field is never null.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class ViewShoppingListToastBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView shoppingListToastTextView;

  private ViewShoppingListToastBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView shoppingListToastTextView) {
    this.rootView = rootView;
    this.shoppingListToastTextView = shoppingListToastTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingListToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingListToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only lends layout params; the view is added on the
    // next line when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_shopping_list_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingListToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shopping_list_toast_text_view;
      AppCompatTextView shoppingListToastTextView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListToastTextView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; the cast fails with ClassCastException on any other
      // root.
      return new ViewShoppingListToastBinding((MaterialCardView) rootView,
          shoppingListToastTextView);
    }
    // Only one lookup exists, so id here is always shopping_list_toast_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
