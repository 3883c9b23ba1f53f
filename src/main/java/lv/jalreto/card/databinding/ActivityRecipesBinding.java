/*
 * Binds the activity_recipes layout, whose secure frame root holds one required child, a
 * FrameLayout looked up by id. The inflate overloads inflate the layout and pass its root to bind.
 * bind throws if the child is missing or the root has the wrong class.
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
import lv.jalreto.card.common.security.view.SecureFrameLayout;

public final class ActivityRecipesBinding implements ViewBinding {
  @NonNull
  private final SecureFrameLayout rootView;

  @NonNull
  public final FrameLayout recipesFragmentContainerViewGroup;

  @NonNull
  public final SecureFrameLayout rootViewGroup;

  private ActivityRecipesBinding(@NonNull SecureFrameLayout rootView,
      @NonNull FrameLayout recipesFragmentContainerViewGroup,
      @NonNull SecureFrameLayout rootViewGroup) {
    this.rootView = rootView;
    this.recipesFragmentContainerViewGroup = recipesFragmentContainerViewGroup;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the returned view, so bind searches that root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_recipes, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipesBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labelled block; a missing view throws straight away, with
    // the message ending in this id's full resource name.
    int id = R.id.recipes_fragment_container_view_group;
    FrameLayout recipesFragmentContainerViewGroup = ViewBindings.findChildViewById(rootView, id);
    if (recipesFragmentContainerViewGroup == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a SecureFrameLayout throws ClassCastException; this object is passed
    // again as rootViewGroup.
    SecureFrameLayout rootViewGroup = (SecureFrameLayout) rootView;

    return new ActivityRecipesBinding((SecureFrameLayout) rootView, recipesFragmentContainerViewGroup, rootViewGroup);
  }
}
