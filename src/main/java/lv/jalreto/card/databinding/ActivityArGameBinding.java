/*
 * Gives typed access to the views of the activity_ar_game layout. inflate builds the tree from
 * that layout and passes its root to bind. bind looks up each required child by id, wraps the
 * included navigation view in its own binding type and hands everything to the private
 * constructor. If a required view is absent, bind throws a NullPointerException naming that view's
 * resource, so a returned binding has every field set.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class ActivityArGameBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final FrameLayout arGameFragmentFrameLayout;

  @NonNull
  public final AppCompatImageView arGameImageView;

  @NonNull
  public final TabLayout arGameTabLayout;

  @NonNull
  public final CollapsingToolbarLayout arGameToolbarViewGroup;

  @NonNull
  public final SecureLinearLayout rootViewGroup;

  /**
   * Typed as the included layout's binding rather than a plain View, so callers reach the
   * navigation bar's children through it.
   */
  @NonNull
  public final PartialViewNavigationCloseAdjustableTopBinding navigationRootViewGroup;

  private ActivityArGameBinding(@NonNull SecureLinearLayout rootView,
      @NonNull FrameLayout arGameFragmentFrameLayout, @NonNull AppCompatImageView arGameImageView,
      @NonNull TabLayout arGameTabLayout, @NonNull CollapsingToolbarLayout arGameToolbarViewGroup,
      @NonNull PartialViewNavigationCloseAdjustableTopBinding navigationRootViewGroup,
      @NonNull SecureLinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.arGameFragmentFrameLayout = arGameFragmentFrameLayout;
    this.arGameImageView = arGameImageView;
    this.arGameTabLayout = arGameTabLayout;
    this.arGameToolbarViewGroup = arGameToolbarViewGroup;
    this.navigationRootViewGroup = navigationRootViewGroup;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any given parent only supplies layout parameters here; attaching happens just below, so the
    // root is added at most once. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_ar_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and the first null breaks out of the block to the
    // throw below with id still naming that view. For example, if ar_game_image_view is absent,
    // the frame layout lookup passes, id is then set to the image view's id, the lookup fails, and
    // the message names that resource; the tab layout, toolbar and navigation are never checked.
    missingId: {
      id = R.id.ar_game_fragment_frame_layout;
      FrameLayout arGameFragmentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (arGameFragmentFrameLayout == null) {
        break missingId;
      }

      id = R.id.ar_game_image_view;
      AppCompatImageView arGameImageView = ViewBindings.findChildViewById(rootView, id);
      if (arGameImageView == null) {
        break missingId;
      }

      id = R.id.ar_game_tab_layout;
      TabLayout arGameTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (arGameTabLayout == null) {
        break missingId;
      }

      id = R.id.ar_game_toolbar_view_group;
      CollapsingToolbarLayout arGameToolbarViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (arGameToolbarViewGroup == null) {
        break missingId;
      }

      id = R.id.navigation_root_view_group;
      View navigationRootViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (navigationRootViewGroup == null) {
        break missingId;
      }
      // The included layout's root is found first and then bound as a unit.
      PartialViewNavigationCloseAdjustableTopBinding binding_navigationRootViewGroup = PartialViewNavigationCloseAdjustableTopBinding.bind(navigationRootViewGroup);

      // Throws ClassCastException if the layout root is not a SecureLinearLayout; the same object
      // fills both rootView and rootViewGroup.
      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      return new ActivityArGameBinding((SecureLinearLayout) rootView, arGameFragmentFrameLayout,
          arGameImageView, arGameTabLayout, arGameToolbarViewGroup, binding_navigationRootViewGroup,
          rootViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
