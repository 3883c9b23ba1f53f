/*
 * Binds the views of the recipes fragment layout to typed fields so callers can reach them without
 * their own lookups. Either inflate method builds R.layout.fragment_recipes and hands its root to
 * bind, which finds six required views by id, casts the root to LinearLayout and builds the
 * holder. bind can also be called on a root inflated elsewhere. A missing view ends in a
 * NullPointerException naming its resource id, so a binding object only exists with every field
 * set.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class FragmentRecipesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton navigationCloseImageButton;

  @NonNull
  public final AppCompatTextView navigationTitleTextView;

  @NonNull
  public final LinearLayout navigationViewGroup;

  @NonNull
  public final AppCompatImageButton recipesBackImageButton;

  @NonNull
  public final AppCompatImageButton recipesForwardImageButton;

  @NonNull
  public final FrameLayout recipesFragmentContainerViewGroup;

  private FragmentRecipesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton navigationCloseImageButton,
      @NonNull AppCompatTextView navigationTitleTextView,
      @NonNull LinearLayout navigationViewGroup,
      @NonNull AppCompatImageButton recipesBackImageButton,
      @NonNull AppCompatImageButton recipesForwardImageButton,
      @NonNull FrameLayout recipesFragmentContainerViewGroup) {
    this.rootView = rootView;
    this.navigationCloseImageButton = navigationCloseImageButton;
    this.navigationTitleTextView = navigationTitleTextView;
    this.navigationViewGroup = navigationViewGroup;
    this.recipesBackImageButton = recipesBackImageButton;
    this.recipesForwardImageButton = recipesForwardImageButton;
    this.recipesFragmentContainerViewGroup = recipesFragmentContainerViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent but return
    // the layout root rather than parent. Attaching is then done by hand, so bind receives that
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing view in this
    // order. For example, if the close button is found but the title text view is not, id is
    // R.id.navigation_title_text_view and the message ends in :id/navigation_title_text_view.
    missingId: {
      id = R.id.navigation_close_image_button;
      AppCompatImageButton navigationCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationCloseImageButton == null) {
        break missingId;
      }

      id = R.id.navigation_title_text_view;
      AppCompatTextView navigationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitleTextView == null) {
        break missingId;
      }

      id = R.id.navigation_view_group;
      LinearLayout navigationViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (navigationViewGroup == null) {
        break missingId;
      }

      id = R.id.recipes_back_image_button;
      AppCompatImageButton recipesBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (recipesBackImageButton == null) {
        break missingId;
      }

      id = R.id.recipes_forward_image_button;
      AppCompatImageButton recipesForwardImageButton = ViewBindings.findChildViewById(rootView, id);
      if (recipesForwardImageButton == null) {
        break missingId;
      }

      id = R.id.recipes_fragment_container_view_group;
      FrameLayout recipesFragmentContainerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (recipesFragmentContainerViewGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new FragmentRecipesBinding((LinearLayout) rootView, navigationCloseImageButton,
          navigationTitleTextView, navigationViewGroup, recipesBackImageButton,
          recipesForwardImageButton, recipesFragmentContainerViewGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
