/*
 * Binds a layout with a close button and a title text under a LinearLayout root. inflate builds it
 * and hands the root to bind. Unlike PartialViewNavigationBinding, this binding does not expose
 * the root as a second public field, only through getRoot. bind either returns with both children
 * set or throws, naming the first id it could not find.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class PartialViewNavigationCloseAdjustableTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton navigationCloseImageButton;

  @NonNull
  public final AppCompatTextView navigationTitleTextView;

  private PartialViewNavigationCloseAdjustableTopBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton navigationCloseImageButton,
      @NonNull AppCompatTextView navigationTitleTextView) {
    this.rootView = rootView;
    this.navigationCloseImageButton = navigationCloseImageButton;
    this.navigationTitleTextView = navigationTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewNavigationCloseAdjustableTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewNavigationCloseAdjustableTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when not null, supplies the root's LayoutParams. Attaching is left to the addView
    // call, so the returned view stays the inflated root.
    View root = inflater.inflate(R.layout.partial_view_navigation_close_adjustable_top, parent, false);
    // Requires a non-null parent when true. bind then runs on a view that is already added, so a
    // missing child throws after the view is inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewNavigationCloseAdjustableTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves the id that failed. For example, if only
      // the title is missing, id holds the title id when the labelled block is left.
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

      // The cast throws ClassCastException for a root that is not a LinearLayout, and only after
      // both lookups have succeeded.
      return new PartialViewNavigationCloseAdjustableTopBinding((LinearLayout) rootView,
          navigationCloseImageButton, navigationTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
