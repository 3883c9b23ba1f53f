/*
 * Gives typed access to the item_home_recipes layout, a ConstraintLayout root with one
 * RecyclerView. The no-parent inflate delegates to the three-argument form, which inflates and
 * then calls bind. bind either returns a binding with the RecyclerView set or throws a
 * NullPointerException naming the id it could not find.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemHomeRecipesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemHomeRecipesRecyclerView;

  private ItemHomeRecipesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemHomeRecipesRecyclerView) {
    this.rootView = rootView;
    this.itemHomeRecipesRecyclerView = itemHomeRecipesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself. When attachToParent is true, the addView
    // below does it.
    View root = inflater.inflate(R.layout.item_home_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecipesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_home_recipes_recycler_view;
      // The lookup is limited to views under rootView; id keeps the value for the error path.
      RecyclerView itemHomeRecipesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeRecipesRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemHomeRecipesBinding((ConstraintLayout) rootView, itemHomeRecipesRecyclerView);
    }
    // Reached only when the RecyclerView is absent, so the message names
    // R.id.item_home_recipes_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
