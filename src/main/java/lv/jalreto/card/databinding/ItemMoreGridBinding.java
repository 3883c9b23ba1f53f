/*
 * Inflates or binds the item_more_grid layout, holding its ConstraintLayout root, an icon image
 * view and a title text view. Both inflate overloads inflate the tree and pass the root to bind.
 * bind resolves both children by ID and alone invokes the private constructor, so every instance
 * has both views.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemMoreGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemMoreGridIconImageView;

  @NonNull
  public final AppCompatTextView itemMoreGridTitleTextView;

  private ItemMoreGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemMoreGridIconImageView,
      @NonNull AppCompatTextView itemMoreGridTitleTextView) {
    this.rootView = rootView;
    this.itemMoreGridIconImageView = itemMoreGridIconImageView;
    this.itemMoreGridTitleTextView = itemMoreGridTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_more_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The icon is checked before the title, so if both are missing only the icon's ID reaches the
    // message.
    missingId: {
      id = R.id.item_more_grid_icon_image_view;
      AppCompatImageView itemMoreGridIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreGridIconImageView == null) {
        break missingId;
      }

      id = R.id.item_more_grid_title_text_view;
      AppCompatTextView itemMoreGridTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreGridTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemMoreGridBinding((ConstraintLayout) rootView, itemMoreGridIconImageView,
          itemMoreGridTitleTextView);
    }
    // id is the ID of the lookup that came back null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
