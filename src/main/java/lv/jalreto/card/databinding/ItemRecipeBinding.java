/*
 * Binds the item_recipe layout, exposing a ConstraintLayout root, an image view and a name text
 * view as fields. Callers either inflate, which builds the tree and then binds it, or bind an
 * existing view directly; both routes end in bind, which returns only when both children are
 * found.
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

public final class ItemRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemRecipeImageView;

  @NonNull
  public final AppCompatTextView itemRecipeNameTextView;

  private ItemRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemRecipeImageView,
      @NonNull AppCompatTextView itemRecipeNameTextView) {
    this.rootView = rootView;
    this.itemRecipeImageView = itemRecipeImageView;
    this.itemRecipeNameTextView = itemRecipeNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params matching that
    // parent; attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup updates id first, so the NullPointerException after the block reports the first
    // child that could not be found, the image before the name text.
    missingId: {
      id = R.id.item_recipe_image_view;
      AppCompatImageView itemRecipeImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecipeImageView == null) {
        break missingId;
      }

      id = R.id.item_recipe_name_text_view;
      AppCompatTextView itemRecipeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecipeNameTextView == null) {
        break missingId;
      }

      // ClassCastException results if the root view is not a ConstraintLayout.
      return new ItemRecipeBinding((ConstraintLayout) rootView, itemRecipeImageView,
          itemRecipeNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
