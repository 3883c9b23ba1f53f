/*
 * Binds the default navigation layout: a LinearLayout root holding a back button and a title text
 * view. inflate loads the layout and passes the root to bind, which looks up both children by id
 * and builds the binding only when both are present. A missing child ends in a
 * NullPointerException naming its id, so a returned binding never holds a null field.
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

public final class PartialViewNavigationDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A back button rather than a close button, found under its own id,
   * navigation_back_image_button.
   */
  @NonNull
  public final AppCompatImageButton navigationBackImageButton;

  @NonNull
  public final AppCompatTextView navigationTitleTextView;

  private PartialViewNavigationDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton navigationBackImageButton,
      @NonNull AppCompatTextView navigationTitleTextView) {
    this.rootView = rootView;
    this.navigationBackImageButton = navigationBackImageButton;
    this.navigationTitleTextView = navigationTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewNavigationDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewNavigationDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take its layout parameters from parent while the
    // return value stays the root.
    View root = inflater.inflate(R.layout.partial_view_navigation_default, parent, false);
    // parent must be non-null here; the root is added as parent's last child before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewNavigationDefaultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The back button is checked first, so when both children are missing the back button id is
      // the one reported.
      id = R.id.navigation_back_image_button;
      AppCompatImageButton navigationBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationBackImageButton == null) {
        break missingId;
      }

      id = R.id.navigation_title_text_view;
      AppCompatTextView navigationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitleTextView == null) {
        break missingId;
      }

      return new PartialViewNavigationDefaultBinding((LinearLayout) rootView,
          navigationBackImageButton, navigationTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
